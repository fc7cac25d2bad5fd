/*
 * Gives a sport row its selected or unselected look: the checked state, the counter text colour
 * and the highlight behind the row. Both branches set all three properties, so a recycled row
 * never keeps the styling of a previous item.
 */
@file:JvmName("SportDelegateKt")

package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.R

internal fun changeCheck(holder: SportDelegateHolder, checked: Boolean) {
    if (checked) {
        holder.checkChoice.isChecked = true
        holder.checkChoice.setTextColor(holder.checkChoice.context.resources.getColor(R.color.app_theme_checked_checkbox))
        holder.clickEventColor.setBackgroundResource(R.color.app_theme_checked_sport_color)
    } else {
        holder.checkChoice.isChecked = false
        holder.checkChoice.setTextColor(holder.checkChoice.context.resources.getColor(R.color.app_theme_color_gray_text))
        holder.clickEventColor.setBackgroundResource(android.R.color.transparent)
    }
}
