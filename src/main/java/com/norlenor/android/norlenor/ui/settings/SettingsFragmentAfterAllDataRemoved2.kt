/*
 * Stores the given value, null included, in setttings.fsum_2, and does nothing while setttings is
 * null.
 */
package com.norlenor.android.norlenor.ui.settings

import com.norlenor.android.norlenor.singletones.LoginController

private object SettingsFragmentAfterAllDataRemoved2 : (Double?) -> Unit {
    override fun invoke(p1: Double?) {
        LoginController.setttings?.fsum_2 = p1
    }

}
