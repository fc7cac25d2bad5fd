/*
 * Shows a bonus's full terms. showBonusInformation, which overrides the BonusDetailsFragment
 * callback, sets the bonus name in bold and renders the full_cond HTML with tappable links. The
 * view binding is set in onCreateView and cleared in onDestroyView. Every view accessor reads
 * through that binding, so each one yields null outside that window, and so does the progress bar
 * returned by getLoadingView.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentBonusTermsDetailBinding
import com.norlenor.android.norlenor.network.response.PromoItem

class BonusFullTermsDetailFragment: BonusDetailsFragment() {

    private val tvBonusTitle: AppCompatTextView?
        get() = binding?.tvBonusTitle
    private val tvBonusTermsTitle: AppCompatTextView?
        get() = binding?.tvBonusTermsTitle
    /**
     * Non-null only between onCreateView and onDestroyView; nulling it drops the reference to the
     * destroyed view hierarchy.
     */
    private var binding: FragmentBonusTermsDetailBinding? = null
    private val tvBonusTermsFullDescription: AppCompatTextView?
        get() = binding?.tvBonusTermsFullDescription
    override fun getLoadingView(): ProgressBar? = binding?.loadingProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBonusTermsDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.bonus_full_terms_detail_title)
    }

    override fun showBonusInformation(promoItem: PromoItem) {

        tvBonusTitle?.text = promoItem.name
        tvBonusTitle?.setTypeface(null, Typeface.BOLD)

        // Parses full_cond as HTML so its markup and anchors display as styled text.
        tvBonusTermsFullDescription?.text = Html.fromHtml(promoItem.full_cond)
        tvBonusTermsFullDescription?.setLinksClickable(true)
        // Without LinkMovementMethod, anchor spans would look like links but would not respond to
        // taps.
        tvBonusTermsFullDescription?.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
