/*
 * DiffUtil callback for the loader row that treats any two LoaderUiModel instances as the same
 * item with equal contents, so updates report no change for it.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.diffUtils

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.popular.impl.presentation.ui.uiModels.LoaderUiModel

internal class LoaderUiModelDiffUtilCallback : DiffUtil.ItemCallback<LoaderUiModel>() {
    override fun areItemsTheSame(oldItem: LoaderUiModel, newItem: LoaderUiModel): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: LoaderUiModel, newItem: LoaderUiModel): Boolean {
        return true
    }
}
