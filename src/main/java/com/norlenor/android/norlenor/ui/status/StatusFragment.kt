/*
 * Shows a status screen whose header, optional title and text, and up to two navigation buttons
 * arrive as fragment arguments. Callers pack a StatusScreenParams with buildParamsBundle or
 * openStatusScreen. onViewCreated reads the arguments back through getParams and binds them to the
 * inflated layout. A present button pops this screen off the back stack and then navigates to its
 * target destination.
 */
package com.norlenor.android.norlenor.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.ui.hasArgs
import com.norlenor.android.norlenor.databinding.FragmentIdStatusBinding
import com.norlenor.android.norlenor.ui.status.entities.Button
import com.norlenor.android.norlenor.ui.status.entities.StatusScreenParams
import redesign.betslip.ext.setTextOrHide

/**
 * These keys are shared by buildParamsBundle and getParams, so a value only round-trips when both
 * sides use the same key.
 */
private const val ARG_HEADER = "ARG_HEADER"
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_TEXT = "ARG_TEXT"
private const val ARG_PRIMARY_BTN_LABEL = "ARG_PRIMARY_BTN_LABEL"
private const val ARG_PRIMARY_BTN_SCREEN_ID = "ARG_PRIMARY_BTN_SCREEN_ID"
private const val ARG_SECONDARY_BTN_LABEL = "ARG_SECONDARY_BTN_LABEL"
private const val ARG_SECONDARY_BTN_SCREEN_ID = "ARG_SECONDARY_BTN_SCREEN_ID"

class StatusFragment : BaseFragment() {

    /**
     * The binding is set in onCreateView and is null before then, so every access uses safe calls.
     */
    private var ui: FragmentIdStatusBinding? = null

    //---------------------------------------  Helpers: Navigation  ------------------------------------------------------

    private fun getParams(): StatusScreenParams {

        // A missing or non-String header throws IllegalStateException, while a missing title or
        // text stays null. A button is built only when hasArgs accepts both of its keys, and a
        // missing label or id then also throws.
        return StatusScreenParams(
            header = arguments?.getSerializable(ARG_HEADER) as? String ?: error("Требуемый аргумент {ARG_HEADER} == null."),
            statusTitle = arguments?.getSerializable(ARG_TITLE) as? String,
            statusText = arguments?.getSerializable(ARG_TEXT) as? String,
            primaryButton = if (hasArgs(ARG_PRIMARY_BTN_LABEL, ARG_PRIMARY_BTN_SCREEN_ID)) {
                Button(
                    label = arguments?.getSerializable(ARG_PRIMARY_BTN_LABEL) as? String ?: error("Требуемый аргумент {ARG_PRIMARY_BTN_LABEL} == null."),
                    targetScreenId = arguments?.getSerializable(ARG_PRIMARY_BTN_SCREEN_ID) as? Int ?: error("Требуемый аргумент {ARG_PRIMARY_BTN_SCREEN_ID} == null."),
                )
            } else null,
            secondaryButton = if (hasArgs(ARG_SECONDARY_BTN_LABEL, ARG_SECONDARY_BTN_SCREEN_ID)) {
                Button(
                    label = arguments?.getSerializable(ARG_SECONDARY_BTN_LABEL) as? String ?: error("Требуемый аргумент {ARG_SECONDARY_BTN_LABEL} == null."),
                    targetScreenId = arguments?.getSerializable(ARG_SECONDARY_BTN_SCREEN_ID) as? Int ?: error("Требуемый аргумент {ARG_SECONDARY_BTN_SCREEN_ID} == null."),
                )
            } else null,
        )
    }

    //---------------------------------------  Overrides  ----------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ui = FragmentIdStatusBinding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params are read again on every view creation, so the arguments must be set before this
        // fragment is shown.
        val params = getParams()

        setActivityActionBarHeader(params.header)

        ui?.title?.setTextOrHide(params.statusTitle)
        ui?.text?.setTextOrHide(params.statusText)

        render(params.primaryButton, ui?.primaryBtn)
        render(params.secondaryButton, ui?.secondaryBtn)
    }

    //---------------------------------------  Helpers: UI  --------------------------------------------------------------

    private fun render(button: Button?, view: android.widget.Button?) {
        // A null button gets GONE so it takes no layout space. Otherwise the view is shown,
        // labelled and given its click handler.
        when (button) {
            null -> view?.visibility = View.GONE
            else -> {
                view?.visibility = View.VISIBLE
                view?.text = button.label
                view?.setOnClickListener {
                    findNavController().apply {
                        // Popping first removes this status screen from the back stack, so
                        // pressing back on the target screen does not return here.
                        popBackStack()
                        navigate(button.targetScreenId)
                    }
                }
            }
        }
    }

    /**
     * Absent fields are still stored, with null values. For example, params with only header
     * "Done" give ARG_HEADER = "Done" and the other six keys mapped to null.
     */
    companion object {

        //---------------------------------------  Helpers: Navigation  ----------------------------------------------

        fun buildParamsBundle(params: StatusScreenParams) = bundleOf(
            ARG_HEADER to params.header,
            ARG_TITLE to params.statusTitle,
            ARG_TEXT to params.statusText,
            ARG_PRIMARY_BTN_LABEL to params.primaryButton?.label,
            ARG_PRIMARY_BTN_SCREEN_ID to params.primaryButton?.targetScreenId,
            ARG_SECONDARY_BTN_LABEL to params.secondaryButton?.label,
            ARG_SECONDARY_BTN_SCREEN_ID to params.secondaryButton?.targetScreenId,
        )

        /**
         * Packs args into a bundle and navigates to R.id.STATUS_SCREEN with that bundle as the
         * destination's arguments.
         */
        fun NavController.openStatusScreen(args: StatusScreenParams) {
            navigate(R.id.STATUS_SCREEN, buildParamsBundle(args))
        }
    }
}
