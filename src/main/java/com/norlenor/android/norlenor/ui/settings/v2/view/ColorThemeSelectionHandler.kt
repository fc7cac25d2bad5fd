/*
 * Handles a color theme pick: the chosen theme passes through checkActualTheme, the result is
 * stored on the fragment and named in the theme label, and settings are applied when it differs.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.extention.checkActualTheme
import com.norlenor.android.norlenor.singletones.LoginController

class ColorThemeSelectionHandler(
    private val themes: List<ApplicationColorTheme>,
    private val fragment: SettingsV2Fragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The stored theme is whatever checkActualTheme returns, which need not be
        // themes[position] itself, and both the label and the comparison below use that returned
        // value.
        fragment.currentColorTheme = checkActualTheme(
            fragment.requireContext().applicationContext,
            themes[position]
        )
        fragment.ui?.themeValue?.text =
            fragment.requireContext().getString(fragment.currentColorTheme.nameResId)
        if (fragment.currentColorTheme != LoginController.colorTheme) fragment.applySettingsChanges()
    }
}
