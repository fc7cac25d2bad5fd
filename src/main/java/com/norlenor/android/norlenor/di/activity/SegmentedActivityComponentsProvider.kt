/*
 * Supplies each screen with its component by turning every per-screen provider contract into a
 * call on the activity component's factories. The interface inherits twelve screen provider
 * interfaces plus ActivityComponentsProvider. Each override is a default method that reads
 * navigationDrawerActivityComponent, picks the matching factory getter declared in
 * SegmentedActivityComponent, and calls create() on it. An implementing class therefore only has
 * to supply navigationDrawerActivityComponent, and the screen overrides come with it. Nothing is
 * stored here, so every provide call goes back to the factory.
 */
package com.norlenor.android.norlenor.di.activity

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponent
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponentProvider
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponent
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponentProvider
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponent
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponentProvider
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponent
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponentProvider
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponent
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponentProvider
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesComponent
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesScreenComponentProvider
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponent
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponentProvider
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponent
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponentProvider
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentComponentProvider
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponentProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1ComponentIApiProvider
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiComponent

/**
 * Because the overrides have bodies in the interface, an implementer that overrides one of them
 * replaces the factory call for that screen only. navigationDrawerActivityComponent is an
 * inherited member not declared here. Every method dereferences it, so it must be ready before any
 * screen asks for its component.
 */
interface SegmentedActivityComponentsProvider : ActivityComponentsProvider,
    BonusDetailComponentProvider,
    BonusesListComponentProvider,
    EmailEditComponentProvider,
    EmailEditConformationComponentProvider,
    RestorePasswordComponentProvider,
    EnterNewPasswordFragmentComponentProvider,
    LoyaltyProgramMainScreenComponentProvider,
    LoyaltyRulesScreenComponentProvider,
    FastGamesComponentProvider,
    PaymentWebViewComponentProvider,
    RegistrationStep1ComponentIApiProvider,
    RegistrationBottomSheetComponentProvider{

    /**
     * All twelve methods follow this pattern: get the factory, call create() with no arguments,
     * and return the result. Whether two calls yield the same instance depends on the factory, not
     * on this interface.
     */
    override fun provideBonusesListComponent(): BonusesListComponent {
        return navigationDrawerActivityComponent.provideBonusesListScreenComponentFactory().create()
    }

    override fun provideBonusDetailComponent(): BonusDetailComponent {
        return navigationDrawerActivityComponent.provideBonusDetailScreenComponentFactory().create()
    }

    override fun provideEmailEditComponent(): EmailEditComponent {
        return navigationDrawerActivityComponent.provideEmailEditComponentFactory().create()
    }

    override fun provideEmailEditConformationComponent(): EmailEditConformationComponent {
        return navigationDrawerActivityComponent.provideEmailEditConformationComponentFactory().create()
    }

    override fun provideRestorePasswordComponent(): IRestorePasswordComponent {
        return navigationDrawerActivityComponent.provideRestorePasswordComponentFactory().create()
    }

    override fun provideIEnterNewPasswordComponent(): IEnterNewPasswordComponent {
        return navigationDrawerActivityComponent.provideEnterNewPasswordComponentFactory().create()

    }

    override fun provideLoyaltyProgramMainScreenComponent(): LoyaltyProgramMainScreenComponent {
        return navigationDrawerActivityComponent.provideLoyaltyProgramMainScreenComponentFactory().create()
    }

    /**
     * The method name says Screen, but the returned type is LoyaltyRulesComponent, the same type
     * built by provideLoyaltyRulesScreenComponentFactory.
     */
    override fun provideLoyaltyRulesScreenComponent(): LoyaltyRulesComponent {
        return navigationDrawerActivityComponent.provideLoyaltyRulesScreenComponentFactory().create()
    }

    override fun provideFastGamesComponent(): FastGamesComponent {
        return navigationDrawerActivityComponent.provideFastGamesComponentFactory().create()
    }

    override fun providePaymentWebViewComponent(): PaymentWebViewComponent {
        return navigationDrawerActivityComponent.providePaymentWebViewComponentFactory().create()
    }

    /**
     * The IApi part appears in both the provider method and the factory getter, though the
     * provider interface is named RegistrationStep1ComponentIApiProvider with a different word
     * order.
     */
    override fun provideRegistrationStep1IApiComponent(): RegistrationStep1IApiComponent {
        return navigationDrawerActivityComponent.provideRegistrationStep1IApiComponentFactory().create()
    }

    /**
     * The factory getter used here is provideRegistrationBottomSheetFactory, without the
     * ComponentFactory suffix the other getters carry.
     */
    override fun provideRegistrationBottomSheetComponent(): RegistrationBottomSheetComponent {
        return navigationDrawerActivityComponent.provideRegistrationBottomSheetFactory().create()
    }
}
