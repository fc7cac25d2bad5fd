package com.norlenor.android.norlenor.ui.newRegistration.step3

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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.textfield.TextInputEditText

class RegistrationFragmentStep3 : BaseFragment(), IRegistrationStep3FragmentView {

    /**
     * Looked up on every access through requireView(), so reading it before onViewCreated or after
     * onDestroyView throws.
     */
    override fun getLoadingView(): ProgressBar = requireView().findViewById(R.id.progressBar)

    companion object {
        fun newInstance(): RegistrationFragmentStep3 {
            return RegistrationFragmentStep3()
        }
    }

    /**
     * Each fragment instance builds its own component, so the presenter is not shared with other
     * screens or earlier instances of this one.
     */
    private val screenComponent: IRegistrationStep3Component = DaggerIRegistrationStep3Component.create()
    override var presenter = screenComponent.presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_registration_step_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An authorized user is sent to the popular screen, but the rest of this method still runs
        // and wires up the now-hidden view.
        if (LoginController.isAuthorized()) {
            getNavigationParent().navigate(R.id.POPULAR_SCREEN)
        }

        // The base class setup runs only after the authorization check has had its chance to
        // navigate away.
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.nav_drawer_registration)
        // The view is attached before any listener can call into the presenter; onDestroyView
        // undoes this.
        presenter.attachView(this)
        // Step 3 is marked as current in red, and steps 1 and 2 are marked green as completed.
        view.findViewById<AppCompatTextView>(R.id.tvStep3)
            .setBackgroundResource(R.drawable.red_circle)
        // The title colors are set only while a context is available; the circle backgrounds do
        // not need one.
        context?.let {
            view.findViewById<AppCompatTextView>(R.id.tvStepTitle3)
                .setTextColor(ContextCompat.getColor(it, R.color.eventScoreColor))
        }
        view.findViewById<AppCompatTextView>(R.id.tvStep1)
            .setBackgroundResource(R.drawable.green_circle)
        context?.let {
            view.findViewById<AppCompatTextView>(R.id.tvStepTitle1)
                .setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green))
        }
        view.findViewById<AppCompatTextView>(R.id.tvStep2)
            .setBackgroundResource(R.drawable.green_circle)
        context?.let {
            view.findViewById<AppCompatTextView>(R.id.tvStepTitle2)
                .setTextColor(ContextCompat.getColor(it, R.color.app_theme_color_green))
        }

        // Restores the login and password saved from earlier registration steps. With no saved
        // info, both fields start empty.
        view.findViewById<TextInputEditText>(R.id.etLogin)
            .setText(LoginController.registrationStepsInfo?.login ?: "")
        // The clear icon for login is shown only when the restored text is non-empty. The name and
        // email icons stay in their layout state until the user types.
        if (requireView().findViewById<TextInputEditText>(R.id.etLogin).text?.isNotEmpty() == true) {
            view.findViewById<AppCompatImageView>(R.id.ivRemoveLogin)
                .visibility = View.VISIBLE
        }
        view.findViewById<TextInputEditText>(R.id.etPassword)
            .setText(LoginController.registrationStepsInfo?.password ?: "")
        // Shows the clear icon while the login has text and hides it when the text is empty. This
        // watcher also fires when the clear icon empties the field.
        view.findViewById<TextInputEditText>(R.id.etLogin).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()) {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveLogin).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveLogin).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // On focus, any red error left by loginError is reset to the gray hint text, and the error
        // icon is hidden. Losing focus changes nothing.
        view.findViewById<TextInputEditText>(R.id.etLogin).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<AppCompatImageView>(R.id.ivErrorLogin).visibility = View.GONE
                if (requireView().findViewById<TextInputEditText>(R.id.etLogin).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivRemoveLogin).visibility =  View.VISIBLE
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorLogin)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorLogin).text = getString(R.string.registration_new_pass_error)
            }
        }

        // Empties the field, which hides this icon through the watcher above. Focus then returns
        // to the field and the keyboard opens so the user can retype at once.
        view.findViewById<AppCompatImageView>(R.id.ivRemoveLogin).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.etLogin).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etLogin).requestFocus()
            showKeyBoard(requireView().findViewById(R.id.etLogin))
        }

        // The password starts out visible. The checkbox below switches it between visible and
        // masked.
        requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // On focus, the password error state is reset and the show-password toggle comes back,
        // since passwordError hides it.
        requireView().findViewById<TextInputEditText>(R.id.etPassword).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<AppCompatCheckBox>(R.id.chbShowPassword).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword).text = getString(R.string.registration_new_pass_error)
                requireView().findViewById<AppCompatImageView>(R.id.ivErrorPassword).visibility = View.GONE
            }
        }

        // Every keystroke in the password clears the error state, so a stale server message
        // disappears as soon as the user edits.
        view.findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<AppCompatImageView>(R.id.ivErrorPassword).visibility = View.GONE
                requireView().findViewById<AppCompatCheckBox>(R.id.chbShowPassword).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword).text = getString(R.string.registration_new_pass_error)
            }
        })

        // Changing inputType can drop focus from the field. Requesting focus afterwards keeps the
        // cursor there and runs the focus reset above.
        view.findViewById<AppCompatCheckBox>(R.id.chbShowPassword).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                requireView().findViewById<TextInputEditText>(R.id.etPassword).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            requireView().findViewById<TextInputEditText>(R.id.etPassword).requestFocus()
        }


        view.findViewById<TextInputEditText>(R.id.etLastName).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()) {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveLastName).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveLastName).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Name and email fields reset their error text to empty on focus, while login and password
        // reset it to a hint string.
        view.findViewById<TextInputEditText>(R.id.etLastName).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<TextInputEditText>(R.id.etLastName).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivRemoveLastName).visibility = View.VISIBLE
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorLastName)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorLastName).text = ""
            }
        }


        view.findViewById<AppCompatImageView>(R.id.ivRemoveLastName).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.etLastName).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etLastName).requestFocus()
            showKeyBoard(requireView().findViewById(R.id.etLastName))
        }


        view.findViewById<TextInputEditText>(R.id.etFirstName).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()) {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveFirstName).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveFirstName).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.findViewById<TextInputEditText>(R.id.etFirstName).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<TextInputEditText>(R.id.etFirstName).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivRemoveFirstName).visibility = View.VISIBLE
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorFirstName)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorFirstName).text = ""
            }
        }

        view.findViewById<AppCompatImageView>(R.id.ivRemoveFirstName).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.etFirstName).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etFirstName).requestFocus()
            showKeyBoard(requireView().findViewById(R.id.etFirstName))
        }


        view.findViewById<TextInputEditText>(R.id.etSecondName).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()) {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveSecondName).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveSecondName).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.findViewById<TextInputEditText>(R.id.etSecondName).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<TextInputEditText>(R.id.etSecondName).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivRemoveSecondName).visibility = View.VISIBLE
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorSecondName)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorSecondName).text = ""
            }
        }

        view.findViewById<AppCompatImageView>(R.id.ivRemoveSecondName).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.etSecondName).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etSecondName).requestFocus()
            showKeyBoard(requireView().findViewById(R.id.etSecondName))
        }

        view.findViewById<TextInputEditText>(R.id.etEmail).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()) {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveEmail).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.ivRemoveEmail).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.findViewById<TextInputEditText>(R.id.etEmail).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<TextInputEditText>(R.id.etEmail).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivRemoveEmail).visibility = View.VISIBLE
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorEmail)
                    .setTextColor(resources.getColor(R.color.grayColor))
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorEmail).text = ""
            }
        }

        view.findViewById<AppCompatImageView>(R.id.ivRemoveEmail).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.etEmail).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etEmail).requestFocus()
            showKeyBoard(requireView().findViewById(R.id.etEmail))
        }

        /**
         *Навигация
         */
        requireView().findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            // Field values are read at click time. The news switch is sent as 1 when checked and 0
            // otherwise. The keyboard is hidden first so it does not cover the loading overlay or
            // the error messages.
            presenter.registrationStep3(
                login = requireView().findViewById<TextInputEditText>(R.id.etLogin).text.toString(),
                password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString(),
                firstName = requireView().findViewById<TextInputEditText>(R.id.etFirstName).text.toString(),
                lastName = requireView().findViewById<TextInputEditText>(R.id.etLastName).text.toString(),
                secondName = requireView().findViewById<TextInputEditText>(R.id.etSecondName).text.toString(),
                subNews = if (requireView().findViewById<SwitchCompat>(R.id.switchNews).isChecked) 1 else 0,
                phone = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
            )
        }
        // Swallows clicks on the loading overlay
        requireView().findViewById<LinearLayout>(R.id.loadingLayout).setOnClickListener {
        }
    }

    override fun error(message: String) {
        NotificationToast.showFailedToast(message)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The clear icon and the error icon share a spot. The error icon replaces the clear icon until
     * the field gets focus again.
     */
    override fun loginError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorLogin).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorLogin)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        requireView().findViewById<AppCompatImageView>(R.id.ivRemoveLogin).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.ivErrorLogin).visibility = View.VISIBLE
        NotificationToast.showFailedToast(message)
    }

    /**
     * The show-password toggle is hidden while the error icon is shown. Focus or typing in the
     * password restores it.
     */
    override fun passwordError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorPassword)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        requireView().findViewById<AppCompatImageView>(R.id.ivErrorPassword).visibility = View.VISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.chbShowPassword).visibility = View.GONE
        NotificationToast.showFailedToast(message)
    }

    /**
     * This error has no field on this screen, so it appears only as a toast.
     */
    override fun secureError(message: String) {
        NotificationToast.showFailedToast(message)
    }

    /**
     * Unlike login and password, the name and email errors change only the message text and its
     * color. No icons are switched.
     */
    override fun firstNameError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorFirstName).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorFirstName)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        NotificationToast.showFailedToast(message)
    }

    override fun lastNameError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorLastName).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorLastName)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        NotificationToast.showFailedToast(message)
    }

    override fun secondNameError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorSecondName).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorSecondName)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        NotificationToast.showFailedToast(message)
    }

    override fun subNewsError(message: String) {
        NotificationToast.showFailedToast(message)
    }

    override fun emailError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorEmail).text = message
        requireView().findViewById<AppCompatTextView>(R.id.tvErrorEmail)
            .setTextColor(resources.getColor(R.color.eventScoreColor))
        NotificationToast.showFailedToast(message)
    }

    /**
     * The message is ignored; the overlay has no text. Its own click listener keeps taps from
     * reaching the form while it is visible.
     */
    override fun showLoadingDialog(message: String?) {
        requireView().findViewById<LinearLayout>(R.id.loadingLayout).animateShow()
    }

    override fun dismissLoadingDialog() {
        requireView().findViewById<LinearLayout>(R.id.loadingLayout).animateHide()
    }

    /**
     * Returns true when the leave-confirmation dialog is shown, which consumes the back press.
     * Returns false, letting normal back handling run, when there is no context or the drawer
     * activity's content view is not available.
     */
    override fun onBackNavigation(): Boolean? {
        context?.let { ctx ->
            (NavigationDrawerActivity.activity?.get()?.findViewById<View>(android.R.id.content) as? ViewGroup)?.run {
                // The content view is passed only as the inflation parent, so layout params
                // resolve. attachToRoot is false, so nothing is added to it.
                val alertView = LayoutInflater.from(ctx)
                    .inflate(R.layout.dialog_registration_leave_page, this, false)
                val alert = AlertDialog.Builder(ctx)
                val alertDialog = alert.create()
                alertView?.apply {
                    findViewById<TextView>(R.id.tvCancelButton)?.setOnClickListener {
                        alertDialog.dismiss()
                    }
                }
                // Confirming closes the dialog and lets the presenter navigate to the popular
                // page. Cancelling just closes it and stays on this step.
                alertView?.findViewById<TextView>(R.id.tvOKButton)?.setOnClickListener {
                    alertDialog.dismiss()
                    presenter.openPopularsPage()
                }
                alertDialog.setView(alertView)
                alertDialog.show()
                return true
            } ?: return false
        } ?: return false
    }

    /**
     * The presenter is told first, while the view still exists, so it can stop work that would
     * otherwise call back into a destroyed view.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The fragment must be attached here. With no context the cast fails and throws. SHOW_IMPLICIT
     * asks for the keyboard without forcing it.
     */
    private fun showKeyBoard(editText: EditText) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
