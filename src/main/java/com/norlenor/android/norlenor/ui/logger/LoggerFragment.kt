/*
 * Shows the app's log list with three filters: a horizontal row of LoggerType chips, a row of
 * LogTag chips and a minutes field. All three inputs write into one shared LoggerFilter, and each
 * change sends that whole object to presenter.filter; filtered results come back through
 * logUploaded, which swaps the list contents. onViewCreated wires the adapters and delegates,
 * fills the chip rows from the enum values, and then applies a default ten-minute window. Tapping
 * a log row navigates to LOG_SCREEN with that entry's id.
 */
package com.norlenor.android.norlenor.ui.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.databinding.FragmentLoggerBinding
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.ui.logger.mvp.DaggerILoggerScreenComponent
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerFragmentPresenter
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerFragmentView
import com.norlenor.android.norlenor.ui.logger.mvp.ILoggerScreenComponent

class LoggerFragment : BaseFragment(), ILoggerFragmentView {

    /**
     * These getters go through the nullable binding, so they return null outside the span from
     * onCreateView to onDestroyView.
     */
    private val rvTypes: RecyclerView?
        get() = binding?.rvTypes
    private val rvTags: RecyclerView?
        get() = binding?.rvTags
    private val rvLogs: RecyclerView?
        get() = binding?.rvLogs
    private val etMinutes: FormattedEditText?
        get() = binding?.etMinutes
    private var binding: FragmentLoggerBinding? = null
    /**
     * The component is built once per fragment instance and supplies the presenter.
     */
    private var screenComponent: ILoggerScreenComponent = DaggerILoggerScreenComponent.builder().build()
    override var presenter: ILoggerFragmentPresenter = screenComponent.presenter

    private val typesAdapter = DelegationAdapter<Any>()
    private val tagsAdapter = DelegationAdapter<Any>()
    private val logsAdapter = DelegationAdapter<Any>()
    /**
     * This object lives as long as the fragment, so a type and tag chosen before the view is
     * rebuilt stay set; onViewCreated resets only lastMin.
     */
    private val filterLogItem = LoggerFilter()

    companion object {
        fun newInstance() =
            LoggerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoggerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.let { activity ->
            activity.supportActionBar?.title = context?.getString(R.string.nav_drawer_logger)
        }

        // The view is attached before the first filter call at the end of this method.
        presenter.attachView(this)
        rvTypes?.adapter = typesAdapter
        rvTypes?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        rvTags?.adapter = tagsAdapter
        rvTags?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        rvLogs?.adapter = logsAdapter
        rvLogs?.layoutManager = LinearLayoutManager(context)

        typesAdapter.manager.addDelegate(LoggerTypeDelegate{
            // Tapping the type that is already selected clears it. For example, with type A set,
            // tapping A gives null and tapping B gives B.
            if (filterLogItem.type != typesAdapter.getItem(it)) {
                filterLogItem.type = typesAdapter.getItem(it) as LoggerType?
            } else {
                filterLogItem.type = null
            }
            presenter.filter(filterLogItem)
        })
        tagsAdapter.manager.addDelegate(LoggerTagDelegate{
            // This applies the same toggle rule to the tag.
            if (filterLogItem.tag != tagsAdapter.getItem(it)) {
                filterLogItem.tag = tagsAdapter.getItem(it) as LogTag?
            } else {
                filterLogItem.tag = null
            }
            presenter.filter(filterLogItem)
        })

        etMinutes?.addTextChangedListener(object: SimpleTextWatcher(){
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // toIntOrNull turns empty or non-numeric text into null, which is not 0, so
                // lastMin becomes null; "0" also ends as null, and "15" gives 15.
                if (s.toString().toIntOrNull() != 0){
                    filterLogItem.lastMin = s.toString().toIntOrNull()
                }else{
                    filterLogItem.lastMin = null
                }
                presenter.filter(filterLogItem)
            }

        })
        // The callback carries only a position, so the entry is looked up in logsAdapter at tap
        // time and its id goes into SingleLogFragment's bundle.
        logsAdapter.manager.addDelegate(LoggerAppLogObjectDelegate{ position ->
            getNavigationParent().navigate(R.id.LOG_SCREEN,
                SingleLogFragment.getDataBundle(
                    (logsAdapter.getItem(position) as AppLogObject?)?.id
                )
            )

        })
        typesAdapter.addAll(LoggerType.values().toList())
        tagsAdapter.addAll(LogTag.values().toList())
        // The default is written only to the filter, not to etMinutes, so the field's text does
        // not show the ten.
        filterLogItem.lastMin = 10
        presenter.filter(filterLogItem)
    }

    /**
     * replaceAll swaps in the whole result instead of merging it with the current rows.
     */
    override fun logUploaded(items: List<Any>) {
        logsAdapter.replaceAll(items)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * This screen has no progress bar or dialog, so the loading hooks do nothing.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun showLoadingDialog(message: String?) {

    }

    override fun dismissLoadingDialog() {

    }

    /**
     * The presenter is notified before super, and the binding is cleared last so the view getters
     * return null from then on.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        binding = null
    }
}
