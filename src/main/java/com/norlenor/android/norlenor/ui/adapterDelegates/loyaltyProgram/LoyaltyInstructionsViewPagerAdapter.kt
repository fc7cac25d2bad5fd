/*
 * Feeds a pager of instruction pages from a list given at construction. Each page inflates a
 * FragmentLoyaltyInstructionsPagerContentBinding and shows the page's text rendered from HTML,
 * with URL clicks handled. Glide loads the page's image into it. The adapter keeps the list it is
 * given and counts it on each getItemCount call.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.LoyaltyInstructionsViewPagerItem
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyInstructionsPagerContentBinding
import com.bumptech.glide.Glide

class LoyaltyInstructionsViewPagerAdapter(

    private val instructionsList: ArrayList<LoyaltyInstructionsViewPagerItem>

) : RecyclerView.Adapter<LoyaltyInstructionsViewPagerHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyInstructionsViewPagerHolder {
        val binding = FragmentLoyaltyInstructionsPagerContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoyaltyInstructionsViewPagerHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyInstructionsViewPagerHolder, position: Int) {
        // A null loyaltyInstructionsText yields an empty string, so a recycled page never keeps
        // text from an earlier position.
        holder.binding.tvGetStatusContent.text =
            instructionsList[position].loyaltyInstructionsText?.toHtmlText() ?: ""
        holder.binding.tvGetStatusContent.handleUrlClicks()
        Glide.with(holder.binding.ivGetStatusImage.context)
            .load(instructionsList[position].loyaltyInstructionsCupImage)
            .into(holder.binding.ivGetStatusImage)
    }

    override fun getItemCount(): Int {
        return instructionsList.count()
    }
}
