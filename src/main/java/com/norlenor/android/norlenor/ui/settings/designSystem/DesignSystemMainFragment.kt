/*
 * Builds a catalog screen that shows each ViewTypes entry as a centered, clickable text row.
 * Tapping a row navigates to the design system detail destination and passes the entry's enum name
 * in a Bundle under COMPONENT_NAME_KEY. The binding created in onCreateView must exist before
 * onViewCreated appends rows to its viewsContainer. Each row is added first and then given its own
 * layout params.
 */
package com.norlenor.android.norlenor.ui.settings.designSystem

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.databinding.FragmentDesignSystemMainBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

class DesignSystemMainFragment : BaseFragment() {

    /**
     * Set in onCreateView. While it is null, addViewToContainer adds nothing, but it still sets
     * margins on the detached view.
     */
    private var binding: FragmentDesignSystemMainBinding? = null

    companion object {
        /**
         * The value stored under this key is an enum constant name such as "SWITCH", not the row's
         * display title.
         */
        const val COMPONENT_NAME_KEY = "ui_component_name_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDesignSystemMainBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title =
            context?.getTranslatableText(R.string.fragment_setting_system_design_button_title)

        // Adds one row per enum constant, so rows appear in the order the constants are declared
        // in ViewTypes.
        for (viewTypes in ViewTypes.values()) {
            addViewToContainer(
                TextView(requireContext()).apply {
                    textSize = 20f
                    gravity = Gravity.CENTER
                    text = viewTypes.title

                    setOnClickListener {
                        val bundle = Bundle()
                        // Passes the name rather than the title, for example "SMS_CODE_INPUT"
                        // rather than "SMS OTP".
                        bundle.putString(COMPONENT_NAME_KEY, viewTypes.name)
                        findNavController().navigate(
                            R.id.DESIGN_SYSTEM_DETAIL_SCREEN,
                            bundle
                        )
                    }
                }
            )
        }
    }

    private fun addViewToContainer(view: View) {
        binding?.viewsContainer?.addView(view)
        // Runs after addView, so the params set here replace the ones the container assigned when
        // the view was added.
        addTopMargin(view)
    }

    private fun addTopMargin(view: View) {
        // 12 dp is converted to pixels and applied to the left, top and right. The bottom is 0, so
        // consecutive rows end up 12 dp apart.
        val margin = DimensionUtil.dpToPx(12)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(margin, margin, margin, 0)
        }
        view.layoutParams = layoutParams
    }
}
