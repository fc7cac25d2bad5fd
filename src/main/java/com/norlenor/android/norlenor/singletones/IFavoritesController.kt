/*
 * Describes the favorites store that FavoritesController implements. It covers read, add, remove
 * and membership checks for line and live event ids, the same for championship ids, and a load and
 * save pair for persistence.
 */
package com.norlenor.android.norlenor.singletones

interface IFavoritesController {

    fun getLineFavorites(): List<Long>
    fun getLiveBetFavorites(): List<Long>

    fun getLineFavoritesStr(): String
    fun getLiveBetFavoritesStr(): String


    fun addLineFavorites(item: Long)
    fun addLiveBetFavorites(item: Long)
    fun removeLineFavorites(item: Long)
    fun removeLiveBetFavorites(item: Long)

    fun containsInLine(item: Long): Boolean
    fun containsInLive(item: Long): Boolean

    fun getLineFavoritesSize(): Int
    fun getLiveBetFavoritesSize(): Int

    fun getLineChampionshipFavorites(): List<Long>
    fun getLiveBetChampionshipFavorites(): List<Long>

    //add line/live championship
    fun addLineChampionshipFavorites(item: Long)
    fun addLiveBetChampionshipFavorites(item: Long)
    /**
     * Listed among the championship adds, but takes an event id for the live list.
     */
    fun addLiveBetFavoritesFromLine(item: Long)

    //remove line/live championship
    fun removeLiveBetChampionshipFavorites(item: Long)
    fun removeLineChampionshipFavorites(item: Long)

    //getters
    fun containsChampionshipInLine(item: Long): Boolean
    fun containsChampionshipInLive(item: Long): Boolean
    fun loadInstance()
    fun saveInstance()
}
