/*
 * Tells a RecyclerView's DiffUtil how to compare CurrentBetEventUiModel items and what changed
 * between two versions of one. isForUIE selects this delegate for a pair, and diffUtilCallback
 * exposes a typed ItemCallback widened to Any. Rows are matched by id and compared with equals; a
 * matched row whose contents differ gets, from getChangePayload, a list of payloads carrying the
 * new values.
 */
package bc.modules.features.presentation.ui.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.ui.uimodels.CurrentBetEventUiModel
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class CurrentBetEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * Both items must be CurrentBetEventUiModel; a pair mixing this model with another type
     * returns false, so this callback is not applied to it.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is CurrentBetEventUiModel && newItem is CurrentBetEventUiModel

    // The callback is only used for items accepted by isForUIE.
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object :
        DiffUtil.ItemCallback<CurrentBetEventUiModel>() {

        // Identity is the id alone, so a row whose other fields change stays the same row and is
        // updated rather than removed and reinserted.
        override fun areItemsTheSame(
            oldItem: CurrentBetEventUiModel,
            newItem: CurrentBetEventUiModel,
        ) = oldItem.id == newItem.id

        // Compares with equals, so a difference in any property, even one getChangePayload does
        // not check, counts as a content change.
        override fun areContentsTheSame(
            oldItem: CurrentBetEventUiModel,
            newItem: CurrentBetEventUiModel,
        ) = oldItem == newItem

        @Suppress("CyclomaticComplexMethod")
        override fun getChangePayload(
            oldItem: CurrentBetEventUiModel,
            newItem: CurrentBetEventUiModel,
        ): Any {
            // Entries follow the order of the checks below; if only date and kf differ, the result
            // is [DateChanged(new date), KfChanged(new kf)]. Items differing only in unchecked
            // properties yield an empty list.
            return buildList<Any> {
                if (oldItem.championshipName != newItem.championshipName)
                    add(
                        CurrentBetEventUiModelPayload.ChampionshipNameChanged(
                            newItem.championshipName
                        )
                    )
                if (oldItem.date != newItem.date)
                    add(CurrentBetEventUiModelPayload.DateChanged(newItem.date))
                if (oldItem.eventName != newItem.eventName)
                    add(CurrentBetEventUiModelPayload.EventNameChanged(newItem.eventName))
                if (oldItem.outcomeName != newItem.outcomeName)
                    add(CurrentBetEventUiModelPayload.OutcomeNameChanged(newItem.outcomeName))
                if (oldItem.isShowLiveIcon != newItem.isShowLiveIcon)
                    add(
                        CurrentBetEventUiModelPayload.IsShowLiveIconChanged(
                            newItem.isShowLiveIcon
                        )
                    )
                if (oldItem.timerUiModel != newItem.timerUiModel)
                    add(CurrentBetEventUiModelPayload.TimerUiModelChanged(newItem.timerUiModel))
                if (oldItem.betStatusIconUiModel != newItem.betStatusIconUiModel)
                    add(
                        CurrentBetEventUiModelPayload.BetStatusIconUiModelChanged(
                            newItem.betStatusIconUiModel
                        )
                    )
                if (oldItem.kf != newItem.kf)
                    add(CurrentBetEventUiModelPayload.KfChanged(newItem.kf))
                if (oldItem.eventScoreTextUiModel != newItem.eventScoreTextUiModel)
                    add(
                        CurrentBetEventUiModelPayload.EventScoreTextUiModelChanged(
                            newItem.eventScoreTextUiModel
                        )
                    )
                if (oldItem.isClickable != newItem.isClickable)
                    add(CurrentBetEventUiModelPayload.IsClickableChanged(newItem.isClickable))
            }
        }
    }
}
