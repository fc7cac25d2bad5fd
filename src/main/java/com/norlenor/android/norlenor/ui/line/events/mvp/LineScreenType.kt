/*
 * Three singleton screen kinds returned by getLineScreenType, so an exhaustive when needs no else
 * branch.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

sealed interface LineScreenType {
    object LineScreen : LineScreenType
    object FavoriteLineScreen : LineScreenType
    object LineSearchScreen : LineScreenType
}
