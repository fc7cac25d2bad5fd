/*
 * Base marker for sticky headers; stickId both groups items and is the default header text.
 */
package com.norlenor.android.norlenor.base.adapters

open class StickDelegate(var stickId:String)
