/*
 * Shows one list of payment rows in a RecyclerView through a delegation adapter, and swaps the
 * list for an info message when there are no rows. onViewCreated registers the row delegates and
 * one shared expand listener, which is handed to the payment and description delegates and redraws
 * the matching description rows when it fires. updateItemData then replaces the adapter contents
 * wholesale. Because the view references are reached with safe calls, an update made while they
 * are null still changes the adapter but leaves visibility untouched.
 */
package com.norlenor.android.norlenor.ui.information.payments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AdapterManager
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsDescriptionData
import com.norlenor.android.norlenor.ui.adapterDelegates.PaymentsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.PaymentsDescriptionTextDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.PaymentsHeadDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.BaseFragmentWithChampionshipsBinder
import com.norlenor.android.norlenor.ui.information.payments.mvp.IBasePaymentSubFragmentView

class BasePaymentSubFragment : BaseFragmentWithChampionshipsBinder(), IBasePaymentSubFragmentView {

    /**
     * Created with the fragment rather than the view, so updateItemData can fill it even before
     * the list is attached.
     */
    private val adapter: DelegationAdapter<Any> = DelegationAdapter()

    /**
     * Rows are cleared and refilled, then redrawn in full; an empty list hides the list and shows
     * the no-items message in the info block instead.
     */
    override fun updateItemData(paymentItems: List<Any>) {
        adapter.clear()
        adapter.addAll(paymentItems)
        adapter.notifyDataSetChanged()
        if (paymentItems.isEmpty()) {
            rvBets?.visibility = View.GONE
            llInfoBlock?.visibility = View.VISIBLE
            tvInfo?.text = getString(R.string.payments_no_filter_items)
        } else {
            llInfoBlock?.visibility = View.GONE
            rvBets?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any rows set earlier are dropped here, so data shows only if updateItemData runs after
        // this point.
        adapter.clear()
        val listener = ChampionshipsExpandedListener<Long>()
        // Refresh the range of description rows that share the toggled expand tag
        listener.subscribe { expandedTag ->
            val startPosition =
                adapter.adapterItems.indexOfFirst { it -> it is PaymentsDescriptionData && it.expandTagValue == expandedTag }
            val endPosition =
                adapter.adapterItems.indexOfLast { it -> it is PaymentsDescriptionData && it.expandTagValue == expandedTag }
            // Example: description rows tagged 7 at positions 3, 4 and 5 give start 3 and end 5,
            // so a count of 3 rows is refreshed.
            adapter.notifyItemRangeChanged(startPosition, endPosition - startPosition + 1)
        }

        adapter.let {
            it.manager.addDelegate(PaymentsHeadDelegate())
            it.manager.addDelegate(PaymentsDelegate(listener))
            it.manager.addDelegate(PaymentsDescriptionTextDelegate(listener))

            it.manager.addDelegate(EmptyDelegate())
        }

        // LinearLayoutManager defaults to a vertical list.
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.adapter = adapter
        rvBets?.adapter?.notifyDataSetChanged()
        rvBets?.visibility = View.VISIBLE
    }
}
