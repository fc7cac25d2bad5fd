/*
 * Maps each app color theme to the theme name sent in API requests; the exhaustive when covers
 * every enum value.
 */
package com.norlenor.android.norlenor.extention

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme

fun ApplicationColorTheme.getThemeForApiRequest(): String =
    when (this) {
        ApplicationColorTheme.DARK -> "night"
        ApplicationColorTheme.SINGLE -> "mono"
        ApplicationColorTheme.MULTI -> "light"
        ApplicationColorTheme.MULTI_BRIGHT -> "bright"
    }
