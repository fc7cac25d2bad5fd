/*
 * Lists the supported app languages. Each has a language code, a numeric code, a display name
 * taken by position from localeViewNames, a flag drawable and the TranslateService call that loads
 * its translations.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.services.TranslateService
import io.reactivex.Observable

enum class ApplicationLocale(
    override val localeName: String,
    override var localeCode: Int,
    override val viewName: String,
    override val imageResource: Int,
    override val updateTranslateMethod: (transport: TranslateService) -> Observable<Map<String, Map<String, String>>>
) : ICurrentApplicationLocale {

    /**
     * localeCode matches the localeViewNames index used for viewName, and being a var it is
     * shared, mutable state on the enum constant.
     */
    RU(
        localeName = "ru",
        localeCode = 0,
        viewName = localeViewNames[0],
        imageResource = R.drawable.ic_side_navigation_flag_ru,
        updateTranslateMethod = { it.getTranslateRu() }
    ),
    EN(
        localeName = "en",
        localeCode = 1,
        viewName = localeViewNames[1],
        imageResource = R.drawable.ic_side_navigation_flag_en,
        updateTranslateMethod = { it.getTranslateEn() }
    );

}
