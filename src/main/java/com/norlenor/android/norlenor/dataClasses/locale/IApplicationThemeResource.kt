/*
 * Shared label contract: implementers expose one string resource id for their name.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface IApplicationThemeResource {
    val nameResId: Int
}
