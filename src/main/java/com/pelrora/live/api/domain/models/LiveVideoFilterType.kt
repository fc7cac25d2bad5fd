/*
 * Offers two filter choices: all entries, or only those with broadcasting.
 */
package com.pelrora.live.api.domain.models

sealed interface LiveVideoFilterType {
    data object All : LiveVideoFilterType
    data object OnlyWithBroadcasting : LiveVideoFilterType
}
