/*
 * Lets a list differ pick this delegate through isForUIE when both entries are
 * PaginationLoaderUiModel. The callback checks no types itself, so its unconditional true in
 * areItemsTheSame only makes sense for pairs that isForUIE has matched.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderUiModel

/**
 * The list holds one pagination loader at its end, so any two loaders are the same item and a
 * change of state (loading, error) rebinds it in place.
 */
class PaginationLoaderDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true

        // The DiffUtilEquals lint check flags == on types that may not define equals. With it
        // suppressed, contents count as unchanged exactly when the models' equals says so.
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is PaginationLoaderUiModel && newItem is PaginationLoaderUiModel
}
