/*
 * Dagger module providing the account verification presenter. Each call to the provider builds a
 * new AccountVerificationFragmentPresenter, and the @Singleton annotation lets a singleton-scoped
 * component cache one instance.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccountVerificationModule {
    @Provides
    @Singleton
    fun providePresenter(): IAccountVerificationFragmentPresenter =
        AccountVerificationFragmentPresenter()
}
