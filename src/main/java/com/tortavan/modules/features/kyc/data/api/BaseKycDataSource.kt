/*
 * Base for KYC sources that each serve a fixed set of field types. requestData compares the
 * requested types with supportedFields, runs the request only when they share at least one, maps
 * the response to fields and keeps only fields of requested types. Subclasses declare
 * supportedFields and call requestData from getData.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.KycField
import kotlin.reflect.KClass

abstract class BaseKycDataSource : KycDataSource {
    /**
     * The overlap check in haveAnySupported compares these exact KClass values, so a requested
     * subtype does not match a supported supertype.
     */
    abstract val supportedFields: Set<KClass<out KycField>>

    // Skips the request when this source supports none of the requested fields.
    protected suspend fun <R, T : KycField> requestData(
        fields: List<KClass<out T>>,
        dataMapper: (R) -> List<T>,
        doRequest: suspend () -> R,
    ): List<KycField> {
        if (!haveAnySupported(fields)) {
            return emptyList()
        }
        val response = doRequest()
        // If the mapper returns four fields but only one requested type matches one of them, the
        // caller receives that single field.
        return response.let(dataMapper).filterRequested(fields)
    }

    private fun <T : KycField> haveAnySupported(
        fields: List<KClass<out T>>,
    ): Boolean {
        return supportedFields.intersect(fields.toSet()).isNotEmpty()
    }

    private fun <T : KycField> List<KycField>.filterRequested(
        requested: List<KClass<out T>>,
    ): List<KycField> {
        val result = mutableListOf<KycField>()
        forEach { field ->
            if (requested.any { type -> type.isInstance(field) }) {
                result.add(field)
            }
        }
        return result
    }
}
