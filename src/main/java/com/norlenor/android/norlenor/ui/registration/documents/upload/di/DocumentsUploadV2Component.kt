/*
 * Declares a fragment-scoped Dagger subcomponent that builds the upload screen's bindings from two
 * modules and injects them into DocumentsUploadV2Fragment. A parent creates it through the
 * no-argument Factory.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        DocumentsUploadV2Module::class,
        SegmentSpecificDocumentsUploadV2Module::class
    ]
)
interface DocumentsUploadV2Component {

    fun inject(fragment: DocumentsUploadV2Fragment)

    @Subcomponent.Factory
     interface Factory {

        fun create(): DocumentsUploadV2Component

    }
}
