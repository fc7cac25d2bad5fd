/*
 * Builds the basket-settings body for a POST request and turns it into JSON. Each field's default
 * is read from LoginController or a rate-type helper when the object is constructed.
 * getJsonRepresentation then serialises the whole object with Gson, using the SerializedName keys.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.dataClasses.getApplicationChangeRateType
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.getRateTypeAsString
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A missing setting or flag falls back to false or 0.0 rather than null. autoVipTg is true only
 * when the stored value is exactly the string "1".
 */
data class AddInBasketFullSettingsPostFieldEntity(
    @SerializedName("remember_bet")
    val rememberBet: Boolean = LoginController.setttings?.remember_bet.toBooleanStr(),

    @SerializedName("clear_cart")
    val clearCart: Boolean = LoginController.isNeedClearBasket ?: false,

    @SerializedName("fsum_1")
    val fastBet1: Double = LoginController.setttings?.fsum_1 ?: 0.0,

    @SerializedName("fsum_2")
    val fastBet2: Double = LoginController.setttings?.fsum_2 ?: 0.0,

    @SerializedName("show_warning")
    val showWarning: Boolean = LoginController.isShowWarningOnBetslipClear ?: false,

    @SerializedName("cart_kf_type")
    val coefChangeType: Int = getProvideCoefChangeType(),

    @SerializedName("auto_vip_tg")
    val autoVipTg: Boolean = LoginController.setttings?.autoVipTg == "1",

    @SerializedName("bets_kf_type")
    val betsKfType: String = getRateTypeAsString()
) {
    fun getJsonRepresentation(): String = try {
        gsonInstance.toJson(this)
    } catch (e: Exception) {
        // Any serialisation failure is reported and an empty string is returned, so callers never
        // see the exception.
        ErrorLogger.recordExceptionToServer(e)
        ""
    }

    companion object {
        /**
         * One Gson instance is shared by every call.
         */
        private val gsonInstance = Gson()
    }
}

/**
 * The odds-change acceptance the user chose, as the basket's numeric type.
 */
fun getProvideCoefChangeType(): Int = getApplicationChangeRateType()?.toIntOrNull() ?: 0
