/*
 * Abstracts the event-ended text so that implementations can supply it.
 */
package bc.modules.features.composite.bl.makebet

interface CompositeMakeBetStrings {
    val eventEndedText: String
}
