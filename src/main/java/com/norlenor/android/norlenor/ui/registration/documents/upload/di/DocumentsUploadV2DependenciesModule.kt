/*
 * Supplies the upload screen's outside dependencies: the bindings included from
 * DocumentManagerModule and a full-screen content picker bound to its interface.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di

import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenPickerDialog

import dagger.Module
import dagger.Provides

@Module(includes = [DocumentManagerModule::class])
class DocumentsUploadV2DependenciesModule {

    @Provides
    fun provideFullScreenContentPicker(): FullScreenContentPicker {
        // The method has no scope annotation, so Dagger calls it on each request and every
        // injection point gets a new FullScreenPickerDialog.
        return FullScreenPickerDialog()
    }

}
