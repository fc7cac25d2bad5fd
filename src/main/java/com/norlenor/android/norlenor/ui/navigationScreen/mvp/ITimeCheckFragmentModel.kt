/*
 * Model contract for the time check screen, where each call returns an RxJava Observable for one
 * server request covering server time, a server status code or translations.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.ApplicationLocale
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CodeResponse
import com.norlenor.android.norlenor.network.response.TimeResponse
import com.norlenor.android.norlenor.network.response.TranslateResponse
import com.norlenor.android.norlenor.network.response.TranslateTsResponse

import io.reactivex.Observable

interface ITimeCheckFragmentModel : IModel {
    fun checkTime(): Observable<TimeResponse?>
    /**
     * Keeps the full BaseResponse wrapper, whereas checkTime emits only the nullable TimeResponse.
     */
    fun checkTimeFullResponse(): Observable<BaseResponse<TimeResponse>>
    fun serverCheck(): Observable<CodeResponse>
    fun checkTranslate(locale: ApplicationLocale): Observable<TranslateResponse>
    fun checkTranslateTs(): Observable<TranslateTsResponse>

}
