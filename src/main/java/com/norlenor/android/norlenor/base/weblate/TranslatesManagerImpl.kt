/*
 * Decides whether the stored translations are out of date and refreshes them. checkNewTranslates
 * fetches the remote timestamp and compares it with the one saved in Prefs. It then either
 * downloads and saves new translations through loadTranslates or just initialises the Translator.
 * The saved timestamp is written only after saveTranslate completes, so a failed or empty download
 * keeps the old value and the next check tries again.
 */
package com.norlenor.android.norlenor.base.weblate

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.translates_api.Translator
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject

internal class TranslatesManagerImpl @Inject constructor(
    private val translatesRemoteSource: Lazy<TranslatesRemoteSource>,

    private val translator: Translator
) : TranslatesManager {

    override fun checkNewTranslates(
        applicationLocale: ApplicationLocale,
        withHardUpdate: Boolean
    ): Completable {
        // Prefs.load runs only once the timestamp arrives, after doOnSubscribe below has fired. So
        // with a hard update the comparison reads the default 0L.
        return translatesRemoteSource.get()
            .loadTimestamp(componentName = WeblateComponent.name, language = applicationLocale.localeName)
            .flatMapCompletable {response->
                response.glTs?.let { timeStamp ->
                    val lastUpdate = Prefs.load("EXTRA_LAST_ACTUAL_TRANSLATE_TS", Long::class.javaPrimitiveType) ?: 0L

                    // Example: saved 100 and server 120 reloads, while saved 120 and server 120
                    // only initialises. A missing key reads as 0L, so any positive server value
                    // triggers a download.
                    if (lastUpdate < timeStamp) {
                        loadTranslates(timeStamp, applicationLocale)
                    } else {
                        translator.initTranslator()
                    }
                } ?: kotlin.run {
                    // Thrown inside flatMapCompletable, so subscribers receive it as onError
                    // carrying the server message.
                    throw TimestampNullThrowable(response.msgServerMessage)
                }
            }
            .doOnSubscribe {
                if (withHardUpdate) {
                    Prefs.remove("EXTRA_LAST_ACTUAL_TRANSLATE_TS")
                }
            }
    }


    /**
     * An empty map is treated as a failure, so nothing is saved and the timestamp stays unchanged.
     */
    private fun loadTranslates(
        timestamp: Long,
        applicationLocale: ApplicationLocale
    ): Completable {
        val lang = applicationLocale.localeName

        return translatesRemoteSource.get()
            .loadTranslates(componentName = WeblateComponent.name, language = lang)
            .flatMapCompletable {
                if (it.isEmpty()) {
                    Completable.error(EmptyTranslatesMapThrowable())
                } else {
                    translator.saveTranslate(it, lang)
                }
            }
            .andThen(
                CompletableSource {
                    Prefs.save("EXTRA_LAST_ACTUAL_TRANSLATE_TS", timestamp)
                    it.onComplete()
                }
            )
    }


    private class EmptyTranslatesMapThrowable : Throwable("С сервера пришла пустая map. Нет переводов.")

    private class TimestampNullThrowable(
        message : String? = "Weblate timestamp is null"
    ) : Throwable(message)
}
