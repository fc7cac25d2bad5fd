/*
 * Binds the upload and set-docs remote source interfaces to their Impl classes, and supplies
 * IdentificationUploadDocsImagesService and IdentificationSetDocsService.
 * IdentificationDocsDataModule includes this module, so these bindings come along wherever that
 * module is installed. It binds no repository or mapper of its own.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetDocsRemoteSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetDocsRemoteSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationUploadDocsRemoteSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationUploadDocsRemoteSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationSetDocsService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUploadDocsImagesService

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface IdentificationSetDocsDataModule {

    /**
     * Consumers depend only on IdentificationUploadDocsRemoteSource, so swapping the
     * implementation needs nothing more than a different parameter type here.
     */
    @Binds
    fun bindsIdentificationUploadDocsRemoteSourceImplToIdentificationUploadDocsRemoteSource(
        identificationUploadDocsRemoteSourceImpl: IdentificationUploadDocsRemoteSourceImpl
    ): IdentificationUploadDocsRemoteSource

    @Binds
    fun bindsIdentificationSetDocsRemoteSourceImplToIdentificationSetDocsRemoteSource(
        identificationSetDocsRemoteSourceImpl: IdentificationSetDocsRemoteSourceImpl
    ): IdentificationSetDocsRemoteSource

    companion object {
        /**
         * Both providers build their service through createService with the same flag. Neither is
         * scoped, so each injection site can get its own instance.
         */
        @Provides
        fun provideIdentificationUploadDocsImagesService(): IdentificationUploadDocsImagesService =
            createService(IdentificationUploadDocsImagesService::class.java, true)

        @Provides
        fun provideIdentificationSetDocsService(): IdentificationSetDocsService =
            createService(IdentificationSetDocsService::class.java, true)
    }
}
