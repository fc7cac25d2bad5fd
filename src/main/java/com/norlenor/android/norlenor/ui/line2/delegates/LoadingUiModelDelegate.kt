/*
 * Supplies the adapter delegate that shows a loading row in a list of mixed items. It is picked
 * only for LoadingUiModel items and inflates a progress layout. Each bind sets the row's depth
 * from the display type and then starts the progress animation. The animation is stopped again
 * when the row's view is recycled.
 */
package com.norlenor.android.norlenor.ui.line2.delegates

import android.content.res.Resources
import com.norlenor.android.norlenor.databinding.ItemEmptyProgressBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel

fun createLoadingUiModelDelegate(): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<LineItemsUiModel.LoadingUiModel, Any, ItemEmptyProgressBinding>(
            { layoutInflater, root -> ItemEmptyProgressBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is LineItemsUiModel.LoadingUiModel }
    ) {
        bind {
            setupElevation(binding, item.eventsDisplayingTypeUiModel)
            // Posting queues the animation start on the view's message queue, so it runs after the
            // current bind pass.
            binding.progressBar.post { binding.progressBar.startAnimation() }
        }
        // Stopping here keeps the animation from running on a holder that is about to be reused
        // for another item.
        onViewRecycled { binding.progressBar.stopAnimation() }
    }
}

fun setupElevation(
    binding: ItemEmptyProgressBinding,
    eventsDisplayingTypeUiModel: EventsDisplayingTypeUiModel
) {
    val eventsDisplayingTypeValue = when (eventsDisplayingTypeUiModel) {
        // Converts 2dp to pixels with the system density. For example, a density of 3.0 gives 6px.
        EventsDisplayingTypeUiModel.List -> 2 * Resources.getSystem().displayMetrics.density
        EventsDisplayingTypeUiModel.Table -> 0f
    }
    binding.root.elevation = eventsDisplayingTypeValue
    // The view's z equals elevation plus translationZ, so list mode ends up at 4dp of depth and
    // table mode at 0.
    binding.root.translationZ = eventsDisplayingTypeValue
}
