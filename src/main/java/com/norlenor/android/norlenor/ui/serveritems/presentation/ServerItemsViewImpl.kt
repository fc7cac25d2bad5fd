/*
 * Renders server item UI models as an MVIKotlin view into a layout that holds a RecyclerView and a
 * progress overlay. Each new model goes to the diff renderer, which reads three nullable
 * sub-models (loading, loaded and error) and calls the matching setup method when a value changes.
 * Setup methods skip null and pass the value to a render method. That render method toggles list
 * and progress visibility and starts or stops the progress animation. Only the loaded path hands
 * items to the shared adapter.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.databinding.ServerItemsListLayoutBinding
import com.norlenor.android.norlenor.ui.serveritems.presentation.adapters.createServerItemsAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.serveritems.api.presentation.ServerItemsView
import com.pelrora.serveritems.api.presentation.errorUiModelGetter
import com.pelrora.serveritems.api.presentation.loadedUiModelGetter
import com.pelrora.serveritems.api.presentation.loadingUiModelGetter

class ServerItemsViewImpl(
    private val viewBinding: ServerItemsListLayoutBinding,
) : ServerItemsView, BaseMviView<ServerItemsView.UiModel, ServerItemsView.UiEvent>() {

    /**
     * Read from the root view on each access rather than stored.
     */
    private val context: Context get() = viewBinding.root.context

    /**
     * Created once and reused across all renders, with an empty lambda as its argument.
     */
    private val serverItemsAdapter: AsyncListDifferDelegationAdapter<Any> =
        createServerItemsAdapter({})

    /**
     * Each diff entry compares its getter's result with the one from the previous model and calls
     * the setter only on a change. For example, two equal Loaded values in a row do not call
     * setItems again.
     */
    override val renderer: ViewRenderer<ServerItemsView.UiModel> =
        diff {
            diff(get = ServerItemsView.UiModel::loadingUiModelGetter, set = ::setupLoadingUiModel)
            diff(get = ServerItemsView.UiModel::loadedUiModelGetter, set = ::setupLoadedUiModel)
            diff(get = ServerItemsView.UiModel::errorUiModelGetter, set = ::setupErrorUiModel)
        }

    /**
     * Runs after the property initializers above, so serverItemsAdapter already exists when initRv
     * binds it.
     */
    init {
        initRv()
    }

    override fun handle(uiLabel: ServerItemsView.UiLabel) {
    }

    private fun renderLoadingUiModel(uiModel: ServerItemsView.UiModel.Loading) {
        viewBinding.apply {
            rvItems.visibility = View.GONE
            spbLayout.visibility = View.VISIBLE
            spbView.startAnimation()
        }
    }

    private fun renderLoadedUiModel(uiModel: ServerItemsView.UiModel.Loaded) {
        viewBinding.apply {
            val itemsUiModel = uiModel.serverItemsUiModel.items

            // An empty list hides the RecyclerView and skips setItems, so the adapter keeps any
            // earlier items while the list is hidden.
            if (itemsUiModel.isEmpty()) {
                rvItems.visibility = View.GONE
            } else {
                rvItems.visibility = View.VISIBLE
                serverItemsAdapter.setItems(itemsUiModel)
            }

            // The progress overlay is hidden and its animation stopped whether or not any items
            // arrived.
            spbLayout.visibility = View.GONE
            spbView.stopAnimation()
        }
    }

    /**
     * On error, both the list and the progress overlay are hidden, so this view shows neither.
     */
    private fun renderErrorUiModel(uiModel: ServerItemsView.UiModel.Error) {
        viewBinding.apply {
            rvItems.visibility = View.GONE
            spbLayout.visibility = View.GONE
            spbView.stopAnimation()
        }
    }

    /**
     * A null sub-model leaves the views untouched.
     */
    private fun setupLoadingUiModel(uiModel: ServerItemsView.UiModel.Loading?) {
        uiModel?.let { renderLoadingUiModel(it) }
    }

    private fun setupLoadedUiModel(uiModel: ServerItemsView.UiModel.Loaded?) {
        uiModel?.let { renderLoadedUiModel(it) }
    }

    private fun setupErrorUiModel(uiModel: ServerItemsView.UiModel.Error?) {
        uiModel?.let { renderErrorUiModel(it) }
    }

    /**
     * Binds the adapter and a vertical, non-reversed linear layout manager, and runs once from
     * init.
     */
    private fun initRv() {
        viewBinding.apply {
            rvItems.adapter = serverItemsAdapter
            rvItems.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        }
    }
}
