/*
 * Row holder for one identification method. It takes the icon, title and description views from
 * the generated binding once, so IdentMethodDelegate can set them on every bind without looking
 * them up again.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.idenListAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.LayoutIdentificationMethodBinding

class IdentMethodDelegateHolder(binding: LayoutIdentificationMethodBinding) : RecyclerView.ViewHolder(binding.root) {

    val ivIdentIcon: AppCompatImageView = binding.ivIdentIcon
    val tvIdentTitle: AppCompatTextView = binding.tvIdentTitle
    val tvIdentDesc: AppCompatTextView = binding.tvIdentDesc
}
