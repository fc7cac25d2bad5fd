/*
 * Dagger module binding the single news item presenter and model interfaces to their concrete
 * classes, which Dagger constructs from the parameters.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemModel
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemModel
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter

import dagger.Module
import dagger.Provides

@Module
class CompanyNewsItemModule {

    @FragmentsScope
    @Provides
    fun providePresenter(presenter: CompanyNewsItemPresenter): ICompanyNewsItemPresenter = presenter

    /**
     * Because this binding is scoped, every consumer of ICompanyNewsItemModel within one component
     * instance receives the same model object rather than a fresh one.
     */
    @FragmentsScope
    @Provides
    fun provideModel(model: CompanyNewsItemModel): ICompanyNewsItemModel = model
}
