/*
 * Turns a web link into a LiveParserResult by splitting it into segments and reading the segments
 * after the first "live" as a chain of sport ids, champ ids and event ids. Each create step drops
 * one segment and looks for ids in the next. It then either descends a level or returns the result
 * for the deepest level reached. A link without "live" gives MainAppPage, and one with nothing
 * usable after it gives LiveMainPage.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser

import com.norlenor.android.norlenor.const_.getSportIdByName

internal class LiveLinksParserImpl : LiveLinksParser {

    override fun getLiveRoute(webLink: String): LiveParserResult {
        // For example "live/1/2?events=5&depEventId=9" gives [live, 1, 2, events=5, depEventId=9],
        // which ends as LiveSelectedEventWithDep("5", "9").
        val linkPaths = webLink.split("/", "?", "&").filter { it.isNotBlank() }

        val indexOfLive = linkPaths.indexOf("live")

        if (indexOfLive < 0) return LiveParserResult.MainAppPage

        return createParserResult(linkPaths.drop(indexOfLive))
    }

    private fun createParserResult(linkPaths: List<String>): LiveParserResult {
        val paths = linkPaths.drop(1)

        // Sport names with no known id are dropped, so a list left empty falls through to
        // LiveMainPage.
        val sport = findSportsId(paths).ifEmpty { null }

        if (sport != null) return createSportParserResult(sport, paths)

        return LiveParserResult.LiveMainPage
    }

    private fun createSportParserResult(sportIds: List<String>, linkPaths: List<String>): LiveParserResult {
        val paths = linkPaths.drop(1)

        // split always returns at least one element, so any segment after the sports counts as
        // champ ids.
        val champ = findChampIds(paths).ifEmpty { null }

        if (champ != null) return createChampParserResult(sportIds, champ, paths)

        if (sportIds.size == 1) return LiveParserResult.LiveSelectedSport(sportIds.first())

        return LiveParserResult.LiveSelectedSports(sportIds)
    }

    private fun createChampParserResult(sportIds: List<String>, champIds: List<String>, linkPaths: List<String>): LiveParserResult {
        val paths = linkPaths.drop(1)

        val eventIds = findEventIds(paths).ifEmpty { null }

        // The unshortened list is passed, so the dep lookup scans from the events segment onward.
        if (eventIds != null) return createEventParserResult(eventIds, linkPaths)

        if (champIds.size == 1) return LiveParserResult.LiveSelectedChamp(sportIds[0], champIds.first())

        return LiveParserResult.LiveSelectedChamps(sportIds, champIds)
    }

    private fun createEventParserResult(eventIds: List<String>, linkPaths: List<String>): LiveParserResult {
        val depEventId = findDepEventId(linkPaths)?.ifBlank { null }

        // Only the first event id is kept when a dep id is present.
        if (depEventId != null) return LiveParserResult.LiveSelectedEventWithDep(
            eventId = eventIds.first(),
            depEventId = depEventId
        )

        if (eventIds.size == 1) return LiveParserResult.LiveSelectedEvent(eventIds.first())

        return LiveParserResult.LiveSelectedEvents(eventIds)
    }

    private fun findSportsId(paths: List<String>): List<String> {
        val sportIds = paths.firstOrNull() ?: return emptyList()

        // Non-numeric segments are sport names that map to their numeric id
        return sportIds.split("_")
            .filter { it.isNotBlank() }
            .mapNotNull { id -> if (id.toIntOrNull() == null) getSportIdByName(id)?.toString() else id }
    }

    private fun findChampIds(paths: List<String>): List<String> {
        val champIds = paths.firstOrNull() ?: return emptyList()

        return champIds.substringBefore("?").split("_")
    }

    private fun findEventIds(paths: List<String>): List<String> {
        val eventIds = paths.firstOrNull() ?: return emptyList()

        // Without "events=" the whole segment is taken, and ids may be separated by _ or ,.
        return eventIds.substringAfter("?").substringAfter("events=")
            .split("_", ",").filter { it.isNotBlank() }
    }

    private fun findDepEventId(paths: List<String>): String? {
        return paths.firstOrNull { it.startsWith("depEventId") }?.split("=")?.getOrNull(1)
    }
}
