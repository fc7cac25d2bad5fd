/*
 * Wraps a list of fields and fetches one by its runtime type.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class KycData (
    val data: List<KycField>
) {
    /**
     * The first match wins; this throws NoSuchElementException when no field matches.
     */
    inline fun <reified T: KycField> getField(): T =
        data.filterIsInstance<T>().first()

    inline fun <reified T: KycField> getFieldOrNull(): T? =
        data.filterIsInstance<T>().firstOrNull()
}
