/*
 * Runs a live support chat screen: a RecyclerView with three message delegates shows the posts,
 * and typed text goes to the injected presenter, which answers through the ILiveHelpView callbacks
 * below. The session reply (id and token) is kept in `response` and mirrored in
 * LoginController.liveHelpData, so reopening the screen resumes the same session. A Handler
 * reposts a Runnable every DELAYED milliseconds to poll the message list, and onDestroyView
 * removes it. The first send on an empty list opens a session through getUser; later sends go
 * through getMessageList with the text. Menu actions refresh, toggle the new-message sound, mail
 * the history or close the chat.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.databinding.FragmentLiveHelpMessagesBinding
import com.norlenor.android.norlenor.extention.dialog.AppAlertDialogFactoryBuilder
import com.norlenor.android.norlenor.extention.dialog.AppAlertDialogType
import com.norlenor.android.norlenor.extention.dialog.LiveHelpSendHistoryAppAlertDialog
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.norlenor.android.norlenor.network.response.LiveHelpMessage
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.DaggerILiveHelpComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpView
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModule
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class LiveHelpMessagesFragment : BaseFragment(),
    ILiveHelpView {

    companion object {
        /**
         * Delay in milliseconds for Handler.postDelayed, so the message list is polled every 10
         * seconds.
         */
        const val DELAYED = 10000L
        const val EXTRA_LOGIN = "login"
        const val EXTRA_SPECIFIC_URL_SUPPORT = "specific_url_support"

        /**
         * onCreate reads the flag back only when the login key is present, so both values should
         * always be passed together through this bundle.
         */
        fun getDataBundle(login: String, isSpecificSupportUrl: Boolean = false) : Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_LOGIN, login)
            bundle.putBoolean(EXTRA_SPECIFIC_URL_SUPPORT, isSpecificSupportUrl)
            return bundle
        }

        fun newInstance(login: String, isSpecificSupportUrl: Boolean = false) =
            LiveHelpMessagesFragment().apply {
                arguments = getDataBundle(login, isSpecificSupportUrl)
            }
    }

    private var isSpecificSupportUrl = false
    /**
     * Built while the object is constructed, when isSpecificSupportUrl is still false; onCreate
     * rebuilds the component and presenter only when the argument turns the flag on.
     */
    private var screenComponent: ILiveHelpComponent =
        DaggerILiveHelpComponent
            .builder()
            .liveHelpModule(LiveHelpModule(isSpecificSupportUrl))
            .build()
    override var presenter: ILiveHelpPresenter = screenComponent.getPresenter()

    @Inject
    lateinit var errorLogger: IErrorLogger
    /**
     * Set in onCreateView and cleared in onDestroyView; the view getters below go through it, so
     * presenter callbacks that arrive after the view is gone touch no views.
     */
    private var binding: FragmentLiveHelpMessagesBinding? = null

    private val rvMessages: RecyclerView? get() = binding?.rvMessages
    private val etMail: TextInputEditText? get() = binding?.etMail
    private val btnSend: AppCompatImageView? get() = binding?.btnSend
    private val pbMessage: ProgressBar? get() = binding?.pbMessage

    private val handler = Handler()
    private var userAgent = "Мобильное приложение"
    private var login = ""
    private var response : LiveHelpAddMessageResponse? = null
    private var adapter = DelegationAdapter<Any>()
    private var menu: Menu? = null
    /**
     * Allows at most one stream at a time, so overlapping new-message sounds do not stack.
     */
    private val soundPool = SoundPool(1, AudioManager.STREAM_MUSIC,0)
    private var soundIdExplosion = 0
    private var dialog: LiveHelpSendHistoryAppAlertDialog? = null
    private var alertDialog: AlertDialog? = null
    private var runnable: Runnable? = null

    /**
     * Starts from the stored preference, or on when none is stored; the volume menu item flips
     * only this field.
     */
    private var isEnabledSound = LoginController.isEnabledSound ?: true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLiveHelpMessagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            if(it.containsKey(EXTRA_LOGIN)){
                login = it.getString(EXTRA_LOGIN, "")
                isSpecificSupportUrl = it.getBoolean(EXTRA_SPECIFIC_URL_SUPPORT, false)
                if(isSpecificSupportUrl){
                    // Replaces the default component so the presenter is created with the module
                    // flag set to true.
                    screenComponent = DaggerILiveHelpComponent.builder()
                        .liveHelpModule(LiveHelpModule(isSpecificSupportUrl))
                        .build()
                    presenter = screenComponent.getPresenter()
                }
            }
        }
        try {
            // openFd throws when the asset cannot be opened; the error is only printed and
            // soundIdExplosion stays 0.
            soundIdExplosion = soundPool.load(activity?.assets?.openFd("sound_new_message.mp3"), 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_live_help))

        userAgent = "CPAK"+(LoginController.VERSION_NAME?.getVersion() ?: "versionName == null")
        // The view is attached before any presenter request below, so the callbacks have a target.
        presenter.attachView(this)
        rvMessages?.layoutManager = LinearLayoutManager(context)
        rvMessages?.adapter = adapter
        adapter.manager.addDelegate(LiveHelpMyMessageDelegate())
        adapter.manager.addDelegate(LiveHelpOtherMessagesItemDelegate())
        adapter.manager.addDelegate(LiveHelpSystemMessagesItemDelegate())

        // A stored session is loaded at once and then polled; without one, polling waits for the
        // first send.
        if(LoginController.liveHelpData != null){
            response = LoginController.liveHelpData
            presenter.getMessageList(response?.id ?: "", response?.token ?: "")

            // The Runnable reads the `runnable` field to repost itself, so whatever Runnable that
            // field holds is the one that keeps the loop going.
            runnable = Runnable {
                presenter.getMessageList(response?.id ?: "", response?.token ?: "")
                runnable?.let { handler.postDelayed(it, DELAYED) }
            }
            runnable?.let { handler.postDelayed(it, DELAYED) }
        }

        btnSend?.setOnClickListener {
            if (etMail?.text.toString().isNotEmpty()){
                // An empty list is taken to mean no session yet: polling starts, then getUser
                // sends the login, uid, userAgent and the typed text, and the reply arrives in
                // userMailIsUploaded. Until that reply stores `response`, polls fall back to empty
                // id and token strings.
                if (adapter.isEmpty()) {
                    runnable = Runnable {
                        presenter.getMessageList(response?.id ?: "", response?.token ?: "")
                        runnable?.let { handler.postDelayed(it, DELAYED) }
                    }
                    runnable?.let { handler.postDelayed(it, DELAYED) }

                    presenter.getUser(
                        login,
                        LoginController.uid.toString(), "",
                        userAgent, "", etMail?.text.toString()
                    )
                } else {
                    // With a session open, the typed text goes as the third argument of
                    // getMessageList, which also refreshes the list.
                    presenter.getMessageList(response?.id ?: "", response?.token ?: "", etMail?.text.toString())
                }
            }else{
                NotificationToast.showToast(getString(R.string.live_help_empty_message))
            }
        }

    }

    /**
     * The session is stored globally so onViewCreated can resume it later; the input is cleared
     * only after the reply.
     */
    override fun userMailIsUploaded(response: LiveHelpAddMessageResponse?) {
        this.response = response
        LoginController.liveHelpData = response
        adapter.replaceAll(response?.posts?.values?.toList() ?: listOf())
        etMail?.setText("")
    }
    override fun userMailUploadedFailed(message: String?) {
        if (message != null) {
            NotificationToast.showToast(message)
        }
    }

    override fun messageListUploaded(response: LiveHelpAddMessageResponse?) {
        val posts = response?.postsList
        // Counts posts whose ikind is not "1", first in the current list and then in the loaded
        // one. For example, 3 such posts shown and 4 loaded plays the sound once, while 4 and 4
        // stays silent.
        var postAgentSizeNew = adapter.adapterItems.filter { it is LiveHelpMessage && it.ikind != "1" }.size
        var postAgentSizeLoad = posts?.filter { it.ikind != "1" }?.size ?: 0
        if (isEnabledSound) {
            if (postAgentSizeNew < postAgentSizeLoad){
                soundPool.play(soundIdExplosion, 1f, 1f, 0, 0, 1f)
            }
        }

        adapter.replaceAll(posts ?: listOf())
        // rvMessages uses this same adapter, so after replaceAll the counts match and the list
        // scrolls to its last item.
        if ((rvMessages?.adapter?.itemCount ?: 0) >= adapter.getItemCount()) {
            rvMessages?.scrollToPosition(adapter.getItemCount() - 1)
        }
    }
    override fun messageListUploadedFailed(message: String?) {
        if (message != null) {
            NotificationToast.showToast(message)
        }
    }

    override fun messageSended() {
        etMail?.setText("")
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Keeps a reference to the menu passed in by the framework.
        this.menu = menu
        inflater.inflate(R.menu.live_help_menu, menu)
        super.onCreateOptionsMenu(menu,  inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_refresh -> {
                // Spins the toolbar refresh view found through the activity's static reference,
                // then reloads the list with the stored session.
                NavigationDrawerActivity.activity?.get()?.findViewById<View>(R.id.menu_action_refresh)?.let { RateUtils.fullRotateView(it) {} }
                presenter.getMessageList(response?.id ?: "", response?.token ?: "")
                super.onOptionsItemSelected(item)
            }

            R.id.menu_action_volume -> {
                // The title is chosen from the value before the flip below, so it always matches
                // the state the item switches away from.
                if (isEnabledSound) {
                    item.setTitle(R.string.live_help_menu_enabled_sound)
                } else {
                    item.setTitle(R.string.live_help_menu_disabled_sound)
                }
                isEnabledSound = !isEnabledSound
                super.onOptionsItemSelected(item)
            }

            R.id.menu_action_mail -> {
                sendMessagesEmailDialog()
                super.onOptionsItemSelected(item)
            }

            R.id.menu_action_close -> {
                presenter.close()
                super.onOptionsItemSelected(item)
            }
        }
        // The result of the super call inside each branch is dropped; this final super call gives
        // the returned value for every item.
        return super.onOptionsItemSelected(item)
    }
    /**
     * The dialog's next action sends the address typed into it together with the session id and
     * token, then shows progress; the presenter answers through messageHistorySendedSuccess,
     * messageHistorySendedFailed or messageHistorySendedFailedNetworkDisconnected.
     */
    fun sendMessagesEmailDialog() {
        activity?.let{
            val dialogBuilder= AppAlertDialogFactoryBuilder()
            dialog = dialogBuilder
                .setParentView(view as ViewGroup)
                .setContext(it)
                .setType(AppAlertDialogType.LIVE_HELP_SEND_EMAIL)
                .setOnNextAction {
                    // `dialog` is assigned only after build(), but this lambda runs only on a
                    // click, when the field is already set.
                    presenter.getHistory(response?.id ?: "", response?.token ?: "", dialog?.etEmail?.text.toString())
                    this.dialog?.showProgress()
                }.setOnCancelAction {
                    it.dismiss()
                }.build() as LiveHelpSendHistoryAppAlertDialog?

            alertDialog = dialog?.buildDialog()
            // The AlertDialog is kept so a network failure can cancel it later.
            alertDialog?.show()
        }
    }
    override fun messageHistorySendedSuccess() {
        dialog?.success()
    }
    override fun messageHistorySendedFailed() {
        dialog?.failed()
    }

    override fun messageHistorySendedFailedNetworkDisconnected() {
        // On a lost connection the whole dialog is cancelled instead of showing the failure state.
        alertDialog?.cancel()
    }

    override fun operatorsLoadError() {
        NotificationToast.showToast(getString(R.string.live_help_error))
    }

    override fun getLoadingView(): ProgressBar? {
        // Returns no progress bar; loading is shown by showLoadingDialog swapping the send button
        // for pbMessage.
        return null
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun dialogCloseFailed() {
        NotificationToast.showToast(getString(R.string.live_help_failed_close))
    }

    override fun dialogCloseSuccess() {
        // A successful close leaves the screen through the activity's back handling.
        activity?.onBackPressed()
    }

    override fun showLoadingDialog(message: String?) {
        // The send button is hidden while loading, so no second send can start before
        // dismissLoadingDialog shows it again.
        btnSend?.visibility = View.GONE
        pbMessage?.visibility = View.VISIBLE
    }


    override fun dismissLoadingDialog() {
        pbMessage?.visibility = View.GONE
        btnSend?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The poll must be removed here; otherwise the Handler keeps calling the presenter after
        // the view is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        binding = null
        super.onDestroyView()
    }


}
