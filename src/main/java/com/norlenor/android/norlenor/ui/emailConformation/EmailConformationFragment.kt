/*
 * Shows the result of confirming an email address from a link. The link is read from the companion
 * field, and its code, uid and promo query parameters are passed to the presenter. The presenter
 * then calls back into this fragment to toggle loading and to report success or failure. Each
 * callback sets the title, the description and what the single button does: go to the popular
 * screen, or retry with the stored parameters. The link must be assigned before the view is
 * created, and it is cleared when the view is destroyed.
 */
package com.norlenor.android.norlenor.ui.emailConformation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentEmailConformationBinding
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.emailConformation.mvp.IEmailConformationFragmentView
import com.norlenor.android.norlenor.ui.emailConformation.mvp.IEmailConformationPresenter
import com.github.ybq.android.spinkit.SpinKitView

class EmailConformationFragment : BaseFragment(), IEmailConformationFragmentView{
    companion object{
        /**
         * Read once in onViewCreated. If it is still null there, Uri.parse throws, and runCatching
         * sends the screen to its parse-error branch.
         */
        var conformationWebLink: String? = null
    }

    override var presenter: IEmailConformationPresenter = DaggerEmailConformationScreenComponent.create().presenter

    var binding: FragmentEmailConformationBinding? = null
    /**
     * These three values are kept after parsing so that the retry button in confirmEmailFailed can
     * resend exactly the same request.
     */
    private var paramUID: String? = null
    private var verifyCode: String? = null
    private var promoCode: String? = null

    /**
     * These view accessors return null once onDestroyView clears binding, so a presenter callback
     * that arrives late just does nothing through the safe calls.
     */
    val tvSuccessTitle: AppCompatTextView?
        get() = binding?.tvSuccessTitle

    val tvSuccessDescription: AppCompatTextView?
        get() = binding?.tvSuccessDescription

    val btnToMainPageOrRetry: AppCompatTextView?
        get() = binding?.btnToMainPageOrRetry

    val skvLoadingIndicator: SpinKitView?
        get() = binding?.skvLoadingIndicator


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEmailConformationBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.confirm_email_conformation_page_title))

        // The view must be attached before confirmEmail runs, otherwise showLoading and the result
        // callbacks would go to a null view.
        presenter.attachView(this)

        val uri = kotlin.runCatching { Uri.parse(conformationWebLink) }.getOrNull()
        if(uri != null){
            // A missing parameter gives null and is passed on as is: for example,
            // "...?uid=5&code=ab" sends uid "5", code "ab" and promo null.
            verifyCode = uri.getQueryParameter("code")
            paramUID = uri.getQueryParameter("uid")
            promoCode = uri.getQueryParameter("promo")

            presenter.confirmEmail(paramUID, verifyCode, promoCode)
        } else{
            // With no parseable link there is nothing to resend, so the button only navigates away
            // instead of offering a retry.
            btnToMainPageOrRetry?.text = getString(R.string.confirm_email_to_main_page)
            btnToMainPageOrRetry?.run {
                setOnClickListener {
                    getNavigationParent().navigate(R.id.POPULAR_SCREEN)
                }
            }

            tvSuccessTitle?.text = getString(R.string.confirm_email_error)
            tvSuccessDescription?.text = getString(R.string.confirm_email_error_description_cannot_parse)
        }
    }

    override fun confirmEmailSuccess() {
        btnToMainPageOrRetry?.text = getString(R.string.confirm_email_to_main_page)
        btnToMainPageOrRetry?.run {
            setOnClickListener {
                getNavigationParent().navigate(R.id.POPULAR_SCREEN)
            }
        }

        tvSuccessTitle?.text = getString(R.string.confirm_email_success)
        tvSuccessDescription?.text = getString(R.string.confirm_email_description)

    }

    override fun confirmEmailFailed(message: String?) {
        // Retry resends the stored uid, code and promo. It goes through showLoading again, so the
        // button is disabled until the new answer arrives.
        btnToMainPageOrRetry?.text = getString(R.string.confirm_email_retry)
        btnToMainPageOrRetry?.run {
            setOnClickListener {
                presenter.confirmEmail(paramUID, verifyCode, promoCode)
            }
        }

        tvSuccessTitle?.text = getString(R.string.confirm_email_error)
        tvSuccessDescription?.text = getString(R.string.confirm_email_error_description)

        // A server message is preferred. The generic error text is used when the presenter passes
        // null, as it does for network or stream errors.
        NotificationToast.showFailedToast(message ?: getString(R.string.confirm_email_error), context)
    }

    override fun showLoading() {
        btnToMainPageOrRetry?.isEnabled = false
        skvLoadingIndicator?.visibility = View.VISIBLE
        // dismissLoading does not restore this label. The confirmEmailSuccess or
        // confirmEmailFailed call that follows it sets the text again.
        btnToMainPageOrRetry?.text = ""
    }

    override fun dismissLoading() {
        btnToMainPageOrRetry?.isEnabled = true
        skvLoadingIndicator?.visibility = View.GONE
    }

    /**
     * Loading is shown with the SpinKitView instead, so no ProgressBar is provided.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun getNavigationParent(): NavController = findNavController()

    override fun onDestroyView() {
        presenter.detachView(this)
        // Clearing the link means a recreated view shows the parse-error state unless the link is
        // assigned again.
        conformationWebLink = null
        binding = null
        super.onDestroyView()
    }
}
