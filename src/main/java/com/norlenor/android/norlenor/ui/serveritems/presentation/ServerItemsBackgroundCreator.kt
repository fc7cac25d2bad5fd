/*
 * Builds GradientDrawable backgrounds whose corners are rounded by a radius given in dp. The
 * Radius value chooses whether the top corners, the bottom corners, all corners or no corners are
 * rounded.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation

import android.graphics.drawable.GradientDrawable

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel.CellItem.Radius

import com.norlenor.android.norlenor.base.utils.DimensionUtil

data object ServerItemsBackgroundCreator {

    private const val radiusNumber = 8
    private const val noRadius = 0f

    fun createBackgroundWithRadius(
        radius: Radius,
        dp: Int
    ): GradientDrawable =
        GradientDrawable().apply {
            val px = DimensionUtil.dpToPx(dp).toFloat()
            // cornerRadii takes eight floats, an x and y pair per corner in the order top-left,
            // top-right, bottom-right, bottom-left. Top therefore fills the first four entries, so
            // a dp that converts to 24 px gives 24f on the top corners and 0f on the bottom ones.
            cornerRadii = when (radius) {
                // radiusNumber matches the eight entries that cornerRadii expects, and all zeros
                // give square corners.
                Radius.NoRadius -> FloatArray(radiusNumber) {
                    noRadius
                }
                Radius.Top -> floatArrayOf(px, px, px, px, noRadius, noRadius, noRadius, noRadius)
                Radius.Bottom -> floatArrayOf(noRadius, noRadius, noRadius, noRadius, px, px, px, px)
                Radius.ALL -> floatArrayOf(px, px, px, px, px, px, px, px)
            }
        }
}
