package com.norlenor.android.norlenor.ui.support.di

/**
 * Интерфейс для доступа к компоненту экрана поддержки
 */
interface SupportComponentProvider {
    /**
     * Lets the support fragment get its component without knowing the concrete parent.
     */
    fun provideSupportComponent(): SupportComponent
}
