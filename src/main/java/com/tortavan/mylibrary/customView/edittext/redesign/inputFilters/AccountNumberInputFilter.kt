package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter

/**
 * A filter that limits the length of the account number field to 10 characters.
 *
 */
internal class AccountNumberInputFilter : InputFilter.LengthFilter(10)
