/*
 * Shows a forgot-password screen with no input: it inflates a view binding, sets the action bar
 * title and renders an HTML string resource into a text view, choosing the Html.fromHtml overload
 * by Android version. The binding exists only between onCreateView and onDestroyView, so every
 * view access goes through nullable getters.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Holds the views only while they exist; onDestroyView sets it to null so the fragment does
     * not keep the destroyed view hierarchy.
     */
    private var binding: FragmentForgotPasswordBinding? = null
    private val tvForgotPassword: AppCompatTextView?
        get() = binding?.tvForgotPassword

    override var isNeedBackNavigationIcon = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.auth)
        val forgotPasswordContent = getString(R.string.auth_forgot_password_content)

        // The fromHtml overload that takes a flag exists only from API 24, so older devices use
        // the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvForgotPassword?.text = Html.fromHtml(forgotPasswordContent, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            tvForgotPassword?.text = Html.fromHtml(forgotPasswordContent)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }
}
