/*
 * Holds the screen data that line analytics reports on.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData

data class LineAnalyticsState(val displayingScreenData: Line2AnalyticsDisplayingScreenData)
