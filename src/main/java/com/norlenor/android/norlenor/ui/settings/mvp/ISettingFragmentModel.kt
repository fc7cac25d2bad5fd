/*
 * Declares the data operations behind the settings screen: saving settings, checking auto
 * cash-out, and reading, clearing, zipping and uploading app logs. Every result except clearLog
 * comes back as an RxJava Observable, so no work starts until a caller subscribes.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.network.response.LogsSendResponse
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.network.response.StatusResponse
import io.reactivex.Observable
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

interface ISettingFragmentModel : IModel {
    fun setSettings(settings: SettingsInfo): Observable<BaseResponse<StatusResponse>>
    fun sendLog(): Observable<BaseResponse<Response>>
    fun checkAutoCashOutStatus(): Observable<BaseResponse<BetsSetAutoCashOutResponse>>
    fun clearLog()
    fun getLogsList(): Observable<List<String>>
    fun getRecentLogsList(): Observable<List<String>>
    fun createLogsZipFile(logsList: List<String>): Observable<File>
    /**
     * Takes the log file and both text fields already encoded as multipart pieces, so the caller
     * builds the request parts itself.
     */
    fun sendLogToServerPost(
            fileToSend: MultipartBody.Part,
            appVersion: RequestBody,
            csnApp: RequestBody
    ): Observable<BaseResponse<LogsSendResponse>>
}
