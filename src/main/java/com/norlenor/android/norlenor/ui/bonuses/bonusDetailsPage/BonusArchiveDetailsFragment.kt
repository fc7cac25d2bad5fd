/*
 * Bonus details screen for archived bonuses: it reuses all of the parent's loading and rendering
 * and only replaces the toolbar title after the parent has set its own.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R

class BonusArchiveDetailsFragment : BonusDetailsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.bonus_archived_detail_screen_title)
    }
}
