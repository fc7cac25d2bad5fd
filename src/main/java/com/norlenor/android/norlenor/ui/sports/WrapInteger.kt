/*
 * Wraps one Int value, intRes, in its own class instance.
 */
package com.norlenor.android.norlenor.ui.sports

class WrapInteger(val intRes: Int)
