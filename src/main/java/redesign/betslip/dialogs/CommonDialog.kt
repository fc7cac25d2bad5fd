/*
 * Base dialog fragment for betslip prompts. Subclasses supply optional string resource ids for the
 * title, subtitle and two buttons, plus a cancelable flag, and each null id hides its view. The
 * layout is inflated in onCreateView and filled by initView from onViewCreated. A raw subtitle
 * passed in arguments under RAW_STRING_ARGUMENT_KEY takes precedence over the subtitle resource.
 * Callers register cancel and accept callbacks through the setters, and a dialog recreated from
 * saved state dismisses itself.
 */
package redesign.betslip.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipDialogCommonBinding

abstract class CommonDialog : DialogFragment() {

    private var _binding: BetslipDialogCommonBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var onCancelButtonOnClickCallback: (() -> Unit)? = null
    private var onAcceptButtonOnClickCallback: (() -> Unit)? = null

    /**
     * Read once, on first access, and null when there are no arguments or no such key. An empty
     * string is treated like null in initView, which then falls back to subtitleStringResId.
     */
    private val subtitleRawString: String? by lazy {
        arguments?.getString(RAW_STRING_ARGUMENT_KEY)
    }

    abstract val titleStringResId: Int?

    abstract val subtitleStringResId: Int?

    abstract val cancelButtonTextStringResId: Int?

    abstract val acceptButtonTextStringResId: Int?

    abstract val cancelable: Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = BetslipDialogCommonBinding
            .inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initView()
    }

    /**
     * A non-null bundle means the fragment was recreated from saved state, where the callback
     * fields start out null again; the dialog is then closed, allowing state loss.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, once the dialog window exists: full width, with height wrapping the
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Applies the subclass flag; when it is false, a back press or an outside tap does not
        // dismiss the dialog.
        isCancelable = cancelable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Cleared together with the binding, so the fragment keeps no caller lambdas once its view
        // is destroyed.
        onCancelButtonOnClickCallback = null
        onAcceptButtonOnClickCallback = null
    }

    fun setOnCancelButtonOnClickCallback(callback: () -> Unit) {
        onCancelButtonOnClickCallback = callback
    }

    fun setOnAcceptButtonOnClickCallback(callback: () -> Unit) {
        onAcceptButtonOnClickCallback = callback
    }

    private fun onCancelButtonOnClick() {
        onCancelButtonOnClickCallback?.invoke()
    }

    private fun onAcceptButtonOnClick() {
        onAcceptButtonOnClickCallback?.invoke()
    }

    private fun initView() {
        // A null id hides the title with GONE, so it takes up no layout space.
        titleStringResId?.let { stringResId ->
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = requireContext().getTranslatableText(stringResId)
        } ?: run {
            binding.tvTitle.visibility = View.GONE
        }

        // Значение может поступить в двух разных форматах
        when (subtitleRawString.isNullOrEmpty()) {
            // Является строкой, скажем "Слово"
            false -> {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = subtitleRawString
            }
            // Либо же является ResId'ом строкового значения "R.string.some_word"
            true -> subtitleStringResId?.let { stringResId ->
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = requireContext().getTranslatableText(stringResId)
            } ?: run { binding.tvSubtitle.visibility = View.GONE }
        }

        cancelButtonTextStringResId?.let { stringResId ->
            binding.btnCancel.visibility = View.VISIBLE
            binding.tvCancelText.text = requireContext().getTranslatableText(stringResId)
            // The callback runs first, then dismiss; if no callback was set, the click only
            // dismisses.
            binding.btnCancel.setOnClickListener {
                onCancelButtonOnClick()
                dismiss()
            }
        } ?: run {
            binding.btnCancel.visibility = View.GONE
        }

        acceptButtonTextStringResId?.let { stringResId ->
            binding.btnAccept.visibility = View.VISIBLE
            binding.tvAcceptText.text = requireContext().getTranslatableText(stringResId)
            // Same order as cancel: callback, then dismiss.
            binding.btnAccept.setOnClickListener {
                onAcceptButtonOnClick()
                dismiss()
            }
        } ?: run {
            binding.btnAccept.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Argument key for a literal subtitle string; a non-empty value overrides
         * subtitleStringResId.
         */
        const val RAW_STRING_ARGUMENT_KEY = "RAW_STRING_ARGUMENT_KEY"
    }
}
