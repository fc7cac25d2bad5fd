/*
 * Dagger singleton-scoped component that hands out the popular screen's presenter.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface IPopularComponent{
    @Singleton
    fun getPresenter(): PopularFragmentPresenter
}
