package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter

import dagger.Component

import javax.inject.Singleton

/**
 * The component scope only covers this component instance; the presenter it hands out is also held
 * in a static in RestorePasswordModule.
 */
@Singleton
@Component(modules = [RestorePasswordModule::class])
interface IRestorePasswordComponent {
    @get:Singleton
    val presenter: IRestorePasswordFragmentPresenter
}
