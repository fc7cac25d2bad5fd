/*
 * Single-method contract that receives Line2BetClickAnalyticsData for handling.
 */
package bc.betslip

import com.pelrora.line.analytics.Line2BetClickAnalyticsData

interface OnBetSuccessAnalytics {
    fun execute(analyticsData: Line2BetClickAnalyticsData)
}
