/*
 * Exposes app-wide state from the login, basket and favorites controllers as top-level function
 * values and use-case objects, so shared code can read settings, query or change favorites and
 * check basket contents without calling those controllers. Settings readers turn stored enums,
 * flags or positions into settings-API models, with a fallback where the stored value is null.
 * Favorites subscriptions turn controller updates into flows that begin with the current ids. Two
 * process-wide flags are shared through accessors. Two formatters turn kotlinx date values or
 * epoch-second pairs into threetenbp-formatted text, and return an empty string if anything
 * throws.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.cart.getCompositeBetId
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.pelrora.linever2.data.entity.BetId
import com.norlenor.android.norlenor.const_.VideoConst
import com.norlenor.android.norlenor.singletones.ShortBasketItem
import com.norlenor.android.norlenor.ui.adapterDelegates.VIDEO_TYPE_ALLOW
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.pelrora.favorites.api.domain.usecases.RemoveLineEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.RemoveLiveEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.settings.api.domain.model.KfDisplayType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType

/** Adds the championship and each of its events to the line favorites. */
val addLineChampionshipToFavorites: (Int, List<Int>) -> Unit = { championshipId, eventIds ->
    FavoritesController.addLineChampionshipFavorites(championshipId.toLong())
    eventIds.forEach { eventId ->
        FavoritesController.addLineFavorites(eventId.toLong())
    }
}

/**
 * Single-event counterpart of the championship helper above; the Int id is widened to Long because
 * the controller takes Long ids.
 */
val addLineEventToFavorites: (Int) -> Unit = { eventId ->
    FavoritesController.addLineFavorites(eventId.toLong())
}

/** Adds the championship and each of its events to the live favorites. */
val addLiveChampionshipToFavorites: (Int, List<Int>) -> Unit = { championshipId, eventIds ->
    FavoritesController.addLiveBetChampionshipFavorites(championshipId.toLong())
    eventIds.forEach { eventId ->
        FavoritesController.addLiveBetFavorites(eventId.toLong())
    }
}

/**
 * Live counterpart of addLineEventToFavorites, also widening the id to Long.
 */
val addLiveEventToFavorites: (Int) -> Unit = { eventId ->
    FavoritesController.addLiveBetFavorites(eventId.toLong())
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
 * The when is used as a value, so it must cover every ApplicationEventColorTheme constant; a new
 * constant will not compile until it is mapped here.
 */
val appEventThemeProvider: () -> AppEventTheme = {
    when (LoginController.colorThemeEvent) {
        ApplicationEventColorTheme.DEFAULT -> AppEventTheme.Default
        ApplicationEventColorTheme.COLORED -> AppEventTheme.Colored
    }
}

/**
 * Several stored themes collapse into one model: SINGLE, MULTI and MULTI_BRIGHT all give LIGHT,
 * and only SYSTEM_DARK and DARK give DARK.
 */
val appThemeProvider: () -> AppTheme = {
    when (LoginController.colorTheme) {

        ApplicationColorTheme.SYSTEM_LIGHT,
        ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT
        -> AppTheme.LIGHT

        ApplicationColorTheme.SYSTEM_DARK,
        ApplicationColorTheme.DARK
        -> AppTheme.DARK
    }
}

/**
 * The stored position is an index into AppTimeZone.entries. A null position uses
 * DEFAULT_ZONE_OFFSET_POSITION, and an index outside the list (for example -1, or entries.size)
 * falls back to PlusThree.
 */
val appTimeZoneProvider: () -> AppTimeZone = {
    AppTimeZone.entries.getOrNull(
        LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION
    ) ?: AppTimeZone.PlusThree
}

/** Whether the bet in the basket for the event is exactly this bet. */
val betAddedToFastBetProvider: (BetId) -> Boolean = { betId ->
    val currentBetId = BasketController.fullBasket?.get(betId.idEvent.eventId.toLong())?.getCompositeBetId()
    val compositeBetId = CompositeBetId(
        betId.idEvent.eventId.toLong(),
        betId.ps,
        betId.lvt ?: betId.lv,
    )

    currentBetId?.let { it == compositeBetId } ?: false
}

/**
 * Counts the entries of fullBasket; a null basket counts as 0.
 */
val betInCartCountProvider: () -> Int = {
    BasketController.fullBasket?.size ?: 0
}

/**
 * Counts bets whose add to the basket is still in progress, read from a separate collection from
 * fullBasket.
 */
val betInProgressCountProvider: () -> Int = {
    BasketController.inProgressAddBets.size
}

/**
 * A null view type is treated as TABLE, the same as an explicit TABLE.
 */
val eventsDisplayingTypeProvider: () -> EventsDisplayingType = {
    when (LoginController.eventViewType) {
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

/**
 * Delegates to the presenter's time stamp, so every caller reads the same clock source.
 */
val getNow: () -> Long = {
    TimeCheckFragmentPresenter.getTimeStamp()
}

val isAuthorized: () -> Boolean = {
    LoginController.isAuthorized()
}

/**
 * A null setting counts as not showing event numbers.
 */
val isBetNumberProvider: () -> Boolean = {
    LoginController.showEventNum ?: false
}

/**
 * The Int id is widened to Long for the controller.
 */
val isChampionshipContainsInLineFavorites: (Int) -> Boolean = { championshipId ->
    FavoritesController.containsChampionshipInLine(championshipId.toLong())
}

/**
 * Live counterpart, also widening the id to Long.
 */
val isChampionshipContainsInLiveFavorites: (Int) -> Boolean = { championshipId ->
    FavoritesController.containsChampionshipInLive(championshipId.toLong())
}

// The names below stand for the providers of the same name in CommonPlatfromDataProvidersKt.kt, an
// older copy of this file (not built): each is the object or helper of this package that does it.
val isDebugProvider: () -> Boolean = IsDebugProvider
val isDeveloperUserProvider: () -> Boolean = IsDeveloperUserProvider
val isTestUserProvider: () -> Boolean = IsTestUserProvider
val isUserCanViewVideoProvider: () -> Boolean = IsUserCanViewVideoProvider
val isFastBetEnabledProvider: () -> Boolean = IsFastBetEnabledProvider
val kfDisplayTypeProvider: () -> KfDisplayType = KfDisplayTypeProvider
val isEventContainsInLineFavorites: (Int) -> Boolean = IsEventContainsInLineFavorites
val isEventContainsInLiveFavorites: (Int) -> Boolean = IsEventContainsInLiveFavorites
val isOutcomeGroupInFavourite: (String, Int) -> Boolean = IsOutcomeGroupInFavourite
val removeOutcomeGroupFromFavourite: (String, Int) -> Unit = RemoveOutcomeGroupFromFavourite
val removeLineChampionshipFromFavorites: (Int, List<Int>) -> Unit = RemoveLineChampionshipFromFavorites
val removeLiveChampionshipFromFavorites: (Int, List<Int>) -> Unit = RemoveLiveChampionshipFromFavorites
val removeLineEventFromFavorites: (Int) -> Unit = RemoveLineEventFromFavorites
val removeLiveEventFromFavorites: (Int) -> Unit = RemoveLiveEventFromFavorites
val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit = NonFatalExceptionRecorder

/**
 * Removes the ids one by one through the single-event remover, in list order; an empty list does
 * nothing.
 */
val removeLineEventsFromFavorites: RemoveLineEventsFromFavorites = object : RemoveLineEventsFromFavorites {
    override fun execute(eventIds: List<Int>) = eventIds.forEach(RemoveLineEventFromFavorites)
}

/**
 * Live counterpart: each id goes through RemoveLiveEventFromFavorites in list order.
 */
val removeLiveEventsFromFavorites: RemoveLiveEventsFromFavorites = object : RemoveLiveEventsFromFavorites {
    override fun execute(eventIds: List<Int>) = eventIds.forEach(RemoveLiveEventFromFavorites)
}

/**
 * The current line favorites first, then each change.
 */
val subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase =
    object : SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase {
        // onStart runs before the callbackFlow block, so each collector gets the current ids
        // before the block starts waiting for changes. Every execute call builds a new cold flow,
        // so each collector has its own subscription.
        override fun execute() = callbackFlow { awaitLineFavoritesUpdates() }.onStart { emitLineFavorites() }
    }

val subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase =
    object : SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase {
        // Live counterpart: the current live ids are emitted first, then live changes are awaited.
        override fun execute() = callbackFlow { awaitLiveFavoritesUpdates() }.onStart { emitLiveFavorites() }
    }

/**
 * Process-wide flags that start false; AtomicBoolean lets callers on any thread test and set them,
 * for example with compareAndSet(false, true), so only one caller wins.
 */
private val alreadyLogLineThrowable = AtomicBoolean(false)
private val alreadyLogLiveThrowable = AtomicBoolean(false)

/**
 * Set once the first failed send of line (live) favorites was reported, so it is reported once.
 */
fun isAlreadyLogLineThrowable(): AtomicBoolean = alreadyLogLineThrowable
/**
 * Returns the same instance on every call, so a flag set through one call is seen by all later
 * callers.
 */
fun isAlreadyLogLiveThrowable(): AtomicBoolean = alreadyLogLiveThrowable

/**
 * A compile-time constant, so reads of it are inlined where they are used.
 */
public const val isVideoEnabledConst: Boolean = true

public val excludeVideoTypesProvider = VideoConst.EXCLUDE_VIDEO_TYPE

public val videoTypeAllowProvider = VIDEO_TYPE_ALLOW

public val sportsWithLiveSteamProvider = LiveGraphicManagerFabric.sportsWithLiveSteam

/**
 * Whether the bet is the one kept for its event in the given basket map: same ps and the same line
 * value (lvt preferred over lv, both compared as text).
 */
private fun isBetContainIn(items: () -> Map<Long, ShortBasketItem>) = fun(betId: BetId) =
    items()[betId.idEvent.eventId.toLong()]?.let {
        // A missing event entry gives false. The line value uses lvt when it is not null and lv
        // otherwise, and both sides are compared as text, so values of different types with the
        // same text still match.
        it.pos == betId.ps && it.lvName.toString() == (betId.lvt ?: betId.lv).toString()
    } ?: false

/**
 * The lambda reads basketMap on every check rather than capturing it once, so each call sees the
 * current basket.
 */
public val betAddedToCartProvider = isBetContainIn { BasketController.basketMap }

/**
 * The same check against bets still being added; it is true only while the add is pending.
 */
public val betInProgressToAddToCartProvider = isBetContainIn { BasketController.inProgressAddBets }

/**
 * Turns the local date-time into an instant in the given zone, then back into a zoned threetenbp
 * date-time in the same zone, and formats that. An unknown zone id or a bad pattern throws and
 * yields an empty string.
 */
public fun dateTimeFormatterApplier(localDateTime: LocalDateTime, timeZone: TimeZone, pattern: String): String = try {
    // Only whole epoch seconds carry over, so any fraction of a second is dropped before
    // formatting.
    val instant = org.threeten.bp.Instant.ofEpochSecond(localDateTime.toInstant(timeZone).epochSeconds)
    val zoneId = ZoneId.of(timeZone.id)
    val remoteAccountDateTime =
        ZonedDateTime.of(org.threeten.bp.LocalDateTime.ofInstant(instant, zoneId), zoneId)
    remoteAccountDateTime.format(DateTimeFormatter.ofPattern(pattern))
} catch (error: Throwable) {
    ""
}

/**
 * Formats the gap from the local to the remote epoch second as a time of day. For example, local
 * 1000 and remote 4723 give 3723 s, which the pattern HH:mm:ss shows as 01:02:03.
 */
public fun timeFormatterApplier(localEpochSeconds: Long, remoteEpochSeconds: Long, format: String): String = try {
    val formatter = DateTimeFormatter.ofPattern(format)
    val localDate = Instant.ofEpochSecond(localEpochSeconds)
    val serverDate = Instant.ofEpochSecond(remoteEpochSeconds)
    val timeDifference: Duration = Duration.between(localDate, serverDate)
    // A remote time at or before the local one shows as 00:00:00 instead of a negative duration.
    if (timeDifference.isZero || timeDifference.isNegative) {
        LocalTime.of(0, 0, 0).format(formatter)
    } else {
        // ofNanoOfDay accepts less than one day only, so a gap of 24 hours or more throws and is
        // caught, giving an empty string.
        LocalTime.ofNanoOfDay(timeDifference.toNanos()).format(formatter)
    }
} catch (error: Throwable) {
    ""
}
