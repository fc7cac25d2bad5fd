/*
 * Lists the auto-cashout interaction states: setup, change and disabling steps, plus
 * DISABLE_CASHOUT_ONLY. This enum does not define the order of transitions.
 */
package com.norlenor.android.norlenor.ui.currentBet2.autocashout

/**
 * Состояния взаимодействия пользователя с автовыводом
 */
enum class AutoCashoutInteractionState {
    SETUP_AUTO_CASHOUT_DISABLED,

    SETUP_AUTO_CASHOUT_ENABLED,

    SETUP_AUTO_CASHOUT_IN_PROGRESS,

    CHANGE_AUTO_CASHOUT_DISABLED,

    CHANGE_AUTO_CASHOUT_ENABLED,

    CHANGE_AUTO_CASHOUT_IN_PROGRESS,

    DISABLING_AUTO_CASHOUT_IN_PROGRESS,

    DISABLE_CASHOUT_ONLY;
}
