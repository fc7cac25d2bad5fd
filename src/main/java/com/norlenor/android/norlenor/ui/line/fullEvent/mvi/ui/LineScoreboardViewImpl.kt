/*
 * Implements the MVIKotlin view for a full event screen with a scoreboard header, a list of
 * outcome groups, and two rows of outcome filters. `render` picks the loading, error, finished or
 * success layout. On success it loads a MotionLayout scene for one of four scoreboard variants,
 * then fills the toolbar, background, comments, buttons, outcome list and filters in that order.
 * User actions become `Event`s sent through `dispatch`. One-shot `LabelUI` values from
 * `handleLabel` and host calls are routed to the constructor's lambdas. The last toolbar state and
 * last team images are kept between renders so unchanged parts are not redrawn or reloaded.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.recyclerViewUtils.GlowingEdgeEffectFactory
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportScoreboardGradientDrawable
import com.norlenor.android.norlenor.databinding.FragmentFullLineBetMviV2Binding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters.createScoreboardOutcomesAdapter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters.createScoreboardOutcomesFilterAdapter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters.createScoreboardOutcomesFilterDependsAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.lineScoreboard.api.domain.models.ImageType
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.impl.presentation.models.ScoreboardDataUIModel
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.lineScoreboard.impl.presentation.ui.ScoreboardOutcomesState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.FavouriteButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.OdinarsState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardCommentState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardLiveIconState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardStatisticButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.ScoreboardToolBarState
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

/**
 * The constructor lambdas are this view's only route to navigation, dialogs, snackbars, the
 * keyboard and the status bar. They are invoked from `handleLabel`, from `render` (the status bar
 * colour) and from toolbar listeners (fast bet).
 */
internal class LineScoreboardViewImpl(
    private val ui: FragmentFullLineBetMviV2Binding,
    private val onStatusBarChangeColor: (Int) -> Unit,
    private val onBackNavigation: () -> Unit,
    private val onOpenStatisticScreen: (
        mainStatLink: String,
        selectedDepStatisticId: Long?,
        filters: List<StatLinksFilterData>
    ) -> Unit,
    private val showLimitFavoritesToast: () -> Unit,
    private val addToFastBet: (FastBetTransferData) -> Unit,
    private val showAddToCartFailedError: (message: String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (outcomeName: String, outcomeFormattedKf: String) -> Unit,
    private val navigateToAuthScreen: (CartInputData, Line2BetClickAnalyticsData?) -> Unit,
    private val onFastBetButtonClicked: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val showKeyboard: () -> Unit,
    private val hideKeyboard: () -> Unit
) : BaseMviView<LineScoreboardView.Model, LineScoreboardView.Event>(), LineScoreboardView {

    /**
     * Starts as null, so the first toolbar state always passes the `!=` check in
     * `updateToolBarState`. Later renders carrying an equal state skip all toolbar work.
     */
    private var previousToolBarState: ScoreboardToolBarState? = null
    /**
     * These four fields hold the last image handed to `FlagsSetterUtil` for each image slot. A
     * load starts only when the incoming value differs by `!=`, so repeated renders with the same
     * images do not reload them. Every scoreboard variant reuses these fields. For example,
     * `homeTeamImage1` holds the single flag, the home team flag or the first home player flag,
     * depending on the model.
     */
    private var homeTeamImage1: ImageType? = null
    private var homeTeamImage2: ImageType? = null
    private var awayTeamImage1: ImageType? = null
    private var awayTeamImage2: ImageType? = null

    /**
     * A vertical, non-reversed list for the outcome groups; it is scrolled to the top by the
     * `ScrollBetsRecyclerToTop` label.
     */
    private val outcomesAdapterLayoutManager = LinearLayoutManager(ui.root.context, RecyclerView.VERTICAL, false)
    /**
     * Each item callback is forwarded to a private method that only dispatches an event. The items
     * are replaced in `updateOutcomesInfo`, and `AsyncListDiffer` computes the difference off the
     * main thread.
     */
    private val outcomesAdapter: AsyncListDifferDelegationAdapter<Any> = createScoreboardOutcomesAdapter(
        onFavouriteButtonClicked = ::onFavouriteButtonClicked,
        onExpandedButtonClick = ::onExpandedCollapsedButtonClick,
        onOutcomeClick = ::onOutcomeClick
    )

    /**
     * Kept as a field because `scrollMainFilterToPosition` has to drive this exact layout
     * manager's smooth scroll.
     */
    private val filtersAdapterLayoutManager = CenterLayoutManager(ui.root.context, RecyclerView.HORIZONTAL)
    private val filtersAdapter: AsyncListDifferDelegationAdapter<Any> =
        createScoreboardOutcomesFilterAdapter(onFilterClick = ::onFilterClick)

    /**
     * Kept as a field for the same reason as the main filter row; `scrollDepFilterToPosition`
     * scrolls through it.
     */
    private val filterDependsAdapterLayoutManager = CenterLayoutManager(ui.root.context, RecyclerView.HORIZONTAL)
    private val filterDependsAdapter: AsyncListDifferDelegationAdapter<Any> =
        createScoreboardOutcomesFilterDependsAdapter(onFilterClick = ::onDependsFilterClick)

    /**
     * Adapters and layout managers are attached here, before any `render`, so the items set in
     * `showSuccessUI` always have an adapter to land in. `initToolbar` installs the menu and
     * search listeners once for the view's lifetime.
     */
    init {
        ui.outcomesRecyclerView.setupRecyclerView(outcomesAdapterLayoutManager, outcomesAdapter)
        // `clipToPadding = false` lets the filter chips draw into the padding while scrolling; the
        // glowing factory replaces the default overscroll effect.
        ui.filterRecyclerView.setupRecyclerView(filtersAdapterLayoutManager, filtersAdapter).apply {
            edgeEffectFactory = GlowingEdgeEffectFactory()
            clipToPadding = false
        }
        ui.filterDependsRecyclerView.setupRecyclerView(filterDependsAdapterLayoutManager, filterDependsAdapter).apply {
            edgeEffectFactory = GlowingEdgeEffectFactory()
            clipToPadding = false
        }
        initToolbar()
    }

    /**
     * Labels are one-time side effects, not state. Each case only calls the matching host lambda
     * or scrolls a list, and nothing here is kept for later renders.
     */
    override fun handleLabel(label: LineScoreboardView.LabelUI) {
        when (label) {
            is LineScoreboardView.LabelUI.AddToFastBet -> {
                addToFastBet(label.fastBetTransferData)
            }
            is LineScoreboardView.LabelUI.Authorized -> {
                navigateToAuthScreen(label.cartInputData, label.analyticsData)
            }
            LineScoreboardView.LabelUI.HideSoftInputKeyboard -> {
                hideKeyboard()
            }
            is LineScoreboardView.LabelUI.OpenStatistic -> {
                onOpenStatisticScreen(label.mainStatLink, label.selectedDepFilterId, label.depStatLinks)
            }
            is LineScoreboardView.LabelUI.ScrollFilterToSelected -> {
                // Both rows are asked to scroll. Each call silently ignores positions outside 1 to
                // `itemCount - 1` (see `scrollFilterRecyclerToPosition`).
                scrollMainFilterToPosition(label.mainFilterPosition)
                scrollDepFilterToPosition(label.depFilterPosition)
            }
            LineScoreboardView.LabelUI.ScrollBetsRecyclerToTop -> {
                // `scrollToPosition` jumps without animation, unlike the smooth scroll used for
                // the filter rows.
                ui.outcomesRecyclerView.scrollToPosition(0)
            }
            LineScoreboardView.LabelUI.ShowLimitDialog -> {
                showLimitDialog()
            }
            LineScoreboardView.LabelUI.NavigateBack -> {
                onBackNavigation()
            }
            is LineScoreboardView.LabelUI.ShowRemoveFromCartSnackBar -> {
                showRemoveFromCartSnackBar(label.outcomeName, label.outcomeFormattedKf)
            }
            LineScoreboardView.LabelUI.ShowLimitFavouriteToast -> {
                showLimitFavoritesToast()
            }
            LineScoreboardView.LabelUI.ShowSoftInputKeyboard -> {
                // Focus is requested before the keyboard is shown, so typed input goes to the
                // search field.
                ui.searchLayoutV2.etSearchV2.requestFocus()
                showKeyboard()
            }
            LineScoreboardView.LabelUI.NavigateToBlockScreen -> {
                navigateToBlockScreen()
            }
            is LineScoreboardView.LabelUI.ShowAddToCartFailedError -> {
                showAddToCartFailedError(label.message)
            }
            LineScoreboardView.LabelUI.NavigateToUpdaterScreen -> {
                navigateToUpdaterScreen()
            }
        }
    }

    /**
     * The host calls this after an outcome is removed elsewhere; the store learns of it only
     * through this event.
     */
    override fun updateOutcomeViewItemsStateAfterRemoving() {
        dispatch(LineScoreboardView.Event.OnOutcomeRemoved)
    }

    /**
     * The bet slip's appearance and disappearance are reported the same way, so the store can
     * react to the host's bet slip panel.
     */
    override fun updateViewAfterBetslipShowing() {
        dispatch(LineScoreboardView.Event.OnBetslipShow)
    }

    override fun updateViewAfterBetslipGone() {
        dispatch(LineScoreboardView.Event.OnBetslipGone)
    }

    /**
     * If no inflated menu contains `menu_fast_bet`, `findItem` returns null and the safe call
     * makes this a no-op.
     */
    override fun onFastBetStateChanged(isEnabled: Boolean) {
        ui.toolBar.menu.findItem(R.id.menu_fast_bet)?.apply {
            if (isEnabled) {
                setIcon(R.drawable.ic_flash_checked)
            } else {
                setIcon(R.drawable.ic_flash_disable)
            }
        }
    }

    /**
     * Each model case draws only its own parts. Views touched by one case stay as they are until
     * another case sets them again.
     */
    override fun render(model: LineScoreboardView.Model) {
        when (model) {
            LineScoreboardView.Model.Finished -> {
                showFinishedUI()
            }
            is LineScoreboardView.Model.Error -> {
                showErrorUI(model)
            }
            LineScoreboardView.Model.Loading -> {
                showLoadingUI()
            }
            is LineScoreboardView.Model.Success -> {
                showSuccessUI(model)
            }
        }
    }

    /**
     * The scoreboard scene is loaded first, then the header parts, then the outcomes, then the
     * filters. Filter visibility is computed from the same two lists just before they are given to
     * the adapters.
     */
    private fun showSuccessUI(
        model: LineScoreboardView.Model.Success
    ) {
        ui.motionLayout.visibility = View.VISIBLE

        // Each variant loads its own MotionLayout scene and fills only the views that scene uses.
        when (val scoreboard = model.scoreboardState.scoreboardData) {
            is ScoreboardDataUIModel.CenterScoreboard -> {
                showCenterScoreboardView(scoreboard)
            }
            is ScoreboardDataUIModel.CenterScoreboardPrime -> {
                showCenterScoreboardCommandsView(scoreboard)
            }
            is ScoreboardDataUIModel.TablePairedScoreboard -> {
                showPairedTableScoreboardView(scoreboard)
            }
            is ScoreboardDataUIModel.TableScoreboard -> {
                showTableScoreboardView(scoreboard)
            }
        }

        val context = ui.getContext()

        // The toolbar is skipped when its state is unchanged. The remaining header parts are
        // reapplied on every success render.
        updateToolBarState(model.scoreboardState.toolBarState)
        updateScoreboardBackgroundState(model.scoreboardState.sportId, context)
        showLiveIconState(model.scoreboardState.liveIconState)
        updateTopComment(model.scoreboardState.topCommentState)
        updateBottomComment(model.scoreboardState.bottomCommentState)
        showStaticButtonState(model.scoreboardState.statisticButtonState)
        showFavouriteButtonState(model.scoreboardState.favouriteButtonState)

        // Besides filling the list, this hides the progress bar and error container left over from
        // the loading or error states.
        updateOutcomesInfo(model.scoreboardOutcomesState)

        updateFiltersVisibility(model.filters, model.dependsFilters)
        filtersAdapter.items = model.filters
        filterDependsAdapter.items = model.dependsFilters
    }

    /**
     * With `DefaultToolbarState`, the title is set and the back click listener is reinstalled each
     * time the state changes. `SearchToolbarState` hides the title and toolbar and shows the
     * search layout instead.
     */
    private fun updateToolBarState(state: ScoreboardToolBarState) {
        if (previousToolBarState != state) {
            previousToolBarState = state
            when (state) {
                is ScoreboardToolBarState.DefaultToolbarState -> {
                    ui.tvToolbarTitle.text = state.title
                    ui.tvToolbarTitle.isVisible = true
                    ui.searchLayoutV2.root.isVisible = false
                    ui.toolBar.isVisible = true

                    ui.toolBar.setNavigationOnClickListener {
                        dispatch(LineScoreboardView.Event.OnToolbarBackButtonClick)
                    }
                }
                ScoreboardToolBarState.SearchToolbarState -> {
                    ui.searchLayoutV2.root.isVisible = true
                    // The clear icon reflects text already in the field. For example, text left as
                    // "abc" when search reopens shows the icon immediately.
                    ui.searchLayoutV2.ivClearSearchV2.isVisible = !ui.searchLayoutV2.etSearchV2.text.isNullOrEmpty()
                    ui.toolBar.isVisible = false
                    ui.tvToolbarTitle.isVisible = false
                }
            }
        }
    }

    /**
     * The sport id is widened to `Long` for the drawable lookup. When no drawable comes back, the
     * background view is still shown but keeps its previous background, and the status bar is left
     * unchanged.
     */
    private fun updateScoreboardBackgroundState(sport: SportId, context: Context) {
        ui.scoreboardBackground.visibility = View.VISIBLE
        getSportScoreboardGradientDrawable(
            sportID = sport.value.toLong(),
            context = context
        )?.let { backgroundDrawable ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // the status bar takes the gradient's second color
                (backgroundDrawable as? GradientDrawable)?.colors?.getOrNull(1)?.let { lastGradientColor ->
                    onStatusBarChangeColor(lastGradientColor)
                }
            }
            // The drawable becomes the background whether or not the status bar colour was taken
            // from it.
            ui.scoreboardBackground.background = backgroundDrawable
        }
    }

    /**
     * The two commented states differ only in gravity. `NoCommentState` hides the container but
     * leaves the previous text in the `TextView`.
     */
    private fun updateTopComment(state: ScoreboardCommentState) {
        when (state) {
            is ScoreboardCommentState.CenterGravityCommentState -> {
                ui.tvTopComment.text = state.commentText
                ui.topCommentContainer.gravity = Gravity.CENTER
                ui.topCommentContainer.visibility = View.VISIBLE
            }
            ScoreboardCommentState.NoCommentState -> {
                ui.topCommentContainer.visibility = View.GONE
            }
            is ScoreboardCommentState.StartGravityCommentState -> {
                ui.tvTopComment.text = state.commentText
                ui.topCommentContainer.gravity = Gravity.START
                ui.topCommentContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Visibility is decided first; the text is then rebuilt even when hidden. If the view has no
     * context, the safe call plus `orEmpty` turns the odinars suffix into "".
     */
    private fun updateBottomComment(state: ScoreboardCommentState) {
        ui.tvBottomComment.isVisible = state != ScoreboardCommentState.NoCommentState

        val odinarsOnlyText = ui.tvBottomComment.context?.getTranslatableText(
            resId = R.string.scoreboard_odinars_only_text
        ).orEmpty()

        // Only the two commented states can add the suffix, and only when their odinars state is
        // `OdinarOnly`.
        val shouldShowOdinarText = when (state) {
            is ScoreboardCommentState.CenterGravityCommentState -> state.odinarsState == OdinarsState.OdinarOnly
            ScoreboardCommentState.NoCommentState -> false
            is ScoreboardCommentState.StartGravityCommentState -> state.odinarsState == OdinarsState.OdinarOnly
        }

        // `NoCommentState` yields "" with `START` gravity, so a hidden bottom comment holds no
        // stale text.
        val (text, gravity) = when (state) {
            is ScoreboardCommentState.CenterGravityCommentState -> state.commentText to Gravity.CENTER
            is ScoreboardCommentState.StartGravityCommentState -> state.commentText to Gravity.START
            ScoreboardCommentState.NoCommentState -> "" to Gravity.START
        }

        ui.tvBottomComment.gravity = gravity
        // For example, a centred comment "Final" with `OdinarOnly` becomes "Final | " followed by
        // the translated odinars text. Without `OdinarOnly` it stays "Final".
        ui.tvBottomComment.text = if (shouldShowOdinarText) {
            "$text | $odinarsOnlyText"
        } else {
            text
        }
    }

    /**
     * In this variant, both home images go into one `ImageView` and both away images into another.
     * A change in either image of a pair reloads the whole pair and updates both cached fields.
     */
    private fun showCenterScoreboardCommandsView(state: ScoreboardDataUIModel.CenterScoreboardPrime) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_prime)

        ui.tvTeamNamePrime.text = state.title
        ui.tvTeamNamePrime.isVisible = true

        ui.primeScoreboardDateContainer.visibility = View.VISIBLE

        ui.tvPrimeDate.text = state.dateValue
        ui.tvPrimeDate.visibility = View.VISIBLE

        ui.tvPrimeScoreboardTime.text = state.timeValue
        ui.tvPrimeScoreboardTime.visibility = View.VISIBLE

        ui.ivTeam1Prime.isVisible = true
        ui.ivTeam2Prime.isVisible = true

        if (homeTeamImage1 != state.homeTeamImage1 || homeTeamImage2 != state.homeTeamImage2) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.homeTeamImage1,
                imageData2 = state.homeTeamImage2,
                targetImageView = ui.ivTeam1Prime,
            )
            homeTeamImage1 = state.homeTeamImage1
            homeTeamImage2 = state.homeTeamImage2
        }

        if (awayTeamImage1 != state.awayTeamImage1 || awayTeamImage2 != state.awayTeamImage2) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.awayTeamImage1,
                imageData2 = state.awayTeamImage2,
                targetImageView = ui.ivTeam2Prime,
            )

            awayTeamImage1 = state.awayTeamImage1
            awayTeamImage2 = state.awayTeamImage2
        }
    }

    /**
     * Only one flag is shown here. It is cached in `homeTeamImage1`, and the second image slot is
     * passed as null.
     */
    private fun showCenterScoreboardView(
        state: ScoreboardDataUIModel.CenterScoreboard
    ) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_single)
        ui.tvTeamNameSingle.text = state.title

        if (homeTeamImage1 != state.flag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.flag,
                imageData2 = null,
                targetImageView = ui.ivTeamFlag,
            )

            homeTeamImage1 = state.flag
        }
    }

    /**
     * Shares the table scene with the paired variant; the second player rows are hidden so only
     * one name and flag per side remain.
     */
    private fun showTableScoreboardView(state: ScoreboardDataUIModel.TableScoreboard) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_table)

        ui.team1Player2Container.isVisible = false
        ui.team2Player2Container.isVisible = false

        // The names are written on every render; only the flags are guarded by the cache.
        ui.tvTeam1Player1.text = state.homeTeamName
        ui.tvTeam2Player1.text = state.awayTeamName

        if (homeTeamImage1 != state.homeTeamFrag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.homeTeamFrag,
                imageData2 = null,
                targetImageView = ui.ivTeam1Player1,
            )
            homeTeamImage1 = state.homeTeamFrag
        }

        if (awayTeamImage1 != state.awayTeamFlag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.awayTeamFlag,
                imageData2 = null,
                targetImageView = ui.ivTeam2Player1,
            )
            awayTeamImage1 = state.awayTeamFlag
        }
    }

    /**
     * Four independent slots are used, each compared and loaded on its own. A change of one
     * player's flag reloads only that player's image.
     */
    private fun showPairedTableScoreboardView(state: ScoreboardDataUIModel.TablePairedScoreboard) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_table)

        ui.team1Player2Container.isVisible = true
        ui.team2Player2Container.isVisible = true

        ui.tvTeam1Player1.text = state.homePlayer1Name
        ui.tvTeam1Player2.text = state.homePlayer2Name

        ui.tvTeam2Player1.text = state.awayPlayer1Name
        ui.tvTeam2Player2.text = state.awayPlayer2Name

        if (homeTeamImage1 != state.homePlayer1Flag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.homePlayer1Flag,
                imageData2 = null,
                targetImageView = ui.ivTeam1Player1,
            )
            homeTeamImage1 = state.homePlayer1Flag
        }

        if (homeTeamImage2 != state.homePlayer2Flag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.homePlayer2Flag,
                imageData2 = null,
                targetImageView = ui.ivTeam1Player2,
            )

            homeTeamImage2 = state.homePlayer2Flag
        }

        if (awayTeamImage1 != state.awayPlayer1Flag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.awayPlayer1Flag,
                imageData2 = null,
                targetImageView = ui.ivTeam2Player1,
            )

            awayTeamImage1 = state.awayPlayer1Flag
        }

        if (awayTeamImage2 != state.awayPlayer2Flag) {
            FlagsSetterUtil.loadImageToView(
                imageData1 = state.awayPlayer2Flag,
                imageData2 = null,
                targetImageView = ui.ivTeam2Player2,
            )

            awayTeamImage2 = state.awayPlayer2Flag
        }
    }

    /**
     * One live state drives two icons: the one beside the top comment and the one in the prime
     * header. Any state other than `LiveIconVisible` hides both.
     */
    private fun showLiveIconState(state: ScoreboardLiveIconState) {
        ui.ivLiveIconTopComment.visibility = if (state == ScoreboardLiveIconState.LiveIconVisible) View.VISIBLE else View.GONE
        ui.ivLiveIconPrime.visibility = if (state == ScoreboardLiveIconState.LiveIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * The click listener is replaced on every render and captures the state shown at that render.
     * A click therefore reports whether the scoreboard was a favourite when last drawn.
     */
    private fun showFavouriteButtonState(favouriteButtonState: FavouriteButtonState) {
        if (favouriteButtonState == FavouriteButtonState.Favourite) {
            ui.btnFavourite.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_fill_star)
            ui.btnFavourite.visibility = View.VISIBLE
        } else if (favouriteButtonState == FavouriteButtonState.NotFavourite) {
            ui.btnFavourite.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_all_start)
            ui.btnFavourite.visibility = View.VISIBLE
        } else if (favouriteButtonState == FavouriteButtonState.NotVisible) {
            ui.btnFavourite.visibility = View.GONE
        }

        ui.btnFavourite.setOnClickListener {
            val isFavourite = favouriteButtonState == FavouriteButtonState.Favourite
            dispatch(LineScoreboardView.Event.OnScoreboardFavouriteButtonClick(isFavourite = isFavourite))
        }
    }

    /**
     * As with the favourite button, visibility is set only for the two listed states, and the
     * click listener is reinstalled on every render.
     */
    private fun showStaticButtonState(statisticButtonState: ScoreboardStatisticButtonState) {
        if (statisticButtonState == ScoreboardStatisticButtonState.ButtonIsHide) {
            ui.btnStatistic.visibility = View.GONE
        } else if (statisticButtonState == ScoreboardStatisticButtonState.ButtonIsVisible) {
            ui.btnStatistic.visibility = View.VISIBLE
        }

        ui.btnStatistic.setOnClickListener {
            dispatch(LineScoreboardView.Event.OnScorebaroadStatisticButtonClick)
        }
    }

    /**
     * The outcome list is visible only for `OutcomesData`. The three empty states instead show
     * `tvEventInfo` with a translated message, and the adapter keeps its old items while hidden.
     */
    private fun updateOutcomesInfo(state: ScoreboardOutcomesState) {
        ui.errorContainer.visibility = View.GONE
        ui.progressBar.visibility = View.GONE
        ui.progressBar.stopAnimation()

        ui.outcomesRecyclerView.visibility =
            if (state is ScoreboardOutcomesState.OutcomesData) View.VISIBLE else View.GONE

        ui.tvEventInfo.visibility =
            if (state is ScoreboardOutcomesState.OutcomesData) View.GONE else View.VISIBLE

        when (state) {
            ScoreboardOutcomesState.NoFavouriteOutcomes -> {
                ui.tvEventInfo.text = ui.tvEventInfo.context.getTranslatableText(
                    resId = R.string.live_line_filter_select_description_v2
                )
            }
            ScoreboardOutcomesState.NoFilteredOutcomes -> {
                ui.tvEventInfo.text = ui.tvEventInfo.context.getTranslatableText(
                    resId = R.string.search_outcomes_empty_title
                )
            }
            is ScoreboardOutcomesState.OutcomesData -> {
                outcomesAdapter.items = state.outcomesItems
            }
            ScoreboardOutcomesState.NoOutcomes -> {
                ui.tvEventInfo.text = ui.tvEventInfo.context.getTranslatableText(
                    resId = R.string.event_status_paused
                )
            }
        }
    }

    /**
     * The main filters control the whole filter container, while the dependent filters control
     * only their own row and divider. For example, 3 main filters and 0 dependent filters show the
     * container with the dependent row and divider gone.
     */
    private fun updateFiltersVisibility(mainFilters: List<ScoreboardOutcomeFilterListItem>, depFilters: List<ScoreboardOutcomeFilterListItem>) {
        ui.filterContainer.visibility = if (mainFilters.isNotEmpty()) View.VISIBLE else View.GONE

        ui.filterDependsRecyclerView.visibility = if (depFilters.isNotEmpty()) View.VISIBLE else View.GONE
        ui.filterDependsDivider.visibility = if (depFilters.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Item animations are turned off, so diff updates apply without animation. Each list gets its
     * own view pool, so views are not shared between the lists. `PREVENT_WHEN_EMPTY` holds back
     * restoring the scroll position until the adapter has items. The receiver is returned so
     * callers can chain `apply`.
     */
    private fun RecyclerView.setupRecyclerView(
        layoutManager: LinearLayoutManager,
        adapter: AsyncListDifferDelegationAdapter<Any>,
    ): RecyclerView {
        this.layoutManager = layoutManager
        this.adapter = adapter
        this.itemAnimator = null
        this.setRecycledViewPool(RecyclerView.RecycledViewPool())
        this.setHasFixedSize(true)
        this.setItemViewCacheSize(16)

        this.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        return this
    }

    /**
     * Switches to the default scene and starts the progress animation. The outcome list and
     * filters are left as they were; the success and error paths set them.
     */
    private fun showLoadingUI() {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_default)

        ui.progressBar.isVisible = true
        ui.progressBar.startAnimation()

        ui.errorContainer.isVisible = false
    }

    /**
     * Null title or button texts fall back to translated defaults. Retry only dispatches
     * `OnRetryButtonClick`, and the store decides what reloads.
     */
    private fun showErrorUI(model: LineScoreboardView.Model.Error) {
        ui.progressBar.isVisible = false
        ui.progressBar.stopAnimation()

        ui.errorContainer.isVisible = true
        ui.filterContainer.isVisible = false
        ui.outcomesRecyclerView.isVisible = false

        val context = ui.getContext()

        ui.tvErrorTitle.text =
            model.titleText ?: context.getTranslatableText(resId = R.string.common_error_message)

        ui.btnRetry.setText(
            model.buttonText ?: context.getTranslatableText(resId = R.string.common_retry)
        )

        ui.btnRetry.isVisible = true
        ui.btnRetry.setOnClickListener {
            dispatch(LineScoreboardView.Event.OnRetryButtonClick)
        }
    }

    /**
     * Reuses the error container with a fixed translated title and no retry action.
     */
    private fun showFinishedUI() {
        ui.progressBar.isVisible = false
        ui.progressBar.stopAnimation()

        ui.errorContainer.isVisible = true
        ui.filterContainer.isVisible = false
        ui.outcomesRecyclerView.isVisible = false
        // The retry button is hidden here; showErrorUI makes it visible again.
        ui.btnRetry.isVisible = false

        // Unlike the error state, the title here never comes from the model.
        ui.tvErrorTitle.text = ui.tvErrorTitle.context.getTranslatableText(resId = R.string.line_match_has_started)
    }

    /**
     * The three adapter callbacks only wrap their arguments in events; any change to the list
     * arrives later as a new model.
     */
    private fun onFavouriteButtonClicked(group: LineScoreboardOutcomesGroup, isFavourite: Boolean) {
        dispatch(
            LineScoreboardView.Event.OnItemFavouriteButtonClicked(
                group = group,
                isFavourite = isFavourite,
            )
        )
    }

    private fun onExpandedCollapsedButtonClick(group: LineScoreboardOutcomesGroup) {
        dispatch(LineScoreboardView.Event.OnItemExpandButtonClicked(group = group))
    }

    private fun onOutcomeClick(outcomeId: LineScoreboardOutcomeId) {
        dispatch(LineScoreboardView.Event.OnOutcomeClick(outcomeId))
    }

    /**
     * The clicked chip is scrolled locally right away, without waiting for the store to send a
     * `ScrollFilterToSelected` label.
     */
    private fun onFilterClick(position: Int, filterId: Int) {
        dispatch(LineScoreboardView.Event.OnFilterClick(filterId))
        scrollMainFilterToPosition(position)
    }

    private fun scrollMainFilterToPosition(position: Int) {
        scrollFilterRecyclerToPosition(ui.filterRecyclerView, filtersAdapterLayoutManager, position)
    }

    /**
     * Mirrors `onFilterClick` for the dependent row, with its own event type and its own scroll
     * target.
     */
    private fun onDependsFilterClick(position: Int, filterId: Int) {
        dispatch(LineScoreboardView.Event.OnDependsFilterClick(filterId))
        scrollDepFilterToPosition(position)
    }

    private fun scrollDepFilterToPosition(position: Int) {
        scrollFilterRecyclerToPosition(ui.filterDependsRecyclerView, filterDependsAdapterLayoutManager, position)
    }

    /**
     * Only positions from 1 to `itemCount - 1` scroll. With 5 chips, positions 1 to 4 scroll,
     * while 0 and 5 do nothing. A list without an adapter counts as 0 items, so nothing scrolls.
     */
    private fun scrollFilterRecyclerToPosition(
        recyclerView: RecyclerView,
        layoutManager: CenterLayoutManager,
        position: Int
    ) {
        if (position > 0 && position < (recyclerView.adapter?.itemCount ?: 0)) {
            // A scroll already in progress is not interrupted, so quick repeated clicks do not
            // restart the animation. A fresh `RecyclerView.State` is passed for each call.
            if (!layoutManager.isSmoothScrolling) {
                layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
            }
        }
    }

    /**
     * The menu is chosen once, at construction. The balance menu wins over the search-only menu,
     * and if neither condition holds, no menu is inflated.
     */
    private fun initToolbar() {
        val toolbar = ui.toolBar
        when {
            LoginController.isShowUserBalance() -> toolbar.inflateMenu(R.menu.without_filter_menu_live_auth_with_balance)
            FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled() -> toolbar.inflateMenu(R.menu.search_only_menu)
        }

        // Returning `false` reports the click as not consumed, after the event or the fast bet
        // callback has already run.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_search -> {
                    dispatch(LineScoreboardView.Event.OnToolbarSearchButtonClick)
                }
                R.id.menu_fast_bet -> {
                    onFastBetButtonClicked()
                }
            }
            false
        }

        // Clearing the text fires `afterTextChanged`, so the store receives
        // `OnToolbarSearchInput("")`.
        ui.searchLayoutV2.ivClearSearchV2.setOnClickListener {
            ui.searchLayoutV2.etSearchV2.text?.clear()
        }

        // The text is cleared before the cancel event, so the store first receives an empty search
        // input and then `OnToolbarCancelButtonClick`.
        ui.searchLayoutV2.btnCancelSearch.setOnClickListener {
            ui.searchLayoutV2.etSearchV2.text?.clear()
            dispatch(LineScoreboardView.Event.OnToolbarCancelButtonClick)
        }

        ui.searchLayoutV2.etSearchV2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change dispatches the whole current text, including clears made in code. A
            // null `Editable` sends nothing.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { searchInput ->
                    dispatch(LineScoreboardView.Event.OnToolbarSearchInput(searchInput))
                }
            }
        })
    }
}
