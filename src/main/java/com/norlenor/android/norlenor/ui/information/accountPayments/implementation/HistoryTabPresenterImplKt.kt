/*
 * Operation-type codes compared with a row's id_type; 0 turns the type filter off.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.implementation

const val OPERATION_TYPE_STATE_SELECTED_ALL = 0
const val OPERATION_TYPE_STATE_SELECTED_REPLENISHMENT = 1
const val OPERATION_TYPE_STATE_SELECTED_PAYOUT = 2
