/*
 * Adds the value string each event colour design carries to its label resource.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface IApplicationEventColorTheme : IApplicationThemeResource {
    val colorSchemeValue: String
}
