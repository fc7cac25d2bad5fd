/*
 * Builds the list adapter delegate that inflates and binds a single betting-office row, showing
 * its address and working hours and sending map-icon taps back to the store as an intent carrying
 * the office id.
 */
package bc.modules.features.presentation.bettingofficelist.listdelegates

import androidx.core.view.isVisible
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.presentation.bettingofficelist.databinding.BettingOfficeListOfficeItemLayoutBinding
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Rows are matched by a type check on the item, so only OfficeItem entries are bound here, and
 * every bound row shares the one onIntent callback passed in.
 */
fun officeDelegate(onIntent: (BettingOfficeListStore.Intent) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<BettingOfficeListItem.OfficeItem, Any, BettingOfficeListOfficeItemLayoutBinding>(
        { layoutInflater, viewGroup ->
            BettingOfficeListOfficeItemLayoutBinding.inflate(layoutInflater, viewGroup, false)
        },
        { any, _, _ -> any is BettingOfficeListItem.OfficeItem }
    ) {
        bind {
            binding.bettingOfficeAddressTv.setText(item.address)
            binding.bettingOfficeWorkTimeTv.setText(item.workTime)
            // The listener is set again on every bind, so a recycled view reports the id of the
            // office it currently shows.
            binding.bettingOfficeMapIconIv.setOnClickListener {
                onIntent.invoke(BettingOfficeListStore.Intent.OnMapIconClicked(item.officeId))
            }
            // The last office of a city has no delimiter below it
            binding.bettingOfficeDelimiterView.isVisible = !item.isLastItem
        }
    }
