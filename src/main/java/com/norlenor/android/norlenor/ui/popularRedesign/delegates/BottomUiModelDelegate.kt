/*
 * Builds the adapter delegate for the social network row. The caller's two callbacks are its only
 * output, and they fire when the VK or Telegram button is tapped. All setup runs once per view
 * holder because there is no bind step, so the item's fields are never read.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.delegates

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemSocialNetworkBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem

fun createSocNetUiModelDelegate(
    onVkClick: () -> Unit,
    onTgClick: () -> Unit
): AdapterDelegate<List<Any>> {
    // Matches only SocialNetwork entries in a List<Any>. Tints are cleared after the icons are set
    // so both drawables keep their own colours.
    return adapterDelegateViewBinding<SocialNetworkItem.SocialNetwork, Any, ItemSocialNetworkBinding>(
        viewBinding = { layoutInflater, viewGroup ->
            ItemSocialNetworkBinding.inflate(layoutInflater, viewGroup, false)
        },
        block = {
            binding.btnVk.setImageResource(R.drawable.ic_vk)
            binding.btnTg.setImageResource(R.drawable.ic_social_telegram)
            binding.tvSocNetTitle.text =
                binding.tvSocNetTitle.context.getTranslatableText(R.string.common_follow_text)
            binding.btnVk.imageTintList = null
            binding.btnTg.imageTintList = null

            binding.btnVk.setOnClickListener {
                onVkClick.invoke()
            }
            binding.btnTg.setOnClickListener {
                onTgClick.invoke()
            }
        }
    )
}
