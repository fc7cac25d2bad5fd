/*
 * Dagger component handing out this screen's presenter and model through their inject
 * constructors.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import dagger.Component

@Component
interface ISuperExpressComponent {
    fun getPresenter(): SuperExpressPresenter
    fun getModel(): SuperExpressModel
}
