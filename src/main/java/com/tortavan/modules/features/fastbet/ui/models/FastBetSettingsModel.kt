/*
 * Top-level settings state where content and bottom-sheet offsets are each nullable and may be
 * absent independently.
 */
package com.tortavan.modules.features.fastbet.ui.models

import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsOffsetModel

data class FastBetSettingsModel(
    val content: FastBetSettingsModelContent?,
    val bottomSheetOffsets: FastBetSettingsOffsetModel?
)
