/*
 * Binds the freebets selection bottom sheet to an MVI view. Models come in through the renderer,
 * which splits each model into a loaded part and a loading part and redraws only the part that
 * changed. User actions go the other way, as UiEvents dispatched from the two buttons and from
 * item clicks in the server-items adapter. A Close label is handed to the caller's onClose
 * callback. Listeners, fixed texts and the RecyclerView are set up once in init, before any model
 * is rendered.
 */
package com.norlenor.android.norlenor.ui.freebets.presentation

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.DialogFreebetsSelectionListBottomSheetBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.serveritems.presentation.adapters.createServerItemsAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiLabel
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiModel
import com.pelrora.freebets.api.presentation.loadedModelGetter
import com.pelrora.freebets.api.presentation.loadingModelGetter

class FreebetsSelectionListViewImpl(
    private val onClose: () -> Unit,
    private val viewBinding: DialogFreebetsSelectionListBottomSheetBinding,
) :
    BaseMviView<FreebetsSelectionListView.UiModel, FreebetsSelectionListView.UiEvent>(),
    FreebetsSelectionListView {

    /**
     * Must be declared above the init block: initializers run in declaration order, so initRv
     * would otherwise see this property unset.
     */
    private val serverItemsAdapter: AsyncListDifferDelegationAdapter<Any> = createServerItemsAdapter(::onItemClick)
    /**
     * Each inner diff compares its getter's result with the previous model's result and calls the
     * setter only when that result changed.
     */
    override val renderer: ViewRenderer<FreebetsSelectionListView.UiModel> =
        diff {
            diff(get = UiModel::loadedModelGetter,
                set = { setupLoadedUiModel(it) })
            diff(get = UiModel::loadingModelGetter,
                set = { setupLoadingUiModel(it) })
        }

    init {
        initOnClickListeners()
        initViews()
        initRv()
    }

    /**
     * A getter with no backing field, so it is safe to read from init even though it is declared
     * below it.
     */
    private val context: Context
        get() = viewBinding.root.context

    override fun handle(uiLabel: UiLabel) {
        when (uiLabel) {
            FreebetsSelectionListView.UiLabel.Close -> onClose()
        }
    }

    /**
     * Hides the progress block and stops its animation first. An empty list swaps the list and
     * close button for the main-currency action button.
     */
    private fun renderLoadedUiModel(uiModel: UiModel.Loaded) {
        with(viewBinding) {
            tvTitle.visibility = View.VISIBLE
            spbLayout.visibility = View.GONE
            spbView.stopAnimation()

            with(uiModel) {
                if (items.isEmpty()) {
                    tvTitle.text = context.getTranslatableText(R.string.freebets_empty_title)
                    rvItems.visibility = View.GONE
                    btnAction.visibility = View.VISIBLE
                    btnClose.visibility = View.GONE
                    tvSubTitle.visibility = View.GONE
                } else {
                    tvTitle.text = context.getTranslatableText(R.string.freebets_not_empty_title)
                    rvItems.visibility = View.VISIBLE
                    // The adapter is handed the items only in this branch, so the empty case
                    // leaves the list hidden without touching its contents.
                    serverItemsAdapter.setItems(items)
                    btnAction.visibility = View.GONE
                    btnClose.visibility = View.VISIBLE
                    tvSubTitle.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun renderLoadingUiModel(uiModel: UiModel.Loading) {
        with(viewBinding) {
            tvTitle.visibility = View.GONE
            rvItems.visibility = View.GONE
            spbLayout.visibility = View.VISIBLE
            btnAction.visibility = View.GONE
            // Close stays visible while loading so the sheet can still be dismissed.
            btnClose.visibility = View.VISIBLE
            tvSubTitle.visibility = View.GONE
            spbView.startAnimation()
        }
    }

    /**
     * The getter yields a nullable model, and a null result is ignored, so only a non-null Loaded
     * part triggers a redraw.
     */
    private fun setupLoadedUiModel(uiModel: UiModel.Loaded?) {
        if (uiModel != null) {
            renderLoadedUiModel(uiModel)
        }
    }

    private fun setupLoadingUiModel(uiModel: UiModel.Loading?) {
        if (uiModel != null) {
            renderLoadingUiModel(uiModel)
        }
    }

    private fun initOnClickListeners() {
        with(viewBinding) {
            btnAction.setOnClickListener {
                dispatch(FreebetsSelectionListView.UiEvent.OnResetToMainCurrency)
            }
            btnClose.setOnClickListener {
                dispatch(FreebetsSelectionListView.UiEvent.OnClose)
            }
        }
    }

    /**
     * Passed to the adapter as its click callback, so the clicked item's id goes straight to the
     * store as an event.
     */
    private fun onItemClick(id: Long) {
        dispatch(FreebetsSelectionListView.UiEvent.OnItemCLick(id))
    }

    private fun initViews() {
        with(viewBinding) {
            btnClose.text = context.getTranslatableText(R.string.common_cancel)
            btnAction.text = context.getTranslatableText(R.string.freebets_select_main_currency)

            // uppercase() in Kotlin is locale-invariant, so the result does not depend on the
            // device language.
            tvSubTitle.text = context.getTranslatableText(R.string.freebets_only_no_vip_bets)
                .uppercase()
        }
    }

    private fun initRv() {
        with(viewBinding) {
            rvItems.adapter = serverItemsAdapter
            // With no orientation given, LinearLayoutManager lays the items out vertically.
            rvItems.layoutManager = LinearLayoutManager(context)
        }
    }
}
