/*
 * Turns the email code resend and confirmation calls of the injected email-edit model into
 * Observable streams of Result<Unit>. Each response status is compared with a fixed success
 * string. Any other status has its error element parsed by the JSON error parser and becomes a
 * failed Result holding a DataValidationException with the server message and optional cool-down
 * seconds. Errors therefore arrive as values in onNext, so a caller must check each Result rather
 * than rely on onError.
 */
package com.norlenor.android.norlenor.ui.otp.mvp

import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.ui.otp.errors.DataValidationException
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Общая модель отправки и проверки ОТП
 */
class OtpConfirmationModel @Inject constructor(
    private val emailEditConfirmationModel: IEmailEditConfirmationModel,
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>
) : IOtpConfirmationModel {

    // region Email Code

    /**
     * Запрос отправки кода подтверждения на почту
     */
    override fun sendEmailOtp(email: String): Observable<Result<Unit>> =
        emailEditConfirmationModel.postResendCode(email)
            .map { response ->
                when (response.status) {
                    // Only an exact match with requestCodeSuccessStatus counts as success; every
                    // other status goes to the error branch.
                    requestCodeSuccessStatus -> Result.success(Unit)
                    else -> {
                        // The error element is parsed into a container that supplies the message
                        // and an optional timeout in seconds.
                        val errorContainer = jsonElementErrorParser.parseJsonElementError(response.error)
                        // A missing timeout stays null rather than becoming zero, so the exception
                        // then carries no cool-down.
                        Result.failure(DataValidationException(errorContainer.msg, errorContainer.timeoutSec?.toLong()))
                    }
                }
            }

    /**
     * Запрос подтверждения данного ОТПкода на почту
     */
    override fun confirmEmailOtp(email: String, otp: String): Observable<Result<Unit>> =
        emailEditConfirmationModel.confirmEmail(code = otp, emailValue = email)
            .map { response ->
                when (response.status) {
                    // Confirmation checks its own success string, which differs from the one used
                    // when sending a code.
                    confirmEmailSuccessStatus -> Result.success(Unit)
                    else -> {
                        val errorContainer = jsonElementErrorParser.parseJsonElementError(response.error)
                        Result.failure(DataValidationException(errorContainer.msg, errorContainer.timeoutSec?.toLong()))
                    }
                }
            }

    // endregion Email Code

    // region Phone Code

    /**
     * Запрос отправки кода подтверждения на телефон
     */
    override fun sendPhoneOtp(phone: String): Observable<Result<Unit>> = throwNotImplemented()

    /**
     * Запрос подтверждения данного ОТПкода на телефон
     */
    override fun confirmPhoneOtp(phone: String, otp: String): Observable<Result<Unit>> = throwNotImplemented()

    // endregion Phone Code

    private fun throwNotImplemented(): Nothing = throw NotImplementedError("Пока отсутствует в RU-сегменте")
}
