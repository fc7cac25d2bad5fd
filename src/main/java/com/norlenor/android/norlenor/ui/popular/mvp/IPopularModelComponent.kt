/*
 * Unscoped Dagger component that builds PopularFragmentModel through its injectable constructor.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import dagger.Component

@Component
interface IPopularModelComponent{
    fun getModel(): PopularFragmentModel
}
