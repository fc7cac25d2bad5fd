/*
 * Renders a LiveListEventsScreenModel by handing it to every binder registered through the
 * inherited DiffBuilder, so one render call fans out to all of them.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

class ScreenModelDiffBuilder :
    DiffBuilder<LiveListEventsScreenView.LiveListEventsScreenModel>(),
    ViewRenderer<LiveListEventsScreenView.LiveListEventsScreenModel> {

    override fun render(model: LiveListEventsScreenView.LiveListEventsScreenModel) {
        // With no binders registered, render does nothing.
        binders.forEach { it.render(model) }
    }
}
