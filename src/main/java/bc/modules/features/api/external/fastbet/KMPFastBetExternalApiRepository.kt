/*
 * Declares observable, settable fast-bet state: the selected bet id, which setFastBetEventId
 * accepts as null, and an enabled flag. Both are read as flows of nullable values.
 */
package bc.modules.features.api.external.fastbet

import com.tortavan.modules.features.api.events.model.BetCompositeId

import kotlinx.coroutines.flow.Flow

interface KMPFastBetExternalApiRepository {

    fun observeFastBetEvent(): Flow<BetCompositeId?>

    suspend fun setFastBetEventId(event: BetCompositeId?)

    fun observeIsFastBetEnabled(): Flow<Boolean?>

    suspend fun setIsFastBetEnabled(isFastBetEnabled: Boolean)
}
