/*
 * Describes an analytics event as a name plus parameters whose values may be null.
 */
package com.tortavan.modules.celebrity.analytics.api

public interface AnalyticsEvent {

    public val name: String

    public val params: Map<String, Any?>
}
