/*
 * Supplies a LineScoreboardAnalyticsManager to code that depends only on this interface.
 */
package bc.modules.features.api.line.scoreboard.analytics

interface LineScoreboardAnalyticsManagerProvider {

    fun getLineScoreboardAnalyticsManager(): LineScoreboardAnalyticsManager
}
