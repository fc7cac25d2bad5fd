/*
 * Draws the freebet list screen from UiModel and turns user actions into UiEvent dispatches. The
 * renderer diffs two parts of the model. Section hats rebuild the TabLayout. Section content picks
 * list, loading, empty or error, and setVisibleOnly keeps only that part of the content area
 * shown. Events leave through dispatch from tab selection, list scroll, item and retry clicks, and
 * the sort chip. Labels arrive through handle. Tab rebuilding is fenced by isTabsUpdating so that
 * rendering never echoes back as a section click.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentFreebetsCardListBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.serveritems.presentation.adapters.createServerItemsAdapter
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiEvent
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiLabel
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiModel
import com.pelrora.freebetsCardList.api.presentation.models.ErrorWithTimeoutContent
import com.pelrora.freebetsCardList.api.presentation.models.LoadingContent
import com.pelrora.freebetsCardList.api.presentation.models.NoDataContent
import com.pelrora.freebetsCardList.api.presentation.models.SectionContent
import com.pelrora.freebetsCardList.api.presentation.models.SectionHat
import com.pelrora.freebetsCardList.api.presentation.models.SectionTag
import com.pelrora.freebetsCardList.api.presentation.models.SortButton
import com.pelrora.freebetsCardList.api.presentation.models.UnknownErrorContent
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings
import redesign.buttons.bDefaultChipButton.ChipButtonState
import redesign.error.BaseErrorState

/**
 * Renders the freebet card list: the section tabs, and for the selected section its list, its
 * loading, empty or error state. Labels go to the owner through onLabel.
 */
class FreebetsCardListViewImpl(
    private val viewBinding: FragmentFreebetsCardListBinding,
    private val onLabel: (UiLabel) -> Unit,
) : BaseMviView<UiModel, UiEvent>(), FreebetsCardListView {

    /**
     * Taken from the binding's root view; used for the layout manager and for resolving translated
     * strings.
     */
    private val context: Context
        get() = viewBinding.root.context

    /**
     * One adapter per view instance. Item clicks carry the clicked item into
     * UiEvent.FreebetItemClick, and the pagination retry row sends PaginationRetryButtonClick.
     */
    private val itemsAdapter: AsyncListDifferDelegationAdapter<Any> = createServerItemsAdapter(
        onClick = { dispatch(UiEvent.FreebetItemClick(it)) },
        onPaginationRetryButtonClick = { dispatch(UiEvent.PaginationRetryButtonClick) }
    )

    /** Set while the tabs are rebuilt from the model, so that rebuild sends no section click. */
    private var isTabsUpdating = false

    /**
     * Each diff calls its setter only when that part of the model changed since the last render. A
     * content update therefore does not rebuild the tabs, and a tab change does not reset the
     * list.
     */
    override val renderer: ViewRenderer<UiModel> =
        diff {
            diff(get = UiModel::sectionHats, set = ::setSectionHats)
            diff(get = UiModel::sectionContent, set = ::setSectionContent)
        }

    init {
        // Listeners are attached once, when the view is built. The sort chip gets a plain
        // SortButtonClick listener here, and setSortButton later pairs each chip state with its
        // own event.
        initRv()
        initTabs()
        viewBinding.sortChipButton.setOnClickListener { dispatch(UiEvent.SortButtonClick) }
    }

    override fun handle(uiLabel: UiLabel) {
        onLabel(uiLabel)
    }

    private fun initRv() {
        with(viewBinding.rvItems) {
            adapter = itemsAdapter
            layoutManager = LinearLayoutManager(context)
            // Fires on every scroll callback in any section and reports the last visible adapter
            // position as ArchiveScroll: with 20 items and the last one on screen, it sends 19.
            // findLastVisibleItemPosition gives RecyclerView.NO_POSITION, -1, when nothing is
            // visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    dispatch(UiEvent.ArchiveScroll(lastVisibleItemPosition))
                }
            })
        }
    }

    private fun initTabs() {
        viewBinding.sectionHatsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isTabsUpdating) return
                // Tabs carry their SectionTag from setSectionHats; a tab with no tag, or with a
                // tag of another type, sends nothing.
                when (tab.tag as? SectionTag) {
                    SectionTag.AVAILABLE -> dispatch(UiEvent.AvailableSectionClick)
                    SectionTag.POTENTIAL -> dispatch(UiEvent.PotentialSectionClick)
                    SectionTag.ARCHIVE -> dispatch(UiEvent.ArchiveSectionClick)
                    null -> Unit
                }
            }

            // Unselecting or reselecting a tab sends no event, so tapping the current tab again
            // dispatches nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Rebuilds all tabs from scratch: removeAllTabs, then one tab per SectionHat in list order,
     * with its text and SectionTag, selected when isSelected is true. Adding a selected tab fires
     * onTabSelected, which the flag set here silences. With hats [Available selected, Potential,
     * Archive], three tabs appear and no AvailableSectionClick is sent.
     */
    private fun setSectionHats(sectionHats: List<SectionHat>) {
        isTabsUpdating = true
        with(viewBinding.sectionHatsTabLayout) {
            removeAllTabs()
            sectionHats.forEach { sectionHat ->
                addTab(
                    newTab().setText(getSectionHatString(sectionHat.title)).setTag(sectionHat.tag),
                    sectionHat.isSelected
                )
            }
        }
        // Cleared only after the last tab is added, so taps made afterwards dispatch again.
        isTabsUpdating = false
    }

    private fun setSectionContent(sectionContent: SectionContent) {
        // Each of the three sections has the same five states, each mapped to one show function.
        // Only the retry event differs by section. Archive.Loaded passes no sort button, so the
        // archive list never shows the sort chip.
        when (sectionContent) {
            is SectionContent.Available.Loaded -> showList(sectionContent.freebets, sectionContent.isNeedToResetListPosition, sectionContent.sortButton)
            is SectionContent.Potential.Loaded -> showList(sectionContent.freebets, sectionContent.isNeedToResetListPosition, sectionContent.sortButton)
            is SectionContent.Archive.Loaded -> showList(sectionContent.freebets, sectionContent.isNeedToResetListPosition, null)
            is SectionContent.Available.Loading -> showLoading(sectionContent.loadingContent)
            is SectionContent.Potential.Loading -> showLoading(sectionContent.loadingContent)
            is SectionContent.Archive.Loading -> showLoading(sectionContent.loadingContent)
            is SectionContent.Available.NoData -> showNoData(sectionContent.noDataContent)
            is SectionContent.Potential.NoData -> showNoData(sectionContent.noDataContent)
            is SectionContent.Archive.NoData -> showNoData(sectionContent.noDataContent)
            is SectionContent.Available.UnknownError ->
                showUnknownError(sectionContent.unknownErrorContent) { dispatch(UiEvent.AvailableRetryRequestButtonClick) }
            is SectionContent.Potential.UnknownError ->
                showUnknownError(sectionContent.unknownErrorContent) { dispatch(UiEvent.PotentialRetryRequestButtonClick) }
            is SectionContent.Archive.UnknownError ->
                showUnknownError(sectionContent.unknownErrorContent) { dispatch(UiEvent.ArchiveRetryRequestButtonClick) }
            is SectionContent.Available.ErrorWithTimeout ->
                showErrorWithTimeout(sectionContent.errorWithTimeoutContent) { dispatch(UiEvent.AvailableRetryRequestButtonClick) }
            is SectionContent.Potential.ErrorWithTimeout ->
                showErrorWithTimeout(sectionContent.errorWithTimeoutContent) { dispatch(UiEvent.PotentialRetryRequestButtonClick) }
            is SectionContent.Archive.ErrorWithTimeout ->
                showErrorWithTimeout(sectionContent.errorWithTimeoutContent) { dispatch(UiEvent.ArchiveRetryRequestButtonClick) }
        }
    }

    private fun showList(freebets: List<Any>, isNeedToResetListPosition: Boolean, sortButton: SortButton?) {
        with(viewBinding) {
            // setVisibleOnly(rvLayout) leaves the chip alone because the list is shown, and the
            // next line then shows or hides the chip from sortButton; swapping the two lines would
            // undo that choice.
            setVisibleOnly(rvLayout)
            loadingSpinProgressBar.stopAnimation()
            sortChipButton.visibility = if (sortButton != null) View.VISIBLE else View.GONE
            sortButton?.let { setSortButton(it) }
            // The adapter compares the new list with the old one through its AsyncListDiffer and
            // updates only the rows that changed.
            itemsAdapter.setItems(freebets)
            // The position goes back to the top once, then the store is told it was done.
            if (isNeedToResetListPosition) {
                rvItems.scrollToPosition(0)
                dispatch(UiEvent.CancelResetListPosition)
            }
        }
    }

    /**
     * The chip text comes from sortButton.text through getSortButtonString. Each ButtonType maps
     * to a ChipButtonState with the event its lambda dispatches: both default states send
     * SortButtonClick, and the active cross state sends SortResetClick.
     */
    private fun setSortButton(sortButton: SortButton) {
        with(viewBinding.sortChipButton) {
            text = getSortButtonString(sortButton.text)
            when (sortButton.buttonType) {
                SortButton.ButtonType.DefaultWithExpandLessIcon ->
                    setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_LESS_ICON) { dispatch(UiEvent.SortButtonClick) }
                SortButton.ButtonType.DefaultWithExpandMoreIcon ->
                    setState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON) { dispatch(UiEvent.SortButtonClick) }
                SortButton.ButtonType.ActiveWithCrossIcon ->
                    setState(ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON) { dispatch(UiEvent.SortResetClick) }
            }
        }
    }

    /**
     * Shows the spinner with an info line and starts its animation. Every other show function
     * stops it, so the animation runs only while loading is on screen.
     */
    private fun showLoading(loadingContent: LoadingContent) {
        with(viewBinding) {
            setVisibleOnly(loadingSpinProgressBar, tvinfo)
            tvinfo.text = getInfoString(loadingContent.mainText)
            loadingSpinProgressBar.startAnimation()
        }
    }

    /**
     * The empty state shows text and one action button. Its click listener is set again on each
     * render, replacing the previous one, and sends ActionButtonClick.
     */
    private fun showNoData(noDataContent: NoDataContent) {
        with(viewBinding) {
            setVisibleOnly(tvinfo, btnAction)
            loadingSpinProgressBar.stopAnimation()
            tvinfo.text = getInfoString(noDataContent.mainText)
            btnAction.text = getButtonString(noDataContent.buttonText)
            btnAction.setOnClickListener { dispatch(UiEvent.ActionButtonClick) }
        }
    }

    /**
     * Text and button both go through the string mappers, and the button calls the
     * section-specific onRetry given by setSectionContent.
     */
    private fun showUnknownError(unknownErrorContent: UnknownErrorContent, onRetry: () -> Unit) {
        with(viewBinding) {
            setVisibleOnly(errorLayout)
            loadingSpinProgressBar.stopAnimation()
            errorLayout.state = BaseErrorState.MainTextWithPrimaryButton(
                mainText = getErrorString(unknownErrorContent.title),
                primaryButtonText = getButtonString(unknownErrorContent.buttonText),
                primaryButtonClickListener = { onRetry() }
            )
        }
    }

    /**
     * TimeoutWaiting shows the title and a line built from R.string.freebets_try_request_after and
     * configuration.timeout, with no button, so no retry can be sent while waiting. RetryRequest
     * shows a retry button instead. Here the title is passed as it is, unlike in showUnknownError,
     * which maps its title through getErrorString.
     */
    private fun showErrorWithTimeout(errorWithTimeoutContent: ErrorWithTimeoutContent, onRetry: () -> Unit) {
        with(viewBinding) {
            setVisibleOnly(errorLayout)
            loadingSpinProgressBar.stopAnimation()
            errorLayout.state = when (val configuration = errorWithTimeoutContent.configuration) {
                is ErrorWithTimeoutContent.Configuration.TimeoutWaiting -> BaseErrorState.MainTextWithExtraText(
                    mainText = errorWithTimeoutContent.title,
                    extraText = context.getTranslatableText(R.string.freebets_try_request_after, configuration.timeout)
                )
                is ErrorWithTimeoutContent.Configuration.RetryRequest -> BaseErrorState.MainTextWithPrimaryButton(
                    mainText = errorWithTimeoutContent.title,
                    primaryButtonText = getButtonString(configuration.buttonText),
                    primaryButtonClickListener = { onRetry() }
                )
            }
        }
    }

    /** Shows the given views of the content area and hides the others. */
    private fun setVisibleOnly(vararg visibleViews: View) {
        with(viewBinding) {
            // These are the five views of the content area. Each view passed in is shown and every
            // other one is set to GONE; for example, setVisibleOnly(tvinfo, btnAction) hides
            // rvLayout, the spinner and errorLayout.
            listOf(rvLayout, loadingSpinProgressBar, tvinfo, btnAction, errorLayout).forEach {
                it.visibility = if (it in visibleViews) View.VISIBLE else View.GONE
            }
            // The sort chip is outside that list. It is hidden whenever the list is not shown;
            // otherwise showList decides its visibility after this call.
            if (rvLayout !in visibleViews) sortChipButton.visibility = View.GONE
        }
    }

    /**
     * Maps a string key from the model to a resource and resolves it through getTranslatableText.
     * The when is exhaustive, so a new key fails to compile until it gets a resource here.
     */
    private fun getSectionHatString(text: FreebetsCardListStrings.SectionHat): String = context.getTranslatableText(
        when (text) {
            FreebetsCardListStrings.SectionHat.Available -> R.string.freebets_section_available
            FreebetsCardListStrings.SectionHat.Potential -> R.string.freebets_section_potential
            FreebetsCardListStrings.SectionHat.Archive -> R.string.freebets_section_archive
        }
    )

    /**
     * Same pattern for the sort chip; each sort kind has its own shared sorting-type resource.
     */
    private fun getSortButtonString(text: FreebetsCardListStrings.SortButton): String = context.getTranslatableText(
        when (text) {
            FreebetsCardListStrings.SortButton.ByAmount -> R.string.common_filter_sorting_type_amount
            FreebetsCardListStrings.SortButton.ByStartDate -> R.string.common_filter_sorting_type_date_start
            FreebetsCardListStrings.SortButton.ByExpirationDate -> R.string.common_filter_sorting_type_expiration_date
            FreebetsCardListStrings.SortButton.ByPopularity -> R.string.common_filter_sorting_type_popularity
        }
    )

    /**
     * Button keys: promotions-or-popular for the empty state, retry for the error states.
     */
    private fun getButtonString(text: FreebetsCardListStrings.Button): String = context.getTranslatableText(
        when (text) {
            FreebetsCardListStrings.Button.GoToPromotionsOrPopular -> R.string.freebets_go_to_promotions_or_popular
            FreebetsCardListStrings.Button.Retry -> R.string.common_retry
        }
    )

    /**
     * Error titles, used only by showUnknownError.
     */
    private fun getErrorString(text: FreebetsCardListStrings.Error): String = context.getTranslatableText(
        when (text) {
            FreebetsCardListStrings.Error.ErrorOccurred -> R.string.freebets_error_occurred
            FreebetsCardListStrings.Error.ErrorRetryRequest -> R.string.common_retry_request
        }
    )

    /**
     * Info texts for the empty and loading states.
     */
    private fun getInfoString(text: FreebetsCardListStrings.Info): String = context.getTranslatableText(
        when (text) {
            FreebetsCardListStrings.Info.Empty -> R.string.freebets_empty_title
            FreebetsCardListStrings.Info.UpdatingInProgress -> R.string.freebets_updating_in_progress
        }
    )
}
