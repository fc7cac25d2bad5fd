/*
 * Declares the one dependency this interface requires, a LineScoreboardStore instance.
 */
package bc.modules.features.bl.line.scoreboard

interface LineScoreboardBlDependencies {
    val lineScoreboardStore: LineScoreboardStore
}
