/*
 * Asks every registered data source for the requested KYC fields at once and wraps all returned
 * fields in a KycData. Each source gets the full list of requested types and filters it for
 * itself. Results arrive in completion order, not source order, and duplicates from different
 * sources are kept.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.KycData
import com.tortavan.modules.features.kyc.data.api.data.KycField
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

class KycDataRepositoryImpl(
    val dataSources: List<KycDataSource>,
) : KycDataRepository {
    override suspend fun <T : KycField> getKycData(fields: Array<KClass<out T>>): KycData {
        val requestData = fields.toList()
        // flatMapMerge collects the sources concurrently, so a slow source does not hold back the
        // others; an exception from any source cancels the rest and is rethrown here.
        val kycFields = dataSources.asFlow()
            .flatMapMerge { source ->
                flow {
                    val result = requestData.let { source.getData(it) }
                    result.forEach { field -> emit(field) }
                }
            }
            .toList()
        return KycData(kycFields)
    }
}
