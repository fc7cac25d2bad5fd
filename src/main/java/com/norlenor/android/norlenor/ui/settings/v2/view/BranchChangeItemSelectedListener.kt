/*
 * Copies the spinner position the user picks for a branch change into
 * LoginController.branchChangePosition, so it can be read after the view is gone.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import android.view.View
import android.widget.AdapterView

import com.norlenor.android.norlenor.singletones.LoginController

class BranchChangeItemSelectedListener : AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected the stored position resets to 0, the first entry, instead of
        // keeping the previous index.
        LoginController.branchChangePosition = 0
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        LoginController.branchChangePosition = position
    }
}
