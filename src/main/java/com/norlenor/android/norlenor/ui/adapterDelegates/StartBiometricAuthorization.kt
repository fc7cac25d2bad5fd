/*
 * Contract for any component that can start biometric authorization when asked.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

/**
 * Запуск биометрической авторизации
 * */
interface StartBiometricAuthorization {
    fun startBiometricAuthorization()
}
