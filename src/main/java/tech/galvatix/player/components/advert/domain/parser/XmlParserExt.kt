/*
 * Extension helpers over XmlPullParser read element text and typed attributes, all in a null
 * namespace, and skip unwanted subtrees. Both readText and skip move the parser's cursor, so
 * callers must expect a new position afterwards.
 */
package tech.galvatix.player.components.advert.domain.parser

import org.xmlpull.v1.XmlPullParser

internal object XmlParserExt {

    private val namespace: String? = null

    fun XmlPullParser.readText(): String? = try {
        var result: String? = null
        if (next() == XmlPullParser.TEXT) {
            // Null text becomes an empty string, and nextTag then leaves the parser on the
            // following tag.
            result = text?.trim() ?: ""
            nextTag()
        }
        result
    } catch (e: Exception) {
        // Any parse failure, such as non-whitespace content after the text, returns null instead
        // of throwing.
        null
    }

    fun XmlPullParser.getAttr(attributeName: String): String? =
        getAttributeValue(namespace, attributeName)

    fun XmlPullParser.getAttrInt(attributeName: String): Int? =
        getAttr(attributeName)?.toIntOrNull()

    fun XmlPullParser.getAttrBool(attributeName: String): Boolean? =
        getAttr(attributeName)?.toBoolean()

    fun XmlPullParser.requireStartTag(tag: String) =
        require(XmlPullParser.START_TAG, namespace, tag)

    fun XmlPullParser.requireEndTag(tag: String) =
        require(XmlPullParser.END_TAG, namespace, tag)

    /**
     * Skips the current element together with all of its nested elements
     */
    fun XmlPullParser.skip() {
        check(eventType == XmlPullParser.START_TAG) { "eventType != XmlPullParser.START_TAG" }
        // Depth counts the open elements: starting on <a> in <a><b/></a>, it goes 1, 2, 1, 0 and
        // stops on </a>.
        var depth = 1
        while (depth != 0) {
            when (next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
