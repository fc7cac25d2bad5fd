/*
 * Shows a paged list of bonuses and acts as the view side of an MVP pair whose presenter comes
 * from a Dagger component. When the view is created, it builds a delegate-based pagination
 * adapter, attaches the presenter and requests offset 0. The presenter answers through
 * showBonusesList, showNoBonusesViews or onItemsLoadFailed, and the adapter's loader and retry
 * callbacks ask for later offsets. The runtime type switches archive mode, which changes the
 * query, the detail destination and the archive button. View references live only between
 * onCreateView and onDestroyView.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusItem
import com.norlenor.android.norlenor.databinding.FragmentBonusesBinding
import com.norlenor.android.norlenor.extention.recyclerView.RecyclerViewStateManager
import com.norlenor.android.norlenor.recyclerDecorators.BonusDecorator
import com.norlenor.android.norlenor.ui.adapterDelegates.bonuses.BonusArchiveDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.bonuses.BonusHeaderDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.bonuses.BonusesDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.bonuses.BonusesDelegateCallbackListener
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BaseBonusFragment
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListFragmentView
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

open class BonusesListFragment : BaseBonusFragment(), IBonusesListFragmentView {

    /**
     * Filled by daggerComponent.inject in onCreate, so it is ready before onViewCreated uses it.
     */
    @Inject
    override lateinit var presenter: IBonusesListPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; the getters below return null outside
     * that window.
     */
    private var binding: FragmentBonusesBinding? = null
    private val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    private val llNoPromosLayout: LinearLayout?
        get() = binding?.llNoPromosLayout

    private val btnShowArchiveScreen: AppCompatTextView?
        get() = binding?.btnShowArchiveScreen

    /**
     * Built when the fragment is constructed; onCreate uses it to fill presenter.
     */
    private val daggerComponent: IBonusesListFragmentScreenComponent =
        DaggerIBonusesListFragmentScreenComponent.builder().build()

    /**
     * Holds items of mixed types; the delegates registered in createAdapter decide how each item
     * is drawn.
     */
    private var adapter: PaginationAdapter<Any>? = null

    /**
     * Belongs to the fragment rather than the view, so state saved in onDestroyView can be
     * restored when a recreated view receives data again.
     */
    private val scrollManager = RecyclerViewStateManager()

    private val isArchiveFragment: Boolean
        get() = this is BonusesArchiveListFragment

    override fun getLoadingView(): ProgressBar? {
        return binding?.progressBarLayout?.progressBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daggerComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBonusesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_shares)

        // The adapter must exist before the presenter is attached and asked for the first page, or
        // results arriving in showBonusesList would have nothing to fill.
        createAdapter(isArchiveFragment)
        presenter.attachView(this)
        presenter.getBonusesList(0, isArchiveFragment)
    }

    private fun createAdapter(isArchive: Boolean) {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = PaginationAdapter(
            object : PaginationAdapter.Loader {
                override fun onLoadMore(offset: Int) {
                    presenter.getBonusesList(
                        offset,
                        isArchive
                    )
                }
            },
            "end",
            2
        )
        adapter?.progressText = getString(R.string.bonus_loading_progress)
        // Retries from the current item count, so with 20 items already shown the request starts
        // at offset 20 instead of reloading page 0.
        adapter?.setRetryCallback {
            presenter.getBonusesList(
                adapter?.itemCount ?: 0,
                isArchive
            )
        }
        recyclerView?.adapter = adapter
        recyclerView?.setHasFixedSize(true)
        recyclerView?.addItemDecoration(BonusDecorator())

        adapter?.manager?.addDelegate(BonusHeaderDelegate())

        adapter?.manager?.addDelegate(
            BonusesDelegate(object : BonusesDelegateCallbackListener {
                override fun onBonusClickCallback(bonusItem: BonusItem) {
                    // A bonus with a landing link opens that URL; one without a link opens the
                    // in-app detail screen.
                    if (bonusItem.lnd_link.isNullOrEmpty()) {
                        openBonusDetailScreen(bonusItem)
                    } else {
                        openUrl(bonusItem.lnd_link, context)
                    }
                }

                override fun onBonusTermsClickCallback(bonusId: Long?) {
                    val bundle = Bundle()
                    // A missing id is sent as 0.
                    bundle.putLong("bonus_id", bonusId ?: 0)
                    getNavigationParent().navigate(R.id.BONUS_TERMS_DETAIL_FRAGMENT, bundle)
                }
            })
        )

        // This row type leads to the archive screen from within the list.
        adapter?.manager?.addDelegate(BonusArchiveDelegate {
            openArchiveScreen()
        })
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun showLoadingDialog(message: String?) {
        super<IBonusesListFragmentView>.showLoadingDialog(message)
        // Empties the list so a fresh load does not append to items shown before.
        adapter?.clear()
    }

    override fun getViewContext(): Context? = context

    override fun showBonusesList(promos: List<Any>) {
        // Hides the empty placeholder in case an earlier load showed it.
        llNoPromosLayout?.visibility = View.GONE
        adapter?.addAll(promos)

        // Scroll position is only restored once items exist to scroll to.
        if (promos.isNotEmpty()) {
            scrollManager.restoreRecyclerViewState(recyclerView, adapter)
        }
    }

    override fun showNoBonusesViews() {
        llNoPromosLayout?.visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE
        // The archive button is hidden on the archive screen itself; elsewhere it opens the
        // archive.
        if (isArchiveFragment) {
            btnShowArchiveScreen?.visibility = View.GONE
        } else {
            btnShowArchiveScreen?.setOnClickListener {
                openArchiveScreen()
            }
        }
    }

    override fun onItemsLoadFailed(errorMessage: String?) {
        // The reload action resumes from the current item count, the same way the adapter retry
        // does.
        setReloadCallback {
            presenter.getBonusesList(
                adapter?.itemCount ?: 0,
                isArchiveFragment
            )
        }

        // Copied to a local so the null check smart-casts the mutable property.
        val adapter = adapter
        // With items already shown, the error appears as a block inside the list; with none, it
        // takes over the screen.
        if (adapter != null && adapter.isEmpty() == false) {
            adapter.showErrorOrLoadingBlock(true)
        } else {
            // An empty message falls back to a generic text shown through the host activity;
            // otherwise the server text is shown in tvErrorText.
            if (errorMessage.isNullOrEmpty()) {
                val errorText = getString(R.string.bonus_loading_bonuses_error)
                (activity as NavigationDrawerActivity?)?.showNetworkError(errorText)
            } else {
                binding?.tvErrorText?.visibility = View.VISIBLE
                binding?.tvErrorText?.text = errorMessage
            }
        }
    }

    override fun hideErrorView() {
        binding?.tvErrorText?.visibility = View.GONE
    }

    private fun openArchiveScreen() {
        findNavController().navigate(R.id.BONUSES_ARCHIVE_LIST_FRAGMENT)
    }

    private fun openBonusDetailScreen(bonusItem: BonusItem) {
        val bundle = Bundle()
        bundle.putLong("bonus_id", bonusItem.id ?: 0)

        // Archived bonuses open a separate detail destination with the same bonus_id argument.
        if (this is BonusesArchiveListFragment) {
            getNavigationParent().navigate(R.id.BONUS_ARCHIVE_DETAIL_FRAGMENT, bundle)
        } else {
            getNavigationParent().navigate(R.id.BONUS_DETAIL_FRAGMENT, bundle)
        }
    }

    override fun onDestroyView() {
        // Saves the scroll position before the binding and its RecyclerView are released.
        scrollManager.saveRecyclerViewSate()
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
