/*
 * Holds toolbar and screen heights as integers for bottom sheet offsets.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class MakeFastBetBottomSheetOffsetsModel(
    val toolbarHeight: Int,
    val screenHeight: Int
)
