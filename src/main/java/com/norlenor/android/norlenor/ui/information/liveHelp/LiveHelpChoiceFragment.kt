/*
 * Shows the support contact choices. The layout is inflated through view binding. Click listeners
 * then open the live help screen, the chat links, the phone dialer or email with the shown text,
 * or copy the app version, OS name and device model to the clipboard. The binding lives from
 * onCreateView until onDestroyView. The companion factory decides whether this screen is shown at
 * all or is replaced by the messages screen.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.openEmail
import com.norlenor.android.norlenor.base.utils.openPhone
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.databinding.FragmentLiveHelpChoiceBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import androidx.fragment.app.Fragment

class LiveHelpChoiceFragment : BaseFragment() {

    /**
     * These getters read through binding on every call, so they yield null once onDestroyView has
     * cleared it instead of keeping old views.
     */
    private val tvPhone: AppCompatTextView? get() = binding?.tvPhone
    private val tvAppVersion: AppCompatTextView? get() = binding?.tvAppVersion
    private val tvAppVersionOC: AppCompatTextView? get() = binding?.tvAppVersionOC
    private val tvAppPhone: AppCompatTextView? get() = binding?.tvAppPhone
    private val tvEmail: AppCompatTextView? get() = binding?.tvEmail
    private val tvLiveHelp: AppCompatTextView? get() = binding?.tvLiveHelp
    private val tvTelegram: AppCompatTextView? get() = binding?.tvTelegram
    private val tvViber: AppCompatTextView? get() = binding?.tvViber
    private val btnCopy: AppCompatTextView? get() = binding?.btnCopy

    private var binding: FragmentLiveHelpChoiceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentLiveHelpChoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.nav_drawer_live_help)
        tvLiveHelp?.setOnClickListener {
            findNavController().navigate(R.id.LIVE_HELP_SCREEN)
        }
        tvTelegram?.setOnClickListener {
            openUrl("https://t.me/example_support_bot", context)
        }
        tvViber?.setOnClickListener {
            openUrl("viber://pa?chatURI=example_support_bot", context)
        }
        // The number is taken from the label's current text at click time, so whatever the layout
        // shows is what gets dialed; the email listener below works the same way.
        tvPhone?.setOnClickListener {
            tvPhone?.text?.toString()?.let { openPhone(it, context) }
        }
        tvEmail?.setOnClickListener {
            tvEmail?.text?.toString()?.let { openEmail(it, context) }
        }
        btnCopy?.setOnClickListener {
            // With a null context the manager is null and setPrimaryClip is skipped, but the
            // success toast is still shown.
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText(
                getString(R.string.app_name),
                "1.2.163.4\n${getOsVersionName()}\n${Build.MANUFACTURER} ${Build.MODEL}"
            )
            clipboardManager?.setPrimaryClip(clipData)
            NotificationToast.showToast(getString(R.string.live_help_support_copy_success))
        }
        // The same version literal is used in the copied text above, so both must be changed
        // together; the OS and device lines also match the copied text.
        tvAppVersion?.text = "1.2.163.4"
        tvAppVersionOC?.text = getOsVersionName()
        tvAppPhone?.text = "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    /**
     * Maps the running SDK level to a label, for example SDK_INT 29 matches Q and gives "Android
     * 10". Any level not listed, such as 31, falls to "Not Found".
     */
    private fun getOsVersionName(): String {
        return when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.FROYO, Build.VERSION_CODES.GINGERBREAD -> "Froyo"
            Build.VERSION_CODES.GINGERBREAD_MR1 -> "Gingerbread"
            Build.VERSION_CODES.HONEYCOMB, Build.VERSION_CODES.HONEYCOMB_MR1, Build.VERSION_CODES.HONEYCOMB_MR2 -> "Honeycomb"
            Build.VERSION_CODES.ICE_CREAM_SANDWICH, Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> "Ice Cream Sandwich"
            Build.VERSION_CODES.JELLY_BEAN -> "Android 4.1 Jelly Bean"
            Build.VERSION_CODES.JELLY_BEAN_MR1 -> "Android 4.2 Jelly Bean"
            Build.VERSION_CODES.JELLY_BEAN_MR2 -> "Android 4.3 Jelly Bean"
            Build.VERSION_CODES.KITKAT, Build.VERSION_CODES.KITKAT_WATCH -> "Android 4.4 KitKat"
            Build.VERSION_CODES.LOLLIPOP -> "Android 5.0 LOLLIPOP_MR1"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "Android 5.1 Lollipop"
            Build.VERSION_CODES.M -> "Android 6.0 Marshmallow"
            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> "Android 7.0 Nougat"
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> "Android 8.0 Oreo"
            Build.VERSION_CODES.P -> "Android 9.0 Pie"
            Build.VERSION_CODES.Q -> "Android 10"
            Build.VERSION_CODES.R -> "Android 11"
            else -> "Not Found"
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no views are held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * If LoginController holds a live help login, the messages fragment for that login is
         * returned instead of this screen. Otherwise a new choice fragment is created.
         */
        fun newInstance(): Fragment = LoginController.liveHelpData?.login?.let {
            LiveHelpMessagesFragment.newInstance(it)
        }
            ?: LiveHelpChoiceFragment()
    }
}
