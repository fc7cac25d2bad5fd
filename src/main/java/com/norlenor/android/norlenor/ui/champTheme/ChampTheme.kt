/*
 * Describes a championship header colour scheme as colour and drawable resource ids, plus a
 * background drawable chosen per sport. The default methods resolve those colour ids to packed
 * colour ints through ContextCompat. They also derive a single background colour from whatever
 * drawable the implementation returns, so callers can use either the drawable or a flat colour.
 */
package com.norlenor.android.norlenor.ui.champTheme

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build

import androidx.core.content.ContextCompat

interface ChampTheme {
    val championshipTitleColorResId: Int
    val counterTextColorResId: Int
    val championshipImageTintColorResId: Int
    val expandCollapseArrowImageColorResId: Int
    val counterBackgroundResource: Int
    val freeBetIconTintColor: Int

    /**
     * Each implementation decides whether sportId matters, and the type of drawable returned
     * decides what getBackgroundColor can report.
     */
    fun getBackgroundDrawable(context: Context, sportId: Long): Drawable?

    fun getBackgroundColor(context: Context, sportId: Long): Int? {
        // Example: a ColorDrawable yields its colour; a GradientDrawable yields its first colour
        // on API 24 and later, but null below that or when it has no colours; a null or any other
        // drawable yields null.
        return when (val backgroundDrawable = getBackgroundDrawable(context, sportId)) {
            is GradientDrawable -> {
                // GradientDrawable.getColors() is available from API 24 only
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    backgroundDrawable.colors?.firstOrNull()
                else null
            }
            is ColorDrawable -> backgroundDrawable.color
            else -> null
        }
    }

    fun getChampionshipTitleColor(context: Context) =
        getColor(context, championshipTitleColorResId)

    fun getChampionshipImageTintColor(context: Context) =
        getColor(context, championshipImageTintColorResId)

    fun getExpandCollapseArrowImageColor(context: Context) =
        getColor(context, expandCollapseArrowImageColorResId)

    fun getCounterTextColor(context: Context) =
        getColor(context, counterTextColorResId)

    /**
     * freeBetIconTintColor is passed as a resource id, just like the other id fields.
     */
    fun getFreeBetColor(context: Context) =
        getColor(context, freeBetIconTintColor)

    /**
     * Throws if colorResId is not a valid colour resource in the given context.
     */
    private fun getColor(context: Context, colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

}
