/*
 * Theme contract adding a scheme name string and an AppCompatDelegate night-mode integer to the
 * label.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface ICurrentApplicationColorTheme : IApplicationThemeResource {
    override val nameResId: Int
    val colorSchemeApiName: String
    val themeMode: Int
}
