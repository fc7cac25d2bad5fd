/*
 * Payload of a restore-code reply; a default-built one has st 4, which the presenter treats as a
 * failure because it proceeds only on st 1.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import com.norlenor.android.norlenor.network.response.ErrorDataResponse

data class RestorePasswordData(
    val st : Int? = 4,
    val message : String? = null,
    val new_code : String? = null,
    val uid : String? = null
) : ErrorDataResponse()
