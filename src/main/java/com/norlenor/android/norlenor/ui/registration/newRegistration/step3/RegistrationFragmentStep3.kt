/*
 * Runs the third step of a new-account registration form. It restores login and password from
 * LoginController.registrationStepsInfo and wires each text field with listeners that show or hide
 * its clear button and reset its label. The next button sends all field values to the presenter.
 * The presenter comes from a Dagger component when the fragment is constructed and is attached in
 * onViewCreated. It reports back through per-field error callbacks, which color the label and show
 * a toast, and through the loading show and hide calls. The view binding exists only between
 * onCreateView and onDestroyView, so every widget accessor is nullable and every widget call goes
 * through a safe call.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.builders.dialogBuilders.LeaveAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.databinding.FragmentRegistrationStep3Binding
import com.norlenor.android.norlenor.databinding.PartNewRegistrationTopBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast

class RegistrationFragmentStep3 : BaseFragment(), IRegistrationStep3FragmentView {

    /**
     * Declared without an initializer; Kotlin accepts this because the init block below assigns it
     * during construction.
     */
    override var presenter: IRegistrationStep3FragmentPresenter

    /**
     * Set in onCreateView and set back to null in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: FragmentRegistrationStep3Binding? = null

    /**
     * One component per fragment instance; the init block takes the presenter from it.
     */
    private var screenComponent: IRegistrationStep3Component = DaggerIRegistrationStep3Component.create()

    /**
     * Each of these getters reads binding again on every call, so after onDestroyView they all
     * return null and the safe calls on them do nothing.
     */
    private val partNewRegistrationTopBinding: PartNewRegistrationTopBinding? get() = binding?.partNewRegistrationTopLayout
    private val etLogin get() = binding?.etLogin
    private val etPassword get() = binding?.etPassword
    private val etSecondName get() = binding?.etSecondName
    private val tvErrorSecondName get() = binding?.tvErrorSecondName
    private val etFirstName get() = binding?.etFirstName
    private val tvErrorFirstName get() = binding?.tvErrorFirstName
    private val etLastName get() = binding?.etLastName
    private val tvErrorLastName get() = binding?.tvErrorLastName
    private val etEmail get() = binding?.etEmail
    private val tvErrorEmail get() = binding?.tvErrorEmail
    private val ivErrorLogin get() = binding?.ivErrorLogin
    private val ivRemoveLogin get() = binding?.ivRemoveLogin
    private val ivErrorPassword get() = binding?.ivErrorPassword
    private val chbShowPassword get() = binding?.chbShowPassword
    private val tvErrorLogin get() = binding?.tvErrorLogin
    private val tvErrorPassword get() = binding?.tvErrorPassword
    private val ivRemoveEmail get() = binding?.ivRemoveEmail
    private val btnNext get() = binding?.btnNext
    private val switchNews get() = binding?.switchNews
    private val ivRemoveSecondName get() = binding?.ivRemoveSecondName
    private val ivRemoveFirstName get() = binding?.ivRemoveFirstName
    private val ivRemoveLastName get() = binding?.ivRemoveLastName
    private val loadingLayout get() = binding?.loadingLayout
    private val tvLoading get() = binding?.tvLoading


    /**
     * The loading view reported to the base class is tvLoading, a ProgressBar, while
     * showLoadingDialog animates loadingLayout instead.
     */
    override fun getLoadingView(): ProgressBar? = tvLoading
    override fun getNavigationParent() = findNavController()

    /**
     * Property initializers run before this block, so screenComponent already exists when its
     * presenter is read.
     */
    init {
        presenter = screenComponent.presenter
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRegistrationStep3Binding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An already authorized user is sent to the popular screen, but there is no return, so the
        // rest of the setup below still runs.
        if (LoginController.isAuthorized()) {
            getNavigationParent().navigate(R.id.POPULAR_SCREEN)
        }
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_registration))

        // Paired with presenter.onDestroyView in onDestroyView.
        presenter.attachView(this)

        // Step indicator: step 3 gets a red circle and an eventScoreColor title as the current
        // step, while steps 1 and 2 get green as finished. A null context skips only the title
        // colors, not the circle backgrounds.
        partNewRegistrationTopBinding?.let {
            it.tvStep3.setBackgroundResource(R.drawable.red_circle)
            context?.let {
                it1 -> it.tvStepTitle3.setTextColor(
                    ContextCompat.getColor(
                        it1,
                        R.color.eventScoreColor
                    )
                )
            }
            it.tvStep1.setBackgroundResource(R.drawable.green_circle)
            context?.let {
                it1 -> it.tvStepTitle1.setTextColor(
                    ContextCompat.getColor(
                        it1,
                        R.color.app_theme_color_green
                    )
                )
            }
            it.tvStep2.setBackgroundResource(R.drawable.green_circle)
            context?.let {
                it1 -> it.tvStepTitle2.setTextColor(
                    ContextCompat.getColor(
                        it1,
                        R.color.app_theme_color_green
                    )
                )
            }
        }

        // A missing info object or field leaves the box empty. The clear icon is set here by hand
        // because the login watcher is added only after this setText, so it does not fire for the
        // prefilled value.
        etLogin?.setText(LoginController.registrationStepsInfo?.login ?: "" )
        if(etLogin?.text?.length ?: 0 > 0) ivRemoveLogin?.visibility = View.VISIBLE
        // Restored before the password listeners exist, so this setText does not trigger their
        // label reset.
        etPassword?.setText(LoginController.registrationStepsInfo?.password ?: "")

        // Example: typing "a" shows the clear icon, and deleting back to "" sets it to GONE. The
        // clear button's own setText("") also passes through here and hides the button.
        etLogin?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0)
                    ivRemoveLogin?.visibility = View.VISIBLE
                else
                    ivRemoveLogin?.visibility = View.GONE
            }
        })

        // Focus undoes loginError: the error icon goes, the clear icon comes back if there is
        // text, and the label returns to gray hint text. The hint uses the same
        // registration_new_pass_error string as the password label.
        etLogin?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                ivErrorLogin?.visibility = View.GONE
                if(etLogin?.text?.length ?: 0 > 0) ivRemoveLogin?.visibility = View.VISIBLE
                tvErrorLogin?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorLogin?.text = getString(R.string.registration_new_pass_error)
            }
        }

        // Empties the field, focuses it and opens the soft keyboard so the user can type again at
        // once.
        ivRemoveLogin?.setOnClickListener {
            etLogin?.setText("")
            etLogin?.requestFocus()
            showKeyBoard(etLogin)
        }

        // The password starts out readable; the checkbox listener below switches between this
        // variation and the masked one.
        etPassword?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Focus reverses passwordError, bringing back the show-password checkbox that it hid and
        // restoring the gray hint.
        etPassword?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                chbShowPassword?.visibility = View.VISIBLE
                tvErrorPassword?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorPassword?.text = getString(R.string.registration_new_pass_error)
                ivErrorPassword?.visibility = View.GONE
            }
        }

        // The reset runs in onTextChanged, so every edit, including deleting a character, clears
        // an error shown by passwordError.
        etPassword?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                ivErrorPassword?.visibility = View.GONE
                chbShowPassword?.visibility = View.VISIBLE
                tvErrorPassword?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorPassword?.text = getString(R.string.registration_new_pass_error)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Both branches keep TYPE_CLASS_TEXT and change only the variation. Focus is requested
        // again so typing can continue after the tap on the checkbox.
        chbShowPassword?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                etPassword?.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                etPassword?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            etPassword?.requestFocus()
        }

        // The last, first and second name fields and the email field all repeat the login pattern.
        // A watcher toggles the clear icon, focus resets the label, and the clear button empties
        // the field, focuses it and opens the keyboard.
        etLastName?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0)
                    ivRemoveLastName?.visibility = View.VISIBLE
                else
                    ivRemoveLastName?.visibility = View.GONE
            }
        })

        etLastName?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                if(etLastName?.text?.length ?: 0 > 0) ivRemoveLastName?.visibility = View.VISIBLE
                tvErrorLastName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                // These labels have no hint text, so focus blanks them instead of restoring a gray
                // hint as the login and password fields do.
                tvErrorLastName?.text = ""
            }
        }

        ivRemoveLastName?.setOnClickListener {
            etLastName?.setText("")
            etLastName?.requestFocus()
            showKeyBoard(etLastName)
        }

        etFirstName?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0)
                    ivRemoveFirstName?.visibility = View.VISIBLE
                else
                    ivRemoveFirstName?.visibility = View.GONE
            }
        })

        etFirstName?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                if(etFirstName?.text?.length ?: 0 > 0) ivRemoveFirstName?.visibility = View.VISIBLE
                tvErrorFirstName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorFirstName?.text = ""
            }
        }

        ivRemoveFirstName?.setOnClickListener {
            etFirstName?.setText("")
            etFirstName?.requestFocus()
            showKeyBoard(etFirstName)
        }

        etSecondName?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0)
                    ivRemoveSecondName?.visibility = View.VISIBLE
                else
                    ivRemoveSecondName?.visibility = View.GONE
            }

        })

        etSecondName?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                if(etSecondName?.text?.length ?: 0 > 0) ivRemoveSecondName?.visibility = View.VISIBLE
                tvErrorSecondName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorSecondName?.text = ""
            }
        }

        ivRemoveSecondName?.setOnClickListener {
            etSecondName?.setText("")
            etSecondName?.requestFocus()
            showKeyBoard(etSecondName)
        }

        etEmail?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0)
                    ivRemoveEmail?.visibility = View.VISIBLE
                else
                    ivRemoveEmail?.visibility = View.GONE
            }

        })

        etEmail?.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                if(etEmail?.text?.length ?: 0 > 0) ivRemoveEmail?.visibility = View.VISIBLE
                tvErrorEmail?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayColor))
                tvErrorEmail?.text = ""
            }
        }

        ivRemoveEmail?.setOnClickListener {
            etEmail?.setText("")
            etEmail?.requestFocus()
            showKeyBoard(etEmail)
        }

        // Hides the keyboard first, then passes seven values in this order: login, password, first
        // name, last name, second name, news flag, email. The news flag is 1 only when the switch
        // exists and is checked; otherwise it is 0.
        btnNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            presenter.registrationStep3(
                etLogin?.text.toString(),
                etPassword?.text.toString(),
                etFirstName?.text.toString(),
                etLastName?.text.toString(),
                etSecondName?.text.toString(),
                if (switchNews?.isChecked == true) 1 else 0,
                etEmail?.text.toString()
            )
        }

        // swallows clicks so the form below the loading overlay stays inactive
        loadingLayout?.setOnClickListener {

        }
    }

    /**
     * General failures are only toasted; no field label changes.
     */
    override fun error(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    /**
     * Writes the message into the login label in the error color and shows the error icon in place
     * of the clear icon. A null message still produces a toast, with empty text via orEmpty.
     * Focusing the login field undoes the marking.
     */
    override fun loginError(message: String?) {
        tvErrorLogin?.text = message
        tvErrorLogin?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        ivRemoveLogin?.visibility = View.GONE
        ivErrorLogin?.visibility = View.VISIBLE
        NotificationToast.showFailedToast(message.orEmpty())
    }

    /**
     * Hides the show-password checkbox while the error icon is visible; focusing or editing the
     * password brings it back.
     */
    override fun passwordError(message: String?) {
        tvErrorPassword?.text = message
        tvErrorPassword?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        ivErrorPassword?.visibility = View.VISIBLE
        chbShowPassword?.visibility = View.GONE
        NotificationToast.showFailedToast(message.orEmpty())
    }

    /**
     * This callback and subNewsError have no label in the layout to mark, so they only toast.
     */
    override fun secureError(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    /**
     * The name and email errors fill and color only the label; each field's focus listener blanks
     * it again.
     */
    override fun firstNameError(message: String?) {
        tvErrorFirstName?.text = message
        tvErrorFirstName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun lastNameError(message: String?) {
        tvErrorLastName?.text = message
        tvErrorLastName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun secondNameError(message: String?) {
        tvErrorSecondName?.text = message
        tvErrorSecondName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun subNewsError(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun emailError(message: String?) {
        tvErrorEmail?.text = message
        tvErrorEmail?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        NotificationToast.showFailedToast(message.orEmpty())
    }

    /**
     * The message argument is ignored. The overlay's empty click listener keeps taps from reaching
     * the form while the overlay is shown.
     */
    override fun showLoadingDialog(message: String?) {
        loadingLayout?.animateShow()
    }

    /**
     * Hides the same overlay that showLoadingDialog showed, which makes the form reachable again.
     */
    override fun dismissLoadingDialog() {
        loadingLayout?.animateHide()
    }

    /**
     * Returns true only after showing the leave dialog. It returns false when there is no context
     * or view, or when the root is not a ViewGroup. Accepting the dialog asks the presenter to
     * open the popular page.
     */
    override fun onBackNavigation(): Boolean? {
        return context?.let { context ->
            view?.let {
                if (it is ViewGroup) {
                    LeaveAlertDialogBuilder(context, it).setOnAcceptClickListener {
                        presenter.openPopularsPage()
                    }.build().show()
                    true
                } else false
            }
        } ?: false
    }

    /**
     * The presenter is told first, then the binding is dropped, and only then does the base class
     * run its own teardown.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing for a null field. The flag value 1 is passed to showSoftInput as given.
     */
    private fun showKeyBoard(editText: EditText?) {
        editText?.let {
            val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(editText, 1)
        }
    }

    /**
     * Creates the fragment without arguments; its starting values come from LoginController rather
     * than from a Bundle.
     */
    companion object {
        fun newInstance() = RegistrationFragmentStep3()
    }
}
