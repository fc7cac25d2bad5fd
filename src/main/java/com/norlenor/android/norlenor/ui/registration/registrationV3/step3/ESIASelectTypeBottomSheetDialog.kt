/*
 * Shows a bottom sheet with two identification levels. Tapping one passes 1 or 2 to the
 * onButtonClick callback given at construction and closes the sheet. The close button only logs an
 * analytics event and closes the sheet. The binding is inflated in onCreateView and read in
 * onViewCreated, which wires the clicks and paints a resource-coloured background.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R

import com.norlenor.android.norlenor.base.utils.DimensionUtil

class ESIASelectTypeBottomSheetDialog(
    val onButtonClick: (identificationLevel: Int) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every later use goes through safe calls, so a null binding just skips
     * the wiring and the background.
     */
    private var binding: FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener {
            // The event is logged with an empty parameter map, and onButtonClick is not invoked
            // when the sheet is closed this way.
            AnalyticsEventsManager.logAnalyticsEvent(hashMapOf(), "ident_gos_03_cancel")
            dismiss()
        }

        binding?.btnIdentificationLevel1?.setOnClickListener {
            onButtonClick(1)
            dismiss()
        }

        binding?.btnIdentificationLevel2?.setOnClickListener {
            onButtonClick(2)
            dismiss()
        }

        binding?.let {
            val drawable = createBackground()
            drawable.setColor(
                ContextCompat.getColor(
                    it.root.context,
                    com.norlenor.android.norlenor.R.color.registration_dialog_background
                )
            )
            binding?.root?.background = drawable
        }
    }

    /**
     * The eight cornerRadii values are x/y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, so the trailing zero pairs keep the bottom edge square; the colour is set later
     * by onViewCreated.
     */
    private fun createBackground(): GradientDrawable {
        return GradientDrawable().apply {
            val radiusPx = DimensionUtil.dpToPx(4).toFloat()
            // Only the top corners are rounded
            cornerRadii = floatArrayOf(
                radiusPx, radiusPx,
                radiusPx, radiusPx,
                0f, 0f,
                0f, 0f
            )
        }
    }
}
