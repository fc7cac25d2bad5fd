/*
 * Keys error-timer jobs, with one constant each for available, potential and archive.
 */
package com.pelrora.freebetsCardList.api.domain.models.jobKeys

enum class ErrorTimerJobKey {
    AVAILABLE,
    POTENTIAL,
    ARCHIVE,
}
