/*
 * Retrofit API for posting user action data to reg/user/action. Each map entry is sent as one
 * form-encoded field, and the reply is wrapped in BaseResponse.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserActionService {

    @FormUrlEncoded
    @POST("reg/user/action")
    fun sendUserAction(@FieldMap data:Map<String,String>):Observable<BaseResponse<UserActionResponse>>

}
