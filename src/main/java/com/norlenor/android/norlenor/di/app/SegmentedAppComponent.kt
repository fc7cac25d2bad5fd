/*
 * Lists the component factories the application graph exposes for registration steps, cash-box
 * list, account verification, promo codes, personal data, password change and the step 4 online
 * form. Each accessor takes no arguments and returns a Factory, and a screen uses that Factory to
 * create its own component from the application graph. Adding a screen to this segment means
 * adding an accessor here whose return type is that screen's component Factory.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponent
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent
import com.norlenor.android.norlenor.ui.registration.IRegistrationComponent
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponent
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponent

/**
 * Factory accessors of the application graph for the segment's screens; SegmentedAppComponentsProvider
 * builds each screen's component through them.
 */
interface SegmentedAppComponent {
    /**
     * Step 2 has two separate factories, this one and the error-screen one on the next line, and
     * each yields its own component.
     */
    fun provideRegistrationStep2IApiComponentFactory(): RegistrationStep2IApiComponent.Factory
    fun provideRegistrationStep2IApiErrorComponentFactory(): RegistrationStep2ScreenIApiErrorComponent.Factory
    /**
     * Step 3 is split the same way, into this factory and the Snils one below.
     */
    fun provideRegistrationStep3IApiComponentFactory(): RegistrationStep3IApiComponent.Factory
    fun provideRegistrationStep3SnilsIApiComponentFactory(): RegistrationStep3SnilsIApiComponent.Factory
    /**
     * Step 4 uses an interface-named component, and the online form is a separate factory at the
     * end.
     */
    fun provideRegistrationStep4IApiComponentFactory(): IRegistrationFragmentStep4IApiComponent.Factory
    fun provideIRegistrationComponentFactory(): IRegistrationComponent.Factory
    fun provideICashBoxListComponentFactory(): ICashBoxListComponent.Factory
    fun provideIAccountVerificationComponentFactory(): IAccountVerificationComponent.Factory
    fun providePromoCodesScreenComponentFactory(): PromoCodesScreenComponent.Factory
    /**
     * Unlike the accessors above, these last three names lack the Factory suffix, though each
     * still returns a Factory.
     */
    fun providePersonalDataComponent(): PersonalDataComponent.Factory
    fun provideChangePasswordComponent(): ChangePasswordComponent.Factory
    fun provideRegistrationStep4OnlineFormComponent(): RegistrationStep4OnlineFormComponent.Factory
}
