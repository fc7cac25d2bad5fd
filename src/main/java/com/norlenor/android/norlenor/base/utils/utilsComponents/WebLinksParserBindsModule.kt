/*
 * Dagger module that binds link parsing interfaces to their concrete classes. It covers the
 * segmented web link parser, the deep link parser manager, both parser providers and the
 * identification action handler. Each @Binds method needs its implementation to be constructible
 * by Dagger, for example through an @Inject constructor like
 * DeepLinkIdentificationUserActionHandlerImpl has. None of these bindings declares a scope, so a
 * new instance is built for every injection.
 */
package com.norlenor.android.norlenor.base.utils.utilsComponents

import com.norlenor.android.norlenor.base.utils.SegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManager
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManagerImpl
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.providers.AllDeepLinksParsersProvider
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider
import com.norlenor.android.norlenor.base.utils.deepLink.providers.ISegmentedDeepLinkParsersProvider
import com.norlenor.android.norlenor.base.utils.deepLink.providers.SegmentedDeepLinkParsersProviderImpl
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandler
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandlerImpl
import dagger.Binds
import dagger.Module

@Module
interface WebLinksParserBindsModule {

	/**
	 * Requests for ISegmentedWebLinksParser receive SegmentedWebLinksParser.
	 */
	@Binds
	fun bindSegmentedWebLinkParser(impl: SegmentedWebLinksParser): ISegmentedWebLinksParser

	/**
	 * Requests for DeepLinkParserManager receive DeepLinkParserManagerImpl.
	 */
	@Binds
	fun bindDeepLinkParserManager(impl: DeepLinkParserManagerImpl): DeepLinkParserManager

	/**
	 * DeepLinkParsersProvider resolves to AllDeepLinksParsersProvider. WebLinksParserComponent
	 * exposes this binding directly.
	 */
	@Binds
	fun bindDeepLinksParsersProvider(impl: AllDeepLinksParsersProvider): DeepLinkParsersProvider

	/**
	 * Requests for ISegmentedDeepLinkParsersProvider receive SegmentedDeepLinkParsersProviderImpl.
	 */
	@Binds
	fun bindSegmentedDeepLinksParsersProvider(impl: SegmentedDeepLinkParsersProviderImpl): ISegmentedDeepLinkParsersProvider

	@Binds
	fun bindsDeepLinkIdentificationUserActionHandlerToDeepLinkIdentificationUserActionHandlerImpl(impl: DeepLinkIdentificationUserActionHandlerImpl): DeepLinkIdentificationUserActionHandler
}
