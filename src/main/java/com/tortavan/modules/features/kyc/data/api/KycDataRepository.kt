/*
 * Contract for gathering fields of the requested KYC types into one KycData, whichever sources
 * supply them.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.KycData
import com.tortavan.modules.features.kyc.data.api.data.KycField
import kotlin.reflect.KClass

interface KycDataRepository {
    suspend fun <T : KycField> getKycData(fields: Array<KClass<out T>>): KycData
}
