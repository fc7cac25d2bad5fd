/*
 * Contract for both sources: a timestamp Observable, and a flat key-to-text map Observable for one
 * language.
 */
package com.norlenor.android.norlenor.base.weblate

import com.norlenor.android.norlenor.network.response.TranslateTsResponse
import io.reactivex.Observable

interface TranslatesRemoteSource {
    fun loadTimestamp(
        componentName: String,
        language: String
    ): Observable<TranslateTsResponse>

    fun loadTranslates(
        componentName: String,
        language: String
    ): Observable<Map<String, String>>
}
