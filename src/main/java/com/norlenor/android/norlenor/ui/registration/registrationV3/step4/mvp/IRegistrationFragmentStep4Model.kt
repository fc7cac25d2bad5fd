/*
 * Network operations for step four: submitting a SNILS value, fetching the user's ident status,
 * and uploading one document part under a given name. Each result is returned as an RxJava
 * Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.network.response.StatusResponse

import io.reactivex.Observable

import okhttp3.MultipartBody

interface IRegistrationFragmentStep4Model :
    IModel {

    fun setSnils(snilsValue: String): Observable<BaseResponse<StatusResponse>>

    fun getUserIdentStatus(): Observable<IdentStatusResponse>

    /**
     * The name is sent as its own form field next to the file part.
     */
    fun setDocument(file: MultipartBody.Part, name: String): Observable<StatusResponse>

}
