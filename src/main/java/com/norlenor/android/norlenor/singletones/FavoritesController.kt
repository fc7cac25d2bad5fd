package com.norlenor.android.norlenor.singletones

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.ui.favorites.FAVORITE_TYPE
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

object FavoritesController : IFavoritesController {

    const val EXTRA_LINE_FAVORITES = "LINE_FAVORITES"
    const val EXTRA_LIVE_BET_FAVORITES = "LIVE_BET_FAVORITES"
    const val EXTRA_LIVE_BET_CHAMPIONSHIP_FAVORITES = "LIVE_BET_CHAMPIONSHIP_FAVORITES"
    const val EXTRA_LINE_CHAMPIONSHIP_FAVORITES = "LINE_CHAMPIONSHIP_FAVORITES"

    private var lineFavorites: ArrayList<Long> = arrayListOf()
    private var liveBetFavorites: ArrayList<Long> = arrayListOf()

    private var liveBetChampionshipFavorites: HashSet<Long> = hashSetOf()
    private var lineChampionshipFavorites: HashSet<Long> = hashSetOf()


    private val listeners = ArrayList<FavoriteListener>()
    fun addListener(listener: FavoriteListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FavoriteListener) {
        listeners.remove(listener)
    }

    override fun getLineFavorites(): List<Long> = lineFavorites

    override fun getLiveBetFavorites(): List<Long> = liveBetFavorites

    override fun getLineFavoritesStr(): String {
        var str = ""
        lineFavorites.forEach {
            str += "_$it"
        }
        return str.trim()
    }

    override fun getLiveBetFavoritesStr(): String {
        var str = ""
        liveBetFavorites.forEach {
            str += "_$it"
        }
        return str.trim()
    }

    override
    fun addLineFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_add", Bundle().apply {
            putString("event_id", item.toString())
            putString("type", "line")
        })
        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
        LogTag.FAVORITE_UPDATE, "addLineFavorites : ${item}"))

        FavoritesFragment. lastChecked = FAVORITE_TYPE.LINE

        if (!lineFavorites.contains(item))
            lineFavorites.add(item)
        listeners.forEach { it.favoriteIsUpdated() }
    }

    override
    fun addLiveBetFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_add", Bundle().apply {
            putString("event_id", item.toString())
            putString("type", "live")
        })

        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "addLiveBetFavorites : ${item}"))

        FavoritesFragment.lastChecked = FAVORITE_TYPE.LIVE

        if (!liveBetFavorites.contains(item))
            liveBetFavorites.add(item)
        listeners.forEach { it.favoriteIsUpdated() }
    }

    override fun addLiveBetFavoritesFromLine(item: Long) {
        if (!liveBetFavorites.contains(item))
            liveBetFavorites.add(item)
        listeners.forEach { it.favoriteIsUpdated(true) }
    }

    override fun removeLiveBetFavorites(item: Long) {

        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_remove", Bundle().apply {
            putString("event_id", item.toString())
            putString("type", "live")
        })
        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "removeLiveBetFavorites : ${item}"))

        var index = -1
        liveBetFavorites.forEachIndexed { id, event ->
            if(index == -1 && event == item)
                index = id
        }
        if(index != -1)
            liveBetFavorites.removeAt(index)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    override fun removeLineFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_remove", Bundle().apply {
            putString("event_id", item.toString())
            putString("type", "line")
        })

        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "removeLineFavorites : ${item}"))

        var index = -1
        lineFavorites.forEachIndexed { id, event ->
            if(index == -1 && event == item)
                index = id
        }
        if(index != -1)
            lineFavorites.removeAt(index)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    /**
     * Favorite event ids the server last reported with no known line or live status; the periodic
     * favorites update sends them with the live ids.
     */
    val eventsIdsWithUnknownStatus = HashSet<Long>()

    /** The favorites update keeps only the line events the server still reports. */
    fun replaceLineFavoritesEvents(ids: ArrayList<Long>) {
        lineFavorites = ids
        listeners.forEach { it.favoriteIsUpdated() }
    }

    /** The favorites update keeps only the live events the server still reports. */
    fun replaceLiveBetFavoritesEvents(ids: ArrayList<Long>) {
        liveBetFavorites = ids
        listeners.forEach { it.favoriteIsUpdated() }
    }

    fun replaceAllEventsIdsWithUnknownStatus(ids: List<Long>) {
        eventsIdsWithUnknownStatus.clear()
        eventsIdsWithUnknownStatus.addAll(ids)
    }

    override fun containsInLine(item: Long) = lineFavorites.contains(item)

    override fun containsInLive(item: Long) = liveBetFavorites.contains(item)

    override fun getLineFavoritesSize(): Int {
        return lineFavorites.size
    }

    override fun getLiveBetFavoritesSize(): Int {
        return liveBetFavorites.size
    }

    /*
    championship_favorites
     */
    override fun getLineChampionshipFavorites(): List<Long> {
        return lineChampionshipFavorites.toList()
    }

    override fun getLiveBetChampionshipFavorites(): List<Long> {
        return liveBetChampionshipFavorites.toList()
    }

    //add line/live championship
    override fun addLineChampionshipFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_add", Bundle().apply {
            putString("champ_id", item.toString())
            putString("type", "line")
        })

        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "addLineChampionshipFavorites : ${item}"))

        FavoritesFragment.lastChecked = FAVORITE_TYPE.LINE

        lineChampionshipFavorites.add(item)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    override fun addLiveBetChampionshipFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_add", Bundle().apply {
            putString("champ_id", item.toString())
            putString("type", "live")
        })
        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "addLiveBetChampionshipFavorites : ${item}"))

        FavoritesFragment.lastChecked = FAVORITE_TYPE.LIVE

        liveBetChampionshipFavorites.add(item)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    //remove line/live championship

    override fun removeLiveBetChampionshipFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_remove", Bundle().apply {
            putString("champ_id", item.toString())
            putString("type", "live")
        })
        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "removeLiveBetChampionshipFavorites : ${item}"))

        liveBetChampionshipFavorites.remove(item)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    override fun removeLineChampionshipFavorites(item: Long) {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("favorite_remove", Bundle().apply {
            putString("champ_id", item.toString())
            putString("type", "line")
        })

        AppLogger.log(AppLogObject(LoggerType.ADD_TO_FAVORITE_TYPE,
            LogTag.FAVORITE_UPDATE, "removeLineChampionshipFavorites : ${item}"))

        lineChampionshipFavorites.remove(item)

        listeners.forEach { it.favoriteIsUpdated() }
    }

    //getters
    override fun containsChampionshipInLine(item: Long) = lineChampionshipFavorites.contains(item)

    override fun containsChampionshipInLive(item: Long) = liveBetChampionshipFavorites.contains(item)


    /*
    Load/save funs
     */
    override fun loadInstance() {
        lineFavorites = arrayListOf<Long>().apply {
            addAll(Prefs.load(EXTRA_LINE_FAVORITES, ArrayList::class.java)?.map {
                (it as Number).toLong()
            } ?: arrayListOf())
        }
        liveBetFavorites = arrayListOf<Long>().apply {
            addAll(Prefs.load(EXTRA_LIVE_BET_FAVORITES, ArrayList::class.java)?.map {
                (it as Number).toLong()
            } ?: arrayListOf())
        }

        liveBetChampionshipFavorites = hashSetOf<Long>().apply {
            addAll(Prefs.load(EXTRA_LIVE_BET_CHAMPIONSHIP_FAVORITES, HashSet::class.java)?.map {
                (it as Number).toLong()
            } ?: arrayListOf())
        }
        lineChampionshipFavorites = hashSetOf<Long>().apply {
            addAll(Prefs.load(EXTRA_LINE_CHAMPIONSHIP_FAVORITES, HashSet::class.java)?.map {
                (it as Number).toLong()
            } ?: arrayListOf())
        }
    }

    override fun saveInstance() {
        Prefs.save(
            EXTRA_LINE_FAVORITES,
            lineFavorites
        )
        Prefs.save(
            EXTRA_LIVE_BET_FAVORITES,
            liveBetFavorites
        )
        Prefs.save(
            EXTRA_LIVE_BET_CHAMPIONSHIP_FAVORITES,
            liveBetChampionshipFavorites
        )
        Prefs.save(
            EXTRA_LINE_CHAMPIONSHIP_FAVORITES,
            lineChampionshipFavorites
        )
    }

}
