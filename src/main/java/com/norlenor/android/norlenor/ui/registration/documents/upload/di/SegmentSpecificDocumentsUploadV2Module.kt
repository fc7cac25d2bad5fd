/*
 * Empty Dagger module listed in the subcomponent; it adds no bindings.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di

import dagger.Module

@Module
class SegmentSpecificDocumentsUploadV2Module {

}
