/*
 * Host activities implement this; setActivityActionBarHeader calls setBackNavigationIcon on them.
 */
package com.norlenor.android.norlenor.base.utils.ui

interface ToolbarNavigationIconController {
    fun setBackNavigationIcon()

    fun removeNavigationIcon()
}
