/*
 * Holds only RU and EN, a subset of ApplicationLocale's five entries.
 */
package com.norlenor.android.norlenor.dataClasses.locale

val applicationLocaleList = arrayOf(
        ApplicationLocale.RU,
        ApplicationLocale.EN,
    )
