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
     * Each getter builds a new Impl on every call; nothing is cached. Callers that call one
     * repeatedly receive separate instances, so hold one reference if identity or construction
     * cost matters.
     */
    override fun getColors(): Colors = ColorsImpl()
    override fun getStrings(): Strings = StringsImpl()
    override fun getDrawables(): Drawables = DrawablesImpl()
    override fun getFastBetSettingsStrings(): FastBetSettingsStrings = FastBetSettingsStringsImpl()
    override fun getWebViewStrings(): WebViewStrings = WebViewStringsImpl()
    override fun getMakeFastBetStrings(): MakeFastBetStrings = MakeFastBetStringsImpl()
    override fun getRateUtils(): RateUtils = RateUtilsImpl()
    /**
     * Like the others, this constructs a new LocaleNameProviderImpl on every call.
     */
    override fun getLocaleNameProvider(): LocaleNameProvider = LocaleNameProviderImpl()
}
