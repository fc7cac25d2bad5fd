/*
 * Implements the identification selection data source over IdentSelectionApi. Each public method
 * passes an API call and a mapper to request, which checks connectivity, runs the call, reports
 * server errors and maps a good reply. getIdentTypes also reads the Ru identification status from
 * the KYC repository, so the mapper can combine it with the returned methods.
 */
package com.tortavan.modules.features.kyc.ui.api

import com.tortavan.modules.celebrity.networkapi.data.BaseResponseV2
import com.tortavan.modules.celebrity.networkapi.data.ErrorReply
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.ui.api.mapper.IdentSelectionDataMapper
import com.tortavan.modules.features.kyc.ui.api.mapper.SetIdentDataMapper
import com.tortavan.modules.features.kyc.ui.api.rest.IdentSelectionApi
import com.tortavan.modules.features.kyc.ui.api.rest.Theme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.SetIdentData
import java.io.IOException
import javax.inject.Inject

/**
 * Ru identification methods from the server. No connection or a failed transfer gives a network
 * error; a server error gives its code, timeout and message.
 */
class RuIdentSelectionDataSource @Inject constructor(
    private val api: IdentSelectionApi,
    private val identSelectionMapper: IdentSelectionDataMapper,
    private val setIdentMapper: SetIdentDataMapper,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val kycData: KycDataRepository,
) : IdentSelectionDataSource {

    /**
     * The theme maps DARK to Theme.DARK and every other IconsTheme to Theme.LIGHT.
     */
    override suspend fun getIdentTypes(iconsTheme: IconsTheme): DataResult<IdentSelectionData, DataSourceError> =
        request(
            call = { api.getIdentMethods(if (iconsTheme == IconsTheme.DARK) Theme.DARK else Theme.LIGHT) },
            map = { reply ->
                val identStatus = kycData
                    .getKycData(arrayOf(IdentificationStatusRuKycField::class))
                    .getField<IdentificationStatusRuKycField>()
                identSelectionMapper.map(reply, identStatus)
            }
        )

    /**
     * Needs no KYC data; the reply goes straight to the mapper.
     */
    override suspend fun getAdditionalDocs(): DataResult<AdditionalDocuments, DataSourceError> =
        request(call = { api.getAdditionalDocs() }, map = { identSelectionMapper.map(it) })

    override suspend fun selectIdentMethod(
        identMethodId: Int,
        payload: Map<String, String>
    ): DataResult<SetIdentData, DataSourceError> =
        request(call = { api.selectIdentMethod(identMethodId, payload) }, map = { setIdentMapper.map(it) })

    /**
     * Follows the same request path as selectIdentMethod but calls updateIdentMethod with the
     * upgrade method id.
     */
    override suspend fun selectUpgradeMethod(
        upgradeMethodId: Int,
        payload: Map<String, String>
    ): DataResult<SetIdentData, DataSourceError> =
        request(call = { api.updateIdentMethod(upgradeMethodId, payload) }, map = { setIdentMapper.map(it) })

    /**
     * R must be an ErrorReply so that a failed reply can expose its error. map decides the success
     * result and may itself return an error.
     */
    private suspend fun <R : ErrorReply, D> request(
        call: suspend () -> BaseResponseV2<R>,
        map: suspend (R) -> DataResult<D, DataSourceError>
    ): DataResult<D, DataSourceError> {
        // The check runs before the call, so no request is made while offline, and this error
        // carries no message.
        if (!networkConnectionChecker.checkNetworkConnection().isConnectedStatus()) {
            return DataResult.Error(DataSourceError(isNetworkError = true))
        }
        val response = try {
            call()
        } catch (e: IOException) {
            return DataResult.Error(DataSourceError(isNetworkError = true, message = e.message))
        }
        // This runs for every response, good or bad, before the status check.
        serverErrorChecker.checkError(response)
        // map runs only for ok responses, so getIdentTypes reads the KYC data only then.
        if (response.isOkResponse()) return map(response.reply)
        // error may be null. Code and timeout are then null, and the message falls back to
        // msgServerMessage.
        val error = response.reply.error
        return DataResult.Error(
            DataSourceError(
                code = error?.code,
                timeoutSec = error?.timeout,
                message = error?.msg ?: response.msgServerMessage
            )
        )
    }
}
