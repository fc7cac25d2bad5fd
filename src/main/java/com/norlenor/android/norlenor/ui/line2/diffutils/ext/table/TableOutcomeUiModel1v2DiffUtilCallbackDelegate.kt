/*
 * Exposes the two-outcome table callback through the DiffUtilCallbackDelegate contract, so it can
 * be picked for an item pair by type.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

class TableOutcomeUiModel1v2DiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * This cast is unchecked because of erasure, so the callback may only receive pairs that
     * isForUIE accepts.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableOutcomeUiModel1v2DiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2
                && newItem is OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2
}
