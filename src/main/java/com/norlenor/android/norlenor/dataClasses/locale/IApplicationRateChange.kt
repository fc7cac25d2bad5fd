/*
 * Requires each rate-change option to give a label resource and a basketType code.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface IApplicationRateChange {
    val changeNameResource: Int
    val basketType: String
}
