/*
 * Dagger component whose model the presenter takes as its data source.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import dagger.Component

@Component
interface ISuperExpressItemComponent {

    val presenter : SuperExpressItemPresenter

    val model : SuperExpressItemModel

}
