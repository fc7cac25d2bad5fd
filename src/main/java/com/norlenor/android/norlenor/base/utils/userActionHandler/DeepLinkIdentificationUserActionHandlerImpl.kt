/*
 * Checks an incoming deep link and, when its query carries the expected marker pair, posts all its
 * query parameters to the user action endpoint. handleAction parses the link with
 * IdentificationLinkParser and compares one entry against the key and value fields. The request
 * runs on the io scheduler. Reports to ErrorLogger are made only for a status other than 1 and for
 * request failures.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.network.createService
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeepLinkIdentificationUserActionHandlerImpl @Inject constructor() :
    DeepLinkIdentificationUserActionHandler {

    /**
     * The query parameter name that must be present in the link.
     */
    private val key = "ajfo"
    /**
     * The exact value that the parameter must have. Any other value, or a missing parameter, means
     * nothing is sent.
     */
    private val value = "IDENTIFICATION_VALUE_PLACEHOLDER"

    override fun handleAction(params: String) {
        // An empty link is ignored without parsing.
        if (params.isNotEmpty()) {
            val parser = IdentificationLinkParser()
            val parsedMap = parser.parseLink(params)
            // A missing key yields null, which never equals the non-null value, so links without
            // the parameter are dropped.
            if (parsedMap[key] == value)
                // The whole parsed map is posted, not only the marker pair.
                sendUserAction(parsedMap)
        }
    }

    private fun sendUserAction(data: Map<String,String>) {
        val userActionService = createUserActionService()
        userActionService
            .sendUserAction(data)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null response or null data body skips reporting entirely.
                it?.data?.apply {
                    // A status of 1 is not reported
                    takeIf { isStatusNotEqualsToOne(status) }?:return@subscribe
                    val message = "UserIdentificationAction Сервер вернул статус $this. Ответ сервера $it"
                    recordExceptionToServer(message)
                }
            },{
                val message = "UserIdentificationAction Ошибка при отправке логирования после прохождения идентификации ${it.message}"
                recordExceptionToServer(message)
            })
    }

    private fun recordExceptionToServer(message:String){
        val throwable = Throwable(message)
        ErrorLogger.recordExceptionToServer(throwable)
    }

    /**
     * Returns true for null, for example when the status field is absent from the response.
     */
    private fun isStatusNotEqualsToOne(status:Int?) = status != 1

    private fun createUserActionService():UserActionService =
        createService(UserActionService::class.java)

}
