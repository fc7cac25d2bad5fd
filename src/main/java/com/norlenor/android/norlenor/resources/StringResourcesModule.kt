/*
 * Dagger module that maps the app's string implementations to the interfaces feature modules
 * request. Each @Binds is abstract, so Dagger builds the impl through its @Inject constructor and
 * hands it out under the interface type. No impl is scoped, so each injection gets a fresh
 * instance, and each instance holds no state.
 */
package com.norlenor.android.norlenor.resources

import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings

import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds
import com.norlenor.android.norlenor.resources.betslip.BetslipStringsImpl
import com.norlenor.android.norlenor.resources.fields.FieldStringsImpl
import com.norlenor.android.norlenor.resources.fields.MiniBannersStringsImpl
import com.norlenor.android.norlenor.resources.linescoreboard.LineScoreboardStringsImpl
import com.norlenor.android.norlenor.resources.permissions.manager.PermissionManagerStringsImpl
import com.norlenor.android.norlenor.resources.standardglobalerrors.StandardGlobalErrorsStringsImpl

import dagger.Binds
import dagger.Module

import redesign.betslip.strings.BetslipStrings
import redesign.input.outline.base.FieldStrings

/**
 * Класс для провайда строковых ресурсов в фичи-модули
 */
@Module
interface StringResourcesModule {
    @Binds
    fun bindLineScoreboardStringsToLineScoreboardStringsImpl(
        impl: LineScoreboardStringsImpl,
    ): LineScoreboardStrings

    @Binds
    fun bindFieldStringsImpl(
        impl: FieldStringsImpl,
    ): FieldStrings

    /**
     * The target is PermissionManagerStringIds rather than a ...Strings interface, and
     * PermissionManagerStringsImpl must implement it or this binding will not compile.
     */
    @Binds
    fun bindPermissionManagerStrings(
        impl: PermissionManagerStringsImpl,
    ): PermissionManagerStringIds

    @Binds
    fun bindBetsLipStringsImpl(
        impl: BetslipStringsImpl,
    ): BetslipStrings

    @Binds
    fun bindMiniBannersStringsImpl(
        impl: MiniBannersStringsImpl,
    ): MiniBannersStrings

    @Binds
    fun bindStandardGlobalErrorsStringsImpl(
        impl: StandardGlobalErrorsStringsImpl,
    ): IStandardGlobalErrorsStrings
}
