/*
 * Binds a live-events settings sheet to an MVI store. At construction it fills in the translated
 * labels and wires the click listeners, which turn each tap into an Event passed to dispatch.
 * Store state arrives as a Model through renderer, where diff calls each setter only when its
 * field differs from the last rendered model, updating the sorting check boxes, the broadcast
 * switch and the reset, save and close buttons. The Close label from the store calls the onClose
 * callback supplied by the owner.
 */
package com.norlenor.android.norlenor.ui.liveKmm.livesettings

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.NewLiveSettingsFilterBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView.Event
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView.LabelUi
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView.Model

class LiveSettingsViewImpl(
    private val onClose: () -> Unit,
    private val viewBinding: NewLiveSettingsFilterBinding,
) : BaseMviView<Model, Event>(), LiveSettingsView {

    private val context = viewBinding.root.context

    /**
     * Runs once at construction, so texts and listeners are in place before the first model is
     * rendered.
     */
    init {
        setupTextFroViews()
        setupOnClickListeners()
    }

    /**
     * Each entry compares one field with the previous model and calls its setter only on a change;
     * the first model has nothing to compare against, so all four setters run for it.
     */
    override val renderer: ViewRenderer<Model> = diff {

        diff(get = Model::checkedLiveSortingType, set = ::setupLiveSortingType)
        diff(get = Model::isOnlyBroadcastOn, set = ::setupOnlyBroadcast)
        diff(get = Model::isCanReset, set = ::setupIsCanReset)
        diff(get = Model::isCanSave, set = ::setupIsCanSave)
    }

    /**
     * Labels are one-off signals from the store; Close is the only case, so the when needs no else
     * branch.
     */
    override fun handle(label: LabelUi) {
        when (label) {
            LabelUi.Close -> onClose()
        }
    }

    private fun setupTextFroViews() {
        viewBinding.sortingLayout.apply {
            tvTitle.text = context.getTranslatableText(R.string.dialog_widget_new_live_settings_filter_events_sorting_title)
            tvSettingsFilterTitle1.text = context.getTranslatableText(R.string.common_filter_sorting_type_popularity)
            tvSettingsFilterTitle2.text = context.getTranslatableText(R.string.common_filter_sorting_type_time_start)
            tvSettingsFilterTitle3.text = context.getTranslatableText(R.string.common_filter_sorting_type_alphabetic)
            viewBinding.tvFilteringTitle.text = context.getTranslatableText(R.string.common_show_events)
            viewBinding.tvOnlyBroadCastTitle.text =
                context.getTranslatableText(R.string.dialog_widget_new_live_settings_filter_events_filtering_type_only_broadcast)
        }
    }

    /**
     * Each sorting row has a check box and a title, and both dispatch the same event, so tapping
     * either one selects that row.
     */
    private fun setupOnClickListeners() {
        viewBinding.sortingLayout.apply {
            chbChoice1.setOnClickListener { onSortingByPopularityClick() }
            chbChoice2.setOnClickListener { onSortingByStartTimeClick() }
            chbChoice3.setOnClickListener { onSortingByAlphabeticClick() }

            tvSettingsFilterTitle1.setOnClickListener { onSortingByPopularityClick() }
            tvSettingsFilterTitle2.setOnClickListener { onSortingByStartTimeClick() }
            tvSettingsFilterTitle3.setOnClickListener { onSortingByAlphabeticClick() }
        }
        viewBinding.scOnlyBroadcast.setOnClickListener { dispatch(Event.OnOnlyBroadcastFilterClick) }
        viewBinding.btnReset.setOnClickListener { dispatch(Event.OnResetClick) }
        viewBinding.btnClose.setOnClickListener { dispatch(Event.OnCloseClick) }
        viewBinding.btnSave.setOnClickListener { dispatch(Event.OnSaveClick) }
    }

    /**
     * The indexes 0, 1 and 2 follow the row order: popularity, start time, alphabetic. The store
     * picks the new type, and the boxes are then set from the model.
     */
    private fun onSortingByPopularityClick() {
        dispatch(Event.OnSortingTypeItemClick(0))
    }

    private fun onSortingByStartTimeClick() {
        dispatch(Event.OnSortingTypeItemClick(1))
    }

    private fun onSortingByAlphabeticClick() {
        dispatch(Event.OnSortingTypeItemClick(2))
    }

    /**
     * Only the box for the given type is checked; the other boxes are unchecked.
     */
    private fun setupLiveSortingType(liveSortingType: LiveSortingType) {
        viewBinding.sortingLayout.chbChoice1.isChecked = liveSortingType == LiveSortingType.POPULARITY
        viewBinding.sortingLayout.chbChoice2.isChecked = liveSortingType == LiveSortingType.START_TIME
        viewBinding.sortingLayout.chbChoice3.isChecked = liveSortingType == LiveSortingType.ALPHABETIC
    }

    private fun setupOnlyBroadcast(isOnlyBroadcastOn: Boolean) {
        viewBinding.scOnlyBroadcast.isChecked = isOnlyBroadcastOn
    }

    /**
     * Reset is always shown; the model only decides whether it is enabled.
     */
    private fun setupIsCanReset(isCanReset: Boolean) = viewBinding.run {
        btnReset.isVisible = true
        if (isCanReset) {
            btnReset.setEnabled()
        } else {
            btnReset.setDisabled()
        }
    }

    /**
     * Save and Close share one slot, so exactly one is visible: with isCanSave true, Save is
     * enabled and shown while Close is hidden; with false, Close is enabled and shown while Save
     * is hidden.
     */
    private fun setupIsCanSave(isCanSave: Boolean) = viewBinding.run {
        if (isCanSave) {
            btnSave.setEnabled()
            btnSave.isVisible = true
            btnClose.isVisible = false
        } else {
            btnClose.setEnabled()
            btnClose.isVisible = true
            btnSave.isVisible = false
        }
    }
}
