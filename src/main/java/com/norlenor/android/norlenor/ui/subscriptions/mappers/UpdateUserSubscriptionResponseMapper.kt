/*
 * Reads the server's reply to a subscription change into a SubscriptionResult whose first value
 * says whether the change is in effect. A broken envelope throws SubscriptionException. Otherwise,
 * a success status or one of the two already-in-that-state error codes counts as applied. The
 * messages are split so that the success message and the error message are never both set.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.network.response.UpdateUserSubscriptionResponse
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionException
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult

import javax.inject.Inject

/**
 * These error codes mean the requested state already held. The parsed code is compared with them
 * as strings.
 */
private const val ERROR_CODE_ALREADY_SUB = "2485"
private const val ERROR_CODE_ALREADY_UNSUB = "2486"
private const val SUCCESS_STATUS_CODE = 1

class UpdateUserSubscriptionResponseMapper @Inject constructor(
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>
) : IUpdateUserSubscriptionResponseMapper {

    override fun map(
        from: BaseResponse<UpdateUserSubscriptionResponse>,
        subscriptionStatus: Int
    ): SubscriptionResult {
        val response = from.data
        // As in the read mapper, a null ok passes; only an explicit false or missing data throws.
        if (from.ok == false || response == null) {
            throw SubscriptionException("Bad response")
        }

        val isSuccess = response.status == SUCCESS_STATUS_CODE
        // The error element is parsed whatever the status, because the already-applied codes are
        // checked alongside the success status.
        val parsedErrorContainer = jsonElementErrorParser.parseJsonElementError(response.error)
        val isAlreadySubscribeOrUnsubscribe = parsedErrorContainer.code == ERROR_CODE_ALREADY_SUB ||
            parsedErrorContainer.code == ERROR_CODE_ALREADY_UNSUB
        // An already applied subscription change is treated as applied too
        val isApplied = isSuccess || isAlreadySubscribeOrUnsubscribe

        // For example, status 0 with code ERROR_CODE_ALREADY_UNSUB gives an applied result with no
        // success message. Its third value is the parsed error msg, or msgServerMessage when that
        // msg is null.
        return SubscriptionResult(
            isApplied,
            if (isSuccess) response.msgServerMessage else null,
            if (!isSuccess) {
                parsedErrorContainer.msg ?: response.msgServerMessage
            } else null
        )
    }
}
