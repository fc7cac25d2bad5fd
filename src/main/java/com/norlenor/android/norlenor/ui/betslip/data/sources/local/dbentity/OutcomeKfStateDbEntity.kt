/*
 * Stored state of an outcome coefficient: default, increased or decreased.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

enum class OutcomeKfStateDbEntity {
    DEFAULT, INCREASE, DECREASE
}
