/*
 * Dagger component whose getPresenter returns the single presenter supplied by
 * AccountVerificationModule.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AccountVerificationModule::class])
interface IAccountVerificationComponent{
    @Singleton
    fun getPresenter(): IAccountVerificationFragmentPresenter
}
