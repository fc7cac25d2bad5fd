/*
 * Keys update jobs: one refresh per section, plus archive pagination as its own job.
 */
package com.pelrora.freebetsCardList.api.domain.models.jobKeys

enum class UpdatingJobKey {
    AVAILABLE_REFRESH,
    POTENTIAL_REFRESH,
    ARCHIVE_REFRESH,
    ARCHIVE_PAGINATION
}
