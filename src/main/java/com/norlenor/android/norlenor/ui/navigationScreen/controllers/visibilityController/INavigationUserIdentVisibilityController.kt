/*
 * Declares one call that shows or hides the not-logged-in layout.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController

interface INavigationUserIdentVisibilityController {
    fun checkVisibleAuthIdentLayout()
}
