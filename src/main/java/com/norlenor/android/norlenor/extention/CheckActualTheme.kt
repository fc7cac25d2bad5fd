/*
 * Picks the system light or dark theme to match the device, leaving explicit themes unchanged.
 */
package com.norlenor.android.norlenor.extention

import android.content.Context
import android.content.res.Configuration
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme

/**
 * A "system" theme becomes the system one of the device's current day or night mode; the other
 * themes stay as they are.
 */
fun checkActualTheme(context: Context, theme: ApplicationColorTheme): ApplicationColorTheme {
    if (theme != ApplicationColorTheme.SYSTEM_LIGHT && theme != ApplicationColorTheme.SYSTEM_DARK) return theme
    // The mask keeps only the night bits of uiMode. For example, SYSTEM_LIGHT on a device in night
    // mode returns SYSTEM_DARK. Undefined night mode counts as light.
    val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if (nightMode == Configuration.UI_MODE_NIGHT_YES) ApplicationColorTheme.SYSTEM_DARK else ApplicationColorTheme.SYSTEM_LIGHT
}
