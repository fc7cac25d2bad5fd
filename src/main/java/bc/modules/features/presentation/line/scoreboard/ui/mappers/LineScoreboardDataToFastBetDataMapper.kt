/*
 * Converts a successful line-scoreboard store state into a fast-bet intent that holds one event
 * model for the line full-event screen. Main and dependent outcome groups each become a list of
 * BetMap. Each BetMap's results map is built by flattening the group's blocks, and for row-based
 * groups each row's data, into string keys mapped to BetInfo. Info outcomes yield nothing, so only
 * Full outcomes produce entries. The scoreboard event status is translated into the fast-bet
 * status, with OnlyExtra reported as Paused.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardEventStatus
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRow
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.BetMap
import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent.NewFastBetData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType

import javax.inject.Inject

// TODO: В идеале убрать зависимость от стора ставки и переделать на независимую модель
class LineScoreboardDataToFastBetDataMapper @Inject constructor() {

    /**
     * The SingleEventModel gets the main event id as a string, while each BetMap and
     * BetCompositeId below carries a numeric id.
     */
    fun toNewFastBetData(state: LineScoreboardStore.State.Success): NewFastBetData = NewFastBetData(
        domainModel = EventsDomainModel(
            listOf(
                SingleEventModel(
                    idEvent = state.scoreboard.mainEvent.eventId.value.toString(),
                    mainList = toBetMapList(state.mainGroups),
                    fullBets = toBetMapList(state.depGroups),
                    singleEventStatus = when (state.scoreboard.mainEvent.eventStatus) {
                        LineScoreboardEventStatus.Active -> SingleEventStatus.EventStatusActive
                        LineScoreboardEventStatus.Break -> SingleEventStatus.EventStatusBreak
                        LineScoreboardEventStatus.Final -> SingleEventStatus.EventStatusFinal
                        // OnlyExtra has no matching fast-bet status, so it is reported the same
                        // way as Paused.
                        LineScoreboardEventStatus.OnlyExtra -> SingleEventStatus.EventStatusPaused
                        LineScoreboardEventStatus.Paused -> SingleEventStatus.EventStatusPaused
                        LineScoreboardEventStatus.Stopped -> SingleEventStatus.EventStatusStopped
                        LineScoreboardEventStatus.Unknown -> SingleEventStatus.Unknown
                    }
                )
            )
        ),
        type = FastBetScreenType.LineFullEventScreen
    )

    /**
     * Produces one BetMap per group in the same order, so an empty group list gives an empty list;
     * the group's event id is converted with toLong.
     */
    private fun toBetMapList(groups: List<LineScoreboardOutcomesGroup>): List<BetMap> =
        groups.map { group ->
            BetMap(
                eventId = group.eventId.value.toLong(),
                results = group.outcomeGroupData.toResult()
            )
        }

    /**
     * Sends each of the two data shapes to its own overload below; the smart cast selects the more
     * specific receiver.
     */
    private fun LineScoreboardOutcomesGroupData.toResult(): Map<String, BetInfo> = when (this) {
        is LineScoreboardOutcomesGroupData.Data -> toResult()
        is LineScoreboardOutcomesGroupData.Rows -> toResult()
    }

    /**
     * Blocks are visited in order and the map is filled as a side effect; a later outcome with an
     * equal key replaces the earlier entry.
     */
    private fun LineScoreboardOutcomesGroupData.Data.toResult(): Map<String, BetInfo> {
        val map = mutableMapOf<String, BetInfo>()
        outcomesBlocks.map { block ->
            when (block) {
                is LineScoreboardOutcomesGroupBlock.One -> {
                    // One, Two and Three blocks carry one, two and three outcomes, and every
                    // outcome is keyed with its own block.
                    block.outcome.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome), betInfo) }
                }

                is LineScoreboardOutcomesGroupBlock.Three -> {
                    block.outcome1.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome1), betInfo) }
                    block.outcome2.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome2), betInfo) }
                    block.outcome3.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome3), betInfo) }
                }

                is LineScoreboardOutcomesGroupBlock.Two -> {
                    block.outcome1.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome1), betInfo) }
                    block.outcome2.toBetInfo()?.let { betInfo -> map.put(block.outcomeResultMapKey(block.outcome2), betInfo) }
                }
            }
        }
        return map
    }

    /**
     * Concatenates block id, data id and outcome id with no separator; for example, values 1, 2
     * and 3 give the key "123".
     */
    private fun LineScoreboardOutcomesGroupBlock.outcomeResultMapKey(outcome: LineScoreboardOutcome): String =
        "${blockId.value}${dataId.value}" + outcome.outcomeId.value

    /**
     * Each row's data is flattened, and every key is prefixed with the row id, so a row "r1" with
     * inner key "123" gives "r1123"; this keeps equal outcomes in different rows apart.
     */
    private fun LineScoreboardOutcomesGroupData.Rows.toResult(): Map<String, BetInfo> {
        val map = mutableMapOf<String, BetInfo>()
        rows.map { row ->
            row.data
                .toResult()
                .forEach { (key, value) -> map[row.id.value + key] = value }
        }
        return map
    }

    /**
     * Returns null for Info outcomes so callers skip them. For Full outcomes, outcomeEventId is
     * used when present; otherwise the event id is read through the outcome's block and data ids.
     * isDeleted is always false.
     */
    private fun LineScoreboardOutcome.toBetInfo(): BetInfo? = when (this) {
        is LineScoreboardOutcome.Full -> BetInfo(
            compositeId = BetCompositeId(
                eventId = outcomeEventId?.toLong() ?: outcomeId.blockId.dataId.eventId.value.toLong(),
                ps = ps,
                lvt = lvt
            ),
            coefficient = kf,
            isDeleted = false,
            ps = ps
        )

        is LineScoreboardOutcome.Info -> null
    }
}
