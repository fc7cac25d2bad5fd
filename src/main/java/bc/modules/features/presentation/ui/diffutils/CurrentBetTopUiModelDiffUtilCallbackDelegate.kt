/*
 * Supplies RecyclerView DiffUtil logic for CurrentBetTopUiModel rows through the
 * DiffUtilCallbackDelegate contract. isForUIE says whether this delegate applies to a pair of
 * items, and diffUtilCallback then compares them. Rows are matched by id and their contents are
 * compared with equals. When contents differ, the callback returns a list of
 * CurrentBetTopUiModelPayload entries, one for each changed field, so a binder can update only
 * those views.
 */
package bc.modules.features.presentation.ui.diffutils

import androidx.recyclerview.widget.DiffUtil

import bc.modules.features.presentation.ui.uimodels.CurrentBetTopUiModel

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class CurrentBetTopUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is CurrentBetTopUiModel && newItem is CurrentBetTopUiModel
    }

    /**
     * The cast holds only if callers check isForUIE first. After erasure, an argument that is not
     * a CurrentBetTopUiModel fails with a ClassCastException inside the overrides.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<CurrentBetTopUiModel>() {
            override fun areItemsTheSame(oldItem: CurrentBetTopUiModel, newItem: CurrentBetTopUiModel): Boolean {
                // Two rows with the same id count as one item even if every other field differs,
                // so DiffUtil reports a change rather than a remove and insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CurrentBetTopUiModel, newItem: CurrentBetTopUiModel): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: CurrentBetTopUiModel,
                newItem: CurrentBetTopUiModel
            ): Any {
                // Entries follow the order of the checks below. For example, a betNumber change
                // from "1" to "2" plus isVip changing from false to true yields
                // [BetNumberChanged("2"), IsVipChanged(true)]. The list is empty when equals
                // differs only in fields not checked here.
                return buildList<Any> {
                    if (oldItem.betNumber != newItem.betNumber) {
                        add(CurrentBetTopUiModelPayload.BetNumberChanged(newItem.betNumber))
                    }
                    if (oldItem.date != newItem.date) {
                        add(CurrentBetTopUiModelPayload.DateChanged(newItem.date))
                    }
                    if (oldItem.isVip != newItem.isVip) {
                        add(CurrentBetTopUiModelPayload.IsVipChanged(newItem.isVip))
                    }
                    if (oldItem.vipTitle != newItem.vipTitle) {
                        add(CurrentBetTopUiModelPayload.VipTitleChanged(newItem.vipTitle))
                    }
                    if (oldItem.vipBody != newItem.vipBody) {
                        add(CurrentBetTopUiModelPayload.VipBodyChanged(newItem.vipBody))
                    }
                    if (oldItem.titleText != newItem.titleText) {
                        add(CurrentBetTopUiModelPayload.TitleTextChanged(newItem.titleText))
                    }
                    if (oldItem.isExpand != newItem.isExpand) {
                        add(CurrentBetTopUiModelPayload.IsExpandChanged(newItem.isExpand))
                    }
                    if (oldItem.kf != newItem.kf) {
                        add(CurrentBetTopUiModelPayload.KfChanged(newItem.kf))
                    }
                    if (oldItem.isClickable != newItem.isClickable) {
                        add(CurrentBetTopUiModelPayload.IsClickableChanged(newItem.isClickable))
                    }
                }
            }
        }
}
