/*
 * Lets a host hand the upload fragment its subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di

interface DocumentsUploadV2ComponentProvider {

    fun provideDocumentsUploadV2Component(): DocumentsUploadV2Component

}
