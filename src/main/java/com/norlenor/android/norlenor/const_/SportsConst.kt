package com.norlenor.android.norlenor.const_

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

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

fun getSportsIcons(id: Int, context: Context, type_ch: Long? = null): Int = id.getSportsIcons(context, type_ch)

fun Int.getSportsGraphicSmallIcons(context: Context): Int =
    context.resources.getIdentifier(
        "$sportGraphicSmallImagePrefix$this",
        "drawable",
        context.packageName
    )

fun getSportsGraphicSmallIcons(id: Int, context: Context): Int = id.getSportsGraphicSmallIcons(context)

fun Int.getWhiteSportsIcons(context: Context, type_ch: Long? = null): Int =
    context.resources.getIdentifier(
        sportPrefix + this + if (type_ch != null) "_$type_ch" else "",
        "drawable",
        context.packageName
    )

fun getWhiteSportsIcons(id: Int, context: Context, type_ch: Long? = null): Int =
    id.getWhiteSportsIcons(context, type_ch)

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

fun getSportColor(id: Int): Int = id.getSportColor()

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

fun getSportColorLightWithDarkTheme(id: Int, theme: ApplicationColorTheme? = LoginController.colorTheme): Int =
    id.getSportColorLightWithDarkTheme(theme)

/**
 * Sport colors by sport id (ARGB), per theme; a sport not listed takes the fallback of the helpers
 * above.
 */
val sportsColor: HashMap<Int, Long> = hashMapOf(
    1 to 0xff2e7d32, 2 to 0xff9e9d24, 3 to 0xffe65100, 5 to 0xff6d4c41,
    7 to 0xff1565c0, 8 to 0xffc62828, 12 to 0xfff9a825, 46 to 0xff00838f, 49 to 0xff6a1b9a
)
val ligthThemeSportColor: HashMap<Int, Long> = hashMapOf(
    1 to 0xff43a047, 2 to 0xffc0ca33, 3 to 0xfffb8c00, 5 to 0xff8d6e63,
    7 to 0xff1e88e5, 8 to 0xffe53935, 12 to 0xfffdd835, 46 to 0xff00acc1, 49 to 0xff8e24aa
)
val darkThemeSportColor: HashMap<Int, Long> = hashMapOf(
    1 to 0xff1b5e20, 2 to 0xff827717, 3 to 0xffbf360c, 5 to 0xff4e342e,
    7 to 0xff0d47a1, 8 to 0xffb71c1c, 12 to 0xfff57f17, 46 to 0xff006064, 49 to 0xff4a148c
)
val blackSportColor: HashMap<Int, Long> = hashMapOf(
    1 to 0xff10381a, 2 to 0xff3a3a10, 3 to 0xff4a1f05, 5 to 0xff2e211c,
    7 to 0xff0a2a5c, 8 to 0xff5c0f0f, 12 to 0xff5c3f05, 46 to 0xff063a3e, 49 to 0xff2e0b45
)

/**
 * The scoreboard background of a sport: its color fading to its dark color, top to bottom.
 */
fun getSportScoreboardGradientDrawable(sportID: Long?, context: Context): Drawable? {
    val sport = sportID?.toInt() ?: return null
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(sport.getSportColor(), sport.getBlackSportColor())
    )
}
