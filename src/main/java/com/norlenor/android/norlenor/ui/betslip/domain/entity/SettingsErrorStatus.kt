/*
 * Sorts a settings error as a server error, an input error or an exception.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class SettingsErrorStatus {
    SERVER_ERROR,INPUT_ERROR,EXCEPTION
}
