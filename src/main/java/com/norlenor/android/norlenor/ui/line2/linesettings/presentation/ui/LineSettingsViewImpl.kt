/*
 * Binds a line-settings dialog to an MVI store: taps on its controls become Events sent through
 * dispatch, and each new Model is drawn back onto the same views by the diff-based renderer. The
 * "show events" group and the sorting group each have three rows whose label and checkbox send the
 * same row index (0, 1 or 2), and the renderer checks the boxes in that same order. A horizontal
 * list of time filters is fed to a shared adapter and scrolled by a shared layout manager, which
 * both the click path and the renderer use. Labels from the store are turned into the onClose
 * callback.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.DialogLineSettingsBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.adapters.createFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.SortingType
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView.Event
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView.Model
import com.pelrora.line.linesettings.impl.presentation.ui.ScrollTypeUiModel

import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * View side of the line-settings screen; it does not change the settings itself and only reports
 * user intent as Events.
 */
class LineSettingsViewImpl(
    private val onClose: () -> Unit,
    private val viewBinding: DialogLineSettingsBinding,
) : BaseMviView<Model, Event>(), LineSettingsView {

    /**
     * Read through the binding's root view on each access, so it can be used in the field
     * initializers below as soon as the constructor has the binding.
     */
    private val context: Context get() = viewBinding.root.context

    /**
     * The adapter reports a tapped item by its position, which is sent on unchanged as the
     * time-filter event.
     */
    private val filterAdapter = createFilterUiModelAdapter(::onFilterClick)
    private val filterLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL)

    /**
     * Runs after the fields above are initialised, so initRv can attach the adapter and layout
     * manager.
     */
    init {
        initViews()
        initOnClickListeners()
        initRv()
    }

    /**
     * The close button only dispatches OnCloseClick; the dialog is closed here, when a Close label
     * comes back.
     */
    override fun handle(label: LineSettingsView.LabelUi) {
        when (label) {
            LineSettingsView.LabelUi.Close -> onClose()
        }
    }

    private fun onFilterClick(position: Int) {
        dispatch(Event.OnFilterByTimeItemClick(position))
    }

    /**
     * Sets the translated titles once; the renderer later changes only checkbox, button and list
     * state, never these texts.
     */
    private fun initViews() {
        /** Время начала**/
        viewBinding.tvTitleStartTime.text =
            context.getTranslatableText(R.string.dialog_widget_filter_start_time_title)

        /** Показать события **/
        viewBinding.llShowEvents.tvTitle.text =
            context.getTranslatableText(R.string.common_show_events)

        viewBinding.llShowEvents.tvSettingsFilterTitle1.text =
            context.getTranslatableText(R.string.common_filter_sorting_type_all)
        viewBinding.llShowEvents.tvSettingsFilterTitle2.text =
            context.getTranslatableText(R.string.common_current)
        viewBinding.llShowEvents.tvSettingsFilterTitle3.text =
            context.getTranslatableText(R.string.line_champs_fragment_big_time_events)
        /** Сортировка **/
        viewBinding.llSort.tvTitle.text =
            context.getTranslatableText(R.string.dialog_widget_new_live_settings_filter_events_sorting_title)
        viewBinding.llSort.tvSettingsFilterTitle1.text =
            context.getTranslatableText(R.string.common_filter_sorting_type_popularity)
        viewBinding.llSort.tvSettingsFilterTitle2.text =
            context.getTranslatableText(R.string.common_filter_sorting_type_time_start)
        viewBinding.llSort.tvSettingsFilterTitle3.text =
            context.getTranslatableText(R.string.common_filter_sorting_type_alphabetic)
    }

    /**
     * Label and checkbox in a row send the same index, so a tap on either selects that row.
     * Indices 0, 1 and 2 follow the order ALL, CURRENT, LONG for duration and POPULARITY,
     * START_TIME, ALPHABETIC for sorting, which the renderer uses when it checks the boxes.
     */
    private fun initOnClickListeners() {
        /** Показать события  **/
        viewBinding.llShowEvents.tvSettingsFilterTitle1.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(0))
        }
        viewBinding.llShowEvents.chbChoice1.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(0))
        }
        viewBinding.llShowEvents.tvSettingsFilterTitle2.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(1))
        }
        viewBinding.llShowEvents.chbChoice2.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(1))
        }
        viewBinding.llShowEvents.tvSettingsFilterTitle3.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(2))
        }
        viewBinding.llShowEvents.chbChoice3.setOnClickListener {
            dispatch(Event.OnFilterByDurationItemClick(2))
        }
        /** Сортировка **/
        viewBinding.llSort.tvSettingsFilterTitle1.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(0))
        }
        viewBinding.llSort.chbChoice1.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(0))
        }
        viewBinding.llSort.tvSettingsFilterTitle2.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(1))
        }
        viewBinding.llSort.chbChoice2.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(1))
        }
        viewBinding.llSort.tvSettingsFilterTitle3.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(2))
        }
        viewBinding.llSort.chbChoice3.setOnClickListener {
            dispatch(Event.OnSortingTypeItemClick(2))
        }
        /** Buttons **/
        viewBinding.btnReset.setOnClickListener {
            dispatch(Event.OnResetClick)
        }
        viewBinding.btnClose.setOnClickListener {
            dispatch(Event.OnCloseClick)
        }
        viewBinding.btnSave.setOnClickListener {
            dispatch(Event.OnSaveClick)
        }
    }

    /**
     * A fixed size lets the list skip re-measuring itself when items change, and removing the item
     * animator stops change animations on each setItems.
     */
    private fun initRv() {
        viewBinding.rvTimeFilter.adapter = filterAdapter
        viewBinding.rvTimeFilter.layoutManager = filterLayoutManager
        viewBinding.rvTimeFilter.addItemDecoration(FilterUiModelDecorator())
        viewBinding.rvTimeFilter.setHasFixedSize(true)
        viewBinding.rvTimeFilter.itemAnimator = null
    }

    /**
     * Each diff block remembers the last value it read and calls its set block only when that
     * value changes, so unchanged parts of the Model cause no view updates.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // Scroll type and items are read as one pair, so a change to either one sets the items
        // again and repeats the scroll.
        diff(get = { model ->
            model.scrollType to model.filterByTimeItems
        }, set = { (scrollType, list) ->
            filterAdapter.setItems(list) {
                when (scrollType) {
                    is ScrollTypeUiModel.Default -> {
                        // Default jumps at once to the position and places it 128 dp from the
                        // list's start edge.
                        val offset = DimensionUtil.pxFromDp(128f).toInt()
                        filterLayoutManager
                            .scrollToPositionWithOffset(scrollType.position, offset)
                    }

                    // None keeps the current scroll position after the items change.
                    ScrollTypeUiModel.None -> Unit

                    is ScrollTypeUiModel.Smooth -> {
                        // Smooth animates toward the position and takes a new, empty
                        // RecyclerView.State for this call.
                        filterLayoutManager
                            .smoothScrollToPosition(viewBinding.rvTimeFilter, RecyclerView.State(), scrollType.position)
                    }
                }
            }
        })
        diff(get = Model::checkedFilterByDuration, set = { filterByDuration ->
            viewBinding.llShowEvents.apply {
                // Only the matching checkbox is checked; the other two are unchecked.
                // A null value leaves all three as they are.
                if (filterByDuration != null) {
                    chbChoice1.isChecked = filterByDuration == FilterByDuration.ALL
                    chbChoice2.isChecked = filterByDuration == FilterByDuration.CURRENT
                    chbChoice3.isChecked = filterByDuration == FilterByDuration.LONG
                }
            }
        })
        diff(get = Model::checkedSortingType, set = { sortingType ->
            viewBinding.llSort.apply {
                // Same rule as the duration group: one box is checked, the others are
                // unchecked, and null changes nothing.
                if (sortingType != null) {
                    chbChoice1.isChecked = sortingType == SortingType.POPULARITY
                    chbChoice2.isChecked = sortingType == SortingType.START_TIME
                    chbChoice3.isChecked = sortingType == SortingType.ALPHABETIC
                }
            }
        })
        // Exactly one of Save and Close is shown: Save when the settings can be saved, otherwise
        // Close, so both share one slot in the layout.
        diff(get = Model::isCanSave, set = {
            when(it) {
                true -> {
                    viewBinding.btnSave.setEnabled()
                    viewBinding.btnSave.visibility = View.VISIBLE

                    viewBinding.btnClose.visibility = View.GONE
                }

                false -> {
                    viewBinding.btnClose.setEnabled()
                    viewBinding.btnClose.visibility = View.VISIBLE

                    viewBinding.btnSave.visibility = View.GONE
                }
            }
        })
        // Reset stays visible in both cases; only its enabled state follows isCanReset.
        diff(get = Model::isCanReset, set = {
            viewBinding.btnReset.visibility = View.VISIBLE
            when(it) {
                true -> {
                    viewBinding.btnReset.setEnabled()
                }

                false -> {
                    viewBinding.btnReset.setDisabled()
                }
            }
        })
    }

}
