/*
 * Three singleton type values; as data objects, each compares by type and prints its name.
 */
package com.pelrora.live.api.domain.models.event.possession

sealed interface LivePossessionTypeDomain {

    data object ServerAndReceiver : LivePossessionTypeDomain
    data object Tennis : LivePossessionTypeDomain
    data object Simple : LivePossessionTypeDomain

}
