/*
 * Shows a bottom-sheet dialog for choosing how the live list is sorted and filtered, keeping the
 * choices in process-wide companion fields rather than in each instance. The constructor inflates
 * the layout, finds the views and wires the click listeners. show() copies the stored values into
 * the controls. The save button writes the controls back into the companion fields, logs analytics
 * events, hides the sheet and then passes filterWasChecked() to the one registered callback.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WidgetNewLiveSettingsFilter(
    val context: Context,
    val layoutInflater: LayoutInflater
): IWidgetNewLiveSettingsFilter {

    private val layout = R.layout.dialog_widget_new_live_settings_filter

    /**
     * The dialog and its inflated view are created once per instance and reused for every
     * show/hide cycle.
     */
    private val bottomSheetDialog = BottomSheetDialog(context)
    /**
     * Inflated with no parent, so this runs before the init block; viewMatching relies on it
     * already being set.
     */
    private var view: View? = layoutInflater.inflate(layout, null)

    /**
     * Only one save callback is kept; each onSaveSettings call replaces the previous one.
     */
    private var _onSaveCallBack: ((isFilterWasChecked: Boolean) -> Unit)? = null

    private var chbChoice1: AppCompatRadioButton? = null
    private var chbChoice2: AppCompatRadioButton? = null
    private var chbChoice3: AppCompatRadioButton? = null
    private var tvDialogWidgetNewLiveSettingsFilterPopularityTitle: AppCompatTextView? = null
    private var tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle: AppCompatTextView? = null
    private var tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle: AppCompatTextView? = null
    private var scOnlyBroadCast: SwitchCompat? = null
    private var scScrollToNextSportOption: SwitchCompat? = null
    private var btnDialogWidgetNewLiveSettingsSaveButton: AppCompatTextView? = null

    init {
        viewMatching()
        setOnClickListenersForViews()

        // With skipCollapsed, dragging the sheet down dismisses it instead of leaving it at a
        // collapsed height.
        bottomSheetDialog.behavior.skipCollapsed = true
        if (view != null) {
            bottomSheetDialog.setContentView(view!!)
        }

    }

    /**
     * Shared by every instance and read by other code, so settings survive a new dialog being
     * built; show() reads these and saveSettings() writes them.
     */
    companion object {
        var isOnlyBroadCastGlobalOption: Boolean = false
        var isScrollToNextSportGlobalOption: Boolean = false
        var filterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
        var newLiveSortObject = LineFilterController.LineSortStates.SORT_POPULAR

        /**
         * Restores the defaults, after which filterWasChecked() returns false.
         */
        fun resetSettingsFilter() {
            isOnlyBroadCastGlobalOption = false
            isScrollToNextSportGlobalOption  = false
            filterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
            newLiveSortObject = LineFilterController.LineSortStates.SORT_POPULAR
        }
    }

    override fun show() {
        // Refreshed on every show so controls left changed but unsaved on a previous show are
        // reset to the stored values.
        setValuesInViews()

        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    override fun hide() {
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetDialog.dismiss()
    }

    override fun onSaveSettings(callBack: (isFilterWasChecked: Boolean) -> Unit) {
        _onSaveCallBack = callBack
    }

    private fun viewMatching() {
        chbChoice1 = view?.findViewById(R.id.chbChoice1)
        chbChoice2 = view?.findViewById(R.id.chbChoice2)
        chbChoice3 = view?.findViewById(R.id.chbChoice3)
        tvDialogWidgetNewLiveSettingsFilterPopularityTitle = view?.findViewById(R.id.tvDialogWidgetNewLiveSettingsFilterPopularityTitle)
        tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle = view?.findViewById(R.id.tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle)
        tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle = view?.findViewById(R.id.tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle)
        scOnlyBroadCast = view?.findViewById(R.id.scOnlyBroadCast)
        scScrollToNextSportOption = view?.findViewById(R.id.scScrollToNextSportOption)
        btnDialogWidgetNewLiveSettingsSaveButton = view?.findViewById(R.id.btnDialogWidgetNewLiveSettingsSaveButton)
    }

    private fun setValuesInViews() {
        // Checks only the radio that matches the stored sort; any other sort value leaves the
        // buttons as they are.
        when (newLiveSortObject) {
            LineFilterController.LineSortStates.SORT_POPULAR -> chbChoice1?.isChecked = true
            LineFilterController.LineSortStates.SORT_START_TIME -> chbChoice2?.isChecked = true
            LineFilterController.LineSortStates.SORT_ALPHABET -> chbChoice3?.isChecked = true
            else -> {}
        }

        scOnlyBroadCast?.isChecked = isOnlyBroadCastGlobalOption
        scScrollToNextSportOption?.isChecked = isScrollToNextSportGlobalOption
    }

    private fun setOnClickListenersForViews() {
        chbChoice1?.setOnClickListener { chbChoice1?.isChecked = true }
        chbChoice2?.setOnClickListener { chbChoice2?.isChecked = true }
        chbChoice3?.setOnClickListener { chbChoice3?.isChecked = true }
        // The title labels act as larger tap targets, each checking the radio beside it.
        tvDialogWidgetNewLiveSettingsFilterPopularityTitle?.setOnClickListener { chbChoice1?.isChecked = true }
        tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle?.setOnClickListener { chbChoice2?.isChecked = true }
        tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle?.setOnClickListener { chbChoice3?.isChecked = true }

        // Settings are saved, and the callback fired, before the sheet is dismissed.
        btnDialogWidgetNewLiveSettingsSaveButton?.setOnClickListener {
            saveSettings()
            hide()
        }
    }

    /**
     * True when anything differs from the defaults: only-broadcasts on, scroll-to-next-sport on,
     * or a sort by start time or alphabet. For example, (false, false, SORT_POPULAR) gives false,
     * and (false, false, SORT_ALPHABET) gives true.
     */
    override fun filterWasChecked(): Boolean {
        return if (!isOnlyBroadCastGlobalOption
            && !isScrollToNextSportGlobalOption
            && !(
                newLiveSortObject == LineFilterController.LineSortStates.SORT_START_TIME
                        || newLiveSortObject == LineFilterController.LineSortStates.SORT_ALPHABET
            )) {
            false
        }
        else {
            true
        }
    }

    private fun saveSettings() {
        // The first checked radio in the order 1, 2, 3 decides the sort; if none is checked,
        // SORT_POPULAR is stored and no event is logged.
        newLiveSortObject = if (chbChoice1?.isChecked == true) {
            // Analytics are logged only when the activity's static analytics instance exists; the
            // sort is chosen either way.
            NavigationDrawerActivity.mFirebaseAnalytics?.let {
                logTapContentEvent(
                    it,
                    hashMapOf("filter_settings_item_popularity" to "count")
                )
            }
            LineFilterController.LineSortStates.SORT_POPULAR
        } else if (chbChoice2?.isChecked == true) {
            NavigationDrawerActivity.mFirebaseAnalytics?.let {
                logTapContentEvent(
                    it,
                    hashMapOf("filter_settings_item_start_time" to "count")
                )
            }
            LineFilterController.LineSortStates.SORT_START_TIME
        } else if (chbChoice3?.isChecked == true) {
            NavigationDrawerActivity.mFirebaseAnalytics?.let {
                logTapContentEvent(
                    it,
                    hashMapOf("filter_settings_item_alphabetic" to "count")
                )
            }
            LineFilterController.LineSortStates.SORT_ALPHABET
        } else {
            LineFilterController.LineSortStates.SORT_POPULAR
        }

        // If the switch is not in the layout, both the flag and filterVideoObject keep their
        // previous values.
        scOnlyBroadCast?.let { onlyBroadCastSwitch ->
            isOnlyBroadCastGlobalOption = onlyBroadCastSwitch.isChecked
            NavigationDrawerActivity.mFirebaseAnalytics?.let {
                logTapContentEvent(
                    it,
                    hashMapOf("filter_settings_item_only_broadcasts" to onlyBroadCastSwitch.isChecked.toString())
                )
            }
            // Derived from the same switch, so filterVideoObject is STATE_VIDEO exactly when
            // only-broadcasts is saved as on.
            filterVideoObject = if (onlyBroadCastSwitch.isChecked) {
                LineFilterController.FilterVideoStates.STATE_VIDEO
            }
            else {
                LineFilterController.FilterVideoStates.STATE_ALL
            }
        }

        scScrollToNextSportOption?.let { scrollToNextSportSwitch ->
            isScrollToNextSportGlobalOption = scrollToNextSportSwitch.isChecked
            NavigationDrawerActivity.mFirebaseAnalytics?.let {
                // Logs the new state as the text "true" or "false" rather than as a count.
                logTapContentEvent(
                    it,
                    hashMapOf("filter_settings_item_infinity_scroll" to scrollToNextSportSwitch.isChecked.toString())
                )
            }
        }

        // Called last so filterWasChecked() sees the values just saved.
        _onSaveCallBack?.invoke(filterWasChecked())
    }
}
