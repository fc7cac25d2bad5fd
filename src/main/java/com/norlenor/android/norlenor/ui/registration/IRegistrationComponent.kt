package com.norlenor.android.norlenor.ui.registration

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton scope ties the presenter to this component instance; a new component built elsewhere
 * gets its own scope.
 */
@Singleton
@Component(
    modules = [RegistrationModule::class]
)
interface IRegistrationComponent {
    @Singleton
    fun getPresenter(): IRegistrationFragmentPresenter
}
