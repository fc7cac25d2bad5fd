/*
 * Keeps the views of one bonus card so BonusesDelegate can bind and recolor them without looking
 * each one up on every bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBonusBinding

open class BonusesDelegateHolder(binding: ItemBonusBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view : ConstraintLayout = binding.root
    val tvBonusTitle: AppCompatTextView = binding.tvBonusTitle
    /**
     * Some names differ from the binding ids: tvPeriod maps to tvBonusPeriod, and
     * llParticipateRoot maps to llParticipateSuccessRoot.
     */
    val tvPeriod: AppCompatTextView = binding.tvBonusPeriod
    val tvOnline: AppCompatTextView = binding.tvOnline
    val tvInClubs: AppCompatTextView = binding.tvInClubs
    val llParticipateRoot: LinearLayout = binding.llParticipateSuccessRoot
    val ivBonusImage: AppCompatImageView = binding.ivBonusImage
    val tvBonusDescription: AppCompatTextView = binding.tvBonusDescription
}
