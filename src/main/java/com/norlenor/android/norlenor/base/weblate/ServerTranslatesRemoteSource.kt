/*
 * Fetches the translation timestamp and translation texts through ServerTranslateService and
 * reshapes both replies to fit the shared remote-source contract. Each call wraps its request in
 * the connection check and subscribes on the IO scheduler. The timestamp call then cuts a number
 * out of a plain-text body. The translations call flattens a two-level map into one flat map.
 * Neither method uses componentName.
 */
package com.norlenor.android.norlenor.base.weblate

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.network.response.TranslateTsResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ServerTranslatesRemoteSource @Inject constructor(
    private val serverTranslateService: ServerTranslateService,
    private val networkConnectionChecker: NetworkConnectionChecker
) : TranslatesRemoteSource {

    /**
     * The same timestamp request is made whatever the language. Example: body "ts=0000012345;"
     * gives takeLast(11) "0000012345;", then dropLast(1) "0000012345", then 12345. A non-numeric
     * tail yields a null glTs.
     */
    override fun loadTimestamp(
        componentName: String,
        language: String
    ): Observable<TranslateTsResponse> =
        networkConnectionChecker.afterCheckConnection(serverTranslateService.getTranslateTs())
            .subscribeOn(Schedulers.io())
            .map {
                /**
                 * Timestamp приходит в строке и занимает
                 * 10 символов перед последним символом.
                 *
                 * Поэтому отрезаем лишние данные
                 */
                TranslateTsResponse(
                    it.string()
                        .takeLast(11)
                        .dropLast(1)
                        .toLongOrNull()
                )

            }

    override fun loadTranslates(
        componentName: String,
        language: String
    ): Observable<Map<String, String>> {
        // Only RU and EN have endpoints. Any other localeName throws here, when the method is
        // called, rather than through onError.
        val translatesObservable = when (language) {
            ApplicationLocale.RU.localeName -> {
                serverTranslateService.getTranslateRu()
            }
            ApplicationLocale.EN.localeName -> {
                serverTranslateService.getTranslateEn()
            }
            else -> {
                throw IllegalStateException("Некорректный LanguageKey. Текущее значение: $language")
            }
        }

        // Outer keys are dropped and inner null values are skipped. A key repeated across groups
        // keeps the value seen last. Example: {a:{x:"1"}, b:{x:"2", y:null}} becomes {x:"2"}.
        return networkConnectionChecker.afterCheckConnection(translatesObservable)
            .subscribeOn(Schedulers.io())
            .map { translatesResponse ->

                val translates = HashMap<String, String>()

                /**
                 * Получаем вложенные map,
                 * поэтому переносим все это в одну ХэшМапу
                 */
                translatesResponse.forEach { firstEntry ->
                    val mapIterator = firstEntry.value?.iterator()

                    mapIterator?.forEach {
                        it.value?.let { valueOfSecondEntry ->
                            translates[it.key] = valueOfSecondEntry
                        }
                    }
                }

                translates
            }
    }
}
