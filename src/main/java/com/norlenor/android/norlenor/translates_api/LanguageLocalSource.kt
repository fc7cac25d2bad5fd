/*
 * Supplies a language key, returned directly rather than as a stream.
 */
package com.norlenor.android.norlenor.translates_api

interface LanguageLocalSource {
    fun getLanguage(): String
}
