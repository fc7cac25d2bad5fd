/*
 * Shows the screen for a failed registration step 2, marking step 1 green and step 2 red and
 * offering phone, video call, live chat and email contact options. The fragment acts as the view
 * for an account verification presenter taken from a Dagger component that each instance creates.
 * The presenter is attached in onViewCreated and released in onDestroyView. The video call
 * dialog's callback stores a VideoCallInfo, which requestSuccess later reads to build the
 * confirmation text, while requestFailed shows a toast.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.DaggerIAccountVerificationComponent
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationComponent
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationFragmentPresenter
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.IAccountVerificationFragmentView
import com.norlenor.android.norlenor.ui.newRegistration.step4.mvp.VideoCallInfo

class RegistrationFragmentStep2Error :
    BaseFragment(),
    IAccountVerificationFragmentView {

    /**
     * The view is looked up on each call through requireView, so this works only while the
     * fragment's view exists.
     */
    override fun getLoadingView(): ProgressBar = requireView().findViewById(R.id.progressBar)

    /**
     * This stays null until the video call dialog reports a choice, so requestSuccess must
     * tolerate null here.
     */
    private var videoCallInfo : VideoCallInfo? = null
    /**
     * A new component is built for each fragment instance, and the presenter below is taken from
     * it at construction time, before any view exists.
     */
    private val screenComponent: IAccountVerificationComponent = DaggerIAccountVerificationComponent.create()
    override var presenter: IAccountVerificationFragmentPresenter = screenComponent.getPresenter()

    companion object {
        // No arguments bundle is set, so the screen carries no input of its own.
        fun newInstance(): RegistrationFragmentStep2Error {
            return RegistrationFragmentStep2Error()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_step_2_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_registration)
        // Attaching here pairs with presenter.onDestroyView in onDestroyView, limiting the
        // presenter's hold on this view to the view's lifetime.
        presenter.attachView(this)
        // Step 2 gets a red circle as the failed step, and step 1 gets a green circle as
        // completed. The title colours are applied only when a context is available.
        requireView().findViewById<AppCompatTextView>(R.id.tvStep2).setBackgroundResource(R.drawable.red_circle)
        context?.let { requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle2).setTextColor(ContextCompat.getColor(it, R.color.eventScoreColor)) }

        requireView().findViewById<AppCompatTextView>(R.id.tvStep1).setBackgroundResource(R.drawable.green_circle)
        context?.let { requireView().findViewById<AppCompatTextView>(R.id.tvStepTitle1).setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green)) }

        // Builds a dial intent from whatever text tvPhone currently shows. ACTION_DIAL opens the
        // dialer without placing the call.
        requireView().findViewById<AppCompatTextView>(R.id.tvPhone).setOnClickListener {
            val i = Intent()
            i.run {
                action = Intent.ACTION_DIAL
                data = Uri.parse("tel: ${requireView().findViewById<AppCompatTextView>(R.id.tvPhone).text}")
            }
            startActivity(i)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvCall).setOnClickListener {
            // The callback keeps the chosen call details so that requestSuccess can later show the
            // type, phone and date.
            openDialog(view as ViewGroup, context, resources, setVideoCallInfo = {
                videoCallInfo = it
            })
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvChat).setOnClickListener {
            // Navigation goes through getNavigationParent, which is this fragment's own
            // NavController.
            getNavigationParent().navigate(R.id.LIVE_HELP_CHOICE_SCREEN)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvEmail).setOnClickListener {
            // The message/rfc822 type limits the chooser to email apps, and the recipient is taken
            // from the text tvEmail displays.
            ShareCompat.IntentBuilder.from(activity!!)
                .setType("message/rfc822")
                .addEmailTo(requireView().findViewById<AppCompatTextView>(R.id.tvEmail).text.toString())
                .setChooserTitle("email")
                .startChooser()
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun formUploaded(it: AccountReplenishmentSystemResponse?) {
        TODO("not implemented")
    }

    override fun formUploadedFailed() {
        TODO("not implemented")
    }

    override fun requestSuccess() {
        // After a successful request, the call button is hidden so the success message replaces
        // it.
        requireView().findViewById<AppCompatTextView>(R.id.tvCall).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).animateShow()
        // The type is 1-based. For example, type 2 reads index 1 of video_call_form, and a null
        // videoCallInfo falls back to type 1, which reads index 0. An index outside the array
        // gives an empty label through getOrNull. Label and phone are joined with a space,
        // formatted into the string with the date, and rendered as HTML.
        requireView().findViewById<AppCompatTextView>(R.id.tvVideoCallSuccess).text = (
                getString(R.string.registration_verification_video_call_success_new,
                    "${resources.getStringArray (R.array.video_call_form).toCollection(ArrayList()).getOrNull(
                            (videoCallInfo?.type ?: 1) - 1
                    ) ?: ""} ${videoCallInfo?.phone ?: ""}",
                    videoCallInfo?.date
                ).toHtmlText()
            )
    }

    override fun requestFailed(message: String?) {
        // A null message falls back to the generic video call error text.
        NotificationToast.showToast(message?: getString(R.string.registration_verification_video_call_error))
    }

    override fun changePasswordSuccess() {
        TODO("not implemented")
    }

    override fun changePasswordFailed(message: Map<String, String>?) {
        TODO("not implemented")
    }

    override fun subscribeSuccess() {
        TODO("not implemented")
    }

    override fun subscribeFailed(message: String?) {
        TODO("not implemented")
    }

    override fun registrationFailed(message: String?) {
        TODO("not implemented")
    }

    override fun networkError() {
        TODO("not implemented")
    }

    override fun pushSubscribeSuccess() {
        TODO("not implemented")
    }

    override fun pushSubscribeFailed(message: String?) {
        TODO("not implemented")
    }

    override fun onDestroyView() {
        runnable?.run {
            handler.removeCallbacks(this)
        }
        // The presenter is told before super.onDestroyView, while the view still exists.
        presenter.onDestroyView()
        super.onDestroyView()
    }
    override fun showLoadingDialog(message: String?) {

    }

    override fun dismissLoadingDialog() {

    }
    private val handler = Handler()
    private var runnable: Runnable? = null
}
