/*
 * KYC source that supplies phone, email, credentials and Fio fields from the account verification
 * form. getData hands the work to requestData, so the endpoint is called only when at least one of
 * these four types is requested. The fields that AccountReplenishmentSystemResponseMapper produces
 * are then narrowed to the requested types.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.CredentialsCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.EmailCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.FioCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.KycField
import com.tortavan.modules.features.kyc.data.api.data.PhoneNumberCommonKycField
import com.tortavan.modules.features.kyc.data.api.mapper.AccountReplenishmentSystemResponseMapper
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import javax.inject.Inject
import kotlin.reflect.KClass

class UserDetailsKycDataSource @Inject constructor(
    private val authApi: AuthRestApiService,
    private val dataMapper: AccountReplenishmentSystemResponseMapper
) : BaseKycDataSource() {

    /**
     * These are matched as exact classes, so a request for only a subclass of one of them skips
     * the call.
     */
    override val supportedFields: Set<KClass<out KycField>> = setOf(
        PhoneNumberCommonKycField::class,
        EmailCommonKycField::class,
        CredentialsCommonKycField::class,
        FioCommonKycField::class,
    )

    override suspend fun <T : KycField> getData(
        fields: List<KClass<out T>>
    ): List<KycField> {
        return requestData(fields, dataMapper::map) {
            // blockingFirst waits on the current thread until the first value arrives instead of
            // suspending, so that thread is held for the whole request.
            authApi.getAccountVerificationForm().blockingFirst()
        }
    }
}
