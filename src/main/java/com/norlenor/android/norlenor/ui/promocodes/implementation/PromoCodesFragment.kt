/*
 * Promo code entry screen. It gets its presenter from a subcomponent that the Application
 * provides, attaches itself as the view, and forwards taps on the activate button to the
 * presenter. Presenter callbacks then drive the UI: button progress while loading, a success toast
 * followed by clearing the field, or either a field error or a timed block. During a block, a
 * CountDownTimer counts the remaining seconds down in a label and then re-enables input. The
 * binding, and every view getter derived from it, is non-null only between onCreateView and
 * onDestroyView, so all view access goes through safe calls.
 */
package com.norlenor.android.norlenor.ui.promocodes.implementation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton
import com.tortavan.mylibrary.customView.edittext.redesign.EditTextInputType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.base.views.BPromoCodesEditText
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.databinding.FragmentPromoCodesBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesPresenter
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesView
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponentProvider
import javax.inject.Inject

class PromoCodesFragment: BaseFragment(), IPromoCodesView {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the getters below read through it on
     * each access, so they return null outside that window.
     */
    private var binding: FragmentPromoCodesBinding? = null
    private val etPromoCode: BPromoCodesEditText? get() = binding?.etPromoCode
    private val ivBonusLogo: AppCompatImageView? get() = binding?.ivBonusLogo
    private val btnActivate: BGreenButton? get() = binding?.btnActivate
    private val tvTimerBlockText: TranslatableTextView? get() = binding?.tvTimerBlockText
    /**
     * Holds the running block countdown so a new block or the destruction of the view can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loading is shown through the activate button's own progress in showLoading, not through a
     * separate ProgressBar.
     */
    override fun getLoadingView(): ProgressBar? = null

    /**
     * Filled by inject in onCreate; it must be set before onViewCreated calls attachView, or the
     * lateinit access throws.
     */
    @Inject
    override lateinit var presenter: IPromoCodesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as? PromoCodesScreenComponentProvider)
            ?.providePromoCodesScreenComponent()
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPromoCodesBinding.inflate(inflater, container, false)

        // binding was assigned on the previous line, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.nav_drawer_promo_codes)
        // The view is attached before setupFields wires the click listener, so a tap reaches a
        // presenter that already has its view.
        presenter.attachView(this)
        setupFields()
    }

    override fun onPromoCodeActivationSuccess(successMessage: String?, activatedPromoCode: String?) {
        // When the server sends no message, the default text is formatted with the activated code
        // or, if that is null, with the text still in the field; this is why the field is cleared
        // only afterwards.
        val message = successMessage
            ?: getString(
                R.string.promo_codes_default_success_text,
                activatedPromoCode ?: etPromoCode?.text
            )
        NotificationToast.showSuccessToast(message)
        etPromoCode?.text = ""
        (activity as? NavigationDrawerActivity)?.updateUserInfo()
    }

    override fun onPromoCodeActivationFail(errorMessage: String?, blockingTime: Int?) {
        // A non-null blockingTime means activation is blocked: input and button are locked and a
        // countdown is shown instead of a field error.
        if (blockingTime != null) {
            etPromoCode?.setEnable(false)
            btnActivate?.isEnabled = false
            // One second is added to the reported time; for example, blockingTime 59 gives a
            // 60-second timer whose first label shows 60 seconds through secondsToMmSs.
            val timeWithDiff = blockingTime + 1
            val timeText = TimeUtil.secondsToMmSs(timeWithDiff)
            etPromoCode?.hideError()
            tvTimerBlockText?.text =
                getString(R.string.promo_codes_blocking_timer_text, timeText)
            tvTimerBlockText?.isVisible = true
            etPromoCode?.hideClearTextButton()
            // Any earlier countdown is cancelled first, so that two timers cannot update the label
            // or re-enable input at different moments.
            countDownTimer?.cancel()
            countDownTimer = recreateBlockActivateButtonTimer(timeWithDiff)
            countDownTimer?.start()
        } else {
            // Without a block, the error appears on the field, using translated default text when
            // the server sent none.
            etPromoCode?.showError(errorMessage ?: getTranslatableText(R.string.promo_codes_default_error))
        }
    }

    override fun showLoading() {
        btnActivate?.startProgress()
    }

    override fun hideLoading() {
        btnActivate?.stopProgress()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        // The timer is cancelled and the presenter notified before the binding is cleared, so no
        // tick runs against a torn-down view.
        countDownTimer?.cancel()
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun setupFields() {
        // Only the EN locale gets the English logo; every other locale falls to the second branch.
        if (TextUtils.equals(LoginController.locale.localeName, ApplicationLocale.EN.localeName)) {
            ivBonusLogo?.setImageResource(R.drawable.ic_bonus_logo_en)
        } else {
            ivBonusLogo?.setImageResource(R.drawable.ic_bonus_logo_ru)
        }

        // The timer label stays hidden until a block is reported.
        tvTimerBlockText?.isGone = true

        etPromoCode?.apply {
            infoText = getTranslatableText(R.string.promo_codes_default_hint)
            setEditTextInputType(EditTextInputType.TEXT)
            hint = getTranslatableText(R.string.promo_codes_edit_text_hint)
            // Every edit re-validates the field, which also hides any error left from a previous
            // failed activation.
            setTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    checkActivateButtonEnabled()
                }
            })
        }

        btnActivate?.setOnClickListener {
            // Sends whatever text is in the field; validation here relies only on the button being
            // disabled while the field is invalid.
            presenter.activatePromoCode(etPromoCode?.text)
        }

        // Sets the initial enabled state of the button from the field's current content before the
        // user has typed anything.
        checkActivateButtonEnabled()
    }

    /**
     * By default the field error is hidden before validity is checked; onFinish passes false to
     * skip that step. With no binding, valid is false.
     */
    private fun checkActivateButtonEnabled(needsToHideError: Boolean = true): Boolean {
        if (needsToHideError) etPromoCode?.hideError()
        val valid = etPromoCode?.isValid() ?: false
        btnActivate?.isEnabled = valid
        return valid
    }

    private fun recreateBlockActivateButtonTimer(blockingTime: Int?): CountDownTimer {
        // millisInFuture is the block length in milliseconds, with a null length treated as 0; for
        // example, 60 gives 60000 ms, ticking every 1000 ms.
        return object : CountDownTimer((blockingTime ?: 0) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms remaining shows as 59 seconds.
                val time = TimeUtil.secondsToMmSs((millisUntilFinished / 1000).toInt())
                tvTimerBlockText?.text = getString(R.string.promo_codes_blocking_timer_text, time)
            }

            override fun onFinish() {
                tvTimerBlockText?.isGone = true
                etPromoCode?.setEnable(true)
                // After the block ends, the button's state follows the field's current validity
                // instead of being enabled unconditionally.
                checkActivateButtonEnabled(false)
            }

        }
    }
}
