/*
 * Extends StringsDependencies with the line scoreboard string resource ids.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import com.tortavan.modules.celebrity.strings.StringsDependencies

interface LineScoreboardStringsDependencies: StringsDependencies {
    val lineScoreboardStrings: LineScoreboardStrings
}
