/*
 * Supplies the BonusesService network interface to the bonuses list graph.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.BonusesService

import dagger.Module
import dagger.Provides

@Module
class BonusesListModuleProvide {

    /**
     * Unscoped, so createService runs again for every injection of BonusesService.
     */
    @Provides
    fun provideBonusesService(): BonusesService {
        return createService(BonusesService::class.java, true)
    }
}
