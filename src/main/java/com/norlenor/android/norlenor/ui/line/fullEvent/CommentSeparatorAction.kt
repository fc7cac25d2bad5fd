/*
 * Puts separators between comment pieces collected in a shared StringBuilder.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

internal class CommentSeparatorAction(private val infoStr: StringBuilder) : Function0<Unit> {

    companion object {
        const val COMMENTS_SEPARATOR = "  |  "
    }

    /**
     * Adds nothing while the builder is empty, so the text never starts with the separator.
     */
    override fun invoke() {
        if (infoStr.isNotEmpty()) {
            infoStr.append(COMMENTS_SEPARATOR)
        }
    }
}
