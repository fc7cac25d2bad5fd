/*
 * Gathers the module's UI resource providers behind one interface: colors, drawables, strings,
 * rate formatting, fast-bet and web-view strings, and the locale name. Callers fetch each provider
 * through its own getter, and the interface sets no order between these calls.
 */
package com.tortavan.modules.celebrity.uiresources

import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings

interface UiResourcesDependencies {

    fun getColors(): Colors

    fun getDrawables(): Drawables

    fun getStrings(): Strings

    fun getRateUtils(): RateUtils

    fun getMakeFastBetStrings(): MakeFastBetStrings

    fun getWebViewStrings(): WebViewStrings

    fun getFastBetSettingsStrings(): FastBetSettingsStrings

    fun getLocaleNameProvider(): LocaleNameProvider
}
