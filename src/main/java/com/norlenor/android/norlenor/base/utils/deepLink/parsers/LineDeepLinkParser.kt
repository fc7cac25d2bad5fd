/*
 * Turns web links containing "/line" into navigation models for the line screens, each wrapped in
 * an RxJava Single. parseDeepLink looks at the text after "/line". Query links listing
 * championship or event IDs go through parseIDs and one of two joiners to the events screen. Other
 * paths go to parseLine, which reads the sport, championship and event segments. An event segment
 * makes openLineScreen fetch the short event, choosing a line or live scoreboard or failing with
 * NoParselableLinkThrowable, and checkDeeplinkCanBeParsedCorrectly runs the same parse, so it can
 * issue those requests too.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportIdByName
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.getLineSportScreenId
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel
import com.norlenor.android.norlenor.ui.line2.LineFragment
import com.norlenor.android.norlenor.ui.liveBet.LiveEventHelper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetWebLinksParserModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Both injected models are used only by openLineScreen, to look up an event by ID.
 */
class LineDeepLinkParser @Inject constructor(
    private val lineFullEventsModel: ILineFullEventsModel,
    private val liveBetWebLinksParserModel: ILiveBetWebLinksParserModel,
) : DeepLinkParser {

    /**
     * Also the delimiter parseDeepLink splits on, so changing it changes how every link is cut.
     */
    override val deepLinkPath: String = "/line"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        val splitedParsedWebLink = webLink.split(deepLinkPath)

        // Size is 1 when "/line" is absent and 3 or more when it occurs twice; both fall through
        // to the default screen.
        if (splitedParsedWebLink.size == 2) {
            return if (splitedParsedWebLink[1] != "") {
                when {
                    // Checks are plain substring tests in this order, so a link carrying both
                    // lists uses only the championship IDs.
                    splitedParsedWebLink[1].contains("/bets?") -> {
                        when {
                            splitedParsedWebLink[1].contains("chmp[]=") -> {
                                createLineEventsNavigationModel(parseChampsEventData(splitedParsedWebLink[1],"chmp[]="))
                            }
                            splitedParsedWebLink[1].contains("chmp%5B%5D=") -> {
                                createLineEventsNavigationModel(parseChampsEventData(splitedParsedWebLink[1],"chmp%5B%5D="))
                            }
                            splitedParsedWebLink[1].contains("events[]=") -> {
                                createLineEventsNavigationModel(parseEventsEventData(splitedParsedWebLink[1],"events[]="))
                            }
                            splitedParsedWebLink[1].contains("events%5B%5D=") -> {
                                createLineEventsNavigationModel(parseEventsEventData(splitedParsedWebLink[1],"events%5B%5D="))
                            }
                            else -> {
                                // "/bets?" without any recognised list still opens the sport list
                                // rather than failing.
                                createLineScreenNavModelSingle()
                            }
                        }
                    }
                    // "events=" does not match "events[]=", so the bracketed forms are handled
                    // only under "/bets?".
                    splitedParsedWebLink[1].contains("events=") -> {
                        createLineEventsNavigationModel(parseEventsEventData(splitedParsedWebLink[1],"events="))
                    }
                    else -> {
                        // Gets the whole link, not the remainder, because parseLine finds the
                        // "line" segment itself.
                        parseLine(webLink)
                    }
                }
            } else {
                createLineScreenNavModelSingle()
            }
        } else {
            return createLineScreenNavModelSingle()
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return if (checkPath(webLink)) {
            // Any error, whether NoParselableLinkThrowable or a failed event request, yields
            // false; a true result may have cost network calls.
            return try {
                parseDeepLink(webLink).await()
                true
            } catch (e: Throwable) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Destination is read from getLineSportScreenId when the Single is subscribed, not when it is
     * built.
     */
    private fun createLineScreenNavModelSingle() =
        Single.create<DeepLinkNavigationModel> {
            it.onSuccess(
                DeepLinkNavigationModel(
                    destination = getLineSportScreenId(),
                )
            )
        }

    /**
     * Example: "/bets?chmp[]=12&chmp[]=34" gives "12_34" or "34_12", since the IDs come from a
     * HashSet with no fixed order.
     */
    private fun parseChampsEventData(parserLine: String, deepLinkEventsConst: String): String {
        var eventData = ""
        parseIDs(parserLine, deepLinkEventsConst).forEach { id ->
            eventData = if (eventData == "") {
                id
            } else {
                "${eventData}_$id"
            }
        }
        return eventData
    }

    /**
     * Example: IDs {"5", "7"} give "e5,7" (or "e7,5"); only the first ID gets the "e" prefix.
     */
    private fun parseEventsEventData(parserLine: String, deepLinkEventsConst: String): String {
        var eventData = ""
        parseIDs(parserLine, deepLinkEventsConst).forEach { id ->
            eventData = if (eventData == "") {
                "e$id"
            } else {
                "$eventData,$id"
            }
        }

        return eventData
    }

    /**
     * Duplicates collapse through the set. Example: "/bets?chmp[]=12&a=1&chmp[]=12" splits on "&",
     * and both matching pieces split into ["...", "12"], giving {"12"}.
     */
    private fun parseIDs(parserLine: String, deepLinkEventsConst: String): HashSet<String> {
        val idSet = HashSet<String>()

        parserLine.split("&").forEach { nestedValues ->
            if (nestedValues.contains(deepLinkEventsConst)) {
                val id = nestedValues.split(deepLinkEventsConst)
                // Skips an empty value such as "chmp[]=" and a piece holding the key twice without
                // "&", which splits into three parts.
                if ((id.size == 2) && (id[1] != "")) {
                    idSet.add(id[1])
                }
            }
        }

        return idSet
    }

    /**
     * Empty data means no usable ID was found, so the sport list opens instead of an empty events
     * screen.
     */
    private fun createLineEventsNavigationModel(eventData: String) =
        if (eventData != "") {
            Single.create<DeepLinkNavigationModel> {
                it.onSuccess(
                    DeepLinkNavigationModel(
                        destination = R.id.LINE_EVENTS_SCREEN,
                        bundle = LineEventsFragment.getDataBundle(eventData)
                    )
                )
            }
        } else {
            createLineScreenNavModelSingle()
        }

    private fun parseLine(webLink: String): Single<DeepLinkNavigationModel> {
        val parsedWebLink = webLink.split("?").firstOrNull()?.split("/") ?: emptyList()
        val lineIndex = parsedWebLink.indexOf("line")

        if (lineIndex == -1) {
            return Single.error { NoParselableLinkThrowable() }
        }
        val sportName = parsedWebLink.getOrNull(lineIndex + 1)
        // Falls back to the raw segment when getSportIdByName gives null, so numeric or "1_x"
        // style segments still reach the sport branch.
        val sportId = sportName?.let { getSportIdByName(it) } ?: parsedWebLink.getOrNull(lineIndex + 1)
        val champId = parsedWebLink.getOrNull(lineIndex + 2)
        // A non-numeric fourth segment is ignored, so such a link is treated as a championship
        // link.
        val eventId = parsedWebLink.getOrNull(lineIndex + 3)?.toLongOrNull()

        // An event ID wins over a championship, which wins over a sport; in the example above 456
        // is used and 123 is ignored.
        return when {
            eventId != null -> {
                openLineScreen(eventId)
            }
            !champId.isNullOrEmpty() -> {
                Single.create {
                    val navigationId: DeepLinkNavigationModel
                    // The flag is read when the Single is subscribed, so its value at that moment
                    // picks the screen.
                    when (FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled()) {
                        true -> {
                            val intChampId = champId.toIntOrNull()
                            if (intChampId != null) {
                                val navBundle = LineFragment.getNavigationBundle(
                                    championshipId = intChampId,
                                    sportId = sportId?.toString()?.toIntOrNull()
                                )
                                navigationId = DeepLinkNavigationModel(
                                    destination = R.id.NEW_LINE_SCREEN,
                                    bundle = navBundle,
                                )
                            } else {
                                // Even with the flag on, a non-numeric championship goes to the
                                // old events screen, which takes the ID as a string.
                                navigationId = createOldLineEventsScreenNavigationModel(champId)
                            }
                        }
                        else -> {
                            navigationId = createOldLineEventsScreenNavigationModel(champId)
                        }
                    }
                    it.onSuccess(navigationId)
                }
            }
            sportId != null -> {
                Single.create {
                    val navigationModel: DeepLinkNavigationModel
                    when (FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled()) {
                        true -> {
                            val intSportId = sportId.toString().toIntOrNull()
                            navigationModel = if (intSportId != null) {
                                val navBundle = LineFragment.getNavigationBundle(
                                    sportId = intSportId
                                )
                                DeepLinkNavigationModel(
                                    destination = R.id.NEW_LINE_SCREEN,
                                    bundle = navBundle,
                                )
                            } else {
                                // Example: "1_x" is not an Int, so the part before "_" gives 1;
                                // when that part is not numeric either, the bundle gets a null
                                // sport ID.
                                val stringSportId = sportId
                                    .toString()
                                    .split("_")
                                    .firstOrNull()
                                val navBundle = LineFragment.getNavigationBundle(
                                    sportId = stringSportId?.toIntOrNull(),
                                )
                                DeepLinkNavigationModel(
                                    destination = R.id.NEW_LINE_SCREEN,
                                    bundle = navBundle,
                                )
                            }
                        }
                        else -> {
                            // The old screen takes the sport as a string; its title is empty when
                            // no NavigationDrawerActivity is available.
                            val sportName = sportId.toString()
                            navigationModel = DeepLinkNavigationModel(
                                destination = R.id.LINE_CHAMPS_SCREEN,
                                bundle = LineChampsFragment.getDataBundle(
                                    sportId = sportName,
                                    title = NavigationDrawerActivity.getActivity()?.get()?.getTranslatableText(R.string.common_line).orEmpty()
                                )
                            )
                        }
                    }

                    it.onSuccess(navigationModel)
                }
            }
            else -> {
                Single.create {
                    it.onSuccess(
                        DeepLinkNavigationModel(
                            destination = getLineSportScreenId(),
                        )
                    )
                }
            }
        }
    }

    private fun createOldLineEventsScreenNavigationModel(
        champId: String
    ): DeepLinkNavigationModel {
        return DeepLinkNavigationModel(
            destination = R.id.LINE_EVENTS_SCREEN,
            bundle = LineEventsFragment.getDataBundle(champId)
        )
    }


    private fun openLineScreen(eventId: Long): Single<DeepLinkNavigationModel> {
        // Single.fromObservable fails when the observable completes without an item or emits more
        // than one.
        return Single.fromObservable(lineFullEventsModel.getShortEvent(eventId))
            .flatMap { apiResponse ->
                if (apiResponse.status == 15) {
                    Single.error { NoParselableLinkThrowable() }
                } else {
                    if (apiResponse.statusNumber == 2) {
                        Single.error { NoParselableLinkThrowable() }
                    } else {
                        if (apiResponse.statusNumber == 3) {
                            // statusNumber 3 looks the same ID up in the live model and opens its
                            // scoreboard rather than the line one.
                            Single.fromObservable(liveBetWebLinksParserModel.getShortEvent(eventId))
                                .flatMap { liveBetApiResponse ->
                                    if (liveBetApiResponse.status == 15) {
                                        Single.error { NoParselableLinkThrowable() }
                                    } else {
                                        Single.create<DeepLinkNavigationModel> {
                                            val destinationData =
                                                LiveEventHelper.createScoreboardDestinationData(
                                                    eventID = liveBetApiResponse.idEvent,
                                                    sportID = liveBetApiResponse.sportId,
                                                    isHasLiveStream = liveBetApiResponse.hasLiveStream == "1",
                                                    typeSb = liveBetApiResponse.type_sb
                                                )

                                            val navigationModel = DeepLinkNavigationModel(
                                                destination = destinationData.destinationID,
                                                bundle = destinationData.bundle,
                                            )
                                            it.onSuccess(navigationModel)
                                        }
                                    }
                                }
                        } else {
                            // Any other statusNumber opens the line scoreboard for the event, with
                            // no dependent event ID.
                            Single.create<DeepLinkNavigationModel> {
                                val navigationBundle = getLineScoreboardNavigationBundle(
                                    eventId = eventId,
                                    depEventId = null,
                                )
                                val navigationModel = DeepLinkNavigationModel(
                                    destination = getLineScoreboardNavigationId(),
                                    bundle = navigationBundle,
                                )
                                it.onSuccess(navigationModel)
                            }
                        }

                    }
                }
            }
    }
}
