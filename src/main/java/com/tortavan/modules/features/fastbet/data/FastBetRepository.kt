/*
 * Declares the fast-bet settings store: a stream of the whole settings entity, a stream of
 * canceled event ids, and one suspending setter per setting. Callers change state through the
 * setters and read it back through the observed flows.
 */
package com.tortavan.modules.features.fastbet.data

import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import kotlinx.coroutines.flow.Flow

interface FastBetRepository {

    /**
     * Emits the canceled event id.
     */
    fun observeBetCanceledEvents(): Flow<Long>
    suspend fun setBetCanceled(eventId: Long?)

    /**
     * A one-off synchronous snapshot; the deprecation sends callers to the flow below.
     */
    @Deprecated("Use observeFastBetEntity with MVI")
    fun currentEntity(): FastBetEntity
    fun observeFastBetEntity(): Flow<FastBetEntity>

    /**
     * Unlike observeFastBetEntity, this suspends before returning the flow, so it must be called
     * from a coroutine.
     */
    suspend fun observeSelectedFavoriteSum(): Flow<Double>
    suspend fun setIsFastBetEnabled(newValue: Boolean)
    suspend fun setVipEnabled(newValue: Boolean)
    suspend fun setShouldConfirmFastBet(newValue: Boolean)
    suspend fun setFastBetRateChange(newValue: FastBetChangeRate)
    suspend fun setFastBetSum(newValue: Double)
    /**
     * The event id is a String here, while the canceled-event calls use Long.
     */
    suspend fun setFastBetEventId(eventId: String?)
    suspend fun setSelectedFavoriteSum(newValue: Double)
    suspend fun setFastBetInProgress(newValue: Boolean)
    suspend fun setFastBetRulesConfirmed(newValue: Boolean)
    suspend fun clearData()
}
