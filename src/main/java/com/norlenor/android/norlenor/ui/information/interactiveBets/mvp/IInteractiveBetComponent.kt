/*
 * Dagger entry point for the screen's model and presenter; with no modules listed, both come from
 * @Inject constructors.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import dagger.Component

@Component
interface IInteractiveBetComponent {
    fun getModel(): InteractiveBetModel
    fun getPresenter(): InteractiveBetPresenter
}
