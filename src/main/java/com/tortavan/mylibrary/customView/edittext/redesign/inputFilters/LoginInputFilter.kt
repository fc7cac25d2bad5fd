package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter

/**
 * A filter that limits the length of the login field to 30 characters.
 *
 */
internal class LoginInputFilter : InputFilter.LengthFilter(30)
