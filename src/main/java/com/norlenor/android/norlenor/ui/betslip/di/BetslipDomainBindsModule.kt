/*
 * Maps the betslip and user repository implementations onto their domain-layer interfaces for
 * Dagger.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.data.repository.BetslipRepositoryImpl
import com.norlenor.android.norlenor.ui.betslip.data.repository.UserRepositoryImpl
import com.norlenor.android.norlenor.ui.betslip.domain.repository.BetslipRepository
import com.norlenor.android.norlenor.ui.betslip.domain.repository.UserRepository
import dagger.Binds
import dagger.Module

/**
 * Neither binding is scoped here, so instance lifetime follows any scope annotation placed on the
 * Impl classes.
 */
@Module
interface BetslipDomainBindsModule {

    @Binds
    fun bindBetslipRepositoryImplToBetslipRepository(
        repository: BetslipRepositoryImpl
    ): BetslipRepository

    @Binds
    fun bindUserRepositoryImplToUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository

}
