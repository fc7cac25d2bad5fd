/*
 * Contract for a selectable locale that supplies a code, display name, image, name and a function
 * fetching translations through TranslateService.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.network.services.TranslateService

import io.reactivex.Observable

interface ICurrentApplicationLocale {

    val localeCode: Int
    val viewName: String
    val imageResource: Int
    val localeName: String
    val updateTranslateMethod: (TranslateService) -> Observable<Map<String, Map<String, String>>>

}
