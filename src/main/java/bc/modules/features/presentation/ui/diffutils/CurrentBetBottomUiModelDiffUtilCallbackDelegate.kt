/*
 * Supplies RecyclerView DiffUtil logic for CurrentBetBottomUiModel items through the
 * DiffUtilCallbackDelegate contract. isForUIE tells whether a pair of items belongs to this
 * delegate, and diffUtilCallback then compares that pair. The callback matches items by id and
 * treats them as unchanged when they are equal. For matched but changed items, it builds a list of
 * CurrentBetBottomUiModelPayload entries, one for each differing field, carrying the field's new
 * value, so a bind step can update only those parts.
 */
package bc.modules.features.presentation.ui.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.ui.uimodels.CurrentBetBottomUiModel
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

class CurrentBetBottomUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The callback is built for CurrentBetBottomUiModel and then cast to ItemCallback<Any>.
     * Generic types are erased at runtime, so the cast does not check the items, and the callback
     * methods still take CurrentBetBottomUiModel parameters.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    /**
     * Returns true only when both items are CurrentBetBottomUiModel, which is the one type the
     * callback methods accept; a mixed pair, such as a model and a string, gives false.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is CurrentBetBottomUiModel && newItem is CurrentBetBottomUiModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<CurrentBetBottomUiModel>() {

            override fun areItemsTheSame(
                oldItem: CurrentBetBottomUiModel,
                newItem: CurrentBetBottomUiModel
            ): Boolean {
                // Identity rests on the id alone, so an item whose other fields all change is
                // still the same row and goes on to areContentsTheSame and getChangePayload.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CurrentBetBottomUiModel,
                newItem: CurrentBetBottomUiModel
            ): Boolean {
                // Uses equals on the whole model, so a difference in any property, including one
                // that getChangePayload does not check, marks the contents as changed.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: CurrentBetBottomUiModel,
                newItem: CurrentBetBottomUiModel
            ): Any? {
                // DiffUtil asks for a payload when areItemsTheSame is true and areContentsTheSame
                // is false. Each check below compares one field with equals and, if the values
                // differ, adds a payload holding the new value, in a fixed order. For example, if
                // only totalKfValue goes from "1.5" to "2.0", the result is
                // [TotalKfValueChange("2.0")]. When only unchecked fields differ, the list is
                // empty rather than null.
                return buildList {
                    if (oldItem.betAmountValueText != newItem.betAmountValueText) {
                        add(
                            CurrentBetBottomUiModelPayload.BetAmountValueTextChange(
                                newItem.betAmountValueText
                            )
                        )
                    }
                    if (oldItem.betAmountIcon != newItem.betAmountIcon) {
                        add(CurrentBetBottomUiModelPayload.BetAmountIconChange(newItem.betAmountIcon))
                    }
                    if (oldItem.isShowTotalKfTitle != newItem.isShowTotalKfTitle) {
                        add(
                            CurrentBetBottomUiModelPayload.IsShowTotalKfTitleChange(
                                newItem.isShowTotalKfTitle
                            )
                        )
                    }
                    if (oldItem.totalKfValue != newItem.totalKfValue) {
                        add(CurrentBetBottomUiModelPayload.TotalKfValueChange(newItem.totalKfValue))
                    }
                    if (oldItem.possibleWinTitleText != newItem.possibleWinTitleText) {
                        add(
                            CurrentBetBottomUiModelPayload.PossibleWinTitleTextChange(
                                newItem.possibleWinTitleText
                            )
                        )
                    }
                    if (oldItem.bonusPercentLabel != newItem.bonusPercentLabel) {
                        add(
                            CurrentBetBottomUiModelPayload.BonusPercentLabelChange(
                                newItem.bonusPercentLabel
                            )
                        )
                    }
                    if (oldItem.possibleWinValue != newItem.possibleWinValue) {
                        add(
                            CurrentBetBottomUiModelPayload.PossibleWinValueChange(
                                newItem.possibleWinValue
                            )
                        )
                    }
                    if (oldItem.isShowGoToLiveChat != newItem.isShowGoToLiveChat) {
                        add(
                            CurrentBetBottomUiModelPayload.IsShowGoToLiveChatChange(
                                newItem.isShowGoToLiveChat
                            )
                        )
                    }
                    if (oldItem.actionButton != newItem.actionButton) {
                        add(CurrentBetBottomUiModelPayload.ActionButtonChange(newItem.actionButton))
                    }
                    if (oldItem.autoCashOutButton != newItem.autoCashOutButton) {
                        add(
                            CurrentBetBottomUiModelPayload.AutoCashOutButtonChange(
                                newItem.autoCashOutButton
                            )
                        )
                    }
                    if (oldItem.isShowDelimiter != newItem.isShowDelimiter) {
                        add(
                            CurrentBetBottomUiModelPayload.IsShowDelimiterChange(
                                newItem.isShowDelimiter
                            )
                        )
                    }
                }
            }
        }
}
