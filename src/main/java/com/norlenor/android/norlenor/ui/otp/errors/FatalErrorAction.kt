/*
 * Fatal-error follow-up action: a string-resource label and an ID-resource target screen.
 */
package com.norlenor.android.norlenor.ui.otp.errors

import androidx.annotation.IdRes
import androidx.annotation.StringRes

interface FatalErrorAction {
    @get:StringRes val actionNameId: Int
    @get:IdRes val actionScreenId: Int
}
