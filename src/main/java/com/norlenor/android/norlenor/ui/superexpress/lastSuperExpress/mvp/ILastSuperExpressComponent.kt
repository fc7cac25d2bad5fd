/*
 * Dagger component that hands out the presenter and model for this screen.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import dagger.Component

@Component
interface ILastSuperExpressComponent {
    fun getPresenter() : LastSuperExpressPresenter
    fun getModel() : LastSuperExpressModel
}
