/*
 * Dagger module that maps the change-password model and presenter interfaces to their
 * implementations. Dagger must be able to build each implementation class itself.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordModelImpl
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordPresenterImpl
import dagger.Binds
import dagger.Module

@Module
interface ChangePasswordModule {

    @Binds
    fun provideModel(model: ChangePasswordModelImpl): IChangePasswordModel

    @Binds
    fun providePresenter(presenter: ChangePasswordPresenterImpl): IChangePasswordPresenter

}
