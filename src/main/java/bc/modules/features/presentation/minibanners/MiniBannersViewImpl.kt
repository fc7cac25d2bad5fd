/*
 * Shows mini banners state as a horizontal list, a loading spinner and an error panel, and turns
 * user actions into store intents. Each incoming MiniBannersUiModel goes through a diff renderer
 * that redraws only the parts whose selected value changed. Content type decides which child views
 * are visible, list data feeds the adapter, and error data fills the error panel. Item clicks,
 * retry clicks and a non-empty list submission are sent back through dispatch as MiniBannersStore
 * intents.
 */
package bc.modules.features.presentation.minibanners

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import bc.modules.features.bl.minibanners.domain.model.MiniBannersTextAticle
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.presentation.minibanners.adapter.createMiniBannersAdapter
import bc.modules.features.presentation.minibanners.adapter.decorator.MiniBannerItemDecorator
import bc.modules.features.presentation.minibanners.databinding.MiniBannersLayoutBinding
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings
import bc.modules.features.presentation.minibanners.model.ContentTypeUi
import bc.modules.features.presentation.minibanners.model.ErrorDataUi
import bc.modules.features.presentation.minibanners.model.MiniBannerUiModel
import bc.modules.features.presentation.minibanners.model.MiniBannersUiModel

import com.arkivanov.mvikotlin.core.utils.diff
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import redesign.error.BaseErrorWithTwoButtonsState

internal class MiniBannersViewImpl(
    bindingProvider: () -> MiniBannersLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    private val strings: MiniBannersStrings
) : BindingMviView<MiniBannersLayoutBinding, MiniBannersUiModel, MiniBannersStore.Intent>(
    logger = logger,
    dispatchersProvider = dispatchersProvider,
    bindingProvider = bindingProvider,
), MiniBannersView {

    /**
     * The adapter reports the clicked item's index, which is forwarded unchanged in an ItemClick
     * intent.
     */
    private val adapter = createMiniBannersAdapter { index ->
        dispatch(MiniBannersStore.Intent.ItemClick(index))
    }

    /**
     * One listener instance is reused for every error state that is rendered, so each retry tap
     * dispatches RetryClick.
     */
    private val errorButtonClickListener = View.OnClickListener {
        dispatch(MiniBannersStore.Intent.RetryClick)
    }

    /**
     * Each diff entry calls its setter on the first render and afterwards only when the selected
     * field differs from the previous model's.
     */
    private val modelRenderer = diff<MiniBannersUiModel> {
        diff(get = { it.contentType }, set = { renderContentType(binding, it) })
        diff(get = { it.listData }, set = { renderList(binding, it) })
        diff(get = { it.errorData }, set = { renderError(binding, it) })
    }

    init {
        // Sets up the list once, at construction, before any model arrives through render.
        initRv()
    }

    override fun render(binding: MiniBannersLayoutBinding, model: MiniBannersUiModel) {
        modelRenderer.render(model)
    }

    private fun initRv() {
        binding.rvItems.adapter = adapter
        binding.rvItems.layoutManager = LinearLayoutManager(
            binding.getContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvItems.addItemDecoration(MiniBannerItemDecorator())
        // A null item animator turns off RecyclerView's default animations when items change.
        binding.rvItems.itemAnimator = null
    }

    private fun renderList(
        viewBinding: MiniBannersLayoutBinding,
        listData: List<MiniBannerUiModel>
    ) {
        // Items reach the adapter on every list change, but the callback dispatches
        // ItemsSubmittedToList only for a non-empty list, so an empty list produces no intent.
        adapter.setItems(listData) {
            if (listData.isNotEmpty()) {
                dispatch(MiniBannersStore.Intent.ItemsSubmittedToList)
            }
        }
    }

    private fun renderContentType(
        viewBinding: MiniBannersLayoutBinding,
        contentType: ContentTypeUi
    ) {
        with(binding) {
            when (contentType) {
                ContentTypeUi.LOADING -> {
                    miniBannersRoot.visibility = View.VISIBLE
                    errorLayout.visibility = View.GONE
                    rvItems.visibility = View.GONE
                    // Stops any running animation before making the spinner visible and starting
                    // it again.
                    loadingSpinProgressBar.stopAnimation()
                    loadingSpinProgressBar.visibility = View.VISIBLE
                    loadingSpinProgressBar.startAnimation()
                }
                ContentTypeUi.LOADED -> {
                    miniBannersRoot.visibility = View.VISIBLE
                    errorLayout.visibility = View.GONE
                    loadingSpinProgressBar.visibility = View.GONE
                    loadingSpinProgressBar.stopAnimation()
                    rvItems.visibility = View.VISIBLE
                }
                ContentTypeUi.ERROR -> {
                    miniBannersRoot.visibility = View.VISIBLE
                    rvItems.visibility = View.GONE
                    loadingSpinProgressBar.visibility = View.GONE
                    loadingSpinProgressBar.stopAnimation()
                    errorLayout.visibility = View.VISIBLE
                }
                ContentTypeUi.NO_DATA -> {
                    // Only the root is hidden here. Child visibilities keep whatever the last
                    // state set, and the next LOADING, LOADED or ERROR render resets them.
                    miniBannersRoot.visibility = View.GONE
                    loadingSpinProgressBar.stopAnimation()
                }
                else -> Unit
            }
        }
    }

    private fun renderError(
        viewBinding: MiniBannersLayoutBinding,
        errorData: ErrorDataUi
    ) {
        // Each error render replaces the whole panel state, combining the main text, a translated
        // button label and the shared retry listener.
        binding.errorLayout.state =
            BaseErrorWithTwoButtonsState.MainTextWithSecondaryButton(
                mainText = errorData.getMainTextString(),
                secondaryButtonText = errorData.buttonTextArticle.getStringByTextArticle(),
                secondaryButtonClickListener = errorButtonClickListener
            )
    }

    // A server message takes precedence over the default translated title
    private fun ErrorDataUi.getMainTextString() = if (serverMessage.isEmpty()) {
        titleArticle.getStringByTextArticle()
    } else {
        serverMessage
    }

    /**
     * Maps a text article to its translated string, using the matching key from strings and the
     * binding's context.
     */
    private fun MiniBannersTextAticle.getStringByTextArticle() = when (this) {
        MiniBannersTextAticle.ErrorTitle -> binding.getContext().getTranslatableText(
            strings.errorTitle
        )
        MiniBannersTextAticle.ErrorButton -> binding.getContext().getTranslatableText(
            strings.errorButton
        )
    }
}
