/*
 * Tells DiffUtil how to compare mini banner items. Items count as the same when their index
 * matches, and as unchanged only when the whole model is equal. For a changed item, it returns a
 * list of payloads for just the title and image URL that differ, so the view can update those
 * parts without a full rebind.
 */
package bc.modules.features.presentation.minibanners.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.minibanners.adapter.payload.MiniBannerDefaultPayload
import bc.modules.features.presentation.minibanners.model.MiniBannerUiModel

internal class MiniBannerDefaultDiffUtilCallback : DiffUtil.ItemCallback<MiniBannerUiModel>() {
    override fun areItemsTheSame(oldItem: MiniBannerUiModel, newItem: MiniBannerUiModel): Boolean {
        // The index is the item's position from the mapper, so identity follows position rather
        // than banner content.
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: MiniBannerUiModel, newItem: MiniBannerUiModel): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: MiniBannerUiModel,
        newItem: MiniBannerUiModel
    ): Any? {
        // This is reached only for same-index items whose contents differ. If neither title nor
        // imageUrl differs, it returns an empty list, not null.
        return buildList {
            if (oldItem.title != newItem.title) {
                add(
                    MiniBannerDefaultPayload.TitleChanged(newItem.title)
                )
            }

            if (oldItem.imageUrl != newItem.imageUrl) {
                add(
                    MiniBannerDefaultPayload.ImageUrlChanded(newItem.imageUrl)
                )
            }
        }
    }
}
