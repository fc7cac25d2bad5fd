/*
 * Checks that the whole text matches the account number pattern from AccountNumberParams.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textValidators

import com.tortavan.mylibrary.customView.buttons.redesign.AccountNumberParams

/**
 * Validates account number field.
 */
internal class AccountNumberValidator : TextValidator {
    /**
     * Null text gives false.
     */
    override fun isValid(text: String?) = text?.matches(AccountNumberParams.ACCOUNT_NUMBER_REGEX) == true
}
