/*
 * Binds the betslip data-layer implementations to the interfaces that consumers inject, and pulls
 * in the module holding the VIP display flag. Each @Binds method maps an Impl type onto its
 * interface, so each Impl must itself be providable by the graph. None of these bindings is scoped
 * here.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapper
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapperImpl
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapper
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapperImpl
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModel
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModelImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        BetslipSharingLogicModule::class
    ]
)
interface BetslipDataBindsModule {

    /**
     * No scope annotation here, so a new BetslipModelImpl is created per injection unless the
     * class itself carries a scope.
     */
    @Binds
    fun bindBetslipModelImplToBetslipModel(
        model: BetslipModelImpl
    ): BetslipModel

    @Binds
    fun bindBetslipResponseToSetBetResultsMapperImplToBetslipResponseToSetBetResultsMapper(
        mapper: BetslipResponseToSetBetResultsMapperImpl
    ): BetslipResponseToSetBetResultsMapper

    @Binds
    fun bindSourceItemsMapperImplToSourceItemsMapper(
        mapper: BetslipSourceItemsMapperImpl
    ): BetslipSourceItemsMapper

}
