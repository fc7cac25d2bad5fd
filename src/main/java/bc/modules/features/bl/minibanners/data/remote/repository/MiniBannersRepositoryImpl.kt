/*
 * Fetches the mini-banner list over REST and turns the outcome into a MiniBannersResult. One GET
 * request is built at construction from the config and reused on every call. A successful body
 * goes through the mapper. Failures split two ways: parse errors become NoData, and other network
 * errors become Error with the standard error fields copied.
 */
package bc.modules.features.bl.minibanners.data.remote.repository

import bc.core.api.network.domain.KMPRestService
import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.modules.features.bl.minibanners.data.mapper.MiniBannersResponseToDomainModelMapper
import bc.modules.features.bl.minibanners.data.model.response.MiniBannerResponseEntity
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannersNetworkError
import bc.modules.features.bl.minibanners.domain.model.MiniBannersResult

import com.tortavan.modules.celebrity.logs.api.Logger

import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.SerializationException

internal class MiniBannersRepositoryImpl(
    miniBannersConfig: MiniBannersConfigDomain,
    private val service: KMPRestService,
    private val mapper: MiniBannersResponseToDomainModelMapper,
    private val logger: Logger
) : MiniBannersRepository {

    // An object body instead of an array means there are no banners; such a parse failure is not reported.
    private val objectInsteadOfAnArrayParseExceptionMessage =
        "Expected class kotlinx.serialization.json.JsonArray as the serialized body " +
            "of kotlin.collections.ArrayList, but had class kotlinx.serialization.json.JsonObject"

    /**
     * Config values are read once, when the repository is constructed. apiId and revision are sent
     * as their toString forms under the keys tp and rev.
     */
    private val request = KMPGetRequestInformation(
        path = miniBannersConfig.apiUrl,
        queryParameters = mapOf(
            URL_PARAMETER_API_ID_KEY to miniBannersConfig.apiId.toString(),
            URL_PARAMETER_REVISION_KEY to miniBannersConfig.revision.toString()
        )
    )

    override suspend fun getMiniBanners(): MiniBannersResult {
        // The body type allows both a null list and null elements, so the mapper receives the raw
        // response value unchanged.
        val response: KMPNetworkResponse<List<MiniBannerResponseEntity?>?> =
            service.getRequest(request, typeInfo<List<MiniBannerResponseEntity?>?>())
        return when (response) {
            is KMPNetworkResponse.Success -> {
                val result = mapper.map(response.value)
                // An empty mapped result yields NoData rather than a Success holding nothing.
                if (result.isNotEmpty()) {
                    MiniBannersResult.Success(result)
                } else {
                    MiniBannersResult.NoData
                }
            }

            is KMPNetworkResponse.Error -> calculateAnErrorResult(response.error)
        }
    }

    /**
     * Parse failures from kotlinx.serialization or Ktor's converter count as no banners. Any other
     * cause, including a null one, becomes an Error.
     */
    private fun calculateAnErrorResult(error: KMPNetworkError): MiniBannersResult {
        return if (error.cause is SerializationException || error.cause is JsonConvertException) {
            // This is an exact string match, so only the object-instead-of-array message is
            // skipped. Every other parse failure is recorded to the server, wrapped in the private
            // exception type below.
            if (error.cause?.message != objectInsteadOfAnArrayParseExceptionMessage) {
                logger.recordExceptionToServer(
                    MiniBannersResponseParseException(
                        message = error.cause?.message,
                        cause = error.cause
                    )
                )
            }
            MiniBannersResult.NoData
        } else {
            MiniBannersResult.Error(
                e = MiniBannersNetworkError(
                    code = error.standardError.code,
                    msg = error.standardError.msg,
                    timeout = error.standardError.timeout,
                    cause = error.cause
                )
            )
        }
    }

    /**
     * Gives recorded parse failures their own type while keeping the original message and cause.
     */
    private class MiniBannersResponseParseException(
        message: String?,
        cause: Throwable?
    ) : SerializationException(message = message, cause = cause)

    private companion object {
        const val URL_PARAMETER_API_ID_KEY = "tp"
        const val URL_PARAMETER_REVISION_KEY = "rev"
    }
}
