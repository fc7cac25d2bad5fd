/*
 * Maps network log records to the Room entity and back; converting an entity to a log and back
 * resets anything outside the nine shared fields.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

import com.norlenor.android.norlenor.db.room.entities.NetworkLogEntity

// The first two entity fields keep their defaults
fun NetworkLog.toNetworkLogEntity(): NetworkLogEntity {
    // Named arguments map method, headers and reply onto their request-prefixed entity fields.
    return NetworkLogEntity(
        requestMethod = this.method,
        requestBody = this.requestBody,
        requestHeaders = this.headers,
        requestReply = this.reply,
        requestTime = this.requestTime,
        responseCode = this.responseCode,
        responseMessage = this.responseMessage,
        responseRequestUrl = this.responseRequestUrl,
        responseBodySource = this.responseBodySource
    )
}

fun NetworkLogEntity.toNetworkLog(): NetworkLog {
    // Positional arguments follow NetworkLog's constructor order; reordering its String fields
    // would silently swap values.
    return NetworkLog(
        this.requestMethod,
        this.requestBody,
        this.requestHeaders,
        this.requestReply,
        this.requestTime,
        this.responseCode,
        this.responseMessage,
        this.responseRequestUrl,
        this.responseBodySource
    )
}
