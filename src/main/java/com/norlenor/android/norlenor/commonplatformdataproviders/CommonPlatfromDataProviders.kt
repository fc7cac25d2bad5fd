package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.cart.getCompositeBetId
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType

/** Adds the championship and each of its events to the line favorites. */
val addLineChampionshipToFavorites: (Int, List<Int>) -> Unit = { championshipId, eventIds ->
    FavoritesController.addLineChampionshipFavorites(championshipId)
    eventIds.forEach { eventId ->
        FavoritesController.addLineFavorites(eventId)
    }
}

/**
 * Adds only the event; its championship is not marked as a favorite, unlike
 * addLineChampionshipToFavorites.
 */
val addLineEventToFavorites: (Int) -> Unit = { eventId ->
    FavoritesController.addLineFavorites(eventId)
}

/** Adds the championship and each of its events to the live favorites. */
val addLiveChampionshipToFavorites: (Int, List<Int>) -> Unit = { championshipId, eventIds ->
    FavoritesController.addLiveBetChampionshipFavorites(championshipId)
    eventIds.forEach { eventId ->
        FavoritesController.addLiveBetFavorites(eventId)
    }
}

/**
 * Adds only the event; its championship is not marked as a favorite, unlike
 * addLiveChampionshipToFavorites.
 */
val addLiveEventToFavorites: (Int) -> Unit = { eventId ->
    FavoritesController.addLiveBetFavorites(eventId)
}

/** Stores the template id in the favourite templates of the given sport. */
val addOutcomeGroupToFavourite: (String, Int) -> Unit = { templateId, sportId ->
    val favouriteTemplatesWithSports = LoginController.favouriteTemplatesWithSports ?: HashMap()
    val templates = favouriteTemplatesWithSports[sportId.toString()] ?: mutableSetOf()
    templates.add(templateId)
    favouriteTemplatesWithSports[sportId.toString()] = templates
    LoginController.favouriteTemplatesWithSports = favouriteTemplatesWithSports
}

/**
 * The when is exhaustive over ApplicationEventColorTheme, so a new enum value will not compile
 * until it is mapped here.
 */
val appEventThemeProvider: () -> AppEventTheme = {
    when (LoginController.colorThemeEvent) {
        ApplicationEventColorTheme.DEFAULT -> AppEventTheme.Default
        ApplicationEventColorTheme.COLORED -> AppEventTheme.Colored
    }
}

/**
 * System and explicit variants collapse to the same theme, so AppTheme cannot tell whether the
 * user chose to follow the system setting.
 */
val appThemeProvider: () -> AppTheme = {
    when (LoginController.colorTheme) {

        ApplicationColorTheme.SYSTEM_LIGHT,
        ApplicationColorTheme.LIGHT
        -> AppTheme.LIGHT

        ApplicationColorTheme.SYSTEM_DARK,
        ApplicationColorTheme.DARK
        -> AppTheme.DARK
    }
}

/**
 * Falls back to DEFAULT_ZONE_OFFSET_POSITION when no offset is stored, and to
 * AppTimeZone.PlusThree when the stored position is outside AppTimeZone.entries, so an
 * out-of-range index never throws.
 */
val appTimeZoneProvider: () -> AppTimeZone = {
    AppTimeZone.entries.getOrNull(
        LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION
    ) ?: AppTimeZone.PlusThree
}

/** Whether the bet in the basket for the event is exactly this bet. */
val betAddedToFastBetProvider: (BetId) -> Boolean = { betId ->
    val currentBetId = BasketController.fullBasket?.get(betId.idEvent.eventId)?.getCompositeBetId()
    val compositeBetId = CompositeBetId(
        betId.idEvent.eventId,
        betId.ps,
        betId.lvt ?: betId.lv,
    )

    currentBetId?.let { it == compositeBetId } ?: false
}

/**
 * An absent basket counts as zero bets rather than failing.
 */
val betInCartCountProvider: () -> Int = {
    BasketController.fullBasket?.size ?: 0
}

/**
 * Counts bets still being added, which are tracked apart from the full basket and so are not
 * included in betInCartCountProvider.
 */
val betInProgressCountProvider: () -> Int = {
    BasketController.inProgressAddBets.size
}

val eventsDisplayingTypeProvider: () -> EventsDisplayingType = {
    when (LoginController.eventViewType) {
        // A missing view type (null) is shown as a table, the same as an explicit TABLE choice.
        ApplicationEventViewType.TABLE,
        null -> EventsDisplayingType.TABLE

        ApplicationEventViewType.LIST -> EventsDisplayingType.LIST
    }
}

val getLineFavoritesCount: () -> Int = {
    FavoritesController.getLineFavoritesSize()
}

val getLiveFavoritesCount: () -> Int = {
    FavoritesController.getLiveBetFavoritesSize()
}

val getNow: () -> Long = {
    TimeCheckFragmentPresenter.getTimeStamp()
}

val isAuthorized: () -> Boolean = {
    LoginController.isAuthorized()
}

/**
 * Event numbers stay hidden until the user has stored a preference.
 */
val isBetNumberProvider: () -> Boolean = {
    LoginController.showEventNum ?: false
}

val isChampionshipContainsInLineFavorites: (Int) -> Boolean = { championshipId ->
    FavoritesController.containsChampionshipInLine(championshipId)
}

val isChampionshipContainsInLiveFavorites: (Int) -> Boolean = { championshipId ->
    FavoritesController.containsChampionshipInLive(championshipId)
}
