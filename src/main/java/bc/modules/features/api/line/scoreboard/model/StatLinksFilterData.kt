/*
 * Closed set of two filter variants, each with a stat link and a nullable stat event id.
 */
package bc.modules.features.api.line.scoreboard.model

sealed interface StatLinksFilterData {
    /**
     * Unlike MainEventFilter, this variant also carries a title.
     */
    data class StatEventsFilter(val statEventID: Long?, val title: String, val statLink: String) :
        StatLinksFilterData

    data class MainEventFilter(val statEventID: Long?, val statLink: String) : StatLinksFilterData
}
