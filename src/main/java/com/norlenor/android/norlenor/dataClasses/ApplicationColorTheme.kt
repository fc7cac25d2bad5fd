package com.norlenor.android.norlenor.dataClasses

import androidx.appcompat.app.AppCompatDelegate
import com.norlenor.android.norlenor.R

/**
 * Constant names and string resources do not line up: MULTI_BRIGHT uses the multi label with
 * "colored", MULTI uses the multi_bright label with "coloredLight".
 * The settings screen's light, dark and system themes stand here too (the locale package's enum of
 * the same name holds them alone): each theme also names the scheme the API is asked for and the
 * night mode it runs in. SYSTEM_LIGHT and SYSTEM_DARK share the system label.
 */
enum class ApplicationColorTheme(
    override val nameResId: Int,
    override val colorSchemeValue: String,
    override val colorSchemeApiName: String,
    override val themeMode: Int
) : ICurrentApplicationColorTheme,
    com.norlenor.android.norlenor.dataClasses.locale.ICurrentApplicationColorTheme {
    SINGLE(
        nameResId = R.string.fragment_change_color_theme_single,
        colorSchemeValue = "default",
        colorSchemeApiName = "mono",
        themeMode = AppCompatDelegate.MODE_NIGHT_NO
    ),
    MULTI_BRIGHT(
        nameResId = R.string.fragment_change_color_theme_multi,
        colorSchemeValue = "colored",
        colorSchemeApiName = "bright",
        themeMode = AppCompatDelegate.MODE_NIGHT_NO
    ),
    MULTI(
        nameResId = R.string.fragment_change_color_theme_multi_bright,
        colorSchemeValue = "coloredLight",
        colorSchemeApiName = "light",
        themeMode = AppCompatDelegate.MODE_NIGHT_NO
    ),
    DARK(
        nameResId = R.string.fragment_change_color_theme_dark,
        colorSchemeValue = "coloredDark",
        colorSchemeApiName = "night",
        themeMode = AppCompatDelegate.MODE_NIGHT_YES
    ),
    LIGHT(
        nameResId = R.string.settings_change_color_theme_multi_bright,
        colorSchemeValue = "coloredLight",
        colorSchemeApiName = "light",
        themeMode = AppCompatDelegate.MODE_NIGHT_NO
    ),
    SYSTEM_LIGHT(
        nameResId = R.string.settings_change_color_theme_system,
        colorSchemeValue = "coloredLight",
        colorSchemeApiName = "light",
        themeMode = AppCompatDelegate.MODE_NIGHT_NO
    ),
    SYSTEM_DARK(
        nameResId = R.string.settings_change_color_theme_system,
        colorSchemeValue = "coloredDark",
        colorSchemeApiName = "night",
        themeMode = AppCompatDelegate.MODE_NIGHT_YES
    );
}
