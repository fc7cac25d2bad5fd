/*
 * Shows a non-cancelable loading dialog while a VIP item is being added, with a translated title
 * and a frame animation. The animation starts when the view is created and stops when the view is
 * destroyed. Any restored instance dismisses itself at once.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipDialogLoadingBinding

class AddVipLoadingDialogFragment : DialogFragment() {

    private var _binding: BetslipDialogLoadingBinding? = null
    private val binding get() = _binding!!

    private var animationDrawable: AnimationDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BetslipDialogLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any non-null restored state dismisses the dialog, so a loading screen is never shown
        // again after recreation.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets only the layout's own shape show around the
        // content. Turning off cancelation in onStart means neither back nor an outside tap closes
        // the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the animation here ends the frame updates before the binding is dropped.
        animationDrawable?.stop()
        animationDrawable = null
        _binding = null
    }

    private fun initView() {
        binding.tvTitle.isVisible = true
        binding.tvTitle.text = requireContext().getTranslatableText(R.string.betslip_add_vip_loading_dialog_title_text)

        // The cast throws ClassCastException unless the layout gives ivLoading an
        // AnimationDrawable.
        val anim = binding.ivLoading.drawable as AnimationDrawable
        animationDrawable = anim
        animationDrawable?.start()
    }

    companion object {
        const val TAG = "Add_Vip_Loading_Dialog_Fragment"
    }

}
