/*
 * Decides when to offer a logged-in user PIN setup and then biometric setup, and launches the
 * PIN/biometric activity and login snackbars for the navigation activity. All state lives in
 * LoginController flags: whether the user is authorized, whether PIN and biometrics are active,
 * and whether each offer was already shown. The dialog code sets the "shown" flags so that each
 * offer appears once. The PIN offer comes first. The biometric offer also needs PIN active, the
 * feature flag on and a status of 1 from the bio manager. Dialog events go to the tracker for the
 * PIN offer only.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IPerformOnAuthResultActions
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioActivityStartCallback
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioAuthorizationActivityLauncher
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events.IPinAndBioEventsTracker
import javax.inject.Inject

class PinAndBioAuthorizationControllerImpl @Inject constructor(
    private val activityLauncher: IPinAndBioAuthorizationActivityLauncher,
    private val eventsTracker: IPinAndBioEventsTracker,
    private val bioAuthorizationManager: IBioAuthorizationManager,
) : IPinAndBioAuthorizationController {

    /**
     * Passed to BetSnackbarTop as the display time for login messages.
     */
    private val defaultDialogShowTime = 5_000
    /**
     * Per-instance flag, so the user's PIN state is reported to the tracker once, on the first
     * call of showPinAndBioSuggestionDialog.
     */
    private var pinCodeStateNotChecked: Boolean = true
    /**
     * Dialog-type codes: 1 is the PIN offer and 2 is the biometric offer, as used by
     * setupAndShowSuggestionDialog and setDialogConstants.
     */
    private val needsToShowPinDialog: Int = 1
    private val needsToShowBioDialog: Int = 2


    override fun showPinAndBioSuggestionDialog(activity: NavigationDrawerActivity) {
        if (pinCodeStateNotChecked) {
            pinCodeStateNotChecked = false
            // Reports 1 when PIN authorization is active, and 0 otherwise, including when the flag
            // is null.
            eventsTracker.setUserPinState(if (LoginController.isPinAndBioAuthorizationActivated == true) 1 else 0)
        }
        //Проверяем, авторизован ли пользователь, не включены ли уже у него пин код и биометрия
        //и не показаны ли ему уже диалоги приглашения пин кода и биометрии.
        if (LoginController.isAuthorized()
            && (LoginController.isPinAndBioAuthorizationActivated != true
                    || LoginController.isBiometricAuthorizationActivated != true)
            && (LoginController.wasPinSuggestionDialogShowed == false
                    || LoginController.wasBioSuggestionDialogShowed == false)
        ) {
            //Здесь мы проверяем, показывался ли человеку диалог приглашения пин кода,
            //если нет, то показываем ему этот диалог,
            //если да и пин код активирован, затем уже идем проверять Биометрию
            if (LoginController.wasPinSuggestionDialogShowed == false) {
                // Only one offer is made per call: if the PIN offer is pending, it is shown here
                // and the biometric check waits for a later call. Because the tests use == false
                // and != true, a null "shown" flag counts as shown, and a null "activated" flag
                // counts as not active.
                setupAndShowSuggestionDialog(activity, needsToShowPinDialog)
            } else if (LoginController.wasBioSuggestionDialogShowed == false
                && LoginController.isPinAndBioAuthorizationActivated == true) {

                // This only queries biometric availability (needsToAuthorize = false) without
                // prompting. A status of 1 is the only one that lets the bio offer show.
                val authorizationStatusCode =
                    bioAuthorizationManager.checkForBioStatusAndAuthorize(
                        activity = activity,
                        needsToAuthorize = false,
                        performOnResultCallback = null,
                        needsToShowGoToSettingsDialog = false
                    )

                // Example: PIN is active, biometrics are off, the PIN offer was shown and the bio
                // offer was not. With the feature flag on and a status of 1, the biometric offer
                // opens. Any other status leaves the bio flag false, so the check runs again on
                // the next call.
                if (FEATURE_FLAGS.FLAG_BIOMETRIC_AUTHORIZATION.isEnabled()
                    && authorizationStatusCode == 1
                ) {
                    setupAndShowSuggestionDialog(activity, needsToShowBioDialog)
                }
            }
        } else {
            // Reached when the user is not authorized, already has both features on, or has seen
            // both offers. For users who turned features on, this marks the matching offers as
            // shown so they are never offered later.
            if (LoginController.isPinAndBioAuthorizationActivated == true) {
                LoginController.wasPinSuggestionDialogShowed = true
                if (LoginController.isBiometricAuthorizationActivated == true) {
                    LoginController.wasBioSuggestionDialogShowed = true
                }
            }
        }
    }


    /**
     * Метод для навигации на экран проверки пин кода
     */
    override fun navigateToPinAndBioAuthorization(activity: NavigationDrawerActivity) {
        // Starts the activity in check mode with navigate-back set. The callback sends the built
        // Intent to the activity's own startPinAndBioActivityForResult, so the launch goes through
        // the activity's for-result path.
        activityLauncher.startPinAndBioAuthorizationActivity(
            hashMapOf(
                "NEEDS_TO_NAVIGATE_BACK" to true,
                "IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED" to true
            ), activity, object : IPinAndBioActivityStartCallback {
                override fun startPinAndBioActivityForResultCallback(activityIntent: Intent) {
                    activity.startPinAndBioActivityForResult(activityIntent)
                }

            })
    }


    /**
     * Метод для отображения мессаджа о том, что произошла авторизация
     * @param isErrorMessage - пришла ли ошибка при авторизации или же все прошло успешно
    */
    override fun showMessagePinAndBioLogin(decorView: View, notificationMessage: String, isErrorMessage: Boolean) {
        // Posting defers the snackbar to the view's UI message queue, so callers on another
        // thread, or before the decor view is attached, still get it shown on the UI thread.
        decorView.post {
            BetSnackbarTop.show(decorView, notificationMessage, isErrorMessage, defaultDialogShowTime)
        }
    }

    /**
     * Очищает CoroutineScope, связанную с биометрической авторизацией
     * */
    override fun clearCoroutineScope() {
        bioAuthorizationManager.clearCoroutineScope()
    }


    /**
     * Вот эта штуковина, что ниже, отвечает за само создание окна с приглашением пользователя ввести
     * пин код и/или биометрию.
     * @param activity - для понимания того, где отобразить это диалоговое окно
     * @param dialogType - проверка на то, какое диалоговое окно и куда нужно отобрази. Пин или Биометрия
     *                   1 - Диалоговое окно для пин кода/ 2 - для биометрии
    */
    private fun setupAndShowSuggestionDialog(activity: NavigationDrawerActivity, dialogType: Int) {

        // Only the PIN offer produces a tracked dialog-open event.
        if (dialogType == needsToShowPinDialog) {
            eventsTracker.openDialog()
        }

        val layoutInflater = activity.layoutInflater
        // Inflated with no parent, because the dialog's setView below supplies the container.
        val view = layoutInflater.inflate(R.layout.dialog_pin_and_bio_set_up_suggestion, null, false)
        val dialog = AlertDialog.Builder(activity).create()
        val tvPinOrBioSuggestionSet = view.findViewById<TranslatableTextView>(R.id.tvPinOrBioSuggestionSet)
        val tvPinOrBioSuggestionCancel = view.findViewById<TranslatableTextView>(R.id.tvPinOrBioSuggestionCancel)
        val tvPinOrBioSuggestionTitle = view.findViewById<TranslatableTextView>(R.id.tvPinCodeSuggestionTitle)
        val tvPinCodeSuggestionDescription = view.findViewById<TranslatableTextView>(R.id.tvPinCodeSuggestionDescription)

        // A dialogType other than 1 or 2 matches neither branch, which leaves the layout's default
        // texts and no Set listener. setDialogConstants then changes nothing for it either.
        if (dialogType == needsToShowPinDialog) {

            // Marked as shown as soon as the dialog is built, before any answer, so the offer is
            // not repeated even if the dialog is left open.
            LoginController.wasPinSuggestionDialogShowed = true
            tvPinOrBioSuggestionTitle.text = activity.getTranslatableText(R.string.dialog_suggestion_pin_title)
            tvPinCodeSuggestionDescription.text = activity.getTranslatableText(R.string.dialog_suggestion_pin_description)
            tvPinOrBioSuggestionSet.text = activity.getTranslatableText(R.string.dialog_suggestion_pin_set)

            tvPinOrBioSuggestionSet.setOnClickListener {
                eventsTracker.setPinCodeClick()
                dialog.dismiss()
                // Starts the activity in turn-on mode rather than the check mode used by
                // navigateToPinAndBioAuthorization.
                activityLauncher.startPinAndBioAuthorizationActivity(
                    hashMapOf(
                        "NEEDS_TO_NAVIGATE_BACK" to true,
                        "IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON" to true
                    ), activity, object : IPinAndBioActivityStartCallback {
                        override fun startPinAndBioActivityForResultCallback(activityIntent: Intent) {
                            activity.startPinAndBioActivityForResult(activityIntent)
                        }
                    })
            }

        } else if (dialogType == needsToShowBioDialog) {

            LoginController.wasBioSuggestionDialogShowed = true
            tvPinOrBioSuggestionTitle.text = activity.getTranslatableText(R.string.dialog_suggestion_bio_title)
            tvPinCodeSuggestionDescription.text = activity.getTranslatableText(R.string.dialog_suggestion_bio_description)
            tvPinOrBioSuggestionSet.text = activity.getTranslatableText(R.string.dialog_suggestion_bio_set)

            // On success, biometrics are recorded as active. Any error code shows the unavailable
            // dialog.
            val performOnAuthResultActions = object : IPerformOnAuthResultActions {
                override fun performOnSuccess() {
                    LoginController.isBiometricAuthorizationActivated = true
                }

                override fun performOnError(errorCode: Int) {
                    bioAuthorizationManager.showBiometricsUnavailableDialog(activity)
                }

            }

            tvPinOrBioSuggestionSet.setOnClickListener {
                // The status code returned by the call below is ignored, because the outcome
                // arrives through performOnAuthResultActions. The trailing false is
                // needsToShowGoToSettingsDialog by position.
                dialog.dismiss()

                // This time needsToAuthorize = true, so the biometric prompt is really shown.
                bioAuthorizationManager.checkForBioStatusAndAuthorize(
                    activity = activity,
                    needsToAuthorize = true,
                    performOnAuthResultActions,
                    false
                )

            }

        }

        // Cancel marks the offer as shown, then dismiss fires the dismiss listener, which sets the
        // same flag to the same value again.
        tvPinOrBioSuggestionCancel.setOnClickListener {
            if (dialogType == needsToShowPinDialog) {
                eventsTracker.cancelClick()
            }
            setDialogConstants(dialogType)
            dialog.dismiss()
        }

        // Covers every way the dialog can close, including Set, back press or an outside touch, so
        // leaving the dialog by any route marks its offer as shown.
        dialog.setOnDismissListener {
            setDialogConstants(dialogType)
        }

        // setView has to come before show so that the custom layout becomes the dialog content.
        dialog.setView(view)
        dialog.show()

    }

    /**
     * Maps a dialog type to its "shown" flag in LoginController. Other values change nothing.
     */
    private fun setDialogConstants(dialogType: Int) {
        when (dialogType) {
            needsToShowPinDialog -> {
                LoginController.wasPinSuggestionDialogShowed = true
            }
            needsToShowBioDialog -> {
                LoginController.wasBioSuggestionDialogShowed = true
            }
        }
    }

}
