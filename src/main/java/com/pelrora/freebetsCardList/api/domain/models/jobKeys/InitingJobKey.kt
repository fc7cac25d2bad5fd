/*
 * Keys InitingJobKey jobs, with one constant each for available, potential and archive.
 */
package com.pelrora.freebetsCardList.api.domain.models.jobKeys

enum class InitingJobKey {
    AVAILABLE,
    POTENTIAL,
    ARCHIVE
}
