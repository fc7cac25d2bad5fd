/*
 * Holds the analytics user property names that WidgetEventTrackerImpl writes for email and push
 * subscriptions.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.events

object WidgetUserProperties {

    // Константы для пользовательских свойств
    const val SETTINGS_UP_EMAIL_SUBSCR_PROPERTY = "up_email_subscr"
    const val SETTINGS_UP_PUSH_SUBSCR_PROPERTY = "up_push_subscr"

}
