/*
 * Provides the search screen's presenter, one shared instance held in the companion object, and a
 * fresh model per request.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import dagger.Module
import dagger.Provides

@Module
class SearchScreenModule {
	companion object {
		private val presenter = SearchPresenter()
	}

	@Provides
	internal fun providePresenter(): SearchPresenter {
		return presenter
	}

	@Provides
	internal fun provideModel(): SearchModel {
		return SearchModel()
	}
}
