/*
 * Declares one interface that gathers many per-screen component provider contracts and gives each
 * a default body, so a class implementing it only has to expose `applicationComponent`. Every
 * method follows the same path: it asks `applicationComponent` for a factory, then calls `create`
 * on it, passing a freshly built module or a caller-supplied `Context` where the factory needs
 * one. Nothing here stores the result. Each call therefore goes back through the factory, and
 * keeping a component alive for a screen is up to the caller. `applicationComponent` has to be
 * ready before any of these methods runs, because every one of them reads it first.
 */
package com.norlenor.android.norlenor.di.app

import android.content.Context

import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule
import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponent
import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponentProvider
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentProviderV2
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponent
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponentProvider
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveFullEventsV2ScreenComponentProvider
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponent
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponentProvider
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponent
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponentProvider
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponentProvider
import com.norlenor.android.norlenor.ui.registration.IRegistrationComponent
import com.norlenor.android.norlenor.ui.registration.RegistrationModule
import com.norlenor.android.norlenor.ui.registration.RegistrationScreenComponentProvider
import com.norlenor.android.norlenor.ui.registration.accountVerification.AccountVerificationComponentProvider
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponent
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponentProvider
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponent
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponentComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiErrorComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4IApiComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponentProvider

/**
 * The extended provider interfaces declare the `provide...` methods, and the overrides below fill
 * them in as interface defaults. `applicationComponent` is not declared here, so it must come from
 * a supertype, and the implementing class decides what it returns.
 */
interface SegmentedAppComponentsProvider :
    AppComponentsProvider,
    RegistrationStep2IApiComponentProvider,
    RegistrationStep2IApiErrorComponentProvider,
    RegistrationStep3IApiComponentProvider,
    RegistrationStep3SnilsIApiComponentProvider,
    RegistrationFragmentStep4IApiComponentProvider,
    RegistrationScreenComponentProvider,
    ICashBoxListComponentProvider,
    AccountVerificationComponentProvider,
    PromoCodesScreenComponentProvider,
    PersonalDataComponentComponentProvider,
    ChangePasswordComponentProvider,
    RegistrationStep4OnlineFormComponentProvider,
    LineFullEventsScreenComponentProviderV2,
    LiveFullEventsV2ScreenComponentProvider,
    PinAndBioAuthorizationFragmentComponentProvider,
    NavigationMenuComponentProvider,
    AdditionalMenuComponentProvider {

    /**
     * Asks for the factory anew on every call and uses no arguments, so any per-screen state must
     * come from inside the factory's own graph.
     */
    override fun provideRegistrationStep2IApiComponent(): RegistrationStep2IApiComponent {
        return applicationComponent.provideRegistrationStep2IApiComponentFactory().create()
    }

    override fun provideRegistrationStep2IApiErrorComponent(): RegistrationStep2ScreenIApiErrorComponent {
        return applicationComponent.provideRegistrationStep2IApiErrorComponentFactory().create()
    }

    override fun provideRegistrationStep3IApiComponent(): RegistrationStep3IApiComponent {
        return applicationComponent.provideRegistrationStep3IApiComponentFactory().create()
    }

    /**
     * The given `Context` goes straight to the factory, so the component and whatever it builds
     * keep whichever context the caller passed (an activity or the application).
     */
    override fun provideRegistrationStep3SnilsIApiComponent(
        context: Context
    ): RegistrationStep3SnilsIApiComponent {
        return applicationComponent.provideRegistrationStep3SnilsIApiComponentFactory().create(
            context
        )
    }

    override fun provideRegistrationFragmentStep4IApiComponent(): IRegistrationFragmentStep4IApiComponent {
        return applicationComponent.provideRegistrationStep4IApiComponentFactory().create()
    }

    /**
     * Unlike most siblings, this factory takes a module instance, and its provisions can differ
     * from one component to the next.
     */
    override fun provideRegistrationScreenComponent(): IRegistrationComponent {

        // A new `RegistrationModule` is built on every call, so two registration components never
        // share a module object.
        val module = RegistrationModule()

        return applicationComponent.provideIRegistrationComponentFactory().create(module = module)
    }

    /**
     * Follows the same pattern as registration: a new `CashBoxListModule` per call, passed by
     * parameter name to the factory.
     */
    override fun provideICashBoxListComponent(): ICashBoxListComponent {
        val module = CashBoxListModule()
        return applicationComponent.provideICashBoxListComponentFactory().create(module = module)
    }

    override fun provideAccountVerificationComponent(): IAccountVerificationComponent {
        return applicationComponent.provideIAccountVerificationComponentFactory().create()
    }

    override fun providePromoCodesScreenComponent(): PromoCodesScreenComponent {
        return applicationComponent.providePromoCodesScreenComponentFactory()
            .create()
    }

    /**
     * The accessor is named like a component, but it hands back a factory, and `create()` is what
     * builds the `PersonalDataComponent`.
     */
    override fun providePersonalDataComponent(): PersonalDataComponent {
        return applicationComponent.providePersonalDataComponent().create()
    }

    /**
     * Same shape as personal data: the accessor returns a factory, not the component itself.
     */
    override fun provideChangePasswordComponent(): ChangePasswordComponent {
        return applicationComponent.provideChangePasswordComponent().create()
    }

    /**
     * The context is forwarded unchanged to `create`, as in the SNILS step above; this is one of
     * only two methods here that need one.
     */
    override fun provideRegistrationStep4OnlineFormComponent(context: Context): RegistrationStep4OnlineFormComponent {
        return applicationComponent.provideRegistrationStep4OnlineFormComponent().create(context)
    }

    /**
     * Despite the `ProviderV2` in the accessor name, the object it returns is used as a factory,
     * since `create()` produces the V2 line screen component.
     */
    override fun provideLineFullEventsScreenComponentV2(): LineFullEventsScreenComponentV2 {
        return applicationComponent.provideLineFullEventsScreenComponentProviderV2().create()
    }

    override fun provideLiveFullEventsV2ScreenComponent(): LiveBetFullEventsV2Component {
        return applicationComponent.provideLiveFullEventsV2ScreenComponentFactory().create()
    }

    override fun providePinAndBioAuthorizationFragmentComponent(): PinAndBioAuthorizationFragmentComponent {
        return applicationComponent.providePinAndBioAuthorizationFragmentComponent().create()
    }

    override fun provideNavigationMenuComponent(): NavigationMenuComponent {
        return applicationComponent.provideNavigationMenuComponent().create()
    }

    override fun provideAdditionalMenuComponent(): AdditionalMenuComponent {
        return applicationComponent.provideAdditionalMenuComponent().create()
    }
}
