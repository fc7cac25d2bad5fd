/*
 * Integer codes for identification types, kept as constants on an annotation retained only in
 * source.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

@Retention(AnnotationRetention.SOURCE)
annotation class IdentTypeId {
    companion object {
        const val ESIA = 1
        const val TINKOFF = 2
        const val DOCUMENTS = 3
        const val PPS = 4
        const val SBER_ID = 5
        const val ONLINE_FORM = 6
    }
}
