/*
 * Binds the contact-edit analytics, presenter and model interfaces to their concrete classes, so
 * the fragment and presenter depend only on the interfaces. Because every binding uses @Binds,
 * Dagger builds each concrete class through its @Inject constructor without extra provider code.
 */
package com.norlenor.android.norlenor.ui.otp.edit.di

import com.norlenor.android.norlenor.ui.otp.edit.analytics.ContactInfoEditAnalytics
import com.norlenor.android.norlenor.ui.otp.edit.analytics.IContactInfoEditAnalytics
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditModel
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditPresenter
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditModel
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditPresenter
import dagger.Binds
import dagger.Module

@Module(
    includes = [ContactInfoEditDependenciesModule::class]
)
interface ContactInfoEditModule {
    @Binds
    fun provideAnalytics(iIdentificationAnalytics: ContactInfoEditAnalytics): IContactInfoEditAnalytics

    /**
     * Building the presenter also needs a CompositeDisposable, which is not bound here and must
     * come from an enclosing graph.
     */
    @Binds
    fun providePresenter(iContactInfoEditPresenter: ContactInfoEditPresenter): IContactInfoEditPresenter

    @Binds
    fun provideModel(contactInfoEditModel: ContactInfoEditModel): IContactInfoEditModel
}
