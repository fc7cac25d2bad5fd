/*
 * Models registration progress as an ordered list of steps, each with a text resource, a type and
 * a status, and answers per-type and overall queries.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.uientities

import androidx.annotation.StringRes

data class RegistrationStatus(
    val steps: List<RegStep> = emptyList(),
) {

    data class RegStep(
        @StringRes val nameResId: Int,
        val type: Type,
        val status: Status,
    )

    enum class Type {
        SIGNUP,
        PRIMARY_INFO,
        SECONDARY_INFO,
        DOCS_UPLOAD,
        DATA_PROCESSING,
        DEPOSIT_ACCOUNT
    }

    enum class Status {
        SUCCESS,
        ERROR,
        IN_PROGRESS,
        PENDING,
    }

    /**
     * first throws NoSuchElementException when no step has this type; with duplicates the earliest
     * step wins.
     */
    fun statusOf(type: Type): Status {
        return steps.first { it.type == type }.status
    }

    /**
     * An empty steps list gives true.
     */
    fun isAllStepsSuccess(): Boolean {
        return steps.all { it.status == Status.SUCCESS }
    }
}
