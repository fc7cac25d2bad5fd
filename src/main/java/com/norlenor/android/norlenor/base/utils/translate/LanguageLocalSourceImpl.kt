/*
 * Supplies the language name for translations from LoginController's locale, falling back to
 * NavigationScreenItemsInfo.DEFAULT_LOCALE when none is set. Dagger creates it through its
 * injectable constructor.
 */
package com.norlenor.android.norlenor.base.utils.translate

import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_api.LanguageLocalSource
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import javax.inject.Inject

class LanguageLocalSourceImpl @Inject constructor() : LanguageLocalSource {

    override fun getLanguage(): String {
        val locale = LoginController.locale ?: NavigationScreenItemsInfo.DEFAULT_LOCALE

        return locale.localeName
    }
}
