/*
 * Applies the checked or unchecked look to a championship row: the checkbox state, its text color
 * and the row's highlight background.
 */
@file:JvmName("LineChampsDelegateKt")

package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.R

/**
 * Sets all three parts together, so a reused holder keeps none of the look from its previous row.
 */
fun changeCheck(holder : LineChampsDelegateHolder, isChecked : Boolean){
    if (isChecked) {
        holder.checkChoice.isChecked = true
        holder.checkChoice.setTextColor(holder.checkChoice.context.resources.getColor(R.color.app_theme_checked_checkbox))
        holder.clickEventColor.setBackgroundResource(R.color.app_theme_checked_sport_color)
    } else {
        holder.checkChoice.isChecked = false
        holder.checkChoice.setTextColor(holder.checkChoice.context.resources.getColor(R.color.app_theme_color_gray_text))
        holder.clickEventColor.setBackgroundResource(android.R.color.transparent)
    }
}
