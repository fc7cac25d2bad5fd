/*
 * Exposes app-wide state as plain top-level function values and use cases, so callers can query
 * and change it without touching the singleton controllers. Settings come from
 * SettingsBetController getters, basket and fast-bet checks from BasketController, favorites reads
 * and writes from FavoritesController, and user flags from UserController. Favorite event ids are
 * also offered as flows that emit the current set first and then each later emission of the
 * matching observable. The two time helpers return an empty string on any failure.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.BuildConfig
import com.norlenor.android.norlenor.const_.VideoConst
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.ui.adapterDelegates.VIDEO_TYPE_ALLOW
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrora.favorites.api.domain.usecases.RemoveLineEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.RemoveLiveEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

public const val isVideoEnabledConst: Boolean = true

/**
 * Builds a BetId predicate from a lookup keyed by event id. It is true when the looked-up first
 * value equals ps and the second equals lvt, or lv when lvt is null. A null lookup result gives
 * false.
 */
private fun isBetContainIn(itemProvider: (Long) -> Pair<Int, String?>?) = fun(betId: BetId) =
    itemProvider(betId.idEvent.eventId)?.let {
        // Both sides pass through toString, so a null second value matches only when lvt and lv
        // are both null.
        it.first == betId.ps && it.second.toString() == (betId.lvt ?: betId.lv).toString()
    } ?: false

/**
 * Each settings provider calls its getter on every invocation, so it returns the value at call
 * time rather than one captured when the property was created.
 */
public val isBetNumberProvider: () -> Boolean = { SettingsBetController.isBetNumberEnabledBlocking }

public val appTimeZoneProvider: () -> AppTimeZone = { SettingsBetController.appTimeZoneBlocking }

public val kfDisplayTypeProvider: () -> KfDisplayType = { SettingsBetController.kfDisplayTypeBlocking }

public val eventsDisplayingTypeProvider: () -> EventsDisplayingType =
    { SettingsBetController.eventsDisplayingTypeBlocking }

public val appThemeProvider: () -> AppTheme = { SettingsBetController.appThemeBlocking }

public val appEventThemeProvider: () -> AppEventTheme = { SettingsBetController.appEventThemeBlocking }

public val betInProgressToAddToCartProvider = isBetContainIn(BasketController::getInProgressAddBets)

public val betAddedToCartProvider = isBetContainIn(BasketController::getBasketMap)

/**
 * A bet counts as added as soon as its add is in progress, not only once it appears in the basket
 * map.
 */
public val betAddedToFastBetProvider: (BetId) -> Boolean = {
    val betFromCart = betAddedToCartProvider(it)
    val betInProgressToAdd = betInProgressToAddToCartProvider(it)

    betFromCart || betInProgressToAdd
}

public val isFastBetEnabledProvider: () -> Boolean = BasketController::getIsFastBetAllowed

/**
 * Both counts are the collection sizes at call time, not cached.
 */
public val betInCartCountProvider = { BasketController.getBasketMap.size }

public val betInProgressCountProvider = { BasketController.getInProgressAddBets.size }

public val isAuthorized = fun () = UserController.isAuthorized

/**
 * blockingFirst blocks the calling thread until the favorites observable yields its first list,
 * then counts that list.
 */
public val getLineFavoritesCount: () -> Int =
    { FavoritesController.getLineFavoritesObservable().blockingFirst().size }

public val getLiveFavoritesCount: () -> Int =
    { FavoritesController.getLiveBetFavoritesObservable().blockingFirst().size }

public val isChampionshipContainsInLineFavorites: (Int) -> Boolean =
    { FavoritesController.isChampionshipContainsInFavorites(it) }

public val isEventContainsInLiveFavorites: (Int) -> Boolean = { FavoritesController.isEventContainsInLiveFavorites(it) }

public val isChampionshipContainsInLiveFavorites: (Int) -> Boolean =
    { FavoritesController.isChampionshipContainsInLiveFavorites(it) }

public val isEventContainsInLineFavorites: (Int) -> Boolean = { FavoritesController.isEventContainsInLineFavorites(it) }

public val addLineChampionshipToFavorites: (Int, List<Int>) -> Unit =
    { champId, eventIds -> FavoritesController.addLineChampionshipToFavorites(champId, eventIds) }

public val removeLineChampionshipFromFavorites: (Int, List<Int>) -> Unit =
    { champId, eventIds -> FavoritesController.removeLineChampionshipFromFavorites(champId, eventIds) }

public val addLineEventToFavorites: (Int) -> Unit = { FavoritesController.addLineEventToFavorites(it) }

public val removeLineEventFromFavorites: (Int) -> Unit = { FavoritesController.removeLineEventFromFavorites(it) }

/**
 * Rebuilds the line favorites without the given ids and replaces the whole list. For example,
 * evIds 1, 2, 3 with eventIds [2] leave [1L, 3L]. Unknown ids leave the content as it was, but the
 * replace call still runs.
 */
public val removeLineEventsFromFavorites: RemoveLineEventsFromFavorites = RemoveLineEventsFromFavorites { eventIds ->

    val updatedLineEventsIds = FavoritesController.getLineFavorites().asSequence().map {
        it.evId
    }.filterNot {
        eventIds.contains(it)
    }.map {
        it.toLong()
    }.toList()

    FavoritesController.replaceLineFavoritesEvents(ArrayList(updatedLineEventsIds))

    // The explicit Unit makes the lambda's result Unit whatever the replace call returns.
    Unit
}

public val addLiveChampionshipToFavorites: (Int, List<Int>) -> Unit =
    { champId, eventsIds -> FavoritesController.addLiveChampionshipToFavorites(champId, eventsIds) }

public val removeLiveChampionshipFromFavorites: (Int, List<Int>) -> Unit =
    { champId, eventsIds -> FavoritesController.removeLiveChampionshipFromFavorites(champId, eventsIds) }

public val addLiveEventToFavorites: (Int) -> Unit = { FavoritesController.addLiveEventToFavorites(it) }

public val removeLiveEventFromFavorites: (Int) -> Unit = { FavoritesController.removeLiveEventFromFavorites(it) }

/**
 * Same filter-and-replace as the line version, applied to live favorites.
 */
public val removeLiveEventsFromFavorites: RemoveLiveEventsFromFavorites =
    RemoveLiveEventsFromFavorites { eventIds ->

        val updatedLiveEventsIds = FavoritesController.getLiveBetFavorites().asSequence().map {
            it.evId
        }.filterNot {
            eventIds.contains(it)
        }.map {
            it.toLong()
        }.toList()

        FavoritesController.replaceLiveBetFavoritesEvents(ArrayList(updatedLiveEventsIds))

        Unit
    }

public val isOutcomeGroupInFavourite: (String, Int) -> Boolean =
    { lvt, evId -> FavoritesController.isOutcomeGroupInFavorites(lvt, evId) }

public val addOutcomeGroupToFavourite: (String, Int) -> Unit =
    { lvt, evId -> FavoritesController.addOutcomeGroupToFavorites(lvt, evId) }

public val removeOutcomeGroupFromFavourite: (String, Int) -> Unit =
    { lvt, evId -> FavoritesController.removeOutcomeGroupFromFavorites(lvt, evId) }

/**
 * Records the throwable in Crashlytics as a non-fatal report; the app keeps running.
 */
public val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit =
    { nonFatalError -> FirebaseCrashlytics.getInstance().recordException(nonFatalError) }

public val getNow = fun () = System.currentTimeMillis()

public val isTestUserProvider = { UserController.localUser?.isTestUser ?: false }

public val isDebugProvider = { BuildConfig.DEBUG }

public val isDeveloperUserProvider = { UserController.localUser?.isDeveloper ?: false }

public val excludeVideoTypesProvider = VideoConst.EXCLUDE_VIDEO_TYPE

public val videoTypeAllowProvider = VIDEO_TYPE_ALLOW

public val sportsWithLiveSteamProvider = LiveGraphicManagerFabric.sportsWithLiveSteam

/**
 * Debug builds may always view video. Otherwise the user's flag decides, and the result is false
 * when there is no local user.
 */
public val isUserCanViewVideoProvider =
    { if (BuildConfig.DEBUG) true else UserController.localUser?.isCanViewVideo ?: false }

/**
 * These flags start false and are shared process-wide. Being atomic, they can be read and flipped
 * safely from any thread.
 */
public val isAlreadyLogLiveThrowable: AtomicBoolean = AtomicBoolean(false)

public val isAlreadyLogLineThrowable: AtomicBoolean = AtomicBoolean(false)

/**
 * Subscribes to the live favorites observable and turns each emitted list into a set of evIds.
 * Each set is sent with trySend, which does not suspend the Rx callback. The isClosedForSend check
 * skips sends once the channel is closed.
 */
private fun subscribeOnLiveEventsCallbackBlock(): suspend ProducerScope<FavoritesEventsIds>.() -> Unit =
    {
        val disposable = FavoritesController.getLiveBetFavoritesObservable().map { events ->
            events.map { event ->
                event.evId
            }.toSet()
        }.subscribe { ids ->
            if (!isClosedForSend) {
                trySend(ids)
            }
        }

        awaitClose {
            disposable.dispose()
        }
    }

/**
 * Emits a snapshot of the current live favorite ids, so a collector gets a value before the
 * observable's first emission arrives.
 */
private fun subscribeOnLiveEventsOnStartBlock(): suspend FlowCollector<FavoritesEventsIds>.() -> Unit = {
    emit(FavoritesController.getLiveBetFavorites().map { event ->
        event.evId
    }.toSet())
}

public val subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase =
    SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase {
        // onStart runs before the callbackFlow block on each collection, so every collector gets
        // its own snapshot and its own Rx subscription.
        callbackFlow(subscribeOnLiveEventsCallbackBlock()).onStart(subscribeOnLiveEventsOnStartBlock())
    }

/**
 * Line-favorites counterpart of the live callback block, with the same send and dispose rules.
 */
private fun subscribeOnLineEventsCallbackBlock(): suspend ProducerScope<FavoritesEventsIds>.() -> Unit =
    {
        val disposable = FavoritesController.getLineFavoritesObservable().map { events ->
            events.map { event ->
                event.evId
            }.toSet()
        }.subscribe { ids ->
            if (!isClosedForSend) {
                trySend(ids)
            }
        }

        awaitClose {
            disposable.dispose()
        }
    }

/**
 * Snapshot of the current line favorite ids, emitted ahead of any observable update.
 */
private fun subscribeOnLineEventsOnStartBlock(): suspend FlowCollector<FavoritesEventsIds>.() -> Unit = {
    emit(FavoritesController.getLineFavorites().map { event ->
        event.evId
    }.toSet())
}

/**
 * Each collection emits the current line ids first, then one set per emission of the line
 * favorites observable.
 */
public val subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase =
    SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase {
        callbackFlow(subscribeOnLineEventsCallbackBlock()).onStart(subscribeOnLineEventsOnStartBlock())
    }

/**
 * Turns the kotlinx date-time into an instant in the given zone, rebuilds it as a threeten zoned
 * time in the same zone, and formats it with the pattern. Any failure, such as an unknown zone id
 * or a bad pattern, yields an empty string.
 */
public fun dateTimeFormatterApplier(localDateTime: LocalDateTime, timeZone: TimeZone, pattern: String): String = try {
    // Going through epochSeconds drops any fraction of a second, so the formatted value never
    // shows sub-second parts.
    val instant = org.threeten.bp.Instant.ofEpochSecond(localDateTime.toInstant(timeZone).epochSeconds)
    val zoneId = ZoneId.of(timeZone.id)
    val remoteAccountDateTime =
        ZonedDateTime.of(org.threeten.bp.LocalDateTime.ofInstant(instant, zoneId), zoneId)
    remoteAccountDateTime.format(DateTimeFormatter.ofPattern(pattern))
} catch (error: Throwable) {
    ""
}

/**
 * Formats the gap from local to remote time as a time of day. For example, local 1000 and remote
 * 4661 give 3661 seconds, which is 01:01:01 with "HH:mm:ss".
 */
public fun timeFormatterApplier(localEpochSeconds: Long, remoteEpochSeconds: Long, format: String): String = try {
    val formatter = DateTimeFormatter.ofPattern(format)
    val localDate = Instant.ofEpochSecond(localEpochSeconds)
    val serverDate = Instant.ofEpochSecond(remoteEpochSeconds)
    val timeDifference: Duration = Duration.between(localDate, serverDate)
    // A zero or negative gap, meaning remote is not after local, is shown as midnight.
    if (timeDifference.isZero || timeDifference.isNegative) {
        LocalTime.of(0, 0, 0).format(formatter)
    } else {
        // ofNanoOfDay accepts less than one day, so a gap of 86400 seconds or more throws and the
        // function returns an empty string.
        LocalTime.ofNanoOfDay(timeDifference.toNanos()).format(formatter)
    }
} catch (error: Throwable) {
    ""
}
