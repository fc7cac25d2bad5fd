/*
 * Binds the MVP interfaces to EmailEditModel and EmailEditPresenter, so the presenter injected
 * into the fragment, and the model it uses, come from this subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditPresenter
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditModel
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditPresenter
import dagger.Binds
import dagger.Module

@Module
interface EmailEditModule {
    @Binds
    fun provideModel(model: EmailEditModel): IEmailEditModel

    @Binds
    fun providePresenter(presenter: EmailEditPresenter): IEmailEditPresenter
}
