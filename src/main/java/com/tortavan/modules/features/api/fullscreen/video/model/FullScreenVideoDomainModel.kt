/*
 * Holds two integer heights, one for the toolbar and one for the screen, in a data class that
 * compares by value.
 */
package com.tortavan.modules.features.api.fullscreen.video.model

data class FullScreenVideoDomainModel(
    val toolbarHeight: Int,
    val screenHeight: Int
)
