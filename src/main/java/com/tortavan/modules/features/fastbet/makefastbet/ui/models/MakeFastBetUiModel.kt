/*
 * An immutable snapshot of screen state: nullable content, error and button texts, three flags and
 * offsets. copy() derives changed states, and equals() compares every field.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetBottomSheetOffsetsModel

data class MakeFastBetUiModel(
    val content: MakeFastBetContent?,
    val isProgressBarVisible: Boolean,
    val canCollapsed: Boolean,
    val isButtonVisible: Boolean,
    val makeFastBetErrorText: Text?,
    val positiveButtonText: Text?,
    val offsetsModel: MakeFastBetBottomSheetOffsetsModel?
)
