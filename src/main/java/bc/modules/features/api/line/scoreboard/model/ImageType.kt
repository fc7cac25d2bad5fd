/*
 * Models an image as absent, or as a PNG or SVG carrying its source string.
 */
package bc.modules.features.api.line.scoreboard.model

sealed class ImageType {
    data object EmptyImage : ImageType()
    data class PNGType(val source: String) : ImageType()
    data class SVGType(val source: String) : ImageType()
}
