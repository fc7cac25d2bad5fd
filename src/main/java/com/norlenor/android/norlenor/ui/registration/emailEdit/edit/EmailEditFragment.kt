/*
 * Fragment screen where the user sets, confirms or changes their account email, run as the view
 * half of an MVP pair. onViewCreated attaches the presenter, wires listeners, shows the loader and
 * asks the presenter for pre-request data; preRequestSuccess then picks a mode from needMail, or
 * preRequestFailed shows a retry block. A confirm click sends the typed address through
 * presenter.sendToEditEditEmail, and the presenter answers with onSendEmailToEditSuccess, which
 * navigates to the confirm page, or onSendEmailToEditFailed, which shows the error and may start a
 * per-second lockout countdown on a main-thread Handler. emailStateEvent, oldConfirmedEmail and
 * the button label are shared state that analytics, validation and navigation all read.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditPreRequestData
import com.norlenor.android.norlenor.databinding.FragmentEmailEditBinding
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditFragmentView
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditPresenter
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.IEmailEditEventsTracker
import javax.inject.Inject
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton

const val EMAIL_CONFIRM_STATUS_TAG: String = "EMAIL_CONFIRM_STATUS_TAG"
const val EMAIL_CONFIRM_VALUE_TAG: String = "EMAIL_CONFIRM_VALUE_TAG"

class EmailEditFragment @Inject constructor(

) : BaseFragment(), IEmailEditFragmentView {
    /**
     * Each view getter reads through the nullable binding, so after onDestroyView every access
     * yields null and the ?. calls do nothing.
     */
    private val clEditEmail get() = binding?.clEditEmail
    private val etEmail get() = binding?.emailInput
    private val tvConfirmButton get() = binding?.btnConfirm
    private val tvCancelButton get() = binding?.tvCancelButton
    private val tvIHaveCode get() = binding?.tvIHaveCode
    private val progressBar get() = binding?.progressBar
    private val clErrorBlock get() = binding?.clErrorBlock
    private val tvRetryButton get() = binding?.tvRetryButton

    @Inject
    override lateinit var presenter: IEmailEditPresenter

    @Inject
    lateinit var eventsTracker : IEmailEditEventsTracker

    private var emailValue: String = ""

    private var binding: FragmentEmailEditBinding? = null

    /**
     * The Handler is bound to the main looper so countdown ticks touch views on the UI thread;
     * onDestroyView clears everything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    /**
     * Seconds left in a lockout, set to blockingTime + 1 because each tick decrements before it
     * displays.
     */
    private var blockingTimeValue = 0

    /**
     * checkEmailValid rejects text equal to this value, so confirm stays disabled until the user
     * types a different address.
     */
    private var oldConfirmedEmail = ""

    /**
     * Compared against different response fields: ALREADY_HAVE_CODE_STATUS against
     * emailCodeStatus, the other three against needMail, so the shared value "1" does not clash.
     */
    private val ALREADY_HAVE_CODE_STATUS = "1"
    private val EMAIL_WAS_NOT_SPECIFIED = "1"
    private val EMAIL_IS_NOT_CONFIRM = "2"
    private val EMAIL_WAS_CONFIRMED = "3"

    /**
     * One of "set email", "change email" or "confirm email". It is sent as the analytics type on
     * page open and confirm click, and passed as the status to navigateToConfirmPage.
     */
    private var emailStateEvent = "confirm email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? EmailEditComponentProvider)?.provideEmailEditComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmailEditBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_emil_edit))
        // attachView comes before dataPreRequest so the callbacks reach this view; setupButtons
        // installs the default confirm listener before preRequestSuccess may replace it in change
        // mode.
        presenter.attachView(this)
        etEmail?.hideError()
        setupButtons()
        setupEditText()
        hideAllAndShowLoading()
        presenter.dataPreRequest()
    }

    override fun preRequestSuccess(response: EmailEditPreRequestData?) {
        clErrorBlock?.isVisible = false
        progressBar?.isVisible = false
        clEditEmail?.isVisible = true
        // needMail "2" prefills the address for confirmation; "3" locks the field and makes the
        // button switch to edit mode instead of sending; "1" focuses the field with the keyboard
        // open and counts as confirm only if an address is already present; null or any other
        // value is treated as set email.
        when (response?.needMail) {
            EMAIL_IS_NOT_CONFIRM -> {
                emailStateEvent = "confirm email"
                eventsTracker.openPage("confirm email")
                tvConfirmButton?.text = getString(R.string.common_next)
                etEmail?.setText(response.currentEmail ?: "")
            }
            EMAIL_WAS_CONFIRMED -> {
                emailStateEvent = "change email"
                eventsTracker.openPage("change email")
                // The "change" label is set before setText, so the text watcher's checkEmailValid
                // sees it and accepts the unchanged old address.
                tvConfirmButton?.text = getString(R.string.common_change)
                tvConfirmButton?.setOnClickListener { setEditMode() }
                oldConfirmedEmail = response.currentEmail ?: ""
                etEmail?.setText(response.currentEmail ?: "")
                etEmail?.isEnable = false
            }
            EMAIL_WAS_NOT_SPECIFIED -> {
                tvConfirmButton?.text = getString(R.string.common_next)
                etEmail?.obtainFocus()
                KeyboardUtils.showKeyboard(etEmail?.focusView)
                val currentEmail = response.currentEmail
                if (!currentEmail.isNullOrEmpty()) {
                    emailStateEvent = "confirm email"
                    eventsTracker.openPage("confirm email")
                    etEmail?.setText(currentEmail)
                    tvConfirmButton?.isEnabled = isEmailFieldValid()
                } else {
                    emailStateEvent = "set email"
                    eventsTracker.openPage("set email")
                }
            }
            else -> {
                emailStateEvent = "set email"
                eventsTracker.openPage("set email")
                tvConfirmButton?.text = getString(R.string.common_next)
            }
        }

        // Evaluated after the field is filled. The link shows only when code status is "1" and
        // needMail is "2"; any later edit hides it through the text watcher.
        tvIHaveCode?.isVisible =
            ((response?.emailCodeStatus == ALREADY_HAVE_CODE_STATUS) && (response.needMail == EMAIL_IS_NOT_CONFIRM))
    }

    /**
     * The edit block stays hidden (hideAllAndShowLoading hid it), so only the error block with its
     * retry button is visible.
     */
    override fun preRequestFailed(message: String?, errorCodeValue: String) {
        eventsTracker.showConnectionErrorBlock(errorCodeValue)
        clErrorBlock?.isVisible = true
        progressBar?.isVisible = false
        message?.let { NotificationToast.showFailedToast(it) }
    }

    override fun onSendEmailToEditSuccess(successMessage: String?) {
        // Resets the label and spinner before leaving, so the screen is usable if the user comes
        // back.
        restoreButtons()
        presenter.navigateToConfirmPage(emailValue, emailStateEvent)
    }

    override fun onSendEmailToEditFailed(
        errorMessage: String?,
        blockingTime: Int?,
        isAlreadyConfirmed: Boolean
    ) {
        // restoreButtons enables the field and both buttons first; the steps below then disable
        // what each failure requires.
        restoreButtons()

        // Storing the current text as oldConfirmedEmail makes validation keep confirm disabled
        // until the text differs.
        if (isAlreadyConfirmed) {
            oldConfirmedEmail = etEmail?.getText() ?: ""
            tvConfirmButton?.isEnabled = false
        }

        etEmail?.showError(
            errorMessage ?: requireContext().getString(R.string.email_edit_unknown_error)
        )

        // A lockout keeps the field and confirm disabled. post runs the first tick at once, so
        // blockingTime 60 sets 61 and immediately shows 60.
        blockingTime?.let {
            etEmail?.isEnable = false
            tvConfirmButton?.isEnabled = false
            blockingTimeValue = it + 1
            runnable = createEditFieldBlockTimer().also {
                handler.removeCallbacks(it)
                handler.post(it)
            }
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        // Drops pending countdown ticks so none run against views after the binding is nulled
        // below.
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun setupButtons() {
        setupDefaultConfirmButtonClickListener()
        tvCancelButton?.setOnClickListener {
            findNavController().popBackStack()
        }
        // Enablement comes from whatever the field holds now; empty text gives false.
        tvConfirmButton?.isEnabled = isEmailFieldValid()
        // Skips sending and goes straight to the confirm page with the current text and mode.
        tvIHaveCode?.setOnClickListener {
            etEmail?.hideError()
            emailValue = etEmail?.getText() ?: ""
            presenter.navigateToConfirmPage(emailValue, emailStateEvent)
        }
        // Logs the retry, returns to the loading state and repeats the same pre-request as
        // onViewCreated.
        tvRetryButton?.setOnClickListener {
            eventsTracker.clickRetryButtonOnNetworkError()
            hideAllAndShowLoading()
            presenter.dataPreRequest()
        }
    }

    private fun setupEditText() {
        etEmail?.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val isValid = !s.isNullOrEmpty() && checkEmailValid(s.toString())
                tvConfirmButton?.isEnabled = isValid
                if (isValid) {
                    etEmail?.hideError()
                }
                tvIHaveCode?.isVisible = false
            }
        })

        // On focus loss the validity branch is checked first and shows the invalid-email error;
        // the empty-text branch only clears the error when that check passed.
        etEmail?.setFocusListener { _, hasFocus ->
            if (!hasFocus) {
                etEmail?.getText()?.let {
                    when {
                        !checkEmailValid(it)  ->
                            etEmail?.showError(getString(R.string.common_invalid_email))
                        it.isEmpty() ->
                            etEmail?.hideError()
                    }
                }
            }
        }
    }

    /**
     * Enables the field and both buttons unconditionally, restores the "next" label and stops the
     * spinner started by the confirm click.
     */
    private fun restoreButtons() {
        enableButtons()
        etEmail?.isEnable = true
        tvConfirmButton?.text = getString(R.string.common_next)
        tvConfirmButton?.stopProgressAnimation()
    }

    private fun enableButtons() {
        tvCancelButton?.isEnabled = true
        tvConfirmButton?.isEnabled = true
    }

    private fun disableButtons() {
        tvCancelButton?.isEnabled = false
        tvConfirmButton?.isEnabled = false
    }

    private fun checkEmailValid(email: String): Boolean {
        return if (tvConfirmButton?.text == getString(R.string.common_change)) {
            true
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches() && email != oldConfirmedEmail
        }
    }

    private fun isEmailFieldValid(): Boolean {
        // Returns false when the binding or the text is null.
        return etEmail?.getText()?.let { !it.isNullOrEmpty() && checkEmailValid(it) } ?: false
    }

    /**
     * Shows only the progress bar while the pre-request runs.
     */
    private fun hideAllAndShowLoading() {
        clEditEmail?.isVisible = false
        clErrorBlock?.isVisible = false
        progressBar?.isVisible = true
    }

    // Counts the blocking time down once per second, then unlocks the input
    private fun createEditFieldBlockTimer(): Runnable {
        return Runnable {
            // Pre-decrement: starting at 3, ticks show 2 and 1, and the third tick, 2 seconds
            // after the first, unlocks, so the lock lasts blockingTime seconds.
            if (--blockingTimeValue > 0) {
                val time = TimeUtil.secondsToMmSs(blockingTimeValue)
                etEmail?.showError(getString(R.string.email_confirmation_error_timer_confirmation_block_text, time))
                // Reposts the runnable held in the field after 1000 ms; removing it first keeps at
                // most one tick queued.
                runnable?.let {
                    handler.removeCallbacks(it)
                    handler.postDelayed(it, 1000)
                }
            } else {
                // At zero the field and confirm are re-enabled and the timer message cleared, and
                // no further tick is posted.
                tvConfirmButton?.isEnabled = true
                etEmail?.isEnable = true
                etEmail?.hideError()
                runnable?.let { handler.removeCallbacks(it) }
            }
        }
    }

    private fun setupDefaultConfirmButtonClickListener() {
        // Locks the screen and turns the button into a spinner while the presenter sends; both
        // onSendEmailToEdit callbacks undo this through restoreButtons.
        tvConfirmButton?.setOnClickListener {
            eventsTracker.clickChangeEmailButton(emailStateEvent)
            disableButtons()
            tvConfirmButton?.text = ""
            tvConfirmButton?.startProgressAnimation()
            etEmail?.isEnable = false
            etEmail?.hideError()
            emailValue = etEmail?.getText() ?: ""
            presenter.sendToEditEditEmail(emailValue)
        }
    }

    /**
     * Leaves change mode: the "next" label makes checkEmailValid apply the pattern and old-address
     * check again, the default listener replaces the setEditMode one, and an unchanged old address
     * leaves confirm disabled.
     */
    private fun setEditMode() {
        tvConfirmButton?.text = getString(R.string.common_next)
        etEmail?.isEnable = true
        setupDefaultConfirmButtonClickListener()
        tvConfirmButton?.isEnabled = isEmailFieldValid()
        etEmail?.obtainFocus()
        KeyboardUtils.showKeyboard(etEmail?.focusView)
    }

    /**
     * Returns no loading view to BaseFragment; this screen toggles its own progressBar.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }
}
