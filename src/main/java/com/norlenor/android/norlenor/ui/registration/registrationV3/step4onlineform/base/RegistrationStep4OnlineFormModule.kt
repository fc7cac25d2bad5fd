/*
 * Binds the form's interfaces to concrete classes: the model and the presenter to their Impl
 * classes, and the response mapper to its Base variant. @Binds methods have no bodies, because
 * Dagger constructs the parameter type and hands it out as the return type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormModelImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormPresenterImpl
import dagger.Binds
import dagger.Module

@Module
interface RegistrationStep4OnlineFormModule {

    @Binds
    fun provideModel(model: RegistrationStep4OnlineFormModelImpl): IRegistrationStep4OnlineFormModel

    @Binds
    fun providePresenter(model: RegistrationStep4OnlineFormPresenterImpl)
            : IRegistrationStep4OnlineFormPresenter

    /**
     * Bound here so that classes in this graph can request the mapper by its interface.
     */
    @Binds
    fun bindsIdentificationSetTypeResponseMapper(mapper: IdentificationSetTypeResponseMapper.Base)
            : IdentificationSetTypeResponseMapper

}
