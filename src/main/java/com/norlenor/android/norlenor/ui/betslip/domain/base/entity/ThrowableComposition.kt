/*
 * A Throwable that holds two others and reports both in its message and localized message, as
 * built by ResultOf.Error.plus.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.base.entity

class ThrowableComposition(
    val left: Throwable,
    val right: Throwable,
) : Throwable() {
    /**
     * Never null; a null message on either side prints as the text null.
     */
    override val message: String
        get() {
            val leftMessage = left.message
            val rightMessage = right.message
            return "left: $left left.message: $leftMessage, right: $right right.message: $rightMessage"
        }

    override fun getLocalizedMessage(): String {
        val leftMessage = left.localizedMessage
        val rightMessage = right.localizedMessage
        return "left: $left left.localizedMessage: $leftMessage, right: $right right.localizedMessage: $rightMessage"
    }
}
