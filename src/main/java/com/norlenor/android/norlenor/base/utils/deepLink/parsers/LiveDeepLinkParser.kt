/*
 * Turns a "/live" web link into a navigation target. LiveLinksParserImpl classifies the link, and
 * parseDeepLink maps each result kind to a Single that yields a DeepLinkNavigationModel for the
 * live list, the live events search, a scoreboard or the popular screen. Most branches build the
 * model at once. Event links instead fetch a short event through the injected model and pick a
 * scoreboard destination from its fields, with the union scoreboard feature flag choosing which
 * ids are used. checkDeeplinkCanBeParsedCorrectly runs the full parse, so checking an event link
 * also performs that fetch.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser.LiveLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser.LiveLinksParserImpl
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser.LiveParserResult
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportIdByName
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.createLiveEventsListScreenNavigationData
import com.norlenor.android.norlenor.ui.liveBet.LiveEventHelper
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetWebLinksParserModel
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal class LiveDeepLinkParser(
    private val model: ILiveBetWebLinksParserModel,
    private val context: Context,
) : DeepLinkParser {

    override val deepLinkPath: String = "/live"

    /**
     * The parser is created here for each instance rather than injected, so it cannot be replaced
     * from outside.
     */
    private val parser: LiveLinksParser = LiveLinksParserImpl()

    /**
     * The when is exhaustive over LiveParserResult, so adding a result kind requires a new branch
     * here.
     */
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return when (val parserResult = parser.getLiveRoute(webLink)) {
            LiveParserResult.LiveMainPage -> openLiveMainPage()
            is LiveParserResult.LiveSelectedChamp ->
                openLiveScreenWithSelectedSportChamp(parserResult.sportIds, parserResult.champId)
            is LiveParserResult.LiveSelectedChamps ->
                openSelectedChampsScreen(parserResult.sportIds, parserResult.champIds)
            is LiveParserResult.LiveSelectedEvent -> openSelectedEvent(parserResult.eventId)
            is LiveParserResult.LiveSelectedEvents -> openSelectedEventsScreen(parserResult.eventIds)
            is LiveParserResult.LiveSelectedSport -> openSelectedSport(parserResult.sport)
            is LiveParserResult.LiveSelectedSports -> openSelectedSportsScreen(parserResult.sportIds)
            LiveParserResult.MainAppPage -> openMainAppPage()
            is LiveParserResult.LiveSelectedEventWithDep -> openSelectedEvent(
                eventId = parserResult.eventId,
                depEventId = parserResult.depEventId
            )
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        // Links that resolve to POPULAR_SCREEN count as unparseable, and so does any error from
        // the Single, including NoParselableLinkThrowable; await suspends until the parse, and any
        // network fetch it starts, finishes.
        return checkPath(webLink) && try {
            parseDeepLink(webLink).await().destination != R.id.POPULAR_SCREEN
        } catch (e: Throwable) {
            false
        }
    }

    private fun openMainAppPage() = Single.create<DeepLinkNavigationModel> {
        it.onSuccess(DeepLinkNavigationModel(destination = R.id.POPULAR_SCREEN))
    }

    private fun openLiveMainPage() = Single.create<DeepLinkNavigationModel> {
        it.onSuccess(createNavigationModelForNewLive())
    }

    private fun openSelectedEventsScreen(eventIds: List<String>) =
        Single.create<DeepLinkNavigationModel> {
            it.onSuccess(
                createLiveEventsSearchNavModel(
                    sportId = "e" + eventIds.joinToString("_"),
                    champsId = ""
                )
            )
        }

    private fun openLiveScreenWithSelectedSportChamp(sportId: String, champId: String) =
        Single.create<DeepLinkNavigationModel> {
            // A sport name is mapped to its numeric id when getSportIdByName knows it. Otherwise
            // the raw text is kept, and createNavigationModelForNewLive turns it into null if it
            // is not numeric.
            it.onSuccess(createNavigationModelForNewLive(sportId = getSportIdByName(sportId)?.toString() ?: sportId, champId = champId))
        }

    private fun openSelectedChampsScreen(
        sportIds: List<String>,
        champIds: List<String>
    ) =
        Single.create<DeepLinkNavigationModel> {
            // Sports and champs are each joined with underscores, for example ["1","2"] and ["10"]
            // give "1_2" and "10".
            it.onSuccess(createLiveEventsSearchNavModel(
                sportId = sportIds.joinToString("_"),
                champsId = champIds.joinToString("_")
            ))
        }

    private fun openSelectedSportsScreen(sportIds: List<String>) =
        Single.create<DeepLinkNavigationModel> {
            it.onSuccess(createLiveEventsSearchNavModel(sportId = sportIds.joinToString("_"), champsId = ""))
        }

    private fun createLiveEventsSearchNavModel(sportId: String, champsId: String) =
        DeepLinkNavigationModel(
            destination = R.id.LIVE_EVENTS_SEARCH_SCREEN,
            bundle = LiveBetEventsFragment.getDataBundle(
                sportId = sportId,
                champsId = champsId,
                title = context.getTranslatableText(R.string.common_events)
            )
        )

    private fun openSelectedSport(sport: String) = Single.create<DeepLinkNavigationModel> {
        val sportId = getSportIdByName(sport)?.toString() ?: sport
        it.onSuccess(createNavigationModelForNewLive(sportId = sportId))
    }

    private fun openSelectedEvent(
        eventId: String,
        depEventId: String = ""
    ) = eventId.toLongOrNull()?.let { mainEventId ->
        val unionEventId = if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {
            // With the flag on, the default empty depEventId parses to null, so the main id is
            // used.
            depEventId.toLongOrNull()
        } else null

        // Fetches the union id when there is one, else the main id. For example, eventId "100" and
        // depEventId "200" with the flag on fetch event 200.
        Single.fromObservable(model.getShortEvent(unionEventId ?: mainEventId)).flatMap { item ->
            if (item.status != 15) {
                val result = if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()){
                    // A parsed union id is paired with the main id as eventID, for example 100
                    // with dep 200. Without one, the ids come from the fetched item.
                    unionEventId?.let {
                        LiveEventHelper.createScoreboardDestinationData(
                            eventID = mainEventId,
                            depEventID = it,
                            sportID = item.sportId,
                            isHasLiveStream = item.hasLiveStream == "1",
                            typeSb = item.type_sb
                        )
                    } ?: createUnionNavigationData(item)
                } else createNavigationData(item)

                Single.create<DeepLinkNavigationModel> {
                    it.onSuccess(
                        DeepLinkNavigationModel(
                            destination = result.destinationID,
                            bundle = result.bundle
                        )
                    )
                }
            } else Single.error { NoParselableLinkThrowable() }
        }
    } ?: openLiveMainPage()

    /**
     * For a dependent event (isDepEvent == 1) the parent dep_id_ev becomes the origin and this
     * event the second id; for any other value the event stands alone.
     */
    private fun createUnionNavigationData(item: EventResponse) =
        LiveEventHelper.createScoreboardDestinationData(
            eventID = when (item.isDepEvent) {
                1 -> item.dep_id_ev
                else -> item.idEvent
            },
            depEventID = when (item.isDepEvent) {
                1 -> item.idEvent
                else -> null
            },
            sportID = item.sportId,
            isHasLiveStream = item.hasLiveStream == "1",
            typeSb = item.type_sb
        )

    private fun createNavigationData(item: EventResponse) =
        LiveEventHelper.createScoreboardDestinationData(
            eventID = item.idEvent,
            sportID = item.sportId,
            isHasLiveStream = item.hasLiveStream == "1",
            typeSb = item.type_sb
        )

    /**
     * Non-numeric ids become null, so the live list opens without that filter.
     */
    private fun createNavigationModelForNewLive(
        sportId: String? = null,
        champId: String? = null
    ) = createLiveEventsListScreenNavigationData(sportId = sportId?.toLongOrNull(), champId = champId?.toLongOrNull()).let {
        // The pair's first value is used as the destination and the second as the bundle.
        DeepLinkNavigationModel(it.first, it.second)
    }

}
