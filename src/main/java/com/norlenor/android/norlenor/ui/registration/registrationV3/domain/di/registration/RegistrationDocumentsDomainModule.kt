/*
 * Dagger module that maps four document-loading use cases (company rules, company agreement, Cupis
 * agreement and Cupic offer) from interface to Impl class. Each binding is independent, so
 * consumers inject only the interface they need and never see the Impl type.
 * RegistrationDocumentsDataModule is included so the data-layer pieces those Impl constructors
 * require resolve in the same component; RegistrationCreateUserModule includes the same data
 * module, and Dagger installs it once when both are present.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.di.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationDocumentsDataModule
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyAgreementUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyAgreementUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyRulesUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyRulesUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupicOfferUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupicOfferUseCaseImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupisAgreementUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupisAgreementUseCaseImpl

import dagger.Binds
import dagger.Module

@Module(includes = [RegistrationDocumentsDataModule::class])
interface RegistrationDocumentsDomainModule {

    @Binds
    fun bindsRegistrationLoadCompanyRulesUseCaseImplToRegistrationLoadCompanyRulesUseCase(
        useCase: RegistrationLoadCompanyRulesUseCaseImpl
    ): RegistrationLoadCompanyRulesUseCase

    @Binds
    fun bindsRegistrationLoadCompanyAgreementUseCaseImplToRegistrationLoadCompanyAgreementUseCase(
        useCase: RegistrationLoadCompanyAgreementUseCaseImpl
    ): RegistrationLoadCompanyAgreementUseCase

    @Binds
    fun bindsRegistrationLoadCupisAgreementUseCaseImplToRegistrationLoadCupisAgreementUseCase(
        useCase: RegistrationLoadCupisAgreementUseCaseImpl
    ): RegistrationLoadCupisAgreementUseCase

    @Binds
    fun bindsRegistrationLoadCupicOfferUseCaseImplToRegistrationLoadCupicOfferUseCase(
        useCase: RegistrationLoadCupicOfferUseCaseImpl
    ): RegistrationLoadCupicOfferUseCase
}
