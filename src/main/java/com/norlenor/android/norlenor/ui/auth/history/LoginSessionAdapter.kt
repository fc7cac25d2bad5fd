/*
 * Builds the RecyclerView adapter that shows login sessions, one row per session. It does this
 * through a single view-binding delegate and an AsyncListDifferDelegationAdapter, which diffs
 * submitted lists off the main thread. The delegate inflates ItemAuthHistoryBinding and fills the
 * icon and three text fields on each bind.
 */
package com.norlenor.android.norlenor.ui.auth.history

import com.tortavan.modules.celebrity.utils.DataClassDiffUtilItemCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.databinding.ItemAuthHistoryBinding
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createLoginSessionAdapter(): AsyncListDifferDelegationAdapter<LoginSession> {
    // The differ uses this callback to decide which rows changed between the old and new lists.
    val dataClassDiffUtilCallBack = DataClassDiffUtilItemCallback<LoginSession>()

    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        dataClassDiffUtilCallBack,
        adapterDelegateViewBinding<LoginSession, LoginSession, ItemAuthHistoryBinding>(
            { layoutInflater, viewGroup ->
                ItemAuthHistoryBinding.inflate(layoutInflater, viewGroup, false)
            },
            { item, _, _ ->
                item is LoginSession
            }
        ) {
            bind {
                // A null icon URL is passed as an empty string, and the same indicator drawable
                // fills both drawable arguments.
                FlagsSetterUtil.loadSvgToView(
                    binding.deviceIcon,
                    item.deviceIconUrl.orEmpty(),
                    R.drawable.ic_indicator,
                    R.drawable.ic_indicator,
                )
                // Rows are recycled, so every bind rewrites all three texts to replace the values
                // from the row's previous item.
                binding.deviceName.text = item.deviceName
                binding.loginTime.text = item.sessionTime
                binding.ipAddress.text = item.ipAddress
            }
        }
    )
}
