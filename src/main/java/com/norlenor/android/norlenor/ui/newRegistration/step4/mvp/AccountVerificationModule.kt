/*
 * Dagger module that hands out one presenter. The presenter is created once in the companion
 * object and shared by every module and component instance.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccountVerificationModule {
    companion object {
        private val presenter = AccountVerificationFragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IAccountVerificationFragmentPresenter{
        return presenter
    }
}
