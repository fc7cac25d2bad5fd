/*
 * Plugs the three-outcome table callback into a generic delegate. isForUIE tells whether both
 * items are three-outcome rows, and only for such items is the callback widened to Any sound.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel.UiModelType

class TableOutcomeUiModel1v3DiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableOutcomeUiModel1v3DiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is UiModelType.TableType.OutcomeUiModel1v3 && newItem is UiModelType.TableType.OutcomeUiModel1v3
}
