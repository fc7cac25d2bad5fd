/*
 * Holds the state shared across registration steps, filled partly from JSON responses and partly
 * by the app through its mutable fields. Construction computes an SMS code deadline from timeout,
 * and fillTimeout recomputes it whenever timeout changes. Once the server returns session data,
 * toAuthResponse copies it into an AuthResponse.
 */
package com.norlenor.android.norlenor.dataClasses.registration

import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.response.AccountDetailsResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.google.gson.annotations.SerializedName

const val TIMER_TIME: Long = 60L
const val TIMER_EXTRA_TIME: Long = 10L

/**
 * Passes the fields by position, so their order must match AuthResponse's constructor parameters;
 * the mutable login and token are read as they stand at call time.
 */
fun RegistrationStepsInfo.toAuthResponse() = AuthResponse(
    login,
    uid,
    token,
    sc,
    k,
    sign,
    bs,
    expire,
    info,
    settings,
    reg_step
)

data class RegistrationStepsInfo(
    val status: String? = null,
    var secure: String? = null,
    var timeout: String? = null,
    var smsCodeTime: Long? = null,
    val success: String? = null,
    var login: String? = null,
    var password: String? = null,
    var phone: String? = null,
    var userInfo: AccountDetailsResponse? = null,
    var step: Int? = null,
    var country: String? = null,
    var currency: String? = null,
    var birth_day: String? = null,
    var birth_month: String? = null,
    var birth_year: String? = null,
    var agree_bets: String? = null,
    var subscription: String? = null,
    var recaptcha_widget_id: String? = null,
    var password_repeat: String? = null,
    var email: String? = null,
    var recaptcha: String? = null,
    var current_uid: String? = null,
    var token: String? = null,
    var verify: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("sc")
    val sc: String? = null,
    @SerializedName("k")
    val k: String? = null,
    @SerializedName("sign")
    val sign: String? = null,
    @SerializedName("bs")
    val bs: String? = null,
    @SerializedName("expire")
    val expire: Long? = null,
    @SerializedName("info")
    val info: UserInfo? = null,
    @SerializedName("settings")
    val settings: SettingsInfo? = null,
    @SerializedName("reg_step")
    val reg_step: String? = null,
    val prepare_status: String? = null,
    val code: String? = null,
    val locked: Int? = null
) : ErrorDataResponse() {

    init {
        // Uses timeout as passed to the constructor; a timeout assigned later leaves smsCodeTime
        // stale until fillTimeout is called.
        fillSmsCodeTime()
    }

    //Timeout falls back to 60 when missing or not a number, plus 10 extra
    fun fillSmsCodeTime(){
        // Example: at timestamp T, timeout "30" gives T + 40, while null or "abc" gives T + 70.
        smsCodeTime = TimeCheckFragmentPresenter.getTimeStamp() + (timeout?.toLongOrNull() ?: 60L) + 10L
    }

    fun fillTimeout(mTimeout : String){
        // Setting timeout first makes the recomputed deadline use the new value rather than the
        // old one.
        timeout = mTimeout
        fillSmsCodeTime()
    }
}
