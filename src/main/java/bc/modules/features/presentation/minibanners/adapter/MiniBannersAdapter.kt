/*
 * Builds the adapter of the mini banner list: an async differ with the default banner diff
 * callback and one view-binding delegate that fills each item's title and image.
 */
package bc.modules.features.presentation.minibanners.adapter

import bc.modules.features.presentation.minibanners.adapter.diffutil.MiniBannerDefaultDiffUtilCallback
import bc.modules.features.presentation.minibanners.adapter.payload.MiniBannerDefaultPayload
import bc.modules.features.presentation.minibanners.databinding.ItemMiniBannerBinding
import bc.modules.features.presentation.minibanners.model.MiniBannerUiModel
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * List of mini banners: image and title; a tap reports the banner's index. Payloads of the diff
 * callback update only the title or the image that changed.
 */
internal fun createMiniBannersAdapter(
    onItemClick: (index: Int) -> Unit
): AsyncListDifferDelegationAdapter<MiniBannerUiModel> = AsyncListDifferDelegationAdapter(
    MiniBannerDefaultDiffUtilCallback(),
    adapterDelegateViewBinding<MiniBannerUiModel, MiniBannerUiModel, ItemMiniBannerBinding>(
        viewBinding = { layoutInflater, parent -> ItemMiniBannerBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener reads item at click time, so after a rebind it reports the index of the
        // banner now shown.
        binding.root.setOnClickListener { onItemClick(item.index) }

        // Payloads may arrive as single changes or as lists of them, and both are flattened; for
        // example, [[TitleChanged], ImageUrlChanded] gives two changes.
        bind { payloads ->
            val changes = payloads.flatMap { it as? List<*> ?: listOf(it) }
            // An empty payload list means a full bind that sets both title and image. Any payload
            // skips this step and applies only the listed changes, and payload kinds not listed
            // below are ignored.
            if (changes.isEmpty()) {
                binding.tvBanner.text = item.title
                Glide.with(binding.icBanner).load(item.imageUrl).into(binding.icBanner)
            }
            changes.forEach { change ->
                when (change) {
                    is MiniBannerDefaultPayload.TitleChanged -> binding.tvBanner.text = change.title
                    is MiniBannerDefaultPayload.ImageUrlChanded ->
                        Glide.with(binding.icBanner).load(change.imageUrl).into(binding.icBanner)
                }
            }
        }
    }
)
