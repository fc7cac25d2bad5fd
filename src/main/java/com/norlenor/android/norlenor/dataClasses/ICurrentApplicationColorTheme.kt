/*
 * Contract pairing a color scheme value with a name resource id.
 */
package com.norlenor.android.norlenor.dataClasses

interface ICurrentApplicationColorTheme {

    val colorSchemeValue: String
    val nameResId: Int

}
