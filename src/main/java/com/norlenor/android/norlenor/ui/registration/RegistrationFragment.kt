/*
 * Runs the registration screen: it collects login, password, email, phone and SMS code, checks
 * them locally and hands them to the injected presenter to request a code and to register. The
 * presenter answers through the view callbacks with the form data, the SMS-request status, errors
 * and loading state; the form's checkbox label supplies the rules and personal-data links. A
 * shared counter, smsCodeTime, is driven by a Handler and keeps the get-code button disabled for
 * three minutes after a successful request; the text watcher reads it before enabling the button
 * again. All view access goes through the nullable binding, so every view getter yields null
 * between onDestroyView and the next onCreateView. When the view is created, a dialog asks for
 * READ_SMS if it has not been granted.
 */
package com.norlenor.android.norlenor.ui.registration

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import br.com.sapereaude.maskedEditText.MaskedEditText

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.validate.LoginValidateUtil
import com.norlenor.android.norlenor.databinding.FragmentRegistrationBinding
import com.norlenor.android.norlenor.databinding.PartRegistrationTopBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.SmsSubscriber
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.getJsonString
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter
import javax.inject.Inject
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentView
import com.google.android.material.textfield.TextInputEditText

import java.nio.charset.Charset

class RegistrationFragment : BaseFragment(), IRegistrationFragmentView, SmsSubscriber {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view property below reads through
     * it, so code that runs after the view is gone touches nothing.
     */
    private var binding: FragmentRegistrationBinding? = null

    companion object {
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult; the two must stay equal.
         */
        private const val SMS_PERMISSION_CODE = 1243
        /**
         * Countdown length in seconds: 60 * 3 = 180, which shows as 3 minutes and 0 seconds when
         * the timer starts.
         */
        private const val TIMER_TIME = 60 * 3

        fun newInstance() = RegistrationFragment()
    }

    @Inject
    override lateinit var presenter: IRegistrationFragmentPresenter
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; the
     * countdown runnable is posted here.
     */
    private val handler = Handler()
    /**
     * Holds the current countdown step so that it can reschedule itself and be cancelled in
     * onDestroyView.
     */
    private var runnable: Runnable? = null

    private val partRegistrationTopLayoutBinding: PartRegistrationTopBinding?
        get() = binding?.partRegistrationTopLayout
    private val etLogin: TextInputEditText?
        get() = binding?.etLogin
    private val etPassword: TextInputEditText?
        get() = binding?.etPassword
    private val chbShowPassword: AppCompatImageView?
        get() = binding?.chbShowPassword
    private val indicatorViewLogin: View?
        get() = binding?.indicatorViewLogin
    private val indicatorViewPassword: View?
        get() = binding?.indicatorViewPassword
    private val tvError: AppCompatTextView?
        get() = binding?.tvError
    private val tvErrorEmail: AppCompatTextView?
        get() = binding?.tvErrorEmail
    private val etEmail: TextInputEditText?
        get() = binding?.etEmail
    private val ivRemoveText: AppCompatImageView?
        get() = binding?.ivRemoveText
    private val ivRemoveTextEmail: AppCompatImageView?
        get() = binding?.ivRemoveTextEmail
    private val tvErrorPhone: AppCompatTextView?
        get() = binding?.tvErrorPhone
    private val tvErrorLogin: AppCompatTextView?
        get() = binding?.tvErrorLogin
    private val etPhone: MaskedEditText?
        get() = binding?.etPhone
    private val etCode: TextInputEditText?
        get() = binding?.etCode
    private val ivRemoveTextPhone: AppCompatImageView?
        get() = binding?.ivRemoveTextPhone
    private val ivRemoveTextCode: AppCompatImageView?
        get() = binding?.ivRemoveTextCode
    private val indicatorViewEmail: View?
        get() = binding?.indicatorViewEmail
    private val indicatorViewPhone: View?
        get() = binding?.indicatorViewPhone
    private val indicatorViewCode: View?
        get() = binding?.indicatorViewCode
    private val codeError: AppCompatTextView?
        get() = binding?.codeError
    private val btnGetCode: Button?
        get() = binding?.btnGetCode
    private val switchRules: SwitchCompat?
        get() = binding?.switchRules
    private val btnNext: Button?
        get() = binding?.btnNext
    private val tvRules: AppCompatTextView?
        get() = binding?.tvRules
    private val tvPersonalData: AppCompatTextView?
        get() = binding?.tvPersonalData
    private val tvPhoneHint: AppCompatTextView?
        get() = binding?.tvPhoneHint
    private val switchRulesError: AppCompatTextView?
        get() = binding?.switchRulesError

    private val loadingLayout: LinearLayout?
        get() = binding?.loadingLayout
    private val tvLoading: ProgressBar?
        get() = binding?.tvLoading

    /**
     * Hands the base class the progress bar inside the loading overlay.
     */
    override fun getLoadingView() = tvLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected only when the application implements
        // RegistrationScreenComponentProvider; otherwise the lateinit presenter stays unset and
        // its first use in onViewCreated throws.
        super.onCreate(savedInstanceState)
        (activity?.application as? RegistrationScreenComponentProvider)?.provideRegistrationScreenComponent()?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_registration)
        // The view must be attached before getRegistrationForm, because the presenter delivers the
        // result through registrationFormGetSuccess on this view.
        presenter.attachView(this)

        presenter.getRegistrationForm()

        // Marks the top step indicator as the current step; error() later repaints the same views
        // in the error colour.
        partRegistrationTopLayoutBinding?.also {
            it.ivRegistration.setImageResource(R.drawable.ic_register_step_current)
            it.tvRegistration.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.app_theme_checked_blue
                    )
            )
        }

        // Local state captured by the click lambda. It starts false, so the first click shows the
        // visibility_off icon and switches the field to a masked password type; each later click
        // flips between the two.
        var isChecked = false
        chbShowPassword?.setOnClickListener {
            if (isChecked) {
                chbShowPassword?.setImageResource(R.drawable.ic_visibility)
                etPassword?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                chbShowPassword?.setImageResource(R.drawable.ic_visibility_off)
                etPassword?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            isChecked = !isChecked
        }

        // Rejects input that starts with a Cyrillic letter
        val filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val char = source.firstOrNull() ?: '\u0000'
            if (char in '\u0410'..'\u044F') {
                ""
            } else {
                null
            }
        })

        // A single watcher shared by login, password, email and phone, so any edit re-runs the
        // full validation (which also recolours the underline indicators) and re-evaluates the
        // get-code button.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isGetCodeEnabled = isGetCodeEnabled()
                // The button stays disabled while a countdown is running (smsCodeTime > 0), even
                // if every field is valid.
                btnGetCode?.isEnabled = isGetCodeEnabled && smsCodeTime <= 0
                if (isGetCodeEnabled) {
                    tvPhoneHint?.text = getString(R.string.phone_desc_2)
                } else {
                    // While the countdown runs its own hint text is shown, so the plain hint is
                    // restored only after the counter has reached zero.
                    if (smsCodeTime <= 0) {
                        tvPhoneHint?.text = getString(R.string.phone_desc)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        // Only login and password get the first-letter filter; email and phone are checked only by
        // the validators.
        etLogin?.filters = filters
        etPassword?.filters = filters
        etLogin?.addTextChangedListener(textWatcher)
        etPassword?.addTextChangedListener(textWatcher)
        etEmail?.addTextChangedListener(textWatcher)
        etPhone?.addTextChangedListener(textWatcher)

        // Each field shows its clear icon only while focused and draws its underline in the focus
        // colour. The text watcher's isGetCodeEnabled call later overwrites the underline with red
        // or gray.
        etLogin?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivRemoveText?.visibility = View.VISIBLE
                indicatorViewLogin?.setBackgroundResource(R.color.app_theme_dark_blue)
            } else {
                ivRemoveText?.visibility = View.GONE
                indicatorViewLogin?.setBackgroundResource(R.color.delimiterSecondColor)
            }
        }

        etEmail?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivRemoveTextEmail?.visibility = View.VISIBLE
                indicatorViewEmail?.setBackgroundResource(R.color.app_theme_dark_blue)
            } else {
                ivRemoveTextEmail?.visibility = View.GONE
                indicatorViewEmail?.setBackgroundResource(R.color.delimiterSecondColor)
            }
        }

        etPhone?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivRemoveTextPhone?.visibility = View.VISIBLE
                indicatorViewPhone?.setBackgroundResource(R.color.app_theme_dark_blue)
            } else {
                ivRemoveTextPhone?.visibility = View.GONE
                indicatorViewPhone?.setBackgroundResource(R.color.delimiterSecondColor)
            }
        }

        etCode?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivRemoveTextCode?.visibility = View.VISIBLE
                indicatorViewCode?.setBackgroundResource(R.color.app_theme_dark_blue)
            } else {
                ivRemoveTextCode?.visibility = View.GONE
                indicatorViewCode?.setBackgroundResource(R.color.delimiterSecondColor)
            }
        }

        etPassword?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                indicatorViewPassword?.setBackgroundResource(R.color.app_theme_dark_blue)
            } else {
                indicatorViewPassword?.setBackgroundResource(R.color.delimiterSecondColor)
            }
            // The toggle is made visible on both gaining and losing focus, so it remains shown
            // after the first focus change.
            chbShowPassword?.visibility = View.VISIBLE
        }

        ivRemoveText?.setOnClickListener {
            etLogin?.setText("")
        }

        ivRemoveTextEmail?.setOnClickListener {
            etEmail?.setText("")
        }

        ivRemoveTextCode?.setOnClickListener {
            etCode?.setText("")
        }

        ivRemoveTextPhone?.setOnClickListener {
            etPhone?.setText("")
        }

        // Starting hint; the text watcher and the countdown replace it later.
        tvPhoneHint?.text = getString(R.string.phone_desc)

        // Sends the raw field text; the presenter reports the outcome through
        // registrationPhoneGetSuccess or error.
        btnGetCode?.setOnClickListener {
            presenter.getCode(
                    etPhone?.text.toString(),
                    etLogin?.text.toString(),
                    etEmail?.text.toString()
            )
        }

        // Runs on each view creation, so the permission dialog can appear again when the view is
        // rebuilt.
        isSmsPermissionGranted()

        // Registration is sent only when the rules switch is on, the code has at least 6
        // characters and all four fields pass isGetCodeEnabled. The error labels below are updated
        // on every click, whether or not a request was sent.
        btnNext?.setOnClickListener {
            if (switchRules?.isChecked == true) {
                if (isNextEnabled() && isGetCodeEnabled()) {
                    presenter.registration(
                            etPhone?.text.toString(),
                            etLogin?.text.toString(),
                            etEmail?.text.toString(),
                            etPassword?.text.toString(),
                            etCode?.text.toString()
                    )
                }
            }

            // A null switch gives neither true nor false, so no branch here changes the label's
            // visibility.
            if (switchRules?.isChecked == false) {
                switchRulesError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                switchRulesError?.visibility = View.VISIBLE
            } else {
                switchRulesError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
                switchRulesError?.visibility = View.GONE
            }

            if (!isNextEnabled()) {
                codeError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                codeError?.visibility = View.VISIBLE
            } else {
                codeError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
                codeError?.visibility = View.GONE
            }

            // For the four field errors, an invalid value turns the label red and shows it, while
            // a valid value only turns it gray and leaves its visibility unchanged.
            if (!isLoginEnabled()) {
                tvErrorLogin?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                tvErrorLogin?.visibility = View.VISIBLE
            } else {
                tvErrorLogin?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
            }

            if (!isPasswordEnabled()) {
                tvError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                tvError?.visibility = View.VISIBLE
            } else {
                tvError?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
            }

            if (!isEmailEnabled()) {
                tvErrorEmail?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                tvErrorEmail?.visibility = View.VISIBLE
            } else {
                tvErrorEmail?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
            }

            if (!isPhoneEnabled()) {
                tvErrorPhone?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.eventScoreColor
                        )
                )
                tvErrorPhone?.visibility = View.VISIBLE
            } else {
                tvErrorPhone?.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.grayColor
                        )
                )
            }
        }
    }

    override fun registrationFormGetSuccess(item: AccountReplenishmentSystemResponse?) {
        // Picks the last form row that contains any CHECKBOX item; rows or items that are null
        // count as non-matching.
        val rows = item?.ROWS?.findLast { row ->
            row?.ITEMS?.any { item ->
                TextUtils.equals(item?.TYPE, "CHECKBOX")
            } ?: false
        }

        // The label is split on ".<br>": part 0 feeds the rules link and part 1 the personal-data
        // text and link. Fewer than two parts leaves the personal-data text empty.
        val strings = rows?.LABEL?.getJsonString()?.split(".<br>")

        // The visible rules text comes from a local string resource; only the click target comes
        // from the server label.
        tvRules?.text = getString(R.string.registration_checkbox).toHtmlText()
        tvRules?.setOnClickListener {
            try {
                val link = strings?.firstOrNull()
                // The URL is the text between href=" (6 characters, hence + 6) and the next quote
                // followed by a space. For example, <a href="X" target> yields X. If either marker
                // is missing, subSequence throws IndexOutOfBoundsException, which is caught below.
                var uri = Uri.parse(
                        link?.subSequence(
                                link.indexOf("href=\"") + 6,
                                link.indexOf("\" ")
                        )?.toString()
                )
                val openConfluence = Intent(Intent.ACTION_VIEW, uri)
                // The intent is started only when checkSecure returns a non-null intent for the
                // current context.
                openConfluence.checkSecure(context)?.let {
                    context?.startActivity(it)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        tvPersonalData?.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                            strings?.getOrNull(1) ?: "",
                            Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(strings?.getOrNull(1) ?: "")
                }
        tvPersonalData?.setOnClickListener {
            try {
                // Same href extraction as for the rules link, applied to the second part of the
                // label.
                val link = strings?.getOrNull(1)
                var uri = Uri.parse(
                        link?.subSequence(
                                link.indexOf("href=\"") + 6,
                                link.indexOf("\" ")
                        )?.toString()
                )
                val openConfluence = Intent(Intent.ACTION_VIEW, uri)
                openConfluence.checkSecure(context)?.let {
                    context?.startActivity(it)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * At least 6 characters, all encodable in US-ASCII; "user_1" passes, while "useré" fails the
     * charset check.
     */
    private fun isLoginEnabled(): Boolean {
        val text = etLogin?.text?.toString() ?: ""
        return text.length >= 6
                && isValidISOLatin(text)
    }

    private fun isPasswordEnabled(): Boolean {
        val text = etPassword?.text?.toString() ?: ""
        val length = text.length >= 6
        // isCirillic is true only when every character is Cyrillic. "пароль" is therefore
        // rejected, while "пароль1" passes, because one non-Cyrillic character makes isCirillic
        // false.
        val regExp = !(isCirillic(text))
        return length
                && regExp

    }

    private fun isEmailEnabled(): Boolean {
        // The email text is checked with the same LoginValidateUtil.isPhoneEnabled call that the
        // phone check uses.
        return LoginValidateUtil.isPhoneEnabled(etEmail?.text.toString())
    }

    private fun isPhoneEnabled(): Boolean {
        // rawText gives the phone digits without the mask characters; null falls back to an empty
        // string.
        return LoginValidateUtil.isPhoneEnabled(etPhone?.rawText ?: "")
    }

    /**
     * Not a pure check: all four validators run before any result is combined, and each underline
     * is repainted red when invalid or gray when valid. This is why the text watcher changes the
     * indicator colours as the user types.
     */
    private fun isGetCodeEnabled(): Boolean {
        val isLoginEnabled = isLoginEnabled()
        val isPasswordEnabled = isPasswordEnabled()
        val isEmailEnabled = isEmailEnabled()
        val isPhoneEnabled = isPhoneEnabled()
        if (!isLoginEnabled) {
            indicatorViewLogin?.setBackgroundResource(R.color.eventScoreColor)
        } else {
            indicatorViewLogin?.setBackgroundResource(R.color.delimiterSecondColor)
        }
        if (!isPasswordEnabled) {
            indicatorViewPassword?.setBackgroundResource(R.color.eventScoreColor)
        } else {
            indicatorViewPassword?.setBackgroundResource(R.color.delimiterSecondColor)
        }
        if (!isEmailEnabled) {
            indicatorViewEmail?.setBackgroundResource(R.color.eventScoreColor)
        } else {
            indicatorViewEmail?.setBackgroundResource(R.color.delimiterSecondColor)
        }
        if (!isPhoneEnabled) {
            indicatorViewPhone?.setBackgroundResource(R.color.eventScoreColor)
        } else {
            indicatorViewPhone?.setBackgroundResource(R.color.delimiterSecondColor)
        }
        return isLoginEnabled
                && isPasswordEnabled
                && isEmailEnabled
                && isPhoneEnabled
    }

    private fun isNextEnabled(): Boolean {
        // Only the length of the SMS code is checked; six or more characters counts as complete.
        return etCode?.text.toString().length >= 6
    }

    private fun isValidISOLatin(s: String): Boolean {
        // canEncode is false as soon as any character lies outside US-ASCII.
        val isoLatin1Charset = Charset.forName("US-ASCII")
        val isoLatin1Encoder = isoLatin1Charset.newEncoder()
        return isoLatin1Encoder.canEncode(s)
    }

    private fun isCirillic(text: String): Boolean {
        val textLength = text.length
        // An empty string skips the loop and returns true.
        if (textLength > 0) {
            var i = 0
            while (i < textLength) {
                // Returns at the first non-Cyrillic character, so a single Latin letter or digit
                // makes the result false.
                if (Character.UnicodeBlock.of(text[i]) != Character.UnicodeBlock.CYRILLIC) {
                    return false
                }
                i++
            }
        }
        return true
    }

    /**
     * Switches the top step indicator to its error state and shows the message as a toast; a null
     * message gives an empty toast.
     */
    override fun error(message: String?) {
        partRegistrationTopLayoutBinding?.also {
            it.ivRegistration.setImageResource(R.drawable.ic_register_step_error)
            it.tvRegistration.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.eventScoreColor
                    )
            )
        }
        NotificationToast.showToast(message.orEmpty())
    }

    /**
     * Seconds left in the SMS countdown, shared by the timer runnable and the text watcher; it is
     * 0 when no countdown is running.
     */
    private var smsCodeTime: Int = 0
    override fun registrationPhoneGetSuccess(item: StatusResponse?) {
        // Status 1 starts the countdown. Any other status only shows the server's status_text as a
        // toast.
        if (item?.status == 1) {
            smsCodeTime = TIMER_TIME
            // Each run lowers the counter, shows minutes and seconds (179 gives 2 and 59) and
            // posts itself again after one second. At 0 it enables the get-code button again and
            // shows the ready hint.
            runnable = Runnable {
                smsCodeTime--
                tvPhoneHint?.text = getString(
                        R.string.phone_desc_3,
                        "${smsCodeTime / 60}:${smsCodeTime % 60}"
                )
                if (smsCodeTime > 0) {
                    runnable?.let {
                        handler.removeCallbacks(it)
                        handler.postDelayed(it, 1000)
                    }
                } else {
                    btnGetCode?.isEnabled = true
                    tvPhoneHint?.text = getString(R.string.phone_desc_2)
                }
            }
            // Cancelling before posting stops a second successful request from running two
            // countdown chains at once.
            handler.removeCallbacks(runnable!!)
            handler.postDelayed(runnable!!, 1000)
            // Shows the full 3:0 time at once instead of waiting for the first tick one second
            // later.
            tvPhoneHint?.text = getString(
                    R.string.phone_desc_3,
                    "${smsCodeTime / 60}:${smsCodeTime % 60}"
            )
            // Disabled right away; only the runnable reaching zero enables it again.
            btnGetCode?.isEnabled = false
        } else {
            NotificationToast.showToast(item?.status_text ?: "")
        }
    }

    /**
     * Fills the code field from a received SMS. etCode has no text watcher, so this does not
     * trigger the field validation.
     */
    override fun onLoadedSmsCode(code: String) {
        etCode?.setText(code)
    }

    override fun showLoadingDialog(message: String?) {
        // Both supertypes declare this method, so the interface default must be named explicitly
        // before the overlay is animated in.
        super<IRegistrationFragmentView>.showLoadingDialog(message)
        loadingLayout?.animateShow()
    }

    override fun dismissLoadingDialog() {
        // Same explicit call to the interface default before the overlay is animated out.
        super<IRegistrationFragmentView>.dismissLoadingDialog()
        loadingLayout?.animateHide()
    }

    /**
     * findNavController throws when the fragment is not hosted in a navigation graph.
     */
    override fun getNavigationParent(): NavController? = findNavController()

    /**
     * Returns nothing: it shows the explanation dialog when READ_SMS is not granted. Without a
     * context, the check yields null and no dialog is shown.
     */
    fun isSmsPermissionGranted() {
        if (context?.let {
                    ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_SMS
                    ) != PackageManager.PERMISSION_GRANTED
                } == true
        ) {
            showRequestPermissionsInfoAlertDialog()
        }
    }


    private fun requestReadAndSendSmsPermission() {
        // Does nothing when the fragment is detached from its activity.
        activity?.let { activity ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.READ_SMS
            )

            // Request the permission. The result will be received in onRequestPermissionsResult().
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_SMS),
                    SMS_PERMISSION_CODE
            )

        }
    }


    @JvmOverloads
    fun showRequestPermissionsInfoAlertDialog(
            makeSystemRequest: Boolean = true
    ) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx).apply {
                setTitle(R.string.permission_alert_dialog_title)
                setMessage(R.string.permission_dialog_message)
                setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                    dialog.dismiss()
                    // With makeSystemRequest false, the dialog only informs and no system prompt
                    // follows.
                    if (makeSystemRequest) {
                        requestReadAndSendSmsPermission()
                    }
                }
                // The dialog cannot be dismissed with back or an outside tap, so the user has to
                // press OK.
                setCancelable(false)
                show()
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        if (requestCode == SMS_PERMISSION_CODE) {
            // grantResults can be empty when the request is interrupted, so index 0 is read only
            // after this check.
            if (grantResults.isNotEmpty()) {
                val smsPermission = grantResults[0]

            }
        }
    }

    override fun onDestroyView() {
        // The countdown is cancelled before the binding is cleared, so no tick runs against a
        // destroyed view.
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()
        // Releasing the binding makes every view getter return null until the view is created
        // again.
        binding = null
        super.onDestroyView()
    }

}
