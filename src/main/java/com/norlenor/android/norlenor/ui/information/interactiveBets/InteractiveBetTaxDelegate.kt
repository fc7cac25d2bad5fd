/*
 * Binds one InteractiveBetTax row inside the nested list of an interactive bet.
 * InteractiveBetDelegate registers it with a fresh DelegationAdapter for each parent row. Each
 * bind fills two amount texts from the tax item's string fields.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemInteractiveBetTaxBinding
import com.norlenor.android.norlenor.network.response.InteractiveBetTax
import com.norlenor.android.norlenor.singletones.LoginController

class InteractiveBetTaxDelegate() : AbstractAdapterDelegate<Any, Any, InteractiveBetTaxDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is InteractiveBetTax
    }

    override fun onCreateViewHolder(parent: ViewGroup): InteractiveBetTaxDelegateHolder {

        val binding =
            ItemInteractiveBetTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InteractiveBetTaxDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: InteractiveBetTaxDelegateHolder, item: Any, items: List<Any>, position: Int) {
        val context = holder.view.context
        val interactiveBetTax = item as InteractiveBetTax

        // Null and empty strings give an empty text. Any other value is passed as-is to
        // getSumWithCurrencyIco, without numeric formatting.
        val setSum = fun(value:String?):String{
            return if(value.isNullOrEmpty()){
                ""
            }else{
                LoginController.getSumWithCurrencyIco(value)
            }
        }

        // The prize column shows sum_tax and the bet column shows sum, matching the column order
        // of the parent row.
        holder.tvPrize.text = setSum(interactiveBetTax.sum_tax)
        holder.tvBet.text = setSum(interactiveBetTax.sum)
    }

}
