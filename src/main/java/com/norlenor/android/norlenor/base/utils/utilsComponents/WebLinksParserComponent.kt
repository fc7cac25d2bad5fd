/*
 * Dagger subcomponent that combines the live bet model module with both web link parser modules.
 * It injects WebLinksParser and exposes the deep link parsers provider.
 */
package com.norlenor.android.norlenor.base.utils.utilsComponents

import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule
import dagger.Subcomponent

@Subcomponent(
	modules = [
        LiveBetFullEventModelModule::class,
        WebLinksParserModule::class,
		WebLinksParserBindsModule::class
	]
)
interface WebLinksParserComponent {

    /**
     * Resolved through WebLinksParserBindsModule, so it returns an AllDeepLinksParsersProvider.
     */
    val deeplinkProvider: DeepLinkParsersProvider

	fun inject(webLinksParser: WebLinksParser)

	/**
	 * create takes no arguments, so every dependency must come from the listed modules or the
	 * parent component.
	 */
	@Subcomponent.Factory
	interface Factory {
		fun create(): WebLinksParserComponent
	}
}
