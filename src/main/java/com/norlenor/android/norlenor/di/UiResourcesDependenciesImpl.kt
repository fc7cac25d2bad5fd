package com.norlenor.android.norlenor.di

import com.tortavan.modules.celebrity.uiresources.Colors
import com.tortavan.modules.celebrity.uiresources.Drawables
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.RateUtils
import com.tortavan.modules.celebrity.uiresources.Strings
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings
import com.norlenor.android.norlenor.ui.resources.ColorsImpl
import com.norlenor.android.norlenor.ui.resources.DrawablesImpl
import com.norlenor.android.norlenor.ui.resources.LocaleNameProviderImpl
import com.norlenor.android.norlenor.ui.resources.RateUtilsImpl
import com.norlenor.android.norlenor.ui.resources.StringsImpl
import com.norlenor.android.norlenor.ui.resources.fastbet.FastBetSettingsStringsImpl
import com.norlenor.android.norlenor.ui.resources.fastbet.MakeFastBetStringsImpl
import com.norlenor.android.norlenor.ui.resources.webview.WebViewStringsImpl

/**
 * Connects the app's resource implementations to the UiResourcesDependencies contract used by the
 * shared UI modules.
 */
class UiResourcesDependenciesImpl: UiResourcesDependencies {
    /**
     * Each property has a custom getter that builds a new Impl on every read; nothing is cached.
     * Callers that read a property repeatedly receive separate instances, so hold one reference if
     * identity or construction cost matters.
     */
    override val colors: Colors
        get() = ColorsImpl()
    override val strings: Strings
        get() = StringsImpl()
    override val drawables: Drawables
        get() = DrawablesImpl()
    override val fastBetSettingsStrings: FastBetSettingsStrings
        get() = FastBetSettingsStringsImpl()
    override val webViewStrings: WebViewStrings
        get() = WebViewStringsImpl()
    override val makeFastBetStrings: MakeFastBetStrings
        get() = MakeFastBetStringsImpl()
    override val rateUtils: RateUtils
        get() = RateUtilsImpl()
    /**
     * Like the others, this getter has no backing field and constructs a new
     * LocaleNameProviderImpl on every access.
     */
    override val localeNameProvider: LocaleNameProvider
        get() = LocaleNameProviderImpl()
}
