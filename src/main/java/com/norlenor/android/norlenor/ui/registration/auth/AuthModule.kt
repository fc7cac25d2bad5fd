/*
 * Dagger module binding IAuthFragmentPresenter to AuthFragmentPresenter; the binding is unscoped,
 * so each request builds a fresh presenter.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class AuthModule {
    @Provides
    fun providePresenter(): IAuthFragmentPresenter = AuthFragmentPresenter()
}
