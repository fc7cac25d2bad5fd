/*
 * Runs the search screen: a search field taken from the hosting activity's layout, a dropdown of
 * recent queries, voice input, and a two-tab pager that shows live and line results. Whether
 * typed, picked from history, replayed or spoken, a query goes to presenter.search, and the
 * presenter answers through the ISearchView callbacks, which update the pager adapter or show the
 * info and retry layout. The toolbar and the search bar are swapped when the view is created and
 * swapped back when it is destroyed. The companion searchStr holds the last query across fragment
 * instances, and LoginController persists the recent-query history.
 */
package com.norlenor.android.norlenor.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.databinding.FragmentFavoritesBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.search.mvp.DaggerISearchComponent
import com.norlenor.android.norlenor.ui.search.mvp.ISearchComponent
import com.norlenor.android.norlenor.ui.search.mvp.ISearchPresenter
import com.norlenor.android.norlenor.ui.search.mvp.ISearchView
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager
import javax.inject.Inject

class SearchFragment : BaseFragment(), ISearchView {
    @Inject
    lateinit var searchAnalyticsManager: ISearchAnalyticsManager
    @Inject
    lateinit var betslipUnifyingController: BetslipUnifyingController


    /**
     * These accessors read through binding, so they return null once onDestroyView clears it;
     * every caller uses them null-safely.
     */
    private val viewPager get() = binding?.viewPager
    private val loadingInfoLayout get() = binding?.loadingInfoLayout
    private val tvInfoText get() = binding?.tvInfoText
    private val progressBarInfo get() = binding?.progressBarInfo
    private val tvRetryButton get() = binding?.tvRetryButton

    private var binding: FragmentFavoritesBinding? = null

    private var screenComponent: ISearchComponent = DaggerISearchComponent.builder().build()
    /**
     * This flag guards the delayed dropdown runnable. onDestroyView turns it off so a pending post
     * cannot open the dropdown after the view is gone.
     */
    private var flagSearchTextDropDown: Boolean = true

    companion object {
        /**
         * Lives in the companion, so it outlasts any single fragment; onViewCreated reruns this
         * query when it is non-empty.
         */
        private var searchStr: String? = null
        const val PER_PAGE_COUNT = 30
        /**
         * onActivityResult matches this request code to tell voice results apart.
         */
        private const val REQUEST_VOICE_SEARCH = 7823
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    override var presenter: ISearchPresenter = screenComponent.getPresenter()
    override var isNeedGoneTab = false

    private var adapter: SearchFragmentPagerAdapter? = null
    private var recentlyUsedAdapter: ArrayAdapter<String>? = null
    private var etSearchText: AppCompatAutoCompleteTextView? = null
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Kept most-recent-first and capped at five entries by addSearchToRecentlyUsedList.
     */
    private var recentlyUsedRequests = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flagSearchTextDropDown = true
        recentlyUsedRequests = LoginController.recentlyUsedRequestsSet?.toMutableList() ?: mutableListOf()

        // Attached before any search starts, so the results of the replayed search at the end of
        // this method reach this view.
        presenter.attachView(this)

        // The search field belongs to the activity rather than to binding, so it outlives this
        // view; onDestroyView reverses both visibility changes.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setVisibility(View.GONE)
        activity?.findViewById<ConstraintLayout>(R.id.searchLayout)?.setVisibility(View.VISIBLE)

        etSearchText = activity?.findViewById(R.id.etSearchText)

        // On finger-up the recent-query list opens even when the field is empty. Returning false
        // lets normal focus and cursor handling go on.
        etSearchText?.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                if (v is AppCompatAutoCompleteTextView) {
                    v.showDropDown()
                }
            }
            false
        }

        // The adapter gets its own copy of the list, so later edits to recentlyUsedRequests reach
        // it only through the clear and addAll calls in addSearchToRecentlyUsedList.
        recentlyUsedAdapter = ArrayAdapter<String>(
            view.context,
            R.layout.item_search_dropdown,
            recentlyUsedRequests.toMutableList()
        )
        etSearchText?.setAdapter(recentlyUsedAdapter)
        // Picking a suggestion puts it in the field but does not search; the keyboard stays up
        // until the user sends an IME action.
        etSearchText?.setOnItemClickListener { parent, view, position, id ->
            etSearchText?.requestFocus()
            KeyboardUtils.showKeyboard(etSearchText)
        }

        // IME_NULL covers a hardware Enter key and IME_ACTION_SEARCH covers the soft keyboard's
        // search key; returning true consumes the event.
        etSearchText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEnteredText()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val ivClear = activity?.findViewById<ImageView>(R.id.ivClearSearch)

        // One icon has two roles, chosen by the current text: with an empty field it starts voice
        // search, otherwise it clears the field.
        ivClear?.setOnClickListener {
            if (etSearchText?.text.toString().isEmpty()) {
                //Запуск голосового поиска
                displaySpeechRecognizer()
            } else {
                //Очистка поля поиска
                etSearchText?.setText("")
            }
        }

        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The mic icon is shown only when the field is empty.
                if (s.isNullOrEmpty())
                    ivClear?.setImageResource(R.drawable.ic_mic)
                else
                    ivClear?.setImageResource(R.drawable.ic_delete)
            }

            override fun afterTextChanged(s: Editable?) {
                // Whenever the field becomes empty, for example after the clear icon is tapped,
                // the recent-query dropdown reopens 300 ms later unless the view has been
                // destroyed.
                if (s?.length == 0) etSearchText?.postDelayed(runnableSearchTextDropDown, 300)
            }

        }
        etSearchText?.addTextChangedListener(searchTextWatcher)
        // Drops listeners left over from an earlier view before setupWithViewPager adds its own,
        // so they do not pile up when the view is recreated.
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED

        // The adapter stays with the fragment instance, so a recreated view reuses it rather than
        // building a new one.
        if (adapter == null)
            adapter = SearchFragmentPagerAdapter(childFragmentManager)
        viewPager?.setAdapter(adapter)
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.setCurrentItem(0, true)

        searchStr?.let {
            if (it.isNotEmpty()) {
                // Повторяем предыдущий поиск
                etSearchText?.setText(it)
                searchEnteredText()
            }
        }
    }

    /**
     * A field rather than a lambda, so the same Runnable instance is the one posted from
     * afterTextChanged.
     */
    private val runnableSearchTextDropDown: Runnable = Runnable {
        if (flagSearchTextDropDown)
            etSearchText?.showDropDown()
    }

    override fun onResume() {
        super.onResume()
        // On return, the results are shown again if the field has text or the adapter holds
        // results; otherwise the info layout stays as it was.
        if (etSearchText?.text?.isNotEmpty() == true || adapter?.adapterIsEmpty() != true) {
            tabLayout?.visibility = View.VISIBLE
            viewPager?.visibility = View.VISIBLE
            loadingInfoLayout?.visibility = View.GONE
        }
    }

    override fun showLoadingDialog(message: String?) {
        loadingInfoLayout?.visibility = View.VISIBLE
        progressBarInfo?.visibility = View.VISIBLE
        // The message argument is ignored; the text is always the fixed loading string.
        tvInfoText?.text = getString(R.string.search_loading)
    }

    override fun dismissLoadingDialog() {
        loadingInfoLayout?.visibility = View.GONE
    }

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * Handles first-page results. Next pages go to the same adapter method with true as the third
     * argument.
     */
    override fun searchLineResultsUploaded(items: List<Any>, searchText: String) {
        tabLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        loadingInfoLayout?.visibility = View.GONE
        adapter?.updateLine(items, searchText)
    }

    override fun searchLiveResultsUploaded(items: List<Any>, searchText: String) {
        tabLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        loadingInfoLayout?.visibility = View.GONE
        adapter?.updateLive(items, searchText)
    }

    /**
     * Hides the results and shows the info block with a retry button. The network tag shows the
     * generic network text plus a toast, the other tag keeps the generic text only, any other
     * non-null message replaces the text, and null leaves the generic text.
     */
    override fun searchResultsUploadedFailed(message: String?) {
        tabLayout?.visibility = View.GONE
        viewPager?.visibility = View.GONE
        loadingInfoLayout?.visibility = View.VISIBLE
        progressBarInfo?.visibility = View.GONE
        tvRetryButton?.visibility = View.VISIBLE

        tvInfoText?.text = getString(R.string.network_error)
        when (message) {
            "SEARCH_NETWORK_ERROR_TAG" -> NotificationToast.showNetworkDisconnected()
            "SEARCH_OTHER_ERROR_TAG" -> {}
            else -> message?.let {
                tvInfoText?.text = it
            }
        }

        // The listener is set again on every failure. Retrying hides the button and reruns the
        // search with whatever text the field holds now.
        tvRetryButton?.setOnClickListener {
            tvRetryButton?.visibility = View.GONE
            searchEnteredText()
        }

    }

    /**
     * Tab index 1 is line and index 0 is live, matching openLive below.
     */
    override fun openLine() {
        tabLayout?.getTabAt(1)?.select()
    }

    override fun openLive() {
        tabLayout?.getTabAt(0)?.select()
    }

    override fun nextPageLineResultsUploaded(items: List<Any>, searchText: String) {
        adapter?.updateLine(items, searchText, true)
    }

    override fun nextPageLiveResultsUploaded(items: List<Any>, searchText: String) {
        adapter?.updateLive(items, searchText, true)
    }

    /**
     * Only the network tag raises a toast; the adapter gets both int arguments to show its error
     * block.
     */
    override fun nextPageResultsUploadedFailed(message: String?, isLive: Int, isLine: Int) {
        when (message) {
            "SEARCH_NETWORK_ERROR_TAG" -> {
                NotificationToast.showNetworkDisconnected()
            }
        }
        adapter?.showErrorBlock(isLive, isLine)
    }

    /**
     * Removing the tabs means setupWithViewPager must rebuild them the next time the view is
     * created.
     */
    override fun hideTabBar() {
        super.hideTabBar()
        tabLayout?.removeAllTabs()
    }

    override fun onDestroyView() {
        // The watcher must come off because etSearchText belongs to the activity and would
        // otherwise keep calling into this destroyed view.
        flagSearchTextDropDown = false
        searchTextWatcher?.let { etSearchText?.removeTextChangedListener(it) }
        searchTextWatcher = null
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setVisibility(View.VISIBLE)
        activity?.findViewById<ConstraintLayout>(R.id.searchLayout)?.setVisibility(View.GONE)
        // The presenter is told about teardown and then detached before binding is cleared, so
        // late callbacks are not delivered to this view.
        presenter.onDestroyView()
        presenter.detachView(this)

        super.onDestroyView()
        binding = null
    }

    // Голосовой поиск
    private fun displaySpeechRecognizer() {
        // Starts the recognizer only if some installed activity handles the intent; otherwise it
        // shows a toast.
        val packageManager = context?.packageManager

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

        val list = packageManager?.queryIntentActivities(intent, 0)
        if (list != null && list.size > 0) {
            // Голосовой поиск поддерживается
            startActivityForResult(intent, REQUEST_VOICE_SEARCH)
        } else {
            // Голосовой поиск не поддерживается
            context?.getString(R.string.search_no_recognize_speech_apps)?.let {
                NotificationToast.showFailedToast(it)
            }
        }
    }

    /**
     * On RESULT_OK the first recognized phrase, trimmed, fills the field and searches at once.
     * This path skips searchEnteredText, so searchStr is not updated and the keyboard is not
     * hidden here.
     */
    override fun onActivityResult(requestCode: Int, resCode: Int, data: Intent?) {
        if (requestCode == REQUEST_VOICE_SEARCH && resCode == Activity.RESULT_OK) {
            // This key is the value of RecognizerIntent.EXTRA_RESULTS.
            val textResult = data!!.getStringArrayListExtra("android.speech.extra.RESULTS")
            textResult?.let { result ->
                result[0]?.let { firstResult ->
                    etSearchText?.setText(firstResult.trim())
                }
            }
            etSearchText?.dismissDropDown()
            presenter.search(etSearchText?.text.toString(), 1, 1)
        }
        super.onActivityResult(requestCode, resCode, data)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Entries are stored lowercased with the default locale, and a repeat moves to the front.
     * Example: with [a,b,c,d,e], searching "C" gives [c,a,b,d,e]; searching "f" then gives six
     * entries, and the last is dropped, leaving [f,c,a,b,d].
     */
    override fun addSearchToRecentlyUsedList() {
        val currentText = etSearchText?.text.toString().lowercase(Locale.getDefault())

        if (recentlyUsedRequests.contains(currentText)){
            recentlyUsedRequests.remove(currentText)
        }

        recentlyUsedRequests.add(0, currentText)
        if (recentlyUsedRequests.size > 5) {
            recentlyUsedRequests.removeAt(recentlyUsedRequests.size - 1)
        }

        recentlyUsedAdapter?.clear()
        recentlyUsedAdapter?.addAll(recentlyUsedRequests.toMutableList())

        // The history is persisted to LoginController as a set.
        val tmpSet = HashSet<String>()
        tmpSet.addAll(recentlyUsedRequests)
        LoginController.recentlyUsedRequestsSet = tmpSet
    }

    private fun searchEnteredText() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            // Closes the soft keyboard using the window token of the focused view in the activity
            // held by NavigationDrawerActivity.
            hideSoftInputFromWindow(NavigationDrawerActivity.activity?.get()?.currentFocus?.windowToken, 0)
        }

            etSearchText?.dismissDropDown()

            presenter.search(etSearchText?.text.toString(), 1, 1)

            // Saved after the search starts so that a recreated fragment replays this query in
            // onViewCreated.
            searchStr = etSearchText?.text?.toString()
    }

}
