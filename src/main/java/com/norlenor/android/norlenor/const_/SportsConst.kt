package com.norlenor.android.norlenor.const_

import android.content.Context

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.singletones.LoginController

const val redesignSportPrefix = "ic_sport_"
const val sportPrefix = "ic_sport_white_"
const val sportGrayPrefix = "ic_sport_gray_"
const val redesignSportImagePrefix = "ic_sport_image_"
const val redesignSportImageEventPrefix = "ic_event_sport_"
const val sportGraphicSmallImagePrefix = "ic_graphic_small_icon_"

/**
 * Only these sport ids get their own event image in getEventSportsImageIcon. Order does not matter
 * for that membership check.
 */
val gridSportsId = arrayListOf(49, 5, 7, 1, 46, 2, 12)


/**
 * Builds a drawable name such as "ic_sport_7", or "ic_sport_7_3" when type_ch is 3. getIdentifier
 * returns 0 when no drawable has that name, so callers must handle 0.
 */
fun Int.getSportsIcons(context: Context, type_ch: Long? = null): Int =
    context.resources.getIdentifier(
        redesignSportPrefix + this + if (type_ch != null) "_$type_ch" else "",
        "drawable",
        context.packageName
    )

fun Int.getSportsGraphicSmallIcons(context: Context): Int =
    context.resources.getIdentifier(
        "$sportGraphicSmallImagePrefix$this",
        "drawable",
        context.packageName
    )

fun Int.getWhiteSportsIcons(context: Context, type_ch: Long? = null): Int =
    context.resources.getIdentifier(
        sportPrefix + this + if (type_ch != null) "_$type_ch" else "",
        "drawable",
        context.packageName
    )

fun Int.getGraySportsIcons(context: Context, type_ch: Long? = null): Int =
    context.resources.getIdentifier(
        sportGrayPrefix + this + if (type_ch != null) "_$type_ch" else "",
        "drawable",
        context.packageName
    )

fun Int.getSportsImageIcon(context: Context, type_ch: Long? = null): Int =
    context.resources.getIdentifier(
        redesignSportImagePrefix + this + if (type_ch != null) "_$type_ch" else "",
        "drawable",
        context.packageName
    )

// sports outside gridSportsId fall back to the generic event icon
fun Int.getEventSportsImageIcon(context: Context, type_ch: Long? = null): Int =
    if (this in gridSportsId)
        /**
         * Resolves names like "ic_event_sport_5", or "ic_event_sport_5_2" when type_ch is 2.
         */
        context.resources.getIdentifier(
            redesignSportImageEventPrefix + this + if (type_ch != null) "_$type_ch" else "",
            "drawable", context.packageName
        )
    else context.resources.getIdentifier("ic_event_sport_0", "drawable", context.packageName)

/**
 * theme defaults to LoginController.colorTheme at call time. A null or unlisted theme uses
 * sportsColor, and a sport without a color entry yields 1.
 */
fun Int.getSportColor(theme: ApplicationColorTheme? = LoginController.colorTheme): Int {
    return when (theme) {
        ApplicationColorTheme.MULTI -> ligthThemeSportColor[this]?.toInt() ?: 1
        ApplicationColorTheme.DARK -> darkThemeSportColor[this]?.toInt() ?: 1
        else -> sportsColor[this]?.toInt() ?: 1
    }
}

/**
 * In the dark theme every sport gets the same fixed color. Otherwise a sport missing from
 * blackSportColor yields 0.
 */
fun Int.getBlackSportColor(theme: ApplicationColorTheme? = LoginController.colorTheme): Int {
    return when (theme) {
        ApplicationColorTheme.DARK -> 0xff2c2c2c.toInt()
        else -> blackSportColor[this]?.toInt() ?: 0
    }
}

/**
 * In the dark theme every sport gets one fixed color. Other themes use sportsColor and fall back
 * to 1.
 */
fun Int.getSportColorWithDarkTheme(theme: ApplicationColorTheme? = LoginController.colorTheme): Int {
    return when (theme) {
        ApplicationColorTheme.DARK -> 0xff222222.toInt()
        else -> sportsColor[this]?.toInt() ?: 1
    }
}

/**
 * Same as getSportColorWithDarkTheme, but with a different fixed dark-theme color.
 */
fun Int.getSportColorLightWithDarkTheme(theme: ApplicationColorTheme? = LoginController.colorTheme): Int {
    return when (theme) {
        ApplicationColorTheme.DARK -> 0xff313131.toInt()
        else -> sportsColor[this]?.toInt() ?: 1
    }
}
