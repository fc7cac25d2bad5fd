package com.norlenor.android.norlenor.dataClasses.registration

import com.norlenor.android.norlenor.network.response.AuthResponse

const val TIMER_TIME: Long = 60L
const val TIMER_EXTRA_TIME: Long = 10L

/**
 * Arguments are positional, so their order must match the AuthResponse constructor.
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
