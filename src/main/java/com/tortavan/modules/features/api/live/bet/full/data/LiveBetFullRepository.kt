/*
 * Declares a contract that streams a nullable full live-bet model, sets it with null allowed, and
 * applies status updates.
 */
package com.tortavan.modules.features.api.live.bet.full.data

import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.live.bet.full.model.LiveBetFullDomainModel
import kotlinx.coroutines.flow.Flow

interface LiveBetFullRepository {

    fun observeData(): Flow<LiveBetFullDomainModel?>

    fun setData(data: LiveBetFullDomainModel?)

    /**
     * Takes a bare EventsDomainModel, not the LiveBetFullDomainModel wrapper used by setData and
     * observeData.
     */
    fun updateStatuses(newStatusesModel: EventsDomainModel)
}
