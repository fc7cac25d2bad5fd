/*
 * Lets AuthLabels be fed into a collector of screen labels: each value goes through callee, and
 * only a non-null result is emitted downstream, so unmapped labels are dropped.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenLabelUi
import kotlinx.coroutines.flow.FlowCollector

class AuthLabelsMappedCollector(
    private val collector: FlowCollector<LiveListEventsScreenLabelUi>,
    private val callee: (AuthLabels) -> LiveListEventsScreenLabelUi?
) : FlowCollector<AuthLabels> {

    override suspend fun emit(value: AuthLabels) {
        callee(value)?.also { collector.emit(it) }
    }
}
