/*
 * Finds each placeholder that sits between the start and end markers in a string. It hands the
 * placeholder's inner text and position to a caller-supplied replace callback, and it tracks how
 * far earlier replacements shifted the positions of later ones.
 */
package com.tortavan.modules.celebrity.ui.textutils

object ReplaceLinks {

    fun replace(
        linksText: String,
        replace: (startIndex: Int, endIndex: Int, linkText: String) -> Int
    ) {
        val startMarker = "<TextLinkPlaceholderStart>"
        val startMarkerSize = startMarker.length

        val endMarker = "<TextLinkPlaceholderEnd>"
        val endMarkerSize = endMarker.length

        // Shift between positions in linksText and in the text already changed by replace,
        // which returns the length of the inserted replacement
        var index = 0
        var markerFromIndex = 0

        do {
            val startMarkerIndex = linksText.indexOf(startMarker, markerFromIndex)
            val endMarkerIndex = linksText.indexOf(endMarker, startMarkerIndex)
            // The next search begins at the end marker just found.
            markerFromIndex = endMarkerIndex

            if (startMarkerIndex == -1) {
                return
            }

            val linkText = linksText.subSequence(
                startIndex = startMarkerIndex + startMarkerSize,
                endIndex = endMarkerIndex
            ).toString()

            val startIndexForReplacement = index + startMarkerIndex
            val endIndexForReplacement = index + endMarkerIndex + endMarkerSize
            // Example: a placeholder spanning 10..70 (start marker at 10, end marker at 46)
            // removes 60 characters. Replaced by a 5-character span, it moves index to -55, so the
            // next placeholder found at 100 is reported at 45.
            index -= endMarkerIndex - startMarkerIndex + endMarkerSize - replace(
                startIndexForReplacement,
                endIndexForReplacement,
                linkText
            )
        } while (startMarkerIndex >= 0)
    }
}
