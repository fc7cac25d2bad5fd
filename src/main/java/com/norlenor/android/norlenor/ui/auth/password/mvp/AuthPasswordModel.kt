/*
 * Sends a password-change request and turns the server's reply into either a Unit emission or an
 * error. changePassword passes the API call through the connection checker, then applies two map
 * steps in order. getDataOrThrow rejects a reply with missing data, an error object, or ok set to
 * false. throwIfNotSuccess then rejects field-level validation failures. Exceptions thrown inside
 * map reach subscribers through onError, and a PasswordValidationException tells them which input
 * the server rejected.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.auth.password.modelentities.PasswordValidationException
import com.norlenor.android.norlenor.ui.auth.password.modelentities.PasswordValidationException.Field.CURRENT_PASSWORD
import com.norlenor.android.norlenor.ui.auth.password.modelentities.PasswordValidationException.Field.NEW_PASSWORD
import com.norlenor.android.norlenor.ui.auth.password.modelentities.PasswordValidationException.Field.NEW_PASSWORD_REPEAT
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordModel
import io.reactivex.Observable
import javax.inject.Inject

class AuthPasswordModel
@Inject constructor(
    private val authApi: AuthRestApiService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>
) : IAuthPasswordModel {

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordRepeat: String
    ): Observable<Unit> {
        // The order of the two map steps matters: throwIfNotSuccess reads fields of the data that
        // getDataOrThrow unwraps.
        return networkConnectionChecker
            .afterCheckConnection(
                authApi.changePassword(
                    password = currentPassword,
                    password_new = newPassword,
                    password_repeat = newPasswordRepeat
                )
            )
            .map { res -> res.getDataOrThrow() }
            .map { result -> result.throwIfNotSuccess() }
    }

    private fun BaseResponse<AccountReplenishmentSystemResponse>.getDataOrThrow(
    ): AccountReplenishmentSystemResponse {
        val result = data
            ?: throw IllegalStateException("Invalid response: null data")

        // An error object is checked before the ok flag. serverErrorChecker receives the whole
        // result first. The thrown message is the parsed error's msg, or msgServerMessage when the
        // parser yields no msg.
        result.error?.let { err ->
            serverErrorChecker.checkError(result)
            throw IllegalStateException(
                jsonElementErrorParser.parseJsonElementError(err).msg
                    ?: result.msgServerMessage
            )
        }

        // Only an explicit false fails this check. For example, ok = null with no error object
        // passes on to the validation step.
        if (this.ok == false)
            throw IllegalStateException("Invalid response: unknown error")

        return result
    }

    // Only a success value of exactly "1" counts as success. Otherwise the first recognised error
    // key is thrown for its field. When none of the keys are known, a generic validation error
    // is thrown.
    private fun AccountReplenishmentSystemResponse.throwIfNotSuccess() {
        // A success value of "0", "true" or null falls through to the error map.
        if (this.success == PASSWORD_VALIDATION_SUCCESS_STATUS)
            return

        val errors = this.errors

        if (errors.isNullOrEmpty())
            throw IllegalStateException("Invalid response: unknown validation error")

        // Unrecognised keys are skipped. For example, errors {"foo": "x", "new_password": "too
        // short"} throws PasswordValidationException("too short", NEW_PASSWORD). When several
        // known keys are present, the iteration order of errors decides which one is reported.
        errors.forEach { (key, value) ->
            when (key) {
                VALIDATION_FIELD_PASSWORD -> throw PasswordValidationException(
                    backendMessage = value,
                    field = CURRENT_PASSWORD
                )
                VALIDATION_FIELD_NEW_PASSWORD -> throw PasswordValidationException(
                    backendMessage = value,
                    field = NEW_PASSWORD
                )
                VALIDATION_FIELD_NEW_PASSWORD_REPEAT -> throw PasswordValidationException(
                    backendMessage = value,
                    field = NEW_PASSWORD_REPEAT
                )
            }
        }

        // Reached when errors held only unknown keys, e.g. {"foo": "x"}.
        throw IllegalStateException("Invalid response: unknown validation error")
    }
}
