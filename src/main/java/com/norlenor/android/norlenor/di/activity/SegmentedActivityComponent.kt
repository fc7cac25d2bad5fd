/*
 * Declares the factory getters for twelve screen-level components, one factory per screen. An
 * activity-level component can then hand out these factories, and each screen's component is
 * created from its factory on demand. SegmentedActivityComponentsProvider calls these getters on
 * navigationDrawerActivityComponent and calls create() on the result straight away.
 */
package com.norlenor.android.norlenor.di.activity

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponent
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponent
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponent
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponent
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponent
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesComponent
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponent
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiComponent

/**
 * Renaming or removing a getter here must be mirrored in SegmentedActivityComponentsProvider,
 * whose default overrides call these getters by name. The getters take no arguments, and there
 * each factory's create() is called with no parameters.
 */
interface SegmentedActivityComponent {
    fun provideBonusesListScreenComponentFactory(): BonusesListComponent.Factory
    fun provideBonusDetailScreenComponentFactory(): BonusDetailComponent.Factory
    fun provideEmailEditComponentFactory(): EmailEditComponent.Factory
    fun provideEmailEditConformationComponentFactory(): EmailEditConformationComponent.Factory
    fun provideRestorePasswordComponentFactory(): IRestorePasswordComponent.Factory
    fun provideEnterNewPasswordComponentFactory(): IEnterNewPasswordComponent.Factory
    fun provideLoyaltyProgramMainScreenComponentFactory(): LoyaltyProgramMainScreenComponent.Factory
    fun provideLoyaltyRulesScreenComponentFactory(): LoyaltyRulesComponent.Factory
    fun provideFastGamesComponentFactory(): FastGamesComponent.Factory
    fun providePaymentWebViewComponentFactory(): PaymentWebViewComponent.Factory
    fun provideRegistrationStep1IApiComponentFactory(): RegistrationStep1IApiComponent.Factory
    /**
     * This getter drops the ComponentFactory suffix the others carry, and callers must use this
     * exact name.
     */
    fun provideRegistrationBottomSheetFactory(): RegistrationBottomSheetComponent.Factory
}
