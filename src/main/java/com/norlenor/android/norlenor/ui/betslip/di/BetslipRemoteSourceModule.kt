/*
 * Binds the remote betslip source at app scope and includes the module that creates its network
 * services. The @AppScope binding keeps one BetslipRemoteSourceImpl per component, while the
 * services it receives are unscoped.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.di.app.AppScope
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        BetslipRemoteSourceBindsModule::class
    ]
)
interface BetslipRemoteSourceModule {

    @AppScope
    @Binds
    fun bindBetslipRemoteSourceImplToBetslipRemoteSource(
        remoteSource: BetslipRemoteSourceImpl
    ): BetslipRemoteSource

}
