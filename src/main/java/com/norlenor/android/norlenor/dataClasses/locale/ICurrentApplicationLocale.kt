/*
 * Language contract: tag string, numeric code, display name and flag drawable resource.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface ICurrentApplicationLocale {
    val localeName: String
    val localeCode: Int
    val viewName: String
    val imageResource: Int
}
