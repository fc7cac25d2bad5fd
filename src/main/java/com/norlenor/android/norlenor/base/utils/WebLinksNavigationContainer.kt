/*
 * Gives the id resource of the registration screen, marked @IdRes so that lint checks its callers.
 */
package com.norlenor.android.norlenor.base.utils

import androidx.annotation.IdRes
import com.norlenor.android.norlenor.R.id as ViewIds

class WebLinksNavigationContainer {
    @IdRes
    fun provideRegistrationPage() = ViewIds.REGISTRATION_V3_SCREEN
}
