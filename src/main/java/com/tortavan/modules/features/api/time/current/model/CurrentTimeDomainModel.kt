/*
 * Immutable value carrying one timestamp emitted by the current-time repository.
 */
package com.tortavan.modules.features.api.time.current.model

data class CurrentTimeDomainModel(
    val timeStamp: Long
)
