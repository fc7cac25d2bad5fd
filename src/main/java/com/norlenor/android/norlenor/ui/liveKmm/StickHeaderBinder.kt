/*
 * Binds a header item's view by wrapping the holder's existing view in the table-championship
 * header binding and filling it through onBind, using the theme manager taken from the
 * LiveListEventsKmmViewImpl it was given.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.NewTableTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.onBind
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel

internal class StickHeaderBinder(
    private val impl: LiveListEventsKmmViewImpl
) : (RecyclerView.ViewHolder, Any) -> Unit {
    override fun invoke(viewHolder: RecyclerView.ViewHolder, item: Any) {
        // Any item that is not a TableTypeChampionshipUiModel is ignored, so the view keeps
        // whatever it showed before.
        if (item is TableTypeChampionshipUiModel) {
            onBind(
                NewTableTypeChampionshipHeaderItemBinding.bind(viewHolder.itemView),
                item,
                impl.champThemeManager
            )
        }
    }
}
