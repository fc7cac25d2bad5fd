/*
 * Lists the three sort orders that live settings can hold.
 */
package com.pelrora.live.api.domain.models

enum class LiveSortingType {
    POPULARITY, START_TIME, ALPHABETIC
}
