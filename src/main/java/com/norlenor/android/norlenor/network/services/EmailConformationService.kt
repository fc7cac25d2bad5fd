/*
 * Declares one form-encoded POST that sends uid, verify code and promo code in the body and
 * returns EmailConformationData. Any of the three values that is null is left out.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.EmailConformationData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailConformationService {

    @FormUrlEncoded
    @POST("user/ext/activate")
    fun postConfirmEmail(
            @Field("uid") paramUID: String?,
            @Field("verify_code") verifyCode: String?,
            @Field("promo_code") promoCode: String?
    ): Observable<BaseResponse<EmailConformationData>>

}
