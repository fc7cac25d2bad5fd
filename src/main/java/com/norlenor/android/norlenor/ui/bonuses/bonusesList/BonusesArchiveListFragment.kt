/*
 * Reuses the bonus list for archived bonuses, since the base class treats any instance of this
 * type as the archive variant.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R

class BonusesArchiveListFragment : BonusesListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNeedBackNavigationIcon = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the base class sets its default title, so this title replaces it.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.bonus_archive_bonus_list_title)
    }

}
