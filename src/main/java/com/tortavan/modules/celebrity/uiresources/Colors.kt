/*
 * Exposes named color values as Int for UI code to read.
 */
package com.tortavan.modules.celebrity.uiresources

interface Colors {

    val blue600: Int

    val green800: Int

    val red500: Int

    fun blueColorForAllThemes(): Int

    fun delimiterGrayColor(): Int

    fun textBlackOrWhiteColor(): Int
}
