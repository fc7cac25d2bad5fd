/*
 * Binds UserRemoteSourceImpl to UserRemoteSource without a scope; BaseBetslipModule includes this
 * module directly.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface UserRemoteSourceModule {

    @Binds
    fun bindUserRemoteSourceImplToUserRemoteSource(
        userRemoteSourceImpl: UserRemoteSourceImpl
    ): UserRemoteSource

}
