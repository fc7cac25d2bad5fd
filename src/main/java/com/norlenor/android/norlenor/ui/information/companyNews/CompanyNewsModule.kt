/*
 * Dagger module binding the company news presenter and model interfaces to their concrete classes.
 * Both bindings carry FragmentsScope, so one component shares one instance of each.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter

import dagger.Module
import dagger.Provides

@Module
class CompanyNewsModule {

    /**
     * Returning the argument unchanged narrows the type; Dagger constructs the
     * CompanyNewsPresenter itself.
     */
    @FragmentsScope
    @Provides
    fun providePresenter(presenter: CompanyNewsPresenter): ICompanyNewsPresenter = presenter

    @FragmentsScope
    @Provides
    fun provideModel(model: CompanyNewsModel): ICompanyNewsModel = model
}
