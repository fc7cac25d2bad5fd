/*
 * Shows one app log entry in full detail. onCreate reads an optional id from the arguments;
 * onViewCreated attaches the fragment to the presenter and, if an id is present, asks it to filter
 * logs by that id. The presenter answers through logUploaded, which turns the first returned entry
 * into a labelled text block and puts it in tvData. The view binding exists only between
 * onCreateView and onDestroyView, where the presenter is notified before the binding is dropped.
 */
package com.norlenor.android.norlenor.ui.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.toJsonString
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter
import com.norlenor.android.norlenor.databinding.FragmentLogBinding
import com.norlenor.android.norlenor.ui.logger.mvp.DaggerILoggerScreenComponent
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerFragmentPresenter
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerFragmentView
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerScreenComponent

class SingleLogFragment : BaseFragment(), ILoggerFragmentView {

    override var presenter: ILoggerFragmentPresenter
    private var screenComponent: ILoggerScreenComponent

    private var binding: FragmentLogBinding? = null
    private val tvData: AppCompatTextView?
        get() = binding?.tvData

    /**
     * Stays null when no id argument was passed; in that case no filter request is made and the
     * text area stays empty.
     */
    private var id: Long? = null


    companion object {

        private const val ID = "id"

        /**
         * The key is left out when id is null, so the containsKey check in onCreate keeps the
         * fragment's id null instead of reading a default.
         */
        fun getDataBundle(id: Long?): Bundle {
            val bundle = Bundle()
            id?.let { bundle.putLong(ID, it) }
            return bundle
        }

        fun newInstance(id: Long): SingleLogFragment {
            val fragment = SingleLogFragment()
            val bundle = Bundle()
            bundle.putLong(ID, id)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Components are built at construction, so presenter is ready before any lifecycle callback
     * uses it.
     */
    init {
        screenComponent = DaggerILoggerScreenComponent.builder().build()
        presenter = screenComponent.presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 for a missing key, so without this check an absent id would become
            // a filter on id 0.
            if (it.containsKey(ID)) {
                id = it.getLong(ID)
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            context?.getString(R.string.nav_drawer_logger)

        presenter.attachView(this)
        // Results arrive asynchronously through logUploaded on the main thread.
        if (id != null) presenter.filter(LoggerFilter(id = id))

    }

    /**
     * Only the first element is shown, and only if it is an AppLogObject; an empty list or another
     * type leaves the text unchanged. The presenter sorts newest first, so this is the most recent
     * match.
     */
    override fun logUploaded(items: List<Any>) {
        (items.firstOrNull() as? AppLogObject)?.let { item ->

            val sb = StringBuilder()

            item.logTime?.let { t ->
                sb.append("Время: ${TimeUtil.getTime(t, "yyyy-MM-dd HH:mm:ss")}\n\n")
            }

            sb.append("Тип: ${item.type}\n\n")
            sb.append("Тег: ${item.tag}\n\n")
            sb.append("Сообщение: ${item.msg}\n\n")
            item.networkLog?.let { networkLog ->
                networkLog.method?.let { s -> sb.append("method: $s\n\n") }

                // toJsonString runs before the append, so if it throws nothing partial is written
                // and the raw value is appended instead.
                try {
                    networkLog.requestBody?.let { s ->
                        sb.append("requestBody: ${s.toJsonString()}\n\n")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    networkLog.requestBody?.let { s -> sb.append("requestBody: $s\n\n") }
                }

                networkLog.headers?.let { s -> sb.append("headers: $s\n\n") }
                networkLog.reply?.let { s -> sb.append("reply: $s\n\n") }
                networkLog.requestTime?.let { s -> sb.append("requestTime: $s\n\n") }
                networkLog.responseCode?.let { s -> sb.append("responseCode: $s\n\n") }
                networkLog.responseMessage?.let { s -> sb.append("responseMessage: $s\n\n") }
                networkLog.responseRequestUrl?.let { s ->
                    sb.append("responseRequestUrl: $s\n\n")
                }
                // Same fallback as requestBody: a body that cannot be formatted is shown as its
                // plain string.
                try {
                    networkLog.responseBodySource?.let { s ->
                        sb.append("responseBodySource: ${s.toJsonString()}\n\n")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    networkLog.responseBodySource?.let { s -> sb.append("responseBodySource: $s\n\n") }
                }

            }

            // tvData is null once the view is destroyed, so a late result is silently dropped.
            tvData?.text = sb.toString()


        }
    }

    override fun showLoadingDialog(message: String?) {
    }

    override fun dismissLoadingDialog() {
    }

    /**
     * No progress bar is offered for this screen.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The presenter is told first so it can stop work that would touch the view; the binding is
     * cleared last to release the view hierarchy.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        binding = null
    }

}
