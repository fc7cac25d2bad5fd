/*
 * Turns a championship record, from either a network ChampionshipResponse or a ChampionshipUIE,
 * into a header model ready for binding. Its colors and icon are resolved once, at creation,
 * against LoginController.colorTheme. Both create overloads gather each value through private
 * helpers and pass them to the private constructor, so the companion is the only way to get an
 * instance. A missing sport id is kept as null in the model but replaced by 1 for the color and
 * icon lookups.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.uientities

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.testkmmapp.ui.ChampionshipUIE

/**
 * Immutable, and equality covers every field, so two entries that differ only in isExpanded or in
 * a theme-dependent color are not equal.
 */
class UiLiveResultsChampionshipEntity private constructor(
    val champId: Long?,
    val sportId: Long?,
    val champName: String,
    val textColor: Int,
    val backgroundColor: Int,
    val sportIcon: Int,
    val isExpanded: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UiLiveResultsChampionshipEntity
        if (champId != other.champId) return false
        if (sportId != other.sportId) return false
        if (champName != other.champName) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (sportIcon != other.sportIcon) return false
        if (isExpanded != other.isExpanded) return false

        return true
    }

    /**
     * Combines the same seven fields as equals with the usual 31 multiplier and uses 0 for a null
     * id, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = champId?.hashCode() ?: 0
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + champName.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        result = 31 * result + sportIcon
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    companion object {
        /**
         * For example, a response with id_sp null and name_ch null yields sportId null, champName
         * "-", and the background and icon of sport 1.
         */
        fun create(context: Context, championshipResponse: ChampionshipResponse, isExpanded: Boolean): UiLiveResultsChampionshipEntity {
            val champId: Long? = getChampId(championshipResponse)
            val sportId: Long? = getSportId(championshipResponse)
            val champName: String = getChampionshipName(championshipResponse)
            val textColor: Int = getTextColor(context)
            // The Long id is narrowed with toInt because the color and icon lookups take an Int.
            val backgroundColor: Int = getBackgroundColor(sportId?.toInt() ?: 1)
            val sportIcon: Int = getSportIcon(context, sportId?.toInt() ?: 1, championshipResponse.type_ch)

            return UiLiveResultsChampionshipEntity(champId, sportId, champName, textColor, backgroundColor, sportIcon, isExpanded)
        }

        /**
         * Builds the entry the same way from a ChampionshipUIE, except that a missing name becomes
         * an empty string rather than "-". Here id_sp serves directly as the Int lookup key.
         */
        fun create(context: Context, championshipResponse: ChampionshipUIE, isExpanded: Boolean): UiLiveResultsChampionshipEntity {
            val champId: Long? = championshipResponse.id_ch?.toLong()
            val sportId: Long? = championshipResponse.id_sp?.toLong()
            val champName: String = championshipResponse.name_ch ?: ""
            val textColor: Int = getTextColor(context)
            val backgroundColor: Int = getBackgroundColor(championshipResponse.id_sp ?: 1)
            val sportIcon: Int = getSportIcon(context, championshipResponse.id_sp ?: 1, championshipResponse.type_ch)

            return UiLiveResultsChampionshipEntity(champId, sportId, champName, textColor, backgroundColor, sportIcon, isExpanded)
        }

        private fun getChampId(championshipResponse: ChampionshipResponse): Long? = championshipResponse.id_ch

        private fun getSportId(championshipResponse: ChampionshipResponse): Long? = championshipResponse.id_sp

        private fun getChampionshipName(championshipResponse: ChampionshipResponse): String = championshipResponse.name_ch ?: "-"

        /**
         * Dark and system-dark themes read a color resource through the context, so the value
         * follows the resource qualifiers; every other listed theme gets plain white. Because the
         * when is an expression, it must name every theme value to compile.
         */
        private fun getTextColor(context: Context): Int = when (LoginController.colorTheme) {
            ApplicationColorTheme.SYSTEM_DARK, ApplicationColorTheme.DARK -> {
                ContextCompat.getColor(context, R.color.text_black_or_white_color)
            }
            ApplicationColorTheme.SYSTEM_LIGHT, ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> {
                Color.WHITE
            }
        }

        /**
         * Picks the sport palette by theme: the dark themes use the variant for dark backgrounds,
         * and all others use the default sport color.
         */
        private fun getBackgroundColor(sportId: Int) = when (LoginController.colorTheme) {
            ApplicationColorTheme.SYSTEM_DARK, ApplicationColorTheme.DARK -> {
                sportId.getSportColorLightWithDarkTheme()
            }
            ApplicationColorTheme.SYSTEM_LIGHT, ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> {
                sportId.getSportColor()
            }
        }

        /**
         * champType is passed on unchanged and may be null.
         */
        private fun getSportIcon(context: Context, sportId: Int, champType: Long?): Int = sportId.getWhiteSportsIcons(context, champType)
    }
}
