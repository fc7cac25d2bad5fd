/*
 * isCanAddEventInQueue still accepts events of this type while the current period is a break.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

abstract class StatisticsEvent : IGraphicEvent()
