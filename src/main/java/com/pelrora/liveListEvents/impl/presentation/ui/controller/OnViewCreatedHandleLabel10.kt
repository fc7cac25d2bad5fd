/*
 * Supplies a suspend callback that hands every screen label straight to this view's handleLabel.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

internal fun LiveListEventsScreenView.onViewCreated10(): suspend (LiveListEventsScreenView.LiveListEventsScreenLabelUi) -> Unit =
    { label -> handleLabel(label) }
