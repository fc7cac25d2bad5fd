/*
 * Forwards error messages and tagged info messages to the platform logger.
 */
package com.pelrora.linever2.logger

import com.pelrora.linever2.platform

object Napier {
    fun e(text: String) {
        platform.logError(text)
    }

    fun i(tag: String, text: String) {
        platform.logInfo(tag, text)
    }
}
