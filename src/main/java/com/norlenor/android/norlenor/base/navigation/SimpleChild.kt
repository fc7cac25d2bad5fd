/*
 * Declares a single onBackPressed call that returns a Boolean to its caller.
 */
package com.norlenor.android.norlenor.base.navigation

interface SimpleChild {

    fun onBackPressed(): Boolean

}
