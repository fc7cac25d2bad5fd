/*
 * Dagger component that hands out the line events presenter and model; it lists no modules, so
 * Dagger must build both concrete types without provider methods.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter

import dagger.Component

@Component
interface ILineEventsComponent {
    fun getPresenter(): LineEventsPresenter
    fun getModel(): LineEventsModel
}
