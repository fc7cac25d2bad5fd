/*
 * Holds a status code with optional success and error messages.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.viewEntities

data class SubscriptionEntity(
    val status: Int?,
    val msgSuccess: String?,
    val msgError: String?
) {

}
