/*
 * Renders the line scoreboard screen from MVI UI models and turns user actions into
 * LineScoreboardStore intents. For each model, render picks exactly one screen state: loading,
 * finished event, success or error. The success path updates the scoreboard header, the outcomes
 * list and two horizontal filter lists. The header switches MotionLayout scenes by scoreboard type
 * and reloads team flags only when the cached ImageType values change. The toolbar menu is
 * inflated again only when its resource changes. The LineScoreboardView overrides let the host
 * scroll the filters, move the outcomes list to the top and show or hide the keyboard.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import android.content.Context
import android.os.Build
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bc.modules.features.api.line.scoreboard.model.ImageType
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.adapters.CenterLayoutManager
import bc.modules.features.presentation.line.scoreboard.ui.adapters.createLineScoreboardOutcomesAdapter
import bc.modules.features.presentation.line.scoreboard.ui.adapters.createScoreboardOutcomesFilterAdapter
import bc.modules.features.presentation.line.scoreboard.ui.adapters.createScoreboardOutcomesFilterDependsAdapter
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardFragmentLayoutBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.FinishedUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardErrorUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardSuccessUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardDataUIModel
import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardOutcomesState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.FavouriteButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.OdinarsState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardCommentState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardLiveIconState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardStatisticButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.ScoreboardToolBarState
import bc.modules.features.presentation.line.scoreboard.ui.toolbar.ToolBarProvider
import bc.modules.features.presentation.line.scoreboard.ui.utils.FlagsSetterUtil
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.norlenor.android.norlenor.base.utils.recyclerViewUtils.GlowingEdgeEffectFactory
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.SportId
import redesign.progressBar.SpinProgressBar

/**
 * View half of the MVI pair. The base class supplies binding, context and dispatch, and calls
 * render with each new UI model. updateMenu is a host callback that is run after every toolbar
 * menu refresh.
 */
internal class LineScoreboardViewImpl(
    bindingProvider: () -> LineScoreboardFragmentLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    private val updateMenu: () -> Unit,
    private val lineScoreboardStrings: LineScoreboardStrings,
    private val deviceType: DeviceType,
) : BindingMviView<LineScoreboardFragmentLayoutBinding, LineScoreboardUiModel, LineScoreboardStore.Intent>(
    logger,
    dispatchersProvider,
    bindingProvider
), LineScoreboardView {

    /* RecyclerViews */
    private val outcomesAdapterLayoutManager: LinearLayoutManager
    /**
     * Holds the outcome rows for the current success model. Its items are replaced only when the
     * outcomes state is OutcomesData.
     */
    private val outcomesAdapter: AsyncListDifferDelegationAdapter<Any>

    private val filtersAdapterLayoutManager : CenterLayoutManager
    /**
     * Main filter chips. Their items are replaced on every success render, even when the list is
     * empty.
     */
    private val filtersAdapter: AsyncListDifferDelegationAdapter<Any>

    private val filterDependsAdapterLayoutManager: CenterLayoutManager
    /**
     * Dependent filter chips shown under the main filters. They get their own layout manager so
     * they can be scrolled independently in scrollFilters.
     */
    private val filterDependsAdapter: AsyncListDifferDelegationAdapter<Any>

    /* Utils */
    private val flagsSetterUtil: FlagsSetterUtil

    /**
     * Image values last sent to flagsSetterUtil for each flag slot. Comparing against them with
     * equals avoids reloading an unchanged flag on every render. The fields are shared by all
     * scoreboard layouts, so each layout reads and writes the same slots.
     */
    private var homeTeamImage1: ImageType? = null
    private var homeTeamImage2: ImageType? = null
    private var awayTeamImage1: ImageType? = null
    private var awayTeamImage2: ImageType? = null
    /**
     * Menu resource last inflated into the toolbar. It stays null until the first
     * DefaultToolbarState render.
     */
    private var currentScoreboardMenu: Int? = null

    /**
     * All adapters and layout managers are created here, before any render, so each render only
     * swaps items and never rebuilds a list.
     */
    init {
        // Подготовка recycle
        outcomesAdapterLayoutManager = when (deviceType) {
            is DeviceType.Phone -> LinearLayoutManager(context)
            is DeviceType.Tablet -> GridLayoutManager(context, 2)
        }
        // GridLayoutManager extends LinearLayoutManager, so the tablet grid with 2 spans fits the
        // same field type.
        outcomesAdapter = createLineScoreboardOutcomesAdapter()

        filtersAdapterLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL)
        filtersAdapter = createScoreboardOutcomesFilterAdapter(lineScoreboardStrings)

        filterDependsAdapterLayoutManager = CenterLayoutManager(binding.root.context, RecyclerView.HORIZONTAL)
        filterDependsAdapter = createScoreboardOutcomesFilterDependsAdapter(lineScoreboardStrings)

        flagsSetterUtil = FlagsSetterUtil(logger)

        // The outcomes list gets only the shared setup. The two filter lists below also get an
        // edge effect and drawing into their padding.
        setupRecyclerView(binding.outcomesRecyclerView, outcomesAdapterLayoutManager, outcomesAdapter)
        setupRecyclerView(binding.filterRecyclerView, filtersAdapterLayoutManager, filtersAdapter)
        binding.filterRecyclerView.edgeEffectFactory = GlowingEdgeEffectFactory()
        // With clipToPadding off, chips scroll into the side padding instead of being cut off at
        // its edge.
        binding.filterRecyclerView.clipToPadding = false

        setupRecyclerView(binding.filterDependsRecyclerView, filterDependsAdapterLayoutManager, filterDependsAdapter)
        binding.filterDependsRecyclerView.edgeEffectFactory = GlowingEdgeEffectFactory()
        binding.filterDependsRecyclerView.clipToPadding = false

        // ToolBar setup
        initToolBar(binding.toolBar)

    }

    /**
     * The branches are checked in order, so isLoading wins over every other field. A model with
     * isLoading true and a successUIModel still shows the spinner. The error branch is the
     * fallback when neither the finished model nor the success model is set, even if errorUIModel
     * is null.
     */
    override fun render(binding: LineScoreboardFragmentLayoutBinding, model: LineScoreboardUiModel) {
        when {
            model.isLoading -> showLoadingUI(binding)
            // finishedUIModel is checked before successUIModel, so a started event shows the
            // go-to-live state even when outcome data is still present.
            model.finishedUIModel != null -> showFinishedEventUI(binding, model.finishedUIModel)
            model.successUIModel != null -> showSuccessUI(binding, model.successUIModel)
            else -> showErrorUI(binding, model.errorUIModel)
        }
    }

    /**
     * The order inside this method matters. The outcome update runs after the scoreboard, so its
     * eventActionButton text and listener are the ones left in place.
     */
    private fun showSuccessUI(ui: LineScoreboardFragmentLayoutBinding, model: LineScoreboardSuccessUIModel) {
        with(ui) {
            // Animation State Changing
            val progressBar = ui.progressBar
            // The spinner is hidden here as well as in updateOutcomesInfo, so a success that
            // follows loading never leaves it running.
            progressBar.stopAndHideProgressBarAnimation()

            // scoreboard state update and show
            updateScoreboard(ui, model.scoreboardState)

            // Update outcome state
            updateOutcomesInfo(model.scoreboardOutcomesState)

            // Update filters state
            updateFiltersVisibility(ui, model.filters, model.dependsFilters)
            // Filter visibility is set from the same lists just before they are handed to the
            // adapters, so an empty list hides its row while the adapter still diffs to empty.
            filtersAdapter.setItems(model.filters)
            filterDependsAdapter.setItems(model.dependsFilters)
        }
    }

    /**
     * The scene is loaded first by the type-specific method, then the shared parts are updated:
     * toolbar, background, live icon, comments and buttons.
     */
    private fun updateScoreboard(ui: LineScoreboardFragmentLayoutBinding, scoreboardState: ScoreboardState) {
        // Made visible on every call, because the loading, error and finished paths may reach this
        // method from a state where the header was hidden.
        ui.motionLayout.visibility = VISIBLE

        // The when covers every ScoreboardDataUIModel subtype shown. Each branch loads its own
        // MotionLayout scene before it fills views, so the views it sets belong to the active
        // layout.
        when (val scoreboard = scoreboardState.scoreboardData) {
            is ScoreboardDataUIModel.CenterScoreboard -> showCenterScoreboardView(ui, scoreboard)
            is ScoreboardDataUIModel.CenterScoreboardPrime -> showCenterScoreboardCommandsView(ui, scoreboard)
            is ScoreboardDataUIModel.TablePairedScoreboard -> showPairedTableScoreboardView(ui, scoreboard)
            is ScoreboardDataUIModel.TableScoreboard -> showTableScoreboardView(ui, scoreboard)
        }
        updateToolBarState(ui, scoreboardState.toolBarState)
        updateScoreboardBackgroundState(ui, scoreboardState.sportId)
        showLiveIconState(ui, scoreboardState.liveIconState)
        updateTopComment(ui, scoreboardState.topCommentState)
        updateBottomComment(ui, scoreboardState.bottomCommentState)
        showStaticButtonState(ui, scoreboardState.statisticButtonState)
        showFavouriteButtonState(ui, scoreboardState.favouriteButtonState)
    }

    /**
     * Two-sided header with a title, date, time and one image view per side. Each side can combine
     * two images into one view.
     */
    private fun showCenterScoreboardCommandsView(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardDataUIModel.CenterScoreboardPrime) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_prime)

        with(ui) {
            tvTeamNamePrime.text = state.title
            tvTeamNamePrime.visibility = VISIBLE

            primeScoreboardDateContainer.visibility = VISIBLE
            tvPrimeDate.text = state.dateValue
            tvPrimeDate.visibility = VISIBLE

            tvPrimeScoreboardTime.text = state.timeValue
            tvPrimeScoreboardTime.visibility = VISIBLE

            ivTeam1Prime.visibility = VISIBLE
            ivTeam2Prime.visibility = VISIBLE

            // The pair is reloaded if either image differs. Both values are passed to one view and
            // then both are cached together, so the check and the cache stay in step.
            if (homeTeamImage1 != state.homeTeamImage1 || homeTeamImage2 != state.homeTeamImage2) {
                flagsSetterUtil.loadImageToView(state.homeTeamImage1, state.homeTeamImage2, ivTeam1Prime)
                homeTeamImage1 = state.homeTeamImage1
                homeTeamImage2 = state.homeTeamImage2
            }

            if (awayTeamImage1 != state.awayTeamImage1 || awayTeamImage2 != state.awayTeamImage2) {
                flagsSetterUtil.loadImageToView(state.awayTeamImage1, state.awayTeamImage2, ivTeam2Prime)
                awayTeamImage1 = state.awayTeamImage1
                awayTeamImage2 = state.awayTeamImage2
            }
        }
    }

    /**
     * Single-participant header: a title and one flag. The flag reuses the homeTeamImage1 slot.
     */
    private fun showCenterScoreboardView(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardDataUIModel.CenterScoreboard) {

        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_single)

        with(ui) {
            tvTeamNameSingle.text = state.title

            // loadImageToView is called with null as the second image because this layout shows
            // one flag only.
            if (homeTeamImage1 != state.flag) {
                flagsSetterUtil.loadImageToView(state.flag, null, ivTeamFlag)
                homeTeamImage1 = state.flag
            }
        }
    }

    /**
     * One name and one flag per side. The second-player rows are hidden because this shares the
     * table scene with the paired layout.
     */
    private fun showTableScoreboardView(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardDataUIModel.TableScoreboard) {
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_table)

        with(ui) {
            // Set to GONE explicitly because a previous paired render may have made these
            // containers visible, and the scene file is the same.
            team1Player2Container.visibility = GONE
            team2Player2Container.visibility = GONE

            tvTeam1Player1.text = state.homeTeamName
            tvTeam2Player1.text = state.awayTeamName

            // Uses the same home and away slot 1 cache as the paired layout, since both write into
            // ivTeam1Player1 and ivTeam2Player1.
            if (homeTeamImage1 != state.homeTeamFrag) {
                flagsSetterUtil.loadImageToView(state.homeTeamFrag, null, ivTeam1Player1)
                homeTeamImage1 = state.homeTeamFrag
            }

            if (awayTeamImage1 != state.awayTeamFlag) {
                flagsSetterUtil.loadImageToView(state.awayTeamFlag, null, ivTeam2Player1)
                awayTeamImage1 = state.awayTeamFlag
            }
        }
    }

    /**
     * Doubles table on the same scene as showTableScoreboardView. The second-player containers are
     * shown, and each of the four flags is cached in its own slot.
     */
    private fun showPairedTableScoreboardView(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardDataUIModel.TablePairedScoreboard) {

        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_table)

        with(ui) {
            // Shown here because the single-table layout sets these containers to GONE.
            team1Player2Container.visibility = VISIBLE
            team2Player2Container.visibility = VISIBLE

            tvTeam1Player1.text = state.homePlayer1Name
            tvTeam1Player2.text = state.homePlayer2Name
            tvTeam2Player1.text = state.awayPlayer1Name
            tvTeam2Player2.text = state.awayPlayer2Name

            if (homeTeamImage1 != state.homePlayer1Flag) {
                flagsSetterUtil.loadImageToView(state.homePlayer1Flag, null, ivTeam1Player1)
                homeTeamImage1 = state.homePlayer1Flag
            }
            if (homeTeamImage2 != state.homePlayer2Flag) {
                flagsSetterUtil.loadImageToView(state.homePlayer2Flag, null, ivTeam1Player2)
                homeTeamImage2 = state.homePlayer2Flag
            }
            if (awayTeamImage1 != state.awayPlayer1Flag) {
                flagsSetterUtil.loadImageToView(state.awayPlayer1Flag, null, ivTeam2Player1)
                awayTeamImage1 = state.awayPlayer1Flag
            }
            if (awayTeamImage2 != state.awayPlayer2Flag) {
                flagsSetterUtil.loadImageToView(state.awayPlayer2Flag, null, ivTeam2Player2)
                awayTeamImage2 = state.awayPlayer2Flag
            }
        }
    }

    /* ToolBar */
    private fun updateToolBarState(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardToolBarState) {
        // The default state shows the toolbar and hides the search bar. The search state does the
        // reverse and also hides the title.
        when (state) {
            is ScoreboardToolBarState.DefaultToolbarState -> {
                with(ui) {
                    tvToolbarTitle.text = state.title
                    tvToolbarTitle.visibility = VISIBLE

                    searchLayoutV2.root.visibility = GONE
                    toolBar.visibility = VISIBLE
                    searchLayoutV2.btnCancelSearch.visibility = GONE

                    // The listener is set again on every render, so only one back handler stays
                    // attached.
                    toolBar.setNavigationOnClickListener { dispatch(LineScoreboardStore.Intent.OnBackClicked) }

                    // The menu is inflated before the icon updates below, because those updates
                    // look items up by id and silently skip any item the current menu lacks.
                    updateScoreboardMenu(state.isUserAuthorized, ui.toolBar)
                    showSearchIcon(state.isEnableMenuButtons, ui.toolBar)
                    showFastBetIcon(state.isFastBetEnabled, ui.toolBar)
                }
            }

            is ScoreboardToolBarState.SearchToolbarState -> {
                with(ui) {
                    searchLayoutV2.root.visibility = VISIBLE
                    // The clear icon follows the text already in the field. Entering search with
                    // an empty field shows only the cancel button.
                    searchLayoutV2.ivClearSearchV2.visibility = if (searchLayoutV2.etSearchV2.text.isNullOrEmpty()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    searchLayoutV2.btnCancelSearch.visibility = VISIBLE
                    // The cancel text is read again on each render through the translation lookup
                    // instead of being fixed in the layout.
                    searchLayoutV2.btnCancelSearch.text = context.getTranslatableText(lineScoreboardStrings.cancelButtonTextId)

                    toolBar.visibility = GONE
                    tvToolbarTitle.visibility = GONE
                }
            }
        }
    }

    /**
     * The background is made visible even when no drawable is found for the sport. In that case
     * the previous background stays.
     */
    private fun updateScoreboardBackgroundState(ui: LineScoreboardFragmentLayoutBinding, sport: SportId) {
        ui.scoreboardBackground.visibility = VISIBLE
        // The sport id value is widened to Long for the lookup. A null result skips both the
        // background and the status bar update.
        getSportScoreboardGradientDrawable(sport.value.toLong(), context)?.let { gradientDrawable ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // GradientDrawable.getColors needs API 24, hence the version check. The second
                // gradient color is used, and getOrNull gives null when there are fewer than two
                // colors, which leaves the status bar unchanged.
                val sportBackgroundColor = (gradientDrawable as? GradientDrawable)?.colors?.getOrNull(1)
                sportBackgroundColor?.let {
                    (context as? ToolBarProvider)?.setStatusBarColor(sportBackgroundColor)
                }
            }
            // Set inside let, so it only runs with a drawable that is not null.
            ui.scoreboardBackground.background = gradientDrawable
        }
    }

    /**
     * Center and start states differ only in container gravity. The no-comment state hides the
     * container and leaves its old text in place.
     */
    private fun updateTopComment(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardCommentState) {
        when (state) {
            is ScoreboardCommentState.CenterGravityCommentState -> {
                ui.tvTopComment.text = state.commentText
                ui.topCommentContainer.gravity = Gravity.CENTER
                ui.topCommentContainer.visibility = VISIBLE
            }
            is ScoreboardCommentState.StartGravityCommentState -> {
                ui.tvTopComment.text = state.commentText
                ui.topCommentContainer.gravity = Gravity.START
                ui.topCommentContainer.visibility = VISIBLE
            }
            // NoCommentState is matched by equality, not by a type check, so it must be a single
            // object.
            ScoreboardCommentState.NoCommentState -> {
                ui.topCommentContainer.visibility = GONE
            }
        }
    }

    /**
     * Unlike the top comment, the text view itself is hidden, and its text and gravity are still
     * reset for the no-comment state.
     */
    private fun updateBottomComment(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardCommentState) {
        // Visibility is decided before the when, so the hidden case still runs through it and gets
        // empty text.
        val isVisible = state != ScoreboardCommentState.NoCommentState
        ui.tvBottomComment.visibility = if (isVisible) VISIBLE else GONE

        // Looked up on every call, even when it ends up unused.
        val odinarsOnlyText = context.getTranslatableText(lineScoreboardStrings.odinarsOnlyTextResId)
        val isOdinarOnly: Boolean
        val commentText: String
        val gravity: Int

        when (state) {
            is ScoreboardCommentState.CenterGravityCommentState -> {
                isOdinarOnly = state.odinarsState == OdinarsState.OdinarOnly
                commentText = state.commentText
                gravity = Gravity.CENTER
            }
            // Forces empty text and START gravity so no stale text sits in the hidden view.
            ScoreboardCommentState.NoCommentState -> {
                isOdinarOnly = false
                commentText = ""
                gravity = Gravity.START
            }
            is ScoreboardCommentState.StartGravityCommentState -> {
                isOdinarOnly = state.odinarsState == OdinarsState.OdinarOnly
                commentText = state.commentText
                gravity = Gravity.START
            }
        }

        ui.tvBottomComment.gravity = gravity

        // For example, commentText "Final" with OdinarOnly gives "Final | " followed by the
        // translated odinars-only text. Any other odinars state gives just "Final".
        val text = if (isOdinarOnly) {
            "$commentText | $odinarsOnlyText"
        } else {
            commentText
        }
        ui.tvBottomComment.text = text
    }

    /**
     * Both live icons always share the same visibility. The two expressions are written
     * differently but map LiveIconVisible to VISIBLE and every other state to GONE.
     */
    private fun showLiveIconState(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardLiveIconState) {
        ui.ivLiveIconTopComment.visibility = if (state == ScoreboardLiveIconState.LiveIconVisible) VISIBLE else GONE
        ui.ivLiveIconPrime.visibility = if (state != ScoreboardLiveIconState.LiveIconVisible) GONE else VISIBLE
    }

    /**
     * The click listener reads the state captured at this render. It is set again each time, so a
     * click always sends the latest favourite flag.
     */
    private fun showFavouriteButtonState(ui: LineScoreboardFragmentLayoutBinding, state: FavouriteButtonState) {
        when (state) {
            FavouriteButtonState.Favourite -> {
                ui.btnFavourite.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_fill_star)
                ui.btnFavourite.visibility = VISIBLE
            }
            FavouriteButtonState.NotFavourite -> {
                ui.btnFavourite.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_all_start)
                ui.btnFavourite.visibility = VISIBLE
            }
            FavouriteButtonState.NotVisible -> {
                // INVISIBLE rather than GONE keeps the button's space, so the header layout does
                // not shift when it disappears.
                ui.btnFavourite.visibility = INVISIBLE
            }
        }

        ui.btnFavourite.setOnClickListener {
            // Sends whether the event is currently a favourite, not the wanted new value. The
            // store decides whether to add or remove.
            val isInFavourite = state == FavouriteButtonState.Favourite
            dispatch(LineScoreboardStore.Intent.AddEventToFavourite(isInFavourite))
        }
    }

    /**
     * Changes only the icon. The item stays enabled in both cases, unlike the search item.
     */
    private fun showFastBetIcon(isFastBetEnabled: Boolean, toolBar: Toolbar) {

        // findItem gives null when the inflated menu has no fast-bet item, and the let then skips
        // the change.
        toolBar.menu.findItem(R.id.menu_fast_bet)?.let { menuItem ->
            if (isFastBetEnabled) {
                menuItem.setIcon(com.pelrora.new_ui_core_base_res.R.drawable.ic_flash_checked)
            } else {
                menuItem.setIcon(com.pelrora.new_ui_core_base_res.R.drawable.ic_flash_disable)
            }
        }
    }

    /**
     * Disabling the item blocks clicks, and the separate disabled icon shows that state.
     */
    private fun showSearchIcon(isEnableMenuButtons: Boolean, toolBar: Toolbar) {

        toolBar.menu.findItem(R.id.menu_search)?.let { menuItem ->
            menuItem.isEnabled = isEnableMenuButtons
            if (isEnableMenuButtons) {
                menuItem.setIcon(com.pelrora.new_ui_core_base_res.R.drawable.ic_search_white)
            } else {
                menuItem.setIcon(com.pelrora.new_ui_core_base_res.R.drawable.ic_search_dissable)
            }
        }
    }

    /**
     * Shows or hides the statistics button. The click listener is attached in both states.
     */
    private fun showStaticButtonState(ui: LineScoreboardFragmentLayoutBinding, state: ScoreboardStatisticButtonState) {
        when (state) {
            ScoreboardStatisticButtonState.ButtonIsHide -> {
                // INVISIBLE keeps the layout space, as for the favourite button.
                ui.btnStatistic.visibility = INVISIBLE
            }
            ScoreboardStatisticButtonState.ButtonIsVisible -> {
                ui.btnStatistic.visibility = VISIBLE
            }
        }

        // Attached even while hidden. An INVISIBLE view does not receive touches.
        ui.btnStatistic.setOnClickListener {
            dispatch(LineScoreboardStore.Intent.OpenEventStatistic)
        }
    }

    /* Outcomes Filter Methods */
    private fun updateFiltersVisibility(
        ui: LineScoreboardFragmentLayoutBinding,
        mainFilters: List<ScoreboardOutcomeFilterListItem>,
        depFilters: List<ScoreboardOutcomeFilterListItem>,
    ) {
        // The main container and the dependent row are hidden on separate conditions. Main filters
        // can show with no dependent row, but an empty main list hides the whole container.
        ui.filterContainer.visibility = if (mainFilters.isNotEmpty()) VISIBLE else GONE
        ui.filterDependsRecyclerView.visibility = if (depFilters.isNotEmpty()) VISIBLE else GONE
        ui.filterDependsDivider.visibility = if (depFilters.isEmpty()) GONE else VISIBLE
    }

    /**
     * Switches to the default scene and starts the spinner. Error and info views are hidden, while
     * the header and lists keep their current visibility.
     */
    private fun showLoadingUI(ui: LineScoreboardFragmentLayoutBinding) {
        // The default scene is loaded before the spinner starts, so the spinner runs in that
        // layout.
        ui.motionLayout.loadLayoutDescription(R.xml.fragment_full_line_bet_mvi_v2_scene_default)

        with(ui) {
            progressBar.visibility = VISIBLE
            progressBar.startAnimation()

            errorContainer.visibility = GONE
            // Written as binding here, while the rest of the method uses ui.
            binding.tvEventInfo.visibility = GONE
            binding.eventActionButton.visibility = GONE
        }
    }

    /**
     * The model may be null. The scoreboard is then left as it was, and only the info text and the
     * go-to-live button are shown.
     */
    private fun showFinishedEventUI(ui: LineScoreboardFragmentLayoutBinding, model: FinishedUIModel?) {
        ui.progressBar.stopAndHideProgressBarAnimation()
        ui.errorContainer.visibility = GONE
        ui.filterContainer.visibility = GONE
        ui.outcomesRecyclerView.visibility = GONE

        // The header is refreshed only when the finished model carries a scoreboard state. The
        // motion layout is then reset to its start position.
        model?.scoreboardState?.let { scoreboardState ->
            updateScoreboard(ui, scoreboardState)
            animateToStart()
            // The outcomes list is hidden here, and turning off nested scrolling stops it from
            // driving the parent scrolling.
            ui.outcomesRecyclerView.isNestedScrollingEnabled = false
        }

        // These two views are shown no matter whether the model had a scoreboard.
        binding.tvEventInfo.visibility = VISIBLE
        binding.eventActionButton.visibility = VISIBLE

        ui.tvEventInfo.text = context.getTranslatableText(lineScoreboardStrings.lineMatchHasStartedTextId)
        ui.eventActionButton.text = context.getTranslatableText(lineScoreboardStrings.commonGoToLiveResId)
        ui.eventActionButton.setOnClickListener { dispatch(LineScoreboardStore.Intent.OpenLiveScreen) }
    }

    /**
     * Hides the lists and shows the error block. Each text falls back to a translated default when
     * the model or its field is null.
     */
    private fun showErrorUI(ui: LineScoreboardFragmentLayoutBinding, errorUIModel: LineScoreboardErrorUIModel?) {
        ui.progressBar.stopAndHideProgressBarAnimation()
        ui.errorContainer.visibility = VISIBLE
        ui.filterContainer.visibility = GONE
        ui.outcomesRecyclerView.visibility = GONE

        // For example, a null errorUIModel gives the generic error title and the retry label.
        ui.tvErrorTitle.text = errorUIModel?.titleText
            ?: context.getTranslatableText(lineScoreboardStrings.errorMessageTextId)
        ui.btnRetry.text = errorUIModel?.buttonText
            ?: context.getTranslatableText(lineScoreboardStrings.retryButtonTextId)

        // Retry dispatches OnStart, which is the same intent the screen uses to start loading.
        ui.btnRetry.setOnClickListener {
            dispatch(LineScoreboardStore.Intent.OnStart)
        }
    }

    /**
     * The event info text and the action button are first set up as "show all" and made visible.
     * Each outcome state then hides the parts it does not need.
     */
    private fun updateOutcomesInfo(state: ScoreboardOutcomesState) {
        binding.errorContainer.visibility = GONE
        binding.progressBar.visibility = GONE
        // The spinner is stopped here as well as in showSuccessUI, so its animation does not keep
        // running while hidden.
        binding.progressBar.stopAnimation()

        val btnShowAllTextResId = lineScoreboardStrings.btnShowAllTextResId
        // Translated through the button's own context rather than the view's context.
        binding.eventActionButton.text = binding.eventActionButton.context.getTranslatableText(btnShowAllTextResId)
        // The text is cleared before the close intent. The TextWatcher therefore first dispatches
        // OnSearchOutcomes with an empty query, and CloseSearchOutcomesFilter comes after it.
        binding.eventActionButton.setOnClickListener {
            binding.searchLayoutV2.etSearchV2.text?.clear()
            dispatch(LineScoreboardStore.Intent.CloseSearchOutcomesFilter)
        }

        binding.tvEventInfo.visibility = VISIBLE
        binding.eventActionButton.visibility = VISIBLE

        // Only NoFilteredOutcomes keeps the "show all" button, because clearing the search is what
        // brings outcomes back. The other empty states hide it.
        when (state) {
            ScoreboardOutcomesState.NoFavouriteOutcomes -> {
                binding.outcomesRecyclerView.visibility = GONE
                // Without favourite outcomes the info text asks the user to choose a filter, and
                // there is no button to press.
                binding.eventActionButton.visibility = GONE

                val lineFilterSelectDescriptionResId = lineScoreboardStrings.lineFilterSelectDescriptionResId
                binding.tvEventInfo.text = binding.tvEventInfo.context.getTranslatableText(lineFilterSelectDescriptionResId)
                // Each empty state resets the motion layout, so the header is fully shown above
                // the message.
                animateToStart()
            }
            ScoreboardOutcomesState.NoFilteredOutcomes -> {
                binding.outcomesRecyclerView.visibility = GONE

                val searchOutcomesEmptyTitleResId = lineScoreboardStrings.searchOutcomesEmptyTitleResId
                binding.tvEventInfo.text = binding.tvEventInfo.context.getTranslatableText(searchOutcomesEmptyTitleResId)
                animateToStart()
            }
            is ScoreboardOutcomesState.OutcomesData -> {
                binding.outcomesRecyclerView.visibility = VISIBLE

                // With data the info block and button are hidden, leaving only the list.
                binding.tvEventInfo.visibility = GONE
                binding.eventActionButton.visibility = GONE

                // setItems diffs asynchronously, so the list contents may update after this method
                // returns.
                outcomesAdapter.setItems(state.outcomesItems)
            }
            ScoreboardOutcomesState.NoOutcomes -> {
                binding.outcomesRecyclerView.visibility = GONE

                val lineEventStatusPausedResId = lineScoreboardStrings.lineEventStatusPausedResId
                binding.tvEventInfo.text = binding.tvEventInfo.context.getTranslatableText(lineEventStatusPausedResId)
                binding.eventActionButton.visibility = GONE
                animateToStart()
            }
        }
    }

    /**
     * Any scroll already in progress on the outcomes list is stopped before the motion layout goes
     * back to its start state.
     */
    private fun animateToStart() {
        binding.outcomesRecyclerView.stopScroll()
        binding.motionLayout.transitionToStart()
    }

    /* Presenter Works */
    override fun scrollFilters(mainFilterPosition: Int, statFilterPosition: Int) {
        // Each list is checked on its own, so one filter row can scroll while the other ignores
        // its position.
        scrollFilterRecyclerToPosition(binding.filterRecyclerView, filtersAdapterLayoutManager, mainFilterPosition)
        scrollFilterRecyclerToPosition(binding.filterDependsRecyclerView, filterDependsAdapterLayoutManager, statFilterPosition)
    }

    /**
     * Jumps without animation, unlike the smooth scroll used for the filter rows.
     */
    override fun scrollRecyclerToTop() {
        binding.outcomesRecyclerView.scrollToPosition(0)
    }

    /**
     * Focus is requested first, because showSoftInput acts on the view that has focus. A missing
     * input manager is skipped through the nullable cast.
     */
    override fun showKeyboard() {
        binding.searchLayoutV2.etSearchV2.requestFocus()
        // The cast is to a nullable type, so showSoftInput is skipped when there is no input
        // manager.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.searchLayoutV2.etSearchV2, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Uses the root view's window token with flags 0, so the keyboard is hidden whatever view
     * holds focus.
     */
    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Only forwards an intent to the store. The view's state changes come back through render.
     */
    override fun updateViewAfterBetslipShowing() {
        dispatch(LineScoreboardStore.Intent.OnOutcomeRemoved)
    }

    override fun updateViewAfterBetslipGone() {
        dispatch(LineScoreboardStore.Intent.OnBetslipShow)
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        dispatch(LineScoreboardStore.Intent.OnBetslipGone)
    }

    // Privates (Inner)
    private fun scrollFilterRecyclerToPosition(recyclerView: RecyclerView, layoutManager: CenterLayoutManager, position: Int) {
        // Only positions from 1 to itemCount minus 1 scroll. With 5 items, positions 1 to 4
        // scroll, while 0 and 5 are ignored, as is any position while the adapter is empty or
        // missing.
        if (position > 0 && position < (recyclerView.adapter?.itemCount ?: 0)) {
            // A request that arrives while a smooth scroll is still running is dropped instead of
            // restarting the animation.
            if (!layoutManager.isSmoothScrolling) {
                // A fresh RecyclerView.State is passed, not the list's live state.
                layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
            }
        }
    }

    /**
     * Shared setup for all three lists. Every list gets the same animation, pool, caching and
     * restoration settings.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: AsyncListDifferDelegationAdapter<Any>,
    ) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Removing the item animator means diffed updates appear at once, without change
        // animations.
        recyclerView.itemAnimator = null
        // Each list gets its own pool, so view holders are never shared between the outcome and
        // filter lists.
        recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        // Declares that adapter content changes do not resize the RecyclerView itself, so it can
        // skip a full layout pass on each change.
        recyclerView.setHasFixedSize(true)
        // Keeps up to 16 off-screen item views ready for reuse before they go back to the pool.
        recyclerView.setItemViewCacheSize(16)
        // Saved scroll state is applied only once the adapter has items, because the async differ
        // fills the list after the view is restored.
        recyclerView.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Hides the spinner before stopping its animation. Both loading and the other states call this
     * helper, so each render leaves it in a known state.
     */
    private fun SpinProgressBar.stopAndHideProgressBarAnimation() {
        visibility = GONE
        stopAnimation()
    }

    /**
     * Attaches listeners once during init. All later state is applied in updateToolBarState, which
     * changes only icons and visibility.
     */
    private fun initToolBar(toolBar: Toolbar) = with(binding) {

        // Настройка кнопок меню
        toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_search -> {
                    dispatch(LineScoreboardStore.Intent.OpenSearchOutcomesFilter)
                }
                R.id.menu_fast_bet -> {
                    dispatch(LineScoreboardStore.Intent.OnFastBetClicked)
                }
            }
            // Returning false marks the click as not consumed.
            false
        }

        // Настройка кнопок поиска
        searchLayoutV2.ivClearSearchV2.setOnClickListener {
            // Clearing the field also triggers the TextWatcher, which dispatches an empty search.
            // Focus and the keyboard are then restored so the user can type again.
            searchLayoutV2.etSearchV2.text?.clear()
            searchLayoutV2.etSearchV2.requestFocus()
            showKeyboard()
        }

        // Clears the query before closing search, so the empty-query intent is dispatched ahead of
        // CloseSearchOutcomesFilter.
        searchLayoutV2.btnCancelSearch.setOnClickListener {
            searchLayoutV2.etSearchV2.text?.clear()
            dispatch(LineScoreboardStore.Intent.CloseSearchOutcomesFilter)
        }

        // The watcher fires on every edit, including programmatic clears, so every change to the
        // field reaches the store.
        searchLayoutV2.etSearchV2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string, so the store always gets text that
                // is not null.
                dispatch(LineScoreboardStore.Intent.OnSearchOutcomes(s?.toString() ?: ""))
            }
        })

        // Only the Done action is handled here. Any other action returns false and falls through
        // to the default editor handling.
        searchLayoutV2.etSearchV2.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    // Returning true consumes Done, so the keyboard closes and focus stays in the
                    // field.
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Authorized users get the full menu, everyone else the search-only menu. Inflation happens
     * only when the chosen resource differs from the last one inflated.
     */
    private fun updateScoreboardMenu(isUserAuthorized: Boolean, toolBar: Toolbar) {
        val menuRes = if (isUserAuthorized) R.menu.line_scoreboard_full_menu else R.menu.line_scoreboard_search_only_menu
        // Skips inflating when the same resource is already in place, so repeated renders in one
        // auth state leave the menu untouched.
        if ((currentScoreboardMenu == null) || (currentScoreboardMenu != menuRes)) {
            currentScoreboardMenu = if (menuRes != null) {
                toolBar.inflateMenu(menuRes)
                menuRes
            } else {
                toolBar.menu.clear()
                null
            }
        }
        // The host callback runs on every call, even when the menu was not inflated again.
        updateMenu.invoke()
    }
}
