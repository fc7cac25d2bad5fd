/*
 * Shows the user's messages in a RecyclerView and acts as the view for a presenter that loads them
 * and marks them as read. onViewCreated attaches the presenter, builds a pagination adapter with
 * head, content and empty delegates, then requests messages. The presenter answers through
 * messagesWereUploaded or messagesUploadFailed. Each loaded message becomes two adjacent rows, a
 * head row followed by its content row, and the mark-as-read handling relies on that pairing.
 * Swipe, the refresh menu item and the activity's network-error reload all go through
 * refreshScreen.
 */
package com.norlenor.android.norlenor.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData
import com.norlenor.android.norlenor.databinding.FragmentMessagesBinding
import com.norlenor.android.norlenor.network.response.MessageData
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.adapterDelegates.MessageContentDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.MessageContentDelegateHolder
import com.norlenor.android.norlenor.ui.adapterDelegates.MessageHeadDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class MessagesFragment : BaseFragment(), IMessagesFragmentView {
    /**
     * Each fragment instance builds its own component and takes its presenter from it.
     */
    private val screenComponent: IMessagesScreenComponent = DaggerIMessagesScreenComponent.builder().build()
    override var presenter: IMessagesFragmentPresenter = screenComponent.getPresenter()

    companion object {
        fun newInstance() = MessagesFragment()
    }

    private lateinit var adapter: PaginationAdapter<Any>
    private var binding: FragmentMessagesBinding? = null
    private lateinit var contentDelegate: MessageContentDelegate
    /**
     * These views are read through binding on each access, so they become null once onDestroyView
     * clears binding; every use is null-safe.
     */
    private val swipeToRefreshLayout
        get() = binding?.swipeToRefreshLayout
    private val rvMessages
        get() = binding?.rvMessages
    private val llNoMessages
        get() = binding?.llNoMessages
    private val progressBar: ProgressBar?
        get() = binding?.progressLayout?.progressBar

    /**
     * Keyed by message id; the shown code only sets an entry to false when a message is marked
     * read.
     */
    private val itemsExpandedMap = HashMap<Long?, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is never invoked, and the refresh item would not
        // appear.
        setHasOptionsMenu(true)
        binding = FragmentMessagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_messages)

        presenter.attachView(this)

        rvMessages?.layoutManager = LinearLayoutManager(context)
        // onLoadMore appends an empty list, so reaching the end of the list loads no further rows.
        adapter = PaginationAdapter(object : PaginationAdapter.Loader {
            override fun onLoadMore(it: Int) {
                adapter.addAll(ArrayList())
            }
        }, "end", 15)
        rvMessages?.adapter = adapter
        // With no item animator, the whole-range rebinds below redraw rows at once instead of
        // animating each change.
        rvMessages?.itemAnimator = null
        rvMessages?.addItemDecoration(MessagesDecorator())
        rvMessages?.setHasFixedSize(true)

        val championshipsExpandedListener = ChampionshipsExpandedListener<Long>()
        // Rebinds every content row carrying the clicked message id. Head rows are MessageData
        // rather than SmallMessageData, so they are not counted. For example, a single match at
        // index 3 gives start 3, end 3 and a count of 1.
        championshipsExpandedListener.subscribe { messageId ->
            val changeClickedItemTitleColorIndexStart =
                adapter.adapterItems.indexOfFirst { it is SmallMessageData && it.id != null && it.id == messageId }
            val changeClickedItemTitleColorIndexEnd =
                adapter.adapterItems.indexOfLast { it is SmallMessageData && it.id != null && it.id == messageId }
            adapter.notifyItemRangeChanged(
                changeClickedItemTitleColorIndexStart,
                changeClickedItemTitleColorIndexEnd - changeClickedItemTitleColorIndexStart + 1
            )
        }
        adapter.manager.addDelegate(MessageHeadDelegate(championshipsExpandedListener))
        // A mark-as-read click on a content row passes the row's data and adapter position to the
        // presenter.
        contentDelegate = MessageContentDelegate(
            { smallMessageData, itemPosition ->
                markMessageAsRead(smallMessageData, itemPosition)
            },
            championshipsExpandedListener
        )
        adapter.manager.addDelegate(contentDelegate)
        adapter.manager.addDelegate(EmptyDelegate())
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            refreshScreen()
        }
        swipeToRefreshLayout?.setOnRefreshListener {
            refreshScreen()
        }
        presenter.getMessages()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by the activity or earlier fragments so only the refresh item is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.refresh_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Refresh still falls through to super, so the item is also reported as unhandled.
        if (item.itemId == R.id.menu_action_refresh) {
            refreshScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }

    override fun messagesWereUploaded(messagesList: List<MessageData>) {
        swipeToRefreshLayout?.isRefreshing = false
        // Rows are rebuilt from scratch on every load rather than merged. Three messages give six
        // rows (head, content, head, content…), and the title shows 3.
        adapter.clear()
        if (messagesList.isEmpty()) {
            (activity as AppCompatActivity?)?.supportActionBar?.title =
                getString(R.string.nav_drawer_messages)
            rvMessages?.visibility = GONE
            llNoMessages?.visibility = VISIBLE
        } else {
            (activity as AppCompatActivity?)?.supportActionBar?.title = getString(
                R.string.messages_toolbar_title,
                messagesList.size.toString()
            )
            rvMessages?.visibility = VISIBLE
            for (messageData in messagesList) {
                // The head row is added before its content row; messageMarkedAsReadSuccess expects
                // the head at the content position minus one.
                adapter.add(messageData)
                // protocol-relative links get an explicit https scheme
                val smallMessageData = SmallMessageData(
                    date_create = messageData.date_create,
                    dt = messageData.dt,
                    id = messageData.id,
                    name = messageData.name,
                    text = messageData.text?.replace("href=\"//", "href=\"https://")
                )
                adapter.add(smallMessageData)
                // Runs once per message, so the whole adapter range is rebound on each loop pass.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
            }
        }
    }

    override fun messagesUploadFailed() {
        swipeToRefreshLayout?.isRefreshing = false
        NotificationToast.showToast(getString(R.string.get_data_failed))
        // Nothing is added; the adapter's own state then decides the outcome. An empty adapter
        // shows the activity's network error, while existing rows stay visible.
        adapter.addAll(ArrayList())
        if (adapter.isEmpty()) {
            showEmptyScreen()
        } else {
            rvMessages?.visibility = VISIBLE
        }
    }

    private fun showEmptyScreen() {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        rvMessages?.visibility = GONE
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    private fun refreshScreen() {
        // While a message is being edited, the refresh is skipped and only the swipe spinner is
        // stopped.
        if (!presenter.messageIsNowEditing) {
            (activity as AppCompatActivity?)?.supportActionBar?.title =
                getString(R.string.nav_drawer_messages)
            llNoMessages?.visibility = GONE
            // The view is detached, the rows are cleared and the view is reattached before the new
            // request, so no response lands on a half-cleared list.
            presenter.detachView(this)
            adapter.clear()
            presenter.attachView(this)
            (activity as NavigationDrawerActivity?)?.hideNetworkError()
            presenter.getMessages()
        } else {
            swipeToRefreshLayout?.isRefreshing = false
        }
    }

    private fun markMessageAsRead(smallMessageData: SmallMessageData, itemPosition: Int) {
        presenter.getMarkMessageAsRead(smallMessageData, itemPosition)
    }

    override fun messageMarkedAsReadSuccess(
        smallMessageData: SmallMessageData,
        itemPosition: Int
    ) {
        // -1 tells the content delegate that no row is waiting on a mark-as-read request.
        contentDelegate.currentMarkAsReadPosition = -1
        itemsExpandedMap[smallMessageData.id] = false
        // The content row is removed before its head. With the head at 4 and the content at 5,
        // removing 5 and then 4 works; the reverse order would shift the content to 4 and remove
        // the following row instead.
        adapter.removeItem(itemPosition)
        adapter.removeItem(itemPosition - 1)
        // Rebinds from the removed head's position to the end, since every later row has moved up
        // by two.
        adapter.notifyItemRangeChanged(
            itemPosition - 1,
            adapter.itemCount - (itemPosition - 1),
            null
        )
        (activity as NavigationDrawerActivity?)?.updateUserInfo()
        NotificationToast.showToast(getString(R.string.messages_mark_as_read_success))
        // The list stays hidden until the reload reaches messagesWereUploaded, which shows it
        // again.
        rvMessages?.visibility = GONE
        presenter.getMessages()
    }

    override fun messageMarkedAsReadError(itemPosition: Int) {
        // The holder is null when the row is off screen; then only the pending position is reset
        // and the toast shown.
        val holder = rvMessages?.findViewHolderForAdapterPosition(itemPosition)
        if (holder is MessageContentDelegateHolder) {
            holder.llProgressBarContainer?.visibility = INVISIBLE
            holder.tvMarkAsRead?.apply {
                isEnabled = true
                visibility = VISIBLE
            }
        }
        contentDelegate.currentMarkAsReadPosition = -1
        NotificationToast.showToast(getString(R.string.messages_mark_as_read_error))
    }

    override fun dismissLoadingDialog() {
        // Names IMessagesFragmentView explicitly to pick that supertype's implementation of this
        // member.
        super<IMessagesFragmentView>.dismissLoadingDialog()
        swipeToRefreshLayout?.isRefreshing = false
    }

    override fun onDestroyView() {
        // The presenter is told first, while binding and the views are still set; binding is
        // cleared last.
        presenter.onDestroyView()
        super.onDestroyView()
        binding = null
    }
}
