/*
 * Styles a championship header row from a ChampTheme. applyThemeToBinding, or the binding
 * extension that wraps it, sets the row background, sport icon, title and expand arrow, each
 * colored by the theme. A null sportId is looked up as sport 1 everywhere. getSportImageColor and
 * setBackgroundThemeColor offer the same theme lookups outside the binding.
 */
package com.norlenor.android.norlenor.ui.champTheme

import android.content.Context
import android.view.View

import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.databinding.NewTableListTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity

/**
 * Copies the entity's name, sport id, icon and expanded flag into applyThemeToBinding, with this
 * binding as the target.
 */
fun NewTableListTypeChampionshipHeaderItemBinding.applyThemeToUiLiveResultsChampionshipEntity(
    item: UiLiveResultsChampionshipEntity,
    champTheme: ChampTheme
) {
    applyThemeToBinding(
        champTheme = champTheme,
        binding = this,
        titleText = item.champName,
        sportId = item.sportId,
        sportImageResId = item.sportIcon,
        isExpanded = item.isExpanded
    )
}

fun applyThemeToBinding(
    champTheme: ChampTheme,
    binding: NewTableListTypeChampionshipHeaderItemBinding,
    titleText: String,
    sportId: Long?,
    sportImageResId: Int,
    isExpanded: Boolean
) {
    setupBackground(champTheme, binding, sportId)
    setupSportImage(champTheme, binding, sportImageResId)
    setupTitle(champTheme, binding, titleText)
    // Expanded rows show the "less" icon and collapsed rows the "more" icon, and both then get the
    // theme's arrow tint.
    setupExpandedButton(champTheme, binding, if (isExpanded) R.drawable.ic_expanded_bet_less_white else R.drawable.ic_expanded_bet_more_white)
}

/**
 * Dark app themes always use the theme's image tint. Light-family themes use it only for DEFAULT
 * event coloring, and COLORED uses the sport's background color instead. For example, LIGHT with
 * COLORED and a null sportId returns getBackgroundColor(context, 1L).
 */
fun getSportImageColor(
    context: Context,
    appTheme: ApplicationColorTheme,
    appEventTheme: ApplicationEventColorTheme,
    champTheme: ChampTheme,
    sportId: Long?
): Int? {
    return when (appTheme) {
        ApplicationColorTheme.SYSTEM_DARK, ApplicationColorTheme.DARK -> {
            champTheme.getChampionshipImageTintColor(context)
        }
        ApplicationColorTheme.SYSTEM_LIGHT, ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> {
            when (appEventTheme) {
                ApplicationEventColorTheme.DEFAULT -> {
                    champTheme.getChampionshipImageTintColor(context)
                }
                ApplicationEventColorTheme.COLORED -> {
                    champTheme.getBackgroundColor(context, sportId ?: 1L)
                }
            }
        }
    }
}

private fun setupBackground(
    champTheme: ChampTheme,
    binding: NewTableListTypeChampionshipHeaderItemBinding,
    sportId: Long?
) {
    val context = binding.root.context
    // The background is replaced only when the theme yields a drawable. On null, the root keeps
    // whatever background it already had.
    champTheme.getBackgroundDrawable(context, sportId ?: 1L)?.let { backgroundDrawable ->
        binding.root.background = backgroundDrawable
    }
}

/**
 * Loads the given icon into ivChampionShip and tints it with the theme's championship image color,
 * which does not depend on the sport.
 */
private fun setupSportImage(
    champTheme: ChampTheme,
    binding: NewTableListTypeChampionshipHeaderItemBinding,
    imageResId: Int
) {
    val context = binding.getContext()

    // Set drawable
    binding.ivChampionShip.setImageResource(imageResId)

    // Set color tint
    binding.ivChampionShip.setColorFilter(
        champTheme.getChampionshipImageTintColor(context)
    )
}

/**
 * Writes the title and colors it with the theme's title color, taken from the text view's own
 * context.
 */
private fun setupTitle(
    champTheme: ChampTheme,
    binding: NewTableListTypeChampionshipHeaderItemBinding,
    titleText: String
) {
    val context = binding.tvChampionShip.context

    // Set text
    binding.tvChampionShip.setText(titleText)

    // Set text color
    binding.tvChampionShip.setTextColor(
        champTheme.getChampionshipTitleColor(context)
    )
}

/**
 * Same pattern as setupSportImage, but for ivExpand, tinted with the theme's expand/collapse arrow
 * color.
 */
private fun setupExpandedButton(
    champTheme: ChampTheme,
    binding: NewTableListTypeChampionshipHeaderItemBinding,
    imageResId: Int
) {
    val context = binding.getContext()

    // Set drawable
    binding.ivExpand.setImageResource(imageResId)

    // Set color tint
    binding.ivExpand.setColorFilter(
        champTheme.getExpandCollapseArrowImageColor(context)
    )
}

/**
 * Метод для установки цвета фона из темы
 */
fun View.setBackgroundThemeColor(champTheme: ChampTheme, sportId: Long?): Unit? {
    // Returns null and leaves the background untouched when the theme has no color for the sport.
    // A null sportId is looked up as 1.
    val color = champTheme.getBackgroundColor(context, sportId ?: 1L)
    return color?.let {
        setBackgroundColor(it)
    }
}
