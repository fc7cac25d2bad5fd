/*
 * Holds two image sources each for home and away, and any of them may be EmptyImage.
 */
package bc.modules.features.api.line.scoreboard.model

data class LineScoreboardImageInfoDomain(
    val homeSource1: ImageType,
    val homeSource2: ImageType,
    val awaySource1: ImageType,
    val awaySource2: ImageType,
)
