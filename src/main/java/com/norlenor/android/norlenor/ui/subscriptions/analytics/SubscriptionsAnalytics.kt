/*
 * Turns subscription changes into widget tracker events. A change of the general email or general
 * push subscription fires a subscribe or unsubscribe event, chosen by the new state. The other
 * push types fire nothing. SubscriptionsModule binds this class to ISubscriptionsAnalytics, so
 * callers reach it through the interface.
 */
package com.norlenor.android.norlenor.ui.subscriptions.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.IWidgetEventTracker
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionState
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

import javax.inject.Inject

class SubscriptionsAnalytics @Inject constructor(
    private val analyticsLogger: AnalyticsEventsLogger,
    private val analytics: IWidgetEventTracker
) : ISubscriptionsAnalytics {

    override fun onPageOpen() {
    }

    override fun onSubscriptionUpdated(subscriptionType: SubscriptionType, subscriptionState: SubscriptionState) {
        when (subscriptionType) {
            SubscriptionType.Email.General -> {
                // Only SUBSCRIBED counts as subscribing, and every other state goes to the
                // unsubscribe event. For example, Email.General moving to any state other than
                // SUBSCRIBED calls onUnSubscribeFromNewsEvent.
                when (subscriptionState) {
                    SubscriptionState.SUBSCRIBED -> {
                        analytics.onSubscribeToNewsEvent()
                    }
                    else -> {
                        analytics.onUnSubscribeFromNewsEvent()
                    }
                }
            }
            // The push branch keeps the same rule as the email branch but calls the push events.
            SubscriptionType.Push.General -> {
                when (subscriptionState) {
                    SubscriptionState.SUBSCRIBED -> {
                        analytics.onSubscribeToPushEvent()
                    }
                    else -> {
                        analytics.onUnSubscribeFromPushEvent()
                    }
                }
            }
            // No events are tracked for these subscription types
            SubscriptionType.Push.BetWin -> {
            }
            SubscriptionType.Push.BetLoss -> {
            }
            SubscriptionType.Push.Balance -> {
            }
        }
    }

    override fun onGenericError(message: String?) {
    }
}
