/*
 * Dagger module that hands out a single RestorePasswordFragmentPresenter kept in its companion
 * object. Every component using this module, and every fragment injected through it, receives that
 * same presenter.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RestorePasswordModule {
    companion object {
        private val presenter = RestorePasswordFragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRestorePasswordFragmentPresenter = presenter
}
