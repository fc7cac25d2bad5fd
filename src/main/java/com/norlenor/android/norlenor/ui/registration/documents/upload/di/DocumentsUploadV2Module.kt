/*
 * Binds the upload screen's presenter, model and analytics interfaces to concrete classes for the
 * subcomponent. It also pulls in the dependencies module, so the component only lists this module
 * and the segment module.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di

import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.DocumentsUploadAnalytics
import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.IDocumentsUploadAnalytics
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadModel
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadPresenter
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadModel
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadPresenter

import dagger.Binds
import dagger.Module

@Module(includes = [DocumentsUploadV2DependenciesModule::class])
interface DocumentsUploadV2Module {

    @Binds
    fun providePresenter(presenter: DocumentsUploadPresenter): IDocumentsUploadPresenter

    @Binds
    fun provideModel(model: DocumentsUploadModel): IDocumentsUploadModel

    @Binds
    fun provideAnalytics(analytics: DocumentsUploadAnalytics): IDocumentsUploadAnalytics

}
