package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter

/**
 * A filter that limits the length of the password field to 70 characters.
 *
 */
internal class PasswordInputFilter : InputFilter.LengthFilter(70)
