/*
 * Renders the error state of registration step 2: the shared top header marks step 1 green and
 * step 2 red, and the screen offers contact routes. Those routes are dialing the shown phone,
 * requesting a video call through a dialog, opening live help or password restore, and composing
 * an email. The fragment is the view for the account-verification presenter, which is attached in
 * onViewCreated and released in onDestroyView. The video-call dialog stores its choice in
 * videoCallInfo, and the requestSuccess callback later reads that field to build the confirmation
 * text. Every element getter goes through the nullable binding, so each returns null outside the
 * view's lifetime.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentRegistrationStep2ErrorBinding
import com.norlenor.android.norlenor.databinding.PartNewRegistrationTopBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.accountVerification.AccountVerificationModule
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.IAccountVerificationFragmentView
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.VideoCallInfo

class RegistrationFragmentStep2Error : BaseFragment(), IAccountVerificationFragmentView {

    companion object {
        fun newInstance() = RegistrationFragmentStep2Error()
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the getters below re-read it on every
     * access rather than caching views.
     */
    private var binding: FragmentRegistrationStep2ErrorBinding? = null

    //Elements
    private val partNewRegistrationTopBinding
        get(): PartNewRegistrationTopBinding? = binding?.partNewRegistrationTopLayout
    private val tvStep2
        get(): AppCompatTextView? = partNewRegistrationTopBinding?.tvStep2
    private val tvStepTitle2
        get(): AppCompatTextView? = partNewRegistrationTopBinding?.tvStepTitle2
    private val tvStep1
        get(): AppCompatTextView? = partNewRegistrationTopBinding?.tvStep1
    private val tvStepTitle1
        get(): AppCompatTextView? = partNewRegistrationTopBinding?.tvStepTitle1

    private val tvPhone
        get(): AppCompatTextView? = binding?.tvPhone
    private val btnRestorePassword
        get(): AppCompatButton? = binding?.btnRestorePassword
    private val tvCall
        get(): AppCompatTextView? = binding?.tvCall
    private val tvVideoCallSuccess
        get(): AppCompatTextView? = binding?.tvVideoCallSuccess
    private val tvChat
        get(): AppCompatTextView? = binding?.tvChat
    private val tvEmail
        get(): AppCompatTextView? = binding?.tvEmail
    /**
     * Read from the binding on each call, so it yields null once onDestroyView has run.
     */
    override fun getLoadingView(): ProgressBar? = binding?.tvLoading

    override fun getNavigationParent() = findNavController()


    /**
     * Filled by the setVideoCallInfo callback passed to openDialog from tvCall's click;
     * requestSuccess reads its type, phone and date, using defaults when it is still null.
     */
    var videoCallInfo: VideoCallInfo? = null

    /**
     * The presenter is the one AccountVerificationModule holds.
     */
    override var presenter: IAccountVerificationFragmentPresenter =
        AccountVerificationModule().providePresenter()

    private val handler = Handler()
    private var runnable: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationStep2ErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)

        presenter.attachView(this)

        tvStep2?.setBackgroundResource(R.drawable.red_circle)
        context?.let { tvStepTitle2?.setTextColor(ContextCompat.getColor(it, R.color.eventScoreColor)) }

        tvStep1?.setBackgroundResource(R.drawable.green_circle)
        context?.let { tvStepTitle1?.setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }

        // ACTION_DIAL opens the dialer with the number from tvPhone prefilled and does not place
        // the call itself.
        tvPhone?.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel: ${tvPhone?.text}")
            this.startActivity(intent)

        }

        // The root view is cast to ViewGroup for the dialog, so a layout whose root is not a
        // ViewGroup would throw ClassCastException here.
        tvCall?.setOnClickListener {
            openDialog(
                view = view as ViewGroup,
                context = context,
                resources = resources,
                setVideoCallInfo = { videoCallInfo = it }
            )
        }

        tvChat?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.LIVE_HELP_CHOICE_SCREEN)
        }

        btnRestorePassword?.setOnClickListener {
            getNavigationParent().navigate(ViewIds.RESTORE_PASSWORD_SCREEN)
        }

        // The message/rfc822 type asks for mail-capable apps, and the recipient is whatever text
        // tvEmail shows; nothing happens when the fragment has no activity.
        tvEmail?.setOnClickListener {
            activity?.let {
                ShareCompat.IntentBuilder.from(it)
                    .setType("message/rfc822")
                    .addEmailTo(tvEmail?.text.toString())
                    .setChooserTitle("email")
                    .startChooser()
            }
        }
    }


    override fun formUploaded(it: AccountReplenishmentSystemResponse?) {
        TODO("not implemented")
    }

    override fun formUploadedFailed() {
        TODO("not implemented")
    }

    /**
     * The label uses a 1-based type to index the video_call_form array. For example, type 2 picks
     * element 1, a null type defaults to 1 and picks element 0, and an out-of-range type yields an
     * empty string. A space and the phone are appended, the result and the date fill the success
     * format string, and the output is rendered as HTML.
     */
    override fun requestSuccess() {
        tvCall?.visibility = View.GONE
        tvVideoCallSuccess?.animateShow()
        tvVideoCallSuccess?.text =
            (resources.getStringArray(R.array.video_call_form)
                .toCollection(ArrayList()).getOrNull((videoCallInfo?.type ?: 1) - 1) ?: "")
                .plus(" ").plus(videoCallInfo?.phone ?: "")
                .let { phone ->
                    getString(R.string.registration_verification_video_call_success_new, phone, videoCallInfo?.date)
                }
                .toHtmlText()
    }

    /**
     * A null message from the presenter falls back to the generic video-call error string.
     */
    override fun requestFailed(message: String?) {
        val msg = (message ?: getString(R.string.registration_verification_video_call_error))
        NotificationToast.showToast(msg)
    }



    override fun dismissLoadingDialog() {
    }

    override fun showLoadingDialog(message: String?) {
    }

    override fun registrationFailed(message: String?) {
        TODO("not implemented")
    }



    override fun changePasswordSuccess() {
        TODO("not implemented")
    }

    override fun changePasswordFailed(message: Map<String, String>?) {
        TODO("not implemented")
    }

    override fun networkError() {
        TODO("not implemented")
    }

    /**
     * Pending handler work is removed and the presenter is notified before the binding is nulled,
     * then super runs last.
     */
    override fun onDestroyView() {
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
