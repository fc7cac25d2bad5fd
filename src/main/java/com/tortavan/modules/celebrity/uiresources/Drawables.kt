/*
 * Supplies Int values for button backgrounds and a gray arrow icon.
 */
package com.tortavan.modules.celebrity.uiresources

interface Drawables {
    fun transparentButtonBackground(): Int
    fun transparentButtonBackgroundChecked(): Int
    val icArrowRightGray: Int
}
