/*
 * Defines the error types the registration data layer produces. Every nested class extends
 * Throwable, so it can be thrown or carried as a failure, and implements RegistrationThrowable, so
 * a caller can read message and code without knowing the concrete type. GlobalThrowable and
 * RetryThrowable are open and have subclasses, so an is-check on either also matches those
 * subclasses; the rest are leaf classes.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors

/**
 * The interface is not itself a Throwable, so code holding a RegistrationThrowable must cast it to
 * Throwable before throwing it.
 */
interface RegistrationThrowable {
    /**
     * The name matches Throwable.message, so each implementing class satisfies both with a single
     * override, and the same value is passed to the Throwable constructor.
     */
    val message: String?
    val code: Int?

    open class GlobalThrowable(
        override val message: String? = null,
        override val code: Int?
    ) : Throwable(message), RegistrationThrowable

    /**
     * Always has a null message, because it passes null to GlobalThrowable; only the code
     * identifies it.
     */
    class ServerConfigThrowable(
        override val code: Int?
    ) : GlobalThrowable(null, code)

    /**
     * When checking types, test ServerConfigThrowable and UnknownAppThrowable before
     * GlobalThrowable, because a GlobalThrowable check also matches them.
     */
    class UnknownAppThrowable(
        override val message: String?,
        override val code: Int?
    ) : GlobalThrowable(message, code)

    /**
     * Open so that NetworkRegistrationThrowable can extend it. Unlike the field errors below, its
     * code may be null.
     */
    open class RetryThrowable(
        override val message: String?,
        override val code: Int?
    ) : Throwable(message), RegistrationThrowable

    /**
     * timeoutInSeconds comes from the server body, and RegistrationErrorMapper sets it to 0 when
     * the body has no timeout.
     */
    class TimeoutThrowable(
        override val message: String?,
        val timeoutInSeconds: Int,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    /**
     * From here on, each field error requires a non-null code, and the mapper passes in the server
     * code that selected its branch.
     */
    class EmailFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class PhoneFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class INNFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class SNILSFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class DocumentFilesLimitThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class DocumentFileThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class FirstNameIncorrectThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class LastNameIncorrectThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class PatronymicThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class CompanyNoAcceptRulesThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class CupisNoAcceptRulesThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class PassportSeriesThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class PassportNumberThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class HasNoInnOrSnilsThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class PasswordFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class SMSCodeFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class UserAlreadyRegisteredThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class CupisNoIdentificationMethodsThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class CupisOfferThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    class BirthdayFieldThrowable(
        override val message: String?,
        override val code: Int
    ) : Throwable(message), RegistrationThrowable

    /**
     * Has neither message nor code, so handlers that read code get null, and any RetryThrowable
     * check also matches it.
     */
    class NetworkRegistrationThrowable : RetryThrowable(null, null)
}
