/*
 * Names the three states a coefficient can have: default, increase and decrease.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class OutcomeKfStateEntity {
    DEFAULT,INCREASE,DECREASE
}
