/*
 * Exception carrying a nullable message, overridden and passed to Exception.
 */
package com.norlenor.android.norlenor.ui.subscriptions.modelEntities

class SubscriptionException(override val message: String?) : Exception(message)
