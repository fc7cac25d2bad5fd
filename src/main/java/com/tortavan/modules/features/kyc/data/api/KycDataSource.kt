/*
 * Contract for a single KYC source that returns the fields it can supply for the requested types,
 * which may be none.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.KycField
import kotlin.reflect.KClass

interface KycDataSource {
    suspend fun <T : KycField> getData(
        fields: List<KClass<out T>>,
    ): List<KycField>
}
