/*
 * Drives a PIN keypad whose cells are chosen purely by adapter position: positions 0–8 show digits
 * 1–9, 9 holds an optional fingerprint button, 10 shows 0 and 11 a backspace icon. Digit taps pass
 * the digit string to MakeIndicatorBlueCallback, backspace calls MakeIndicatorGreyCallback and the
 * fingerprint cell calls StartBiometricAuthorization. The item count comes from the size of
 * adapterItems.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemPinCodeBinding

import java.util.ArrayList

class PinAndBioAuthorizationAdapter(
    private val adapterItems: ArrayList<String>,
    private val makeIndicatorBlueCallback: MakeIndicatorBlueCallback,
    private val makeIndicatorGreyCallback: MakeIndicatorGreyCallback,
    private val startBiometricAuthCallback: StartBiometricAuthorization,
    private val needsToShowBiometrics: Boolean = false
) : RecyclerView.Adapter<PinAndBioAuthorizationViewHolder>() {

    /**
     * Fixed slots after the nine digit cells; each only shows when adapterItems holds at least 10,
     * 11 or 12 entries respectively.
     */
    private val buttonFingerPosition = 9
    private val buttonZeroPosition = 10
    private val buttonRemovePosition = 11

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinAndBioAuthorizationViewHolder {
        val binding = ItemPinCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PinAndBioAuthorizationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onBindViewHolder(holder: PinAndBioAuthorizationViewHolder, position: Int) {
        when {
            position == buttonFingerPosition -> {
                // Without biometrics the cell is hidden and given an empty listener, so a recycled
                // holder cannot keep a click action from its previous binding.
                if(needsToShowBiometrics) {
                    holder.btnNumberText.visibility = View.GONE
                    holder.ivButtonImage.visibility = View.VISIBLE
                    // Sets the drawable as the image view's background rather than its image
                    // source.
                    holder.ivButtonImage.background = ContextCompat.getDrawable(holder.view.context, R.drawable.ic_fingerprint_icon)
                    holder.view.setOnClickListener {
                        startBiometricAuthCallback.startBiometricAuthorization()
                    }
                    holder.view.visibility = View.VISIBLE
                } else {
                    holder.view.visibility = View.GONE
                    holder.view.setOnClickListener { }
                }
            }
            position == buttonZeroPosition -> {
                holder.btnNumberText.visibility = View.VISIBLE
                holder.ivButtonImage.visibility = View.GONE
                // Zero needs its own slot because the other digits come from position + 1, which
                // would give 11 here.
                holder.btnNumberText.text = "0"
                holder.view.setOnClickListener {
                    makeIndicatorBlueCallback.makeIndicatorBlue("0")
                }
                holder.view.visibility = View.VISIBLE
            }
            position == buttonRemovePosition -> {
                holder.btnNumberText.visibility = View.GONE
                holder.ivButtonImage.visibility = View.VISIBLE
                holder.ivButtonImage.background = ContextCompat.getDrawable(holder.view.context, R.drawable.ic_backspace)
                holder.view.setOnClickListener {
                    // Backspace passes no key, so working out which digit to clear is left to the
                    // callback's owner.
                    makeIndicatorGreyCallback.makeIndicatorGrey()
                }
                holder.view.visibility = View.VISIBLE
            }
            else -> {
                holder.btnNumberText.visibility = View.VISIBLE
                holder.ivButtonImage.visibility = View.GONE
                // Position 0 shows "1" and position 8 shows "9"; the listener captures this bind's
                // position, so the reported key matches the label shown.
                holder.btnNumberText.text = (position + 1).toString()
                holder.view.setOnClickListener {
                    makeIndicatorBlueCallback.makeIndicatorBlue((position + 1).toString())
                }
                // Each branch sets visibility explicitly because holders are reused across
                // positions, including one that may have been hidden as the fingerprint cell.
                holder.view.visibility = View.VISIBLE
            }
        }
    }
}
