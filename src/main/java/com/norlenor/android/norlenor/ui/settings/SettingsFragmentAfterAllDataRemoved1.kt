/*
 * Stores the given value, null included, in setttings.fsum_1, and does nothing while setttings is
 * null.
 */
package com.norlenor.android.norlenor.ui.settings

import com.norlenor.android.norlenor.singletones.LoginController

private object SettingsFragmentAfterAllDataRemoved1 : (Double?) -> Unit {
    override fun invoke(p1: Double?) {
        LoginController.setttings?.fsum_1 = p1
    }

}
