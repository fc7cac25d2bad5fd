/*
 * Maps this screen's MVP interfaces to their implementations for Dagger, so injecting
 * IEmailEditConfirmationPresenter yields EmailEditConfirmationPresenter and
 * IEmailEditConfirmationModel yields EmailEditConfirmationModel. Both concrete classes must be
 * constructible by Dagger.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationPresenter
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationPresenter
import dagger.Binds
import dagger.Module

@Module
interface EmailEditConfirmationModule {

    @Binds
    fun provideModel(model: EmailEditConfirmationModel): IEmailEditConfirmationModel

    @Binds
    fun providePresenter(presenter: EmailEditConfirmationPresenter): IEmailEditConfirmationPresenter

}
