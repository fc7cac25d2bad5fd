/*
 * Describes a tier palette as four resource IDs and resolves them through ContextCompat.
 * getStartColor and getEndColor turn the color IDs into color ints via getColor, while
 * getBackground and getAlphaBackground load the drawables, which ContextCompat may return as null.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

interface ILoyaltyProgramColor {
    val startColorResID: Int
    val endColorResID: Int
    val backgroundGradientResID: Int
    val backgroundAlphaGradientResID: Int

    fun getColor(context: Context, resID: Int) = ContextCompat.getColor(context, resID)
    fun getStartColor(context: Context) = getColor(context, startColorResID)
    fun getEndColor(context: Context) = getColor(context, endColorResID)
    fun getBackground(context: Context) = ContextCompat.getDrawable(context, backgroundGradientResID)
    fun getAlphaBackground(context: Context) = ContextCompat.getDrawable(context, backgroundAlphaGradientResID)
}
