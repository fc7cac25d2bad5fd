/*
 * Test screen that shows each string resource in htmlRes as a pair of text views, so formatted
 * strings can be checked on screen. The first view is the resource's entry name as a label, and
 * the second is the resource's styled text. The layout binding is inflated in onCreateView and
 * read in onViewCreated, which also sets the action bar title and fills the binding's container.
 * Each resource ID passes through two builder methods, which return configured TextViews.
 */
package com.norlenor.android.norlenor.ui.settings.testScreens

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.databinding.FragmentStringsCheckBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

class StringsCheckFragment : BaseFragment() {
    private var binding: FragmentStringsCheckBinding? = null

    /**
     * Order here is the order on screen; each ID adds two views, so one entry gives two children.
     */
    private val htmlRes: List<Int> = listOf(
        R.string.nav_drawer_loyalty_program_status,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStringsCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            context?.getTranslatableText(R.string.common_settings)
        // Without a context or a binding nothing is added, so the container stays as inflated.
        context?.let { context ->
            htmlRes.forEach {
                binding?.viewContainer?.addView(createTitleTextView(it, context))
                binding?.viewContainer?.addView(createHtmlTextView(it, context))
            }
        }
    }

    private fun createTitleTextView(
        resID: Int,
        context: Context,
    ): TextView {
        return TextView(context).apply {
            // Gives the bare resource name, e.g. nav_drawer_loyalty_program_status, with no
            // package or type prefix.
            text = context.resources.getResourceEntryName(resID)
            layoutParams =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = DimensionUtil.dpToPx(24)
                }
            // Size is in scaled pixels, the unit TextView's float setter uses.
            textSize = 16f
        }
    }

    private fun createHtmlTextView(
        resID: Int,
        context: Context,
    ): TextView {
        return TextView(context).apply {
            // The resolved text is written to the log under TAG_HTML and set on the view.
            Log.i("TAG_HTML", "createHtmlTextView: " + this@StringsCheckFragment.getText(resID))
            // Fragment.getText keeps the string's styling spans, which getString would drop.
            text = this@StringsCheckFragment.getText(resID)

            layoutParams =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                )
            // Called after the text is set; it makes the text's links clickable on this TextView.
            handleUrlClicks()
            textSize = 16f
        }
    }
}
