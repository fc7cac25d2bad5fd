/*
 * Contract pairing a basket type string with a name string resource id.
 */
package com.norlenor.android.norlenor.dataClasses

interface IApplicationRateChange {
    val basketType: String

    val changeNameResource: Int

}
