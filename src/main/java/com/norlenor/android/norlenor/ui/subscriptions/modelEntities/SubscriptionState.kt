/*
 * Three subscription states; DISABLED is distinct from both subscribed and unsubscribed.
 */
package com.norlenor.android.norlenor.ui.subscriptions.modelEntities

enum class SubscriptionState {
    SUBSCRIBED,
    UNSUBSCRIBED,
    DISABLED
}
