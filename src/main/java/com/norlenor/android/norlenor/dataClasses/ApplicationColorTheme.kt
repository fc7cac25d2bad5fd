package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.R

/**
 * Constant names and string resources do not line up: MULTI_BRIGHT uses the multi label with
 * "colored", MULTI uses the multi_bright label with "coloredLight".
 */
enum class ApplicationColorTheme(
    override val nameResId: Int,
    override val colorSchemeValue: String
) : ICurrentApplicationColorTheme {
    SINGLE(
        nameResId = R.string.fragment_change_color_theme_single,
        colorSchemeValue = "default"
    ),
    MULTI_BRIGHT(
        nameResId = R.string.fragment_change_color_theme_multi,
        colorSchemeValue = "colored"
    ),
    MULTI(
        nameResId = R.string.fragment_change_color_theme_multi_bright,
        colorSchemeValue = "coloredLight"
    ),
    DARK(
        nameResId = R.string.fragment_change_color_theme_dark,
        colorSchemeValue = "coloredDark"
    );
}
