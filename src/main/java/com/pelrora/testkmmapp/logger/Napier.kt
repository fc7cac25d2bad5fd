/*
 * Forwards error text to the current platform's logError on each call.
 */
package com.pelrora.testkmmapp.logger

import com.pelrora.testkmmapp.getPlatform

object Napier {
    fun e(text: String) {
        getPlatform().logError(text)
    }
}
