/*
 * Runs the app's biometric checks and prompts. checkForBioStatusAndAuthorize asks BiometricManager
 * which class is usable, then starts a Class 3 prompt or a Class 2 prompt, or offers enrollment.
 * Each prompt runs in a main-thread coroutine that suspends until CoroutinePromptCallback resumes
 * it, then reports through IPerformOnAuthResultActions. clearCoroutineScope cancels pending
 * prompts, which also closes their system prompt.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.security.keystore.UserNotAuthenticatedException
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.auth.AuthPromptErrorException
import androidx.biometric.auth.AuthPromptFailureException
import androidx.biometric.auth.AuthPromptHost
import androidx.biometric.auth.Class2BiometricAuthPrompt
import androidx.biometric.auth.Class3BiometricAuthPrompt
import androidx.fragment.app.FragmentActivity
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.cipher.DataCipher
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * These codes are shared by checkForBioStatusAndAuthorize's return value and performOnError. A
 * value of 1 means a usable biometric class was found, not that authentication succeeded.
 */
internal const val BIOMETRIC_SUCCESS_RESULT = 1

internal const val BIOMETRIC_NONE_ENROLLED_RESULT = 2

internal const val BIOMETRIC_NO_HARDWARE_OR_UNAVAILABLE_RESULT = 3

/**
 * Only ever passed to performOnError, never returned by checkForBioStatusAndAuthorize.
 */
internal const val BIOMETRIC_CANNOT_AUTH_RESULT = 4

class BioAuthorizationManagerImpl @Inject constructor(
    private var errorLogger: IErrorLogger,
    private var standardLogger: IGlobalLogger
) : IBioAuthorizationManager {

    private val logsTag = "APP_BIO"

    /**
     * Receives exceptions not caught inside a prompt coroutine, for example from AuthPromptHost or
     * startAuthentication, and logs them to the server; no result callback is made then.
     */
    private val coroutineHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                errorLogger.recordExceptionToServer(exception)
            }
        }

    /**
     * Main.immediate keeps prompt work on the main thread without an extra dispatch; SupervisorJob
     * stops one failed prompt from cancelling the scope or other prompts.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.Main.immediate +
                coroutineHandler +
                SupervisorJob()
    )

    /**
     * Returns before the user acts; the result arrives only through the callback.
     */
    override fun performStrongAuthorization(
        activity: FragmentActivity,
        performOnResultCallback: IPerformOnAuthResultActions?
    ) {
        try {
            var cryptoObject: BiometricPrompt.CryptoObject?
            try {
                // A UserNotAuthenticatedException leads to a prompt without a crypto object rather
                // than to an error.
                cryptoObject = DataCipher.getEncryptor(activity)
            } catch (e: UserNotAuthenticatedException) {
                cryptoObject = null
            }
            val title = activity.getTranslatableText(
                R.string.bio_authorization_system_dialog_title
            )
            val cancel = activity.getTranslatableText(R.string.common_cancel_action)
            val promptInfo = Class3BiometricAuthPrompt.Builder(title, cancel).apply {
                // Asks for an explicit confirmation after a passive biometric such as face is
                // recognised.
                setConfirmationRequired(true)
            }.build()
            // Exceptions in here never reach the outer catch. Only the two AuthPrompt exceptions
            // are handled; anything else goes to coroutineHandler, and cancellation ends the
            // coroutine with no callback.
            coroutineScope.launch {
                try {
                    val authPromptHost = AuthPromptHost(activity)
                    // Suspends until the prompt reports success or an error; the returned
                    // AuthenticationResult is not used.
                    createCoroutineForStrongBio(authPromptHost, promptInfo, cryptoObject)
                    performOnResultCallback?.performOnSuccess()
                } catch (e: AuthPromptErrorException) {
                    standardLogger.errorLog(logsTag, e.message ?: "", e)
                    // An error whose message equals the translated cancel label is only logged, so
                    // dismissing with that button gives no callback; any other error reports
                    // BIOMETRIC_CANNOT_AUTH_RESULT.
                    if (activity.getTranslatableText(R.string.common_cancel_action) != e.message) {
                        performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
                    }
                } catch (e: AuthPromptFailureException) {
                    standardLogger.errorLog(logsTag, e.message ?: "", e)
                    if (activity.getTranslatableText(R.string.common_cancel_action) != e.message) {
                        performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Catches failures before launch, such as in getEncryptor, a string lookup or building
            // the prompt, and reports them as BIOMETRIC_CANNOT_AUTH_RESULT.
            errorLogger.recordExceptionToServer(throwable)
            performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
        }
    }

    /**
     * Same flow as performStrongAuthorization, but with a Class 2 prompt that takes no crypto
     * object.
     */
    override fun performWeakAuthorization(
        activity: FragmentActivity,
        performOnResultCallback: IPerformOnAuthResultActions?
    ) {
        try {
            val title = activity.getTranslatableText(
                R.string.bio_authorization_system_dialog_title
            )
            val cancel = activity.getTranslatableText(R.string.common_cancel_action)
            val promptInfo = Class2BiometricAuthPrompt.Builder(title, cancel).apply {
                setConfirmationRequired(true)
            }.build()
            coroutineScope.launch {
                try {
                    val authPromptHost = AuthPromptHost(activity)
                    createCoroutineForWeakBio(authPromptHost, promptInfo)
                    performOnResultCallback?.performOnSuccess()
                } catch (e: AuthPromptErrorException) {
                    standardLogger.errorLog(logsTag, e.message ?: "", e)
                    if (activity.getTranslatableText(R.string.common_cancel_action) != e.message) {
                        performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
                    }
                } catch (e: AuthPromptFailureException) {
                    standardLogger.errorLog(logsTag, e.message ?: "", e)
                    if (activity.getTranslatableText(R.string.common_cancel_action) != e.message) {
                        performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
                    }
                }
            }
        } catch (throwable: Throwable) {
            errorLogger.recordExceptionToServer(throwable)
            performOnResultCallback?.performOnError(BIOMETRIC_CANNOT_AUTH_RESULT)
        }
    }

    override fun showBiometricsUnavailableDialog(activity: FragmentActivity) {
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_biometrics_unavailable,
            null, false
        )

        // The dialog is created before the listener is set so that the click lambda can capture it
        // and dismiss it.
        val dialog = AlertDialog.Builder(activity).create()

        val tvBiometricsUnavailableClose = dialogView
            .findViewById<TranslatableTextView>(R.id.tvBiometricsUnavailableClose)
        tvBiometricsUnavailableClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(dialogView)
        dialog.show()
    }

    /**
     * biometricType is passed unchanged to registerActivityForResult; the cancel view's text is
     * not set here.
     */
    override fun showGoToSettingsDialog(
        biometricType: Int,
        activity: FragmentActivity
    ) {
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_pin_and_bio_set_up_suggestion,
            null, false)

        val dialog = AlertDialog.Builder(activity).create()

        val tvPinOrBioSuggestionSet = dialogView
            .findViewById<TranslatableTextView>(R.id.tvPinOrBioSuggestionSet)

        val tvPinOrBioSuggestionCancel = dialogView
            .findViewById<TranslatableTextView>(R.id.tvPinOrBioSuggestionCancel)

        val dialogTitle = dialogView.findViewById<TranslatableTextView>(R.id.tvPinCodeSuggestionTitle)
        val dialogDescription = dialogView.findViewById<TranslatableTextView>(R.id.tvPinCodeSuggestionDescription)

        dialogTitle.text =
            activity.getTranslatableText(R.string.dialog_suggestion_go_to_bio_settings_title)
        dialogDescription.text =
            activity.getTranslatableText(R.string.dialog_suggestion_go_to_bio_settings_description)
        tvPinOrBioSuggestionSet.text =
            activity.getTranslatableText(R.string.dialog_suggestion_go_to_bio_settings_set)

        tvPinOrBioSuggestionSet.setOnClickListener {
            dialog.dismiss()
            // Starts enrollment for the same authenticator class that was found missing.
            registerActivityForResult(biometricType, activity)
        }

        tvPinOrBioSuggestionCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(dialogView)
        dialog.show()
    }

    override fun clearCoroutineScope() {
        // Cancels the pending prompt coroutines but leaves the SupervisorJob active, so later
        // prompts can still launch. Each cancelled prompt is closed by its invokeOnCancellation
        // handler.
        coroutineScope.coroutineContext.cancelChildren()
    }

    // Returns is bio settings already allowed by system or not. If return 1 - bio already allowed, return 2 - fingerprints doesn't exist in settings, return 3 - some error during biometric setting.
    override fun checkForBioStatusAndAuthorize(
        activity: FragmentActivity,
        needsToAuthorize: Boolean,
        performOnResultCallback: IPerformOnAuthResultActions?,
        needsToShowGoToSettingsDialog: Boolean
    ): Int {
        // Strong is checked before weak, so a device where both are usable gets the Class 3
        // prompt.
        val bioManager = BiometricManager.from(activity)
        val class3Auth = bioManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val class2Auth = bioManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (class3Auth == BiometricManager.BIOMETRIC_SUCCESS) {
            if (needsToAuthorize) {
                performStrongAuthorization(activity, performOnResultCallback)
            }
            return BIOMETRIC_SUCCESS_RESULT
        } else if (class2Auth == BiometricManager.BIOMETRIC_SUCCESS) {
            if (needsToAuthorize) {
                performWeakAuthorization(activity, performOnResultCallback)
            }
            return BIOMETRIC_SUCCESS_RESULT
        } else {
            // Enrollment is checked only when neither class is usable. Example: strong reports
            // BIOMETRIC_ERROR_NO_HARDWARE and weak reports BIOMETRIC_ERROR_NONE_ENROLLED, so the
            // next branch matches, the dialog targets BIOMETRIC_WEAK, and 2 is returned.
            if (class3Auth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                if (needsToShowGoToSettingsDialog) {
                    showGoToSettingsDialog(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG, activity
                    )
                }
                return BIOMETRIC_NONE_ENROLLED_RESULT
            } else if (class2Auth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                if (needsToShowGoToSettingsDialog) {
                    showGoToSettingsDialog(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK, activity
                    )
                }
                return BIOMETRIC_NONE_ENROLLED_RESULT
            } else {
                // Any other pair of statuses, such as no hardware for both classes, ends here
                // without a dialog.
                return BIOMETRIC_NO_HARDWARE_OR_UNAVAILABLE_RESULT
            }
        }
    }

    override fun registerActivityForResult(
        biometricType: Int,
        activity: FragmentActivity
    ) {
        val enrollBiometricsIntent: Intent
        // API 30 and up opens biometric enrollment limited to the given authenticator class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            enrollBiometricsIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, biometricType
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and 29 open fingerprint enrollment, ignoring biometricType.
            enrollBiometricsIntent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        } else {
            // Older versions open the general security settings.
            enrollBiometricsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        (activity as? NavigationDrawerActivity)?.startBiometricsSettingsActivityForResult(enrollBiometricsIntent)
    }

    /**
     * Turns the callback-based Class 2 prompt into a suspend call. Runnable::run runs the callback
     * directly on the thread the prompt reports on, and that callback resumes the continuation.
     */
    private suspend fun createCoroutineForWeakBio(
        authHost: AuthPromptHost,
        authPrompt: Class2BiometricAuthPrompt
    ) = suspendCancellableCoroutine<BiometricPrompt.AuthenticationResult> { continuation ->
        val prompt = authPrompt.startAuthentication(
            authHost, Runnable::run, CoroutinePromptCallback(continuation)
        )
        // Cancelling the waiting coroutine, as clearCoroutineScope does, also closes the system
        // prompt.
        continuation.invokeOnCancellation {
            prompt.cancelAuthentication()
        }
    }

    /**
     * Same bridge for Class 3, passing the crypto object, which may be null.
     */
    private suspend fun createCoroutineForStrongBio(
        authHost: AuthPromptHost,
        authPrompt: Class3BiometricAuthPrompt,
        cryptoObject: BiometricPrompt.CryptoObject?
    ) = suspendCancellableCoroutine<BiometricPrompt.AuthenticationResult> { continuation ->
        val prompt = authPrompt.startAuthentication(
            authHost, cryptoObject, Runnable::run, CoroutinePromptCallback(continuation)
        )
        continuation.invokeOnCancellation {
            prompt.cancelAuthentication()
        }
    }
}
