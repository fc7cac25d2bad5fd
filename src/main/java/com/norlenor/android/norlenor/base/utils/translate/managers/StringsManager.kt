/*
 * Caches translated strings in memory as one key-to-text map per language name, filled from the
 * Room database or pushed in by callers. getTranslate reads the map for the current locale, or the
 * default locale when none is set. If that language has no map yet, it starts one background
 * database load and returns null meanwhile, so early lookups come back empty until the result is
 * stored on the main thread. setTranslate merges new pairs into the map and also writes them to
 * the database.
 */
package com.norlenor.android.norlenor.base.utils.translate.managers

import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object StringsManager {
    // Ключ для поиска - мапа с ключами и соответствующими значениями
    private val translateMap = hashMapOf<String?, HashMap<String, String>>()

    /**
     * Stops a second lookup from starting another database load while one is running; it is reset
     * on success, on error and on termination.
     */
    private var isGettingFromDatabase = false

    fun getTranslate(
        key: String
    ): String? {
        val locale = LoginController.locale ?: NavigationScreenItemsInfo.DEFAULT_LOCALE
        val languageKey = locale.localeName

        // A load starts only when the language has no map and no load is running, and even then
        // this call returns null for the key.
        if (translateMap[languageKey] == null && !isGettingFromDatabase) {
            isGettingFromDatabase = true
            val newMap = hashMapOf<String, String>()

            RoomDatabaseManager.getTranslatesWithLanguage(
                languageKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    isGettingFromDatabase = false
                }
                .subscribe(
                    { localTranslatesList ->
                        localTranslatesList.forEach { translateValueEntity ->
                            newMap[translateValueEntity.translateKey ?: return@forEach] =
                                translateValueEntity.translateValue ?: return@forEach
                        }
                        // An empty result is not stored, so a later lookup still finds the
                        // language missing and retries the load.
                        if (newMap.isNotEmpty()) {
                            translateMap[languageKey] = newMap
                        }
                        isGettingFromDatabase = false
                    },
                    { errorBody ->
                        isGettingFromDatabase = false
                    }
                )
        }

        return translateMap[languageKey]?.get(key)
    }

    fun clearTranslatesTables(): Completable {
        return RoomDatabaseManager.deleteTranslatesWithLanguage()
    }

    /**
     * All groups in translates are flattened into one map per language, and a later group
     * overwrites an equal key from an earlier one. With a null languageKey no map is created, so
     * nothing is stored or written unless a map already exists under the null key.
     */
    fun setTranslate(languageKey: String?, translates: Map<String, Map<String, String>?>) {
        if (translateMap[languageKey] == null) {
            languageKey?.let {
                translateMap[languageKey] = hashMapOf()
            }
        }
        translateMap[languageKey]?.let {
            translates.forEach { item ->
                item.value?.forEach { translateMap ->
                    it[translateMap.key] = translateMap.value
                }
            }

            val translatesList = arrayListOf<TranslateValueEntity>()
            translates.forEach { item ->
                item.value?.forEach { translateMap ->
                    translatesList.add(
                        TranslateValueEntity(
                            translateLanguageKey = languageKey,
                            translateKey = translateMap.key,
                            translateValue = translateMap.value
                        )
                    )
                }
            }

            writeTranslationToDB(translatesList)
        }
    }

    /**
     * Runs the insert on the io scheduler and ignores both its completion and any error.
     */
    private fun writeTranslationToDB(translatesList: List<TranslateValueEntity>) {
        RoomDatabaseManager.writeTranslatesToDB(translatesList)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
            }, { error ->
            })
    }
}
