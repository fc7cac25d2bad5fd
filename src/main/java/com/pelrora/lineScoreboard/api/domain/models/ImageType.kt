/*
 * Models an image as SVG or PNG source text, or as no image at all.
 */
package com.pelrora.lineScoreboard.api.domain.models

sealed class ImageType {

    data class SVGType(
        val source: String,
    ) : ImageType()

    data class PNGType(
        val source: String,
    ) : ImageType()

    object EmptyImage : ImageType()
}
