/*
 * A header marker whose time string also becomes its stickId.
 */
package com.norlenor.android.norlenor.base.adapters

open class TimeDelegate(var time:String): StickDelegate(time)
