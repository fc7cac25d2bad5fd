/*
 * Binds UserIdentificationPresenterImpl as the implementation of IUserIdentificationPresenter, so
 * injecting the interface yields the impl. Dagger must be able to construct that impl itself.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationPresenter
import com.norlenor.android.norlenor.ui.registration.UserIdentificationPresenterImpl

import dagger.Binds
import dagger.Module

@Module
interface UserIdentificationModule {

    @Binds
    fun bindsIdentificationPresenterImplToIUserIdentificationPresenter(
        presenter: UserIdentificationPresenterImpl
    ): IUserIdentificationPresenter
}
