/*
 * Renders the betting office list screen from UI models and turns user actions into store intents.
 * Construction sets up a diffing RecyclerView adapter with city-name and office delegates, fills
 * the toolbar, title, subtitle and error texts, and hooks the retry button to RetryLoading. Each
 * render passes the model through a diff renderer, so list, loading and error updates run only for
 * fields that changed. The retry button fades in after a delay, and its running animator is kept
 * in a view tag so a later error change can cancel it.
 */
package bc.modules.features.presentation.bettingofficelist

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.presentation.bettingofficelist.databinding.BettingOfficeListFragmentLayoutBinding
import bc.modules.features.presentation.bettingofficelist.listdelegates.CityNameDelegateDiffer
import bc.modules.features.presentation.bettingofficelist.listdelegates.cityNameDelegate
import bc.modules.features.presentation.bettingofficelist.listdelegates.OfficeItemDelegateDiffer
import bc.modules.features.presentation.bettingofficelist.listdelegates.officeDelegate
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListUiModel
import com.arkivanov.mvikotlin.core.utils.diff
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class BettingOfficeListViewImpl constructor(
    bindingProvider: () -> BettingOfficeListFragmentLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    onIntent: (BettingOfficeListStore.Intent) -> Unit,
    actionBar: ActionBar?
) : BindingMviView<BettingOfficeListFragmentLayoutBinding, BettingOfficeListUiModel,
        BettingOfficeListStore.Intent>(logger, dispatchersProvider, bindingProvider),
    BettingOfficeListView {


    /**
     * Assigned once in init; renderList hands it whole lists and it works out row changes using
     * the city-name and office differs.
     */
    private lateinit var officeListAdapter: AsyncListDifferDelegationAdapter<Any>
    /**
     * Compares each new model with the previous one field by field and calls the matching setter
     * only when that field changed; for example, a model that differs only in isLoading updates
     * just the progress bar.
     */
    private val modelRenderer =
        diff<BettingOfficeListUiModel> {
            diff(
                get = BettingOfficeListUiModel::items,
                set = ::renderList
            )
            diff(
                get = BettingOfficeListUiModel::isLoading,
                set = ::renderLoading
            )
            diff(
                get = BettingOfficeListUiModel::isError,
                set = ::renderError
            )
        }

    init {
        // Strings are resolved once per view, so a changed string source only affects views
        // created afterwards.
        val strings = context.getBettingOfficeListStrings()
        // Each differ pairs with one delegate, giving city-name rows and office rows their own
        // diff rules; both delegates receive onIntent and can send intents from their rows.
        officeListAdapter = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
            DelegatesDiffUtilCallback(
                listOf(
                    CityNameDelegateDiffer(),
                    OfficeItemDelegateDiffer(),
                )
            ),
            cityNameDelegate(onIntent),
            officeDelegate(onIntent)
        )

        binding.bettingOfficeListRv.adapter = officeListAdapter
        binding.bettingOfficeListRv.layoutManager = LinearLayoutManager(context)
        // Skipped when no action bar is given.
        actionBar?.title = context.getTranslatableText(strings.toolbarTitle)

        binding.bettingOfficeListTitleTv.text = context.getTranslatableText(strings.title)
        binding.bettingOfficeListSubTitleTv.text =
            context.getTranslatableText(strings.subTitle)

        binding.bettingOfficeListErrorView.tvReloadInfoLayoutText.text =
            context.getTranslatableText(strings.errorText)
        binding.bettingOfficeListErrorView.tvReloadInfoLayoutBtn.text =
            context.getTranslatableText(strings.retryText)
        // The button only sends RetryLoading; the error view stays until a model arrives with
        // isError false.
        binding.bettingOfficeListErrorView.tvReloadInfoLayoutBtn.setOnClickListener {
            onIntent(BettingOfficeListStore.Intent.RetryLoading)
        }
    }

    /**
     * Ignores the binding argument; the renderer's setters use the view's own binding.
     */
    override fun render(
        binding: BettingOfficeListFragmentLayoutBinding,
        model: BettingOfficeListUiModel
    ) = modelRenderer.render(model)

    private fun renderList(list: List<BettingOfficeListItem>) {
        officeListAdapter.setItems(list)
    }

    private fun renderLoading(loading: Boolean) {
        binding.bettingOfficeListProgressBar.isVisible = loading
    }

    /**
     * Cancels first so a fade started by an earlier error cannot keep changing alpha after the
     * view is hidden or restarted.
     */
    private fun renderError(isError: Boolean) {
        binding.bettingOfficeListErrorView.root.isVisible = isError
        cancelRetryButtonAnimation()
        // Example: when isError turns true, the button stays transparent for 3000 ms and reaches
        // full opacity at 3100 ms.
        if (isError) {
            binding.bettingOfficeListErrorView.tvReloadInfoLayoutBtn.animateShow()
        }
    }

    /**
     * Reads the animator that animateShow stored in the retry button's tag; the safe cast yields
     * null when no animation was started, so the call then does nothing.
     */
    private fun cancelRetryButtonAnimation() {
        val animator =
            binding.bettingOfficeListErrorView.tvReloadInfoLayoutBtn.getTag(R.id.betting_office_retry_visibility_animation) as? Animator
        animator?.cancel()
    }

    // Fades the view in after a delay; the running animator is kept in a keyed tag so it can be cancelled.
    private fun View.animateShow() {
        // Keeps one animator per button: any previous one is stopped before its tag is replaced.
        cancelRetryButtonAnimation()
        // Starts invisible so nothing shows during the delay, even if the view kept an earlier
        // alpha.
        alpha = 0f
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = VISIBILITY_ANIMATION_DELAY_MS
            interpolator = LinearInterpolator()
            // Linear from 0 to 1, so alpha is 0.5 at 50 ms into the 100 ms run.
            addUpdateListener { animator -> alpha = animator.animatedValue as Float }
            duration = VISIBILITY_ANIMATION_DURATION_MS
        }
        // Stored under a keyed tag so cancelRetryButtonAnimation can find it; that method reads
        // the retry button, which is the only receiver here.
        setTag(R.id.betting_office_retry_visibility_animation, animator)
        animator.start()
    }
}

/**
 * Delay before the retry button starts fading in; the fade then lasts
 * VISIBILITY_ANIMATION_DURATION_MS.
 */
private const val VISIBILITY_ANIMATION_DELAY_MS = 3000L
private const val VISIBILITY_ANIMATION_DURATION_MS = 100L
