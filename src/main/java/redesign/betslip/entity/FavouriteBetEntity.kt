/*
 * Holds a name, an optional drawable id and the fast-sum choice it selects.
 */
package redesign.betslip.entity

import androidx.annotation.DrawableRes

data class FavouriteBetEntity(
    val name: String,
    @DrawableRes val icon: Int?,
    val type: FastSumTypeUiEntity
)
