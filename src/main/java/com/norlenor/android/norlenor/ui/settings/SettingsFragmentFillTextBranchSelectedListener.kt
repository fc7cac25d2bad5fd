/*
 * Writes only the spinner position into the shared LoginController field; parent, view and id are
 * ignored. The internal constructor lets only this module create the listener.
 */
package com.norlenor.android.norlenor.ui.settings

import android.view.View
import android.widget.AdapterView
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * Tracks the spinner selection in LoginController.branchChangePosition. When nothing is selected,
 * it falls back to position 0.
 */
class SettingsFragmentFillTextBranchSelectedListener internal constructor() : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        LoginController.branchChangePosition = 0
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        LoginController.branchChangePosition = position
    }

}
