/*
 * Exposes the locale name held by LoginController, read again on each call rather than cached.
 */
package com.norlenor.android.norlenor.ui.resources

import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.norlenor.android.norlenor.singletones.LoginController

class LocaleNameProviderImpl : LocaleNameProvider {
    override fun getLocaleName(): String {
        return LoginController.locale.localeName
    }
}
