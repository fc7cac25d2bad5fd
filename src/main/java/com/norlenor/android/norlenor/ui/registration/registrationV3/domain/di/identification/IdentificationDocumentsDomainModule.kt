/*
 * Dagger module that binds the identification-documents use cases and their model mapper from
 * implementation to interface, so consumers inject only the interfaces. It includes
 * IdentificationDocsDataModule, so adding this module to a component also brings in that module's
 * bindings. Each @Binds method has no body. Dagger reads it as a rule that requests for the return
 * type are served by the parameter type, so that type must be one Dagger can build.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationDocsDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.identification.IdentificationDocumentsModelMapper

import dagger.Binds
import dagger.Module

@Module(includes = [IdentificationDocsDataModule::class])
interface IdentificationDocumentsDomainModule {

    /**
     * Requests for IdentificationDocsUseCase receive IdentificationDocsUseCaseImpl.
     */
    @Binds
    fun bindsIdentificationDocsUseCaseImplToIdentificationDocsUseCase(useCase: IdentificationDocsUseCaseImpl): IdentificationDocsUseCase

    /**
     * IdentificationSendINNUseCase resolves to its Impl the same way.
     */
    @Binds
    fun bindsIdentificationSendINNUseCaseImplToIdentificationSendINNUseCase(useCase: IdentificationSendINNUseCaseImpl): IdentificationSendINNUseCase

    /**
     * The upload use case interface resolves to IdentificationUploadDocsUseCaseImpl.
     */
    @Binds
    fun bindsIdentificationUploadDocsUseCaseImplToIdentificationUploadDocsUseCase(useCase: IdentificationUploadDocsUseCaseImpl): IdentificationUploadDocsUseCase

    /**
     * The Snils use case interface resolves to IdentificationSendSnilsUseCaseImpl.
     */
    @Binds
    fun bindsIdentificationSendSnilsUseCaseImplToIdentificationSendSnilsUseCase(useCase: IdentificationSendSnilsUseCaseImpl): IdentificationSendSnilsUseCase

    /**
     * CompressImageUseCase resolves to CompressImageUseCaseImpl.
     */
    @Binds
    fun bindsCompressImageUseCaseImplToCompressImageUseCase(useCase: CompressImageUseCaseImpl): CompressImageUseCase

    /**
     * The mapper binds to its nested Base class rather than to a separate Impl type.
     */
    @Binds
    fun bindsIdentificationDocumentsModelMapper(mapper: IdentificationDocumentsModelMapper.Base): IdentificationDocumentsModelMapper

}
