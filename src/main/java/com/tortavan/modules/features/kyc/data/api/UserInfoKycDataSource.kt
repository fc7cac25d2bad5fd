/*
 * Loads the user's info from the auth API and turns it into the KYC fields listed in
 * supportedFields. getData hands the inherited requestData a fetch lambda plus the mapper's map
 * function. The lambda stores the response data on LoginController.user, and the mapped
 * identification status is then published on LoginController.userIdentStatus.
 */
package com.tortavan.modules.features.kyc.data.api

import com.tortavan.modules.features.kyc.data.api.data.AccountCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.BlockStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.KycField
import com.tortavan.modules.features.kyc.data.api.data.RegistrationStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.mapper.UserInfoMapper
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject
import kotlin.reflect.KClass

class UserInfoKycDataSource @Inject constructor(
    private val userApi: AuthRestApiService,
    private val dataMapper: UserInfoMapper
) : BaseKycDataSource()  {

    override val supportedFields: Set<KClass<out KycField>> = setOf(
        AccountCommonKycField::class,
        BlockStatusCommonKycField::class,
        RegistrationStatusCommonKycField::class,
        IdentificationStatusRuKycField::class,
        IdentificationStatusCommonKycField::class,
    )

    override suspend fun <T : KycField> getData(fields: List<KClass<out T>>): List<KycField> {
        val result = requestData(fields, dataMapper::map) {
            // blockingFirst blocks the calling thread until the API's first emission, even though
            // getData itself suspends.
            userApi.getUserInfo().blockingFirst()
                .apply {
                    LoginController.user = this?.data
                }
        }
        // publish the identification status
        result.filterIsInstance<IdentificationStatusCommonKycField>().first().let {
            LoginController.userIdentStatus.onNext(it)
        }
        return result
    }
}
