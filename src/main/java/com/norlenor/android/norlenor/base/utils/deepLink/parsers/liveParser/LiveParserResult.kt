/*
 * Lists every destination the live link parser can produce, from the app's main page through the
 * live main page and sport, champ and event selections. Single-selection variants carry one id,
 * plural ones carry lists, and the dep variant pairs an event id with its depEventId.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser

sealed interface LiveParserResult {
    data object LiveMainPage: LiveParserResult
    data class LiveSelectedSport(val sport: String): LiveParserResult
    data class LiveSelectedSports(val sportIds: List<String>): LiveParserResult
    data class LiveSelectedChamp(val sportIds: String, val champId: String): LiveParserResult
    data class LiveSelectedChamps(val sportIds: List<String>, val champIds: List<String>): LiveParserResult
    data class LiveSelectedEvent(val eventId: String): LiveParserResult
    data class LiveSelectedEventWithDep(val eventId: String, val depEventId: String): LiveParserResult
    data class LiveSelectedEvents(val eventIds: List<String>): LiveParserResult
    data object MainAppPage: LiveParserResult
}
