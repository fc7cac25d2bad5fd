/*
 * Turns a server error body, given as a Gson JsonElement, into one of the RegistrationThrowable
 * types. JsonElementMapper parses the element into RegistrationErrorModel, then picks a throwable
 * by the numeric code and copies the server message and code into it; TimeoutThrowable also takes
 * the timeout value. Codes with no branch become GlobalThrowable. Any exception raised while
 * choosing or building the result becomes a GlobalThrowable that carries that exception's message.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.BirthdayFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.CompanyNoAcceptRulesThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.CupisNoAcceptRulesThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.CupisNoIdentificationMethodsThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.CupisOfferThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.DocumentFileThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.DocumentFilesLimitThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.EmailFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.FirstNameIncorrectThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.GlobalThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.HasNoInnOrSnilsThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.INNFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.LastNameIncorrectThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PassportNumberThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PassportSeriesThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PasswordFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PatronymicThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PhoneFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.RetryThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.SMSCodeFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.SNILSFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.ServerConfigThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.TimeoutThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.UnknownAppThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.UserAlreadyRegisteredThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.model.RegistrationErrorModel
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Generic over the raw error form, so other input types can have their own mapper. The result type
 * is RegistrationThrowable, and every class shown implementing it also extends Throwable.
 */
interface RegistrationErrorMapper<T> {

    fun map(value: T): RegistrationThrowable

    class JsonElementMapper : RegistrationErrorMapper<JsonElement> {

        override fun map(value: JsonElement): RegistrationThrowable {
            // A new Gson instance parses on every call. Fields of RegistrationErrorModel are
            // filled from matching keys, and keys missing from the body leave their fields unset,
            // which is why timeout and code have fallbacks below.
            val errModel = Gson().fromJson(value, RegistrationErrorModel::class.java)

            // The try covers only the branch choice and the constructor calls; the parse above
            // sits outside it.
            return try {
                // Each code appears in exactly one branch, so branch order does not change the
                // result; if a code were listed twice, the earlier branch would win. Any unlisted
                // or missing code reaches the else branch, which substitutes -100 for a null code.
                // Example: code 5668 with timeout 30 yields TimeoutThrowable(msg, 30, 5668).
                when (errModel.code) {
                    // This is the only branch that drops the server message, because
                    // ServerConfigThrowable passes null to GlobalThrowable.
                    5200 -> {
                        ServerConfigThrowable(errModel.code)
                    }
                    5260 -> {
                        UnknownAppThrowable(errModel.msg, errModel.code)
                    }
                    5621 -> {
                        RetryThrowable(
                            errModel.msg,
                            errModel.code
                        )
                    }
                    // Five codes share the timeout type. A body without a timeout gives 0; for
                    // example, code 5210 with no timeout key becomes TimeoutThrowable(msg, 0,
                    // 5210).
                    5210, 5625, 5626, 5668, 5669 -> {
                        TimeoutThrowable(
                            errModel.msg,
                            errModel.timeout ?: 0,
                            errModel.code
                        )
                    }
                    5633 -> EmailFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5632 -> PhoneFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5646, 5665, 5688 -> INNFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5645, 5667, 5687 -> SNILSFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5704 -> DocumentFilesLimitThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5701, 5702, 5703 -> DocumentFileThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5680 -> FirstNameIncorrectThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5681 -> LastNameIncorrectThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5682 -> PatronymicThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5656 -> CompanyNoAcceptRulesThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5657 -> CupisNoAcceptRulesThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5684 -> PassportSeriesThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5685 -> PassportNumberThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5686 -> HasNoInnOrSnilsThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5661 -> PasswordFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5638, 5640 -> SMSCodeFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    // Matches the shared constant 5641 as well as the literal 5642, so both codes
                    // yield UserAlreadyRegisteredThrowable.
                    USER_ALREADY_REGISTERED, 5642 -> UserAlreadyRegisteredThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5673 -> CupisNoIdentificationMethodsThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5628, 5631, 5663 -> CupisOfferThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    5634, 5637, 5683 -> BirthdayFieldThrowable(
                        errModel.msg,
                        errModel.code
                    )
                    else -> GlobalThrowable(
                        errModel.msg,
                        errModel.code ?: -100
                    )
                }
            } catch (e: Exception) {
                // Uses the exception's message instead of the server's, and -101 instead of -100
                // when the code is missing, so the two fallbacks can be told apart by code.
                GlobalThrowable(
                    e.message,
                    errModel.code ?: -101
                )
            }
        }
    }
}
