/*
 * Dagger component that supplies the full-event model and presenter. It lists no modules, so
 * Dagger builds both through their injectable constructors.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter

import dagger.Component

@Component
interface ILineFullEventsComponent {
    fun getModel(): LineFullEventsModel
    fun getPresenter(): LineFullEventsPresenter
}
