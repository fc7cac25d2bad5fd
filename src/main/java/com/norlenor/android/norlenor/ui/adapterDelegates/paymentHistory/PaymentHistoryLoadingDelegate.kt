/*
 * Builds the loading footer row of the payment history list. A view-binding delegate claims every
 * PaymentHistoryLoadingItem. On each bind it reads the shared state from
 * currentStateManagerCallback, not from the item. That state picks one of three outcomes: show the
 * spinner, request the next page, or show the retry block.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import android.view.View
import com.tortavan.modules.celebrity.utils.ViewType
import com.norlenor.android.norlenor.databinding.ItemHistoryLoadingRedesignBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * State codes shared through CurrentStateManagerCallback. Only 0 and 1 have their own branch in
 * bind, so 2 and 3 both fall to the retry block.
 */
const val NOW_LOADING_STATE = 0
const val SUCCESS_LOADING_STATE = 1
const val ERROR_LOADING_STATE = 2
const val LOADING_COMPLETED = 3

val LOADING_VIEW_TYPE = ViewType(1)

fun providePaymentHistoryLoadingDelegate(loadCallback: LoadCallback, currentStateManagerCallback: CurrentStateManagerCallback) : AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<PaymentHistoryLoadingItem, Any, ItemHistoryLoadingRedesignBinding>(
        { layoutInflater, root ->
            ItemHistoryLoadingRedesignBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is PaymentHistoryLoadingItem
        },
        block = {
            val loadingStateManager = SetupLoadingStateManager()

            binding.btnRetry.setOnClickListener {
                // The view and the shared state switch to loading before loadMore runs, so a
                // rebind during the request stays in the loading branch.
                loadingStateManager.setupStateIsLoading(binding)
                currentStateManagerCallback.setCurrentState(NOW_LOADING_STATE)
                loadCallback.loadMore()
            }

            bind {
                when(currentStateManagerCallback.getCurrentState()) {
                    NOW_LOADING_STATE -> {
                        loadingStateManager.setupStateIsLoading(binding)
                    }
                    // After a successful page, state 1, binding the footer as it scrolls into view
                    // requests the next page immediately.
                    SUCCESS_LOADING_STATE -> {
                        loadingStateManager.setupStateIsLoading(binding)
                        loadCallback.loadMore()
                    }
                    // Any other state shows the retry block
                    else -> {
                        binding.btnRetry.visibility = View.VISIBLE
                        binding.tvErrorLoadingTitle.visibility = View.VISIBLE
                        binding.clLoadingBlock.visibility = View.GONE
                    }
                }
            }
        }
    )
