/*
 * Declares loading and saving of translated strings, plus lookup by key, optionally filling
 * placeholders with string arguments.
 */
package com.norlenor.android.norlenor.translates_api

import io.reactivex.Completable

interface Translator {

    fun initTranslator(): Completable
    fun saveTranslate(translates: Map<String, String>, language: String): Completable

    fun getTranslate(key: String): String?

    fun getTranslate(key: String, vararg formatArgs: String): String?
}
