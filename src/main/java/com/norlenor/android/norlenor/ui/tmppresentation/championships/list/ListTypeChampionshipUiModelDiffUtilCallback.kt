/*
 * Decides how DiffUtil compares championship list items and what partial updates it sends. Items
 * count as the same entry when their ids match, and as unchanged when the whole models are equal.
 * When an entry is the same but its contents differ, getChangePayload lists one payload per
 * changed field, so a binder can update just those parts. The public delegate exposes the private
 * callback as an ItemCallback<Any> and claims a pair only when both items are
 * ListTypeChampionshipUiModel.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.ChampionshipOpenStateChanged
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.ColorThemeChanged
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.EventsCountChanged
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.IsHaveActiveFreeBetsChanged
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.NameChanged
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelPayload.SportIconChanged
import com.pelrora.presentation.uimodels.listitems.championships.ListTypeChampionshipUiModel

private class ListTypeChampionshipUiModelDiffUtilCallback :
    DiffUtil.ItemCallback<ListTypeChampionshipUiModel>() {

    /**
     * Matching only by id means an entry whose other fields change is still treated as the same
     * row, so DiffUtil goes on to check its contents.
     */
    override fun areItemsTheSame(
        oldItem: ListTypeChampionshipUiModel,
        newItem: ListTypeChampionshipUiModel
    ): Boolean = oldItem.id == newItem.id

    /**
     * Relies on the model's equals, so any differing field counts as a content change.
     */
    override fun areContentsTheSame(
        oldItem: ListTypeChampionshipUiModel,
        newItem: ListTypeChampionshipUiModel
    ): Boolean = oldItem == newItem

    /**
     * Called when [.areItemsTheSame] returns `true`for two items and
     * [.areContentsTheSame] returns false for them. DiffUtil uses this information to
     * dispatch correct [RecyclerView.Adapter.notifyItemChanged] with payload if its payload param
     * is not null
     */
    override fun getChangePayload(
        oldItem: ListTypeChampionshipUiModel, newItem: ListTypeChampionshipUiModel
    ) = buildList<ListTypeChampionshipUiModelPayload> {
        // Each field is checked on its own, so one diff can yield up to six payloads. If the
        // models differ only in fields not checked here, the list is empty but still non-null.
        if (oldItem.championshipOpenState != newItem.championshipOpenState)
            add(ChampionshipOpenStateChanged(newItem.championshipOpenState))
        if (oldItem.eventsCount != newItem.eventsCount)
            add(EventsCountChanged(newItem.eventsCount))
        if (oldItem.championshipSportIconUiModel != newItem.championshipSportIconUiModel)
            add(SportIconChanged(newItem.championshipSportIconUiModel))
        if (oldItem.name != newItem.name)
            add(NameChanged(newItem.name))
        if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets)
            add(IsHaveActiveFreeBetsChanged(newItem.isHaveActiveFreeBets))
        if (oldItem.colorThemeUIModel != newItem.colorThemeUIModel)
            // The sport id is read from the new item's id and widened to Long. Only the color
            // theme payload carries it.
            add(ColorThemeChanged(newItem.colorThemeUIModel, newItem.id.sportId.value.toLong()))
    }

}

/**
 * Diffs ListTypeChampionshipUiModel pairs with ListTypeChampionshipUiModelDiffUtilCallback; a pair of any other types falls to another delegate.
 */
class ListTypeChampionshipUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The cast cannot check the type argument at runtime. The callback only gets championship
     * models if callers test isForUIE before using it.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        ListTypeChampionshipUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * A mixed pair, such as one championship model and one other item, returns false.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ListTypeChampionshipUiModel && newItem is ListTypeChampionshipUiModel
}
