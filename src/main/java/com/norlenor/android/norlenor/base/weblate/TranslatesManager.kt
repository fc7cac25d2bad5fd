/*
 * Contract for checking whether stored translations are stale and refreshing them.
 */
package com.norlenor.android.norlenor.base.weblate

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import io.reactivex.Completable

interface TranslatesManager {

    /**
     * withHardUpdate forces a reload by discarding the stored timestamp before checking.
     */
    fun checkNewTranslates(
        applicationLocale: ApplicationLocale,
        withHardUpdate: Boolean
    ): Completable

}
