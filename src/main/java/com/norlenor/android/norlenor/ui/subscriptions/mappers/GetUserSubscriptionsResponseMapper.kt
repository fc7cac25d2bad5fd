/*
 * Converts the get-user-subscriptions response into a map from each subscription type to whether
 * the user holds it. A failed or empty envelope, or a payload whose status is not the success
 * code, throws SubscriptionException instead. On success the map always holds the five listed
 * keys. Any flag value other than 1, such as 0 or 2, maps to false.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.network.response.GetUserSubscriptionsResponse
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionException
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

import javax.inject.Inject

/**
 * Payload status that marks a successful read; any other value throws.
 */
private const val SUCCESS_STATUS_CODE = 1

class GetUserSubscriptionsResponseMapper @Inject constructor(
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>
) : IGetUserSubscriptionsResponseMapper {

    override fun map(from: BaseResponse<GetUserSubscriptionsResponse>): Map<SubscriptionType, Boolean> {
        val response = from.data
        // ok is compared with false, so a null ok passes. Only an explicit false or a missing data
        // payload fails here.
        if (from.ok == false || response == null) {
            throw SubscriptionException("Bad response")
        }

        // The error text prefers the msg parsed from the error element and falls back to
        // msgServerMessage. For example, status 0 with a null parsed msg throws with the server
        // message.
        if (response.status != SUCCESS_STATUS_CODE) {
            val parsedError = jsonElementErrorParser.parseJsonElementError(response.error).msg
            throw SubscriptionException(
                parsedError ?: response.msgServerMessage
            )
        }

        // A flag value of 1 means the user is subscribed
        return mapOf(
            SubscriptionType.Email.General to (response.emailGeneral == 1),
            SubscriptionType.Push.General to (response.pushGeneral == 1),
            SubscriptionType.Push.BetWin to (response.betWin == 1),
            SubscriptionType.Push.BetLoss to (response.betLoss == 1),
            SubscriptionType.Push.Balance to (response.balanceChange == 1)
        )
    }
}
