/*
 * Contract for biometric status checks, Class 3 and Class 2 prompts, enrollment dialogs, and
 * cancelling pending prompts; outcomes reach callers through IPerformOnAuthResultActions.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager

import androidx.fragment.app.FragmentActivity

interface IBioAuthorizationManager {
    /**
     * In BioAuthorizationManagerImpl this returns BIOMETRIC_SUCCESS_RESULT,
     * BIOMETRIC_NONE_ENROLLED_RESULT or BIOMETRIC_NO_HARDWARE_OR_UNAVAILABLE_RESULT.
     */
    fun checkForBioStatusAndAuthorize(
        activity: FragmentActivity,
        needsToAuthorize: Boolean,
        performOnResultCallback: IPerformOnAuthResultActions?,
        needsToShowGoToSettingsDialog: Boolean,
    ): Int

    /**
     * Cancels prompts still waiting; the manager stays usable afterwards.
     */
    fun clearCoroutineScope()

    /** Проведение сильной авторизации */
    fun performStrongAuthorization(
        activity: FragmentActivity,
        performOnResultCallback: IPerformOnAuthResultActions?,
    )

    /** Проведение слабой авторизации */
    fun performWeakAuthorization(
        activity: FragmentActivity,
        performOnResultCallback: IPerformOnAuthResultActions?,
    )

    /**
     * In BioAuthorizationManagerImpl, biometricType is a BiometricManager.Authenticators value
     * used only on API 30 and up.
     */
    fun registerActivityForResult(biometricType: Int, activity: FragmentActivity)

    /** Показывает диалог о недоступности биометрических данных */
    fun showBiometricsUnavailableDialog(activity: FragmentActivity)

    /** Показывает диалог с предложением перейти в настройки */
    fun showGoToSettingsDialog(
        biometricType: Int,
        activity: FragmentActivity,
    )
}
