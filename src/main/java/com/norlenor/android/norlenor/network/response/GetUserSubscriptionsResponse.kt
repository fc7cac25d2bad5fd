/*
 * Holds the user's email, SMS and push subscription flags, plus push flags for bet wins, bet
 * losses and balance changes, and a status, all as nullable Ints read by Gson.
 */
package com.norlenor.android.norlenor.network.response

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class GetUserSubscriptionsResponse(
    @SerializedName("is_news_email_sub")
    var emailGeneral: Int? = null,
    @SerializedName("is_sms_sub")
    var smsGeneral: Int? = null,
    @SerializedName("is_push_sub")
    var pushGeneral: Int? = null,
    // Ставка выиграла
    @SerializedName("push_bet_sub")
    var betWin: Int? = null,
    // Ставка проиграла
    @SerializedName("push_bet_loss_sub")
    var betLoss: Int? = null,
    // Пополнение, снятие баланса
    @SerializedName("push_deposit_sub")
    var balanceChange: Int? = null,
    @SerializedName("status")
    var status: Int? = null
) : ErrorDataResponse()
