/*
 * Callback that receives the favourite bet the user picked.
 */
package redesign.betslip.adapters

import redesign.betslip.entity.FavouriteBetEntity

interface IFavouriteBetSelectedListener {
    fun onFavouriteBetSelected(favouriteBet: FavouriteBetEntity)
}
