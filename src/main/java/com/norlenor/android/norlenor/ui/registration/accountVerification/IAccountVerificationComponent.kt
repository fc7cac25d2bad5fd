package com.norlenor.android.norlenor.ui.registration.accountVerification

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter

import dagger.Component

import javax.inject.Singleton

/**
 * Presenter is cached per component instance, so callers must reuse the component to get the same
 * presenter.
 */
@Singleton
@Component(
    modules = [AccountVerificationModule::class]
)
interface IAccountVerificationComponent {
    @Singleton
    fun getPresenter(): IAccountVerificationFragmentPresenter
}
