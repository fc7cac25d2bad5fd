/*
 * Presents a Flow of AuthLabels as a flow of screen labels by wrapping each downstream collector
 * in AuthLabelsMappedCollector; nothing runs until collect is called, and each collect subscribes
 * to the source again.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenLabelUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthLabelsMappedFlow(
    private val flow: Flow<AuthLabels>,
    private val callee: (AuthLabels) -> LiveListEventsScreenLabelUi?
) : Flow<LiveListEventsScreenLabelUi> {

    override suspend fun collect(collector: FlowCollector<LiveListEventsScreenLabelUi>) {
        flow.collect(AuthLabelsMappedCollector(collector, callee))
    }
}
