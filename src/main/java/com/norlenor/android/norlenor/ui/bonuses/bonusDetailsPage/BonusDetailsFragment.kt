/*
 * Shows one bonus loaded by its id. onCreate injects the presenter and reads the id from the
 * arguments, onViewCreated attaches the view and asks for the data, and the presenter answers
 * through showBonusInformation or loadingBonusInformationFailed. The binding lives from
 * onCreateView to onDestroyView, and every view accessor is nullable, so callbacks that arrive
 * without a view touch nothing. A failed load shows the activity's network error, and its reload
 * requests the same id again.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.databinding.FragmentBonusDetailBinding
import com.norlenor.android.norlenor.network.GlideApp
import com.norlenor.android.norlenor.network.response.PromoItem
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsFragmentView
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject

open class BonusDetailsFragment : BaseBonusFragment(), IBonusDetailsFragmentView {

    @Inject
    override lateinit var presenter: IBonusDetailsPresenter

    /**
     * Built once per fragment instance with no modules passed in; it fills presenter in onCreate.
     */
    private val daggerComponent: IBonusDetailFragmentScreenComponent =
        DaggerIBonusDetailFragmentScreenComponent.builder()
            .build()

    private var binding: FragmentBonusDetailBinding? = null

    /**
     * Each accessor reads binding at call time, so it gives null before onCreateView and after
     * onDestroyView.
     */
    private val nsvBonusContent get() = binding?.nsvBonusContent
    private val tvBonusTitle get() = binding?.tvBonusTitle
    private val tvBonusPeriod get() = binding?.tvBonusPeriod
    private val tvOnline get() = binding?.tvOnline
    private val tvRetail get() = binding?.tvRetail
    private val llParticipateSuccessRoot get() = binding?.llParticipateSuccessRoot
    private val ivBonusImage get() = binding?.ivBonusImage
    private val tvBonusTermsTitle get() = binding?.tvBonusTermsTitle
    private val tvBonusTermsDescription get() = binding?.tvBonusTermsDescription
    private val btnBonusTermsDetail get() = binding?.btnBonusTermsDetail
    private val btnParticipate get() = binding?.btnParticipate
    private val loadingProgressBar get() = binding?.loadingProgressBar
    private val tvErrorText get() = binding?.tvErrorText

    override fun getLoadingView() = loadingProgressBar

    /**
     * Picks the interface's default implementation explicitly, since Kotlin requires naming the
     * supertype here.
     */
    override fun dismissLoadingDialog() = super<IBonusDetailsFragmentView>.dismissLoadingDialog()

    /**
     * Stays 0 when the arguments carry no id, and that 0 is passed to the presenter as is.
     */
    private var bonusId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses the lateinit presenter and would throw if it
        // were unset.
        daggerComponent.inject(this)
        isNeedBackNavigationIcon = true
        // newInstance puts the id under EXTRA_BONUS_ID; without that key bonusId keeps 0.
        if (arguments?.containsKey(EXTRA_BONUS_ID) == true) {
            bonusId = arguments?.getLong(EXTRA_BONUS_ID) ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called only to hide the activity's network error; the view it returns is discarded and
        // the binding root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBonusDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_shares)

        // Attaching first lets the presenter call back into this view when loading finishes.
        presenter.attachView(this)
        presenter.loadBonusInfo(bonusId)

        btnBonusTermsDetail?.apply {
            setTypeface(null, Typeface.BOLD)
            setOnClickListener {
                val bundle = Bundle()
                // The terms screen receives the current bonusId under the same key.
                bundle.putLong(EXTRA_BONUS_ID, bonusId)
                findNavController().navigate(R.id.BONUS_TERMS_DETAIL_FRAGMENT, bundle)
            }
        }
    }
    override fun showLoadingDialog(message: String?) {
        super<IBonusDetailsFragmentView>.showLoadingDialog(message)
        // Content stays hidden until showBonusInformation makes it visible again.
        nsvBonusContent?.visibility = View.GONE
    }

    override fun showBonusInformation(promoItem: PromoItem) {
        nsvBonusContent?.visibility = View.VISIBLE
        tvBonusTitle?.text = promoItem.name
        tvBonusTitle?.setTypeface(null, Typeface.BOLD)
        // Hidden by default; it is shown only for an unarchived, unapplied bonus with a non-blank
        // prt_link.
        btnParticipate?.visibility = View.GONE

        // Null counts as 0. With archive = 1 the title and terms turn gray and the online and
        // retail labels are disabled; with null or 0 the else branch runs.
        if ((promoItem.archive ?: 0) > 0) {
            context?.let { context ->
                tvBonusTitle?.setTextColor(ContextCompat.getColor(context, R.color.app_theme_color_gray))
                tvBonusTermsDescription?.setTextColor(ContextCompat.getColor(context, R.color.app_theme_color_gray))
            }
            tvOnline?.isEnabled = false
            tvRetail?.isEnabled = false
            btnParticipate?.visibility = View.GONE
        } else {
            // With applied = null (treated as 0) and a non-blank prt_link the button shows;
            // applied = 1 keeps it hidden.
            if ((promoItem.applied ?: 0) == 0 && !promoItem.prt_link.isNullOrBlank()) {
                btnParticipate?.visibility = View.VISIBLE
            }
        }

        // The success row follows applied alone, whether or not the bonus is archived.
        if ((promoItem.applied ?: 0) > 0) {
            llParticipateSuccessRoot?.visibility = View.VISIBLE
        } else {
            llParticipateSuccessRoot?.visibility = View.GONE
        }

        tvBonusPeriod?.text =
            TimeUtil.createPeriodText(promoItem.begin_dt, promoItem.end_dt, context, "dd MMM yyyy")

        // Each label shows only for a positive flag; null or 0 hides it.
        tvOnline?.isVisible = (promoItem.online ?: 0) > 0
        tvRetail?.isVisible = (promoItem.retail ?: 0) > 0

        ivBonusImage?.let {
            // Loads prv_pic as a bitmap, shows ic_img_default until it arrives, and caches both
            // the source and the WebP-encoded result on disk.
            GlideApp.with(it)
                .asBitmap()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(100)
                .load(promoItem.prv_pic)
                .placeholder(R.drawable.ic_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(it)
        }

        // Visibility depends on full_cond, while the text shown comes from dtl_text; when
        // full_cond is non-empty, the views keep the visibility set by the layout.
        if (promoItem.full_cond.isNullOrEmpty()) {
            tvBonusTermsTitle?.visibility = View.GONE
            tvBonusTermsDescription?.visibility = View.GONE
        } else {
            tvBonusTermsTitle?.setTypeface(null, Typeface.BOLD)
            tvBonusTermsDescription?.text = Html.fromHtml(promoItem.dtl_text)
            tvBonusTermsDescription?.linksClickable = true
            // LinkMovementMethod makes the links in the parsed HTML respond to taps.
            tvBonusTermsDescription?.movementMethod = LinkMovementMethod.getInstance()
        }

        btnParticipate?.apply {
            // Enabled only while applied is 0 or null, so by the visibility rule above a visible
            // button is always enabled.
            isEnabled = (promoItem.applied ?: 0) == 0
            setTypeface(null, Typeface.BOLD)
            setOnClickListener {
                // Does nothing if prt_link is null when the button is clicked.
                promoItem.prt_link?.let { openUrl(it, this@BonusDetailsFragment.context) }
            }
        }

    }

    override fun loadingBonusInformationFailed(errorMessage: String?) {
        // The reload requests the same bonusId again.
        showNetworkErrorWithCallback { presenter.loadBonusInfo(bonusId) }
    }

    override fun onDestroyView() {
        // Once the binding is cleared, every accessor returns null, so late presenter callbacks
        // leave the destroyed view untouched.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_BONUS_ID = "bonus_id"

        /**
         * Puts the id into the arguments, where onCreate reads it back.
         */
        fun newInstance(bonusId: Long) =
            BonusDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_BONUS_ID, bonusId)
                }
            }
    }
}
