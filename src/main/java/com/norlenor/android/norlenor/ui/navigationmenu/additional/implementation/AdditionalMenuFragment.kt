/*
 * Shows one of three additional menus in a RecyclerView. The menu type is read from the arguments
 * in onCreate; in onViewCreated the presenter is attached and then asked for that menu's items,
 * and the action bar title is set to match. The fragment acts as the presenter's view and gives it
 * a callback that routes screen ids to the drawer activity and navigation events to the router.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentAdditionalMenuBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponentProvider
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenu
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenuPresenter
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import com.norlenor.android.norlenor.ui.profile.StrokeAdapter
import javax.inject.Inject

/**
 * The value under this argument key selects which menu setupItems shows; it should be one of the
 * three values below.
 */
const val ADDITIONAL_MENU_TYPE_KEY = "ADDITIONAL_MENU_TYPE_KEY"

const val ADDITIONAL_MENU_VALUE_MATCH_CENTER = "ADDITIONAL_MENU_VALUE_MATCH_CENTER"
const val ADDITIONAL_MENU_VALUE_INFO = "ADDITIONAL_MENU_VALUE_INFO"
const val ADDITIONAL_MENU_VALUE_ACCOUNT_HISTORY = "ADDITIONAL_MENU_VALUE_ACCOUNT_HISTORY"

class AdditionalMenuFragment : BaseFragment(), IAdditionalMenu {

    private var binding: FragmentAdditionalMenuBinding? = null
    private val rvMenuItems
        get() = binding?.rvMenuItems
    private var currentPageType: String? = ADDITIONAL_MENU_VALUE_INFO
    private var adapter: StrokeAdapter? = null

    @Inject
    lateinit var presenter: IAdditionalMenuPresenter

    @Inject
    lateinit var router: Router

    /**
     * Injection runs before super.onAttach. The application must implement
     * AdditionalMenuComponentProvider; otherwise nothing is injected, and the first use of the
     * lateinit presenter or router throws.
     */
    override fun onAttach(context: Context) {
        (activity?.application as? AdditionalMenuComponentProvider)?.provideAdditionalMenuComponent()
            ?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getString with a default also returns the default when the key maps to null, so the type
        // stays non-null. An unrecognised value such as "X" matches no branch in setupItems, which
        // leaves the list empty and the title unchanged.
        arguments?.let {
            if (it.containsKey(ADDITIONAL_MENU_TYPE_KEY))
                currentPageType = it.getString(ADDITIONAL_MENU_TYPE_KEY, ADDITIONAL_MENU_VALUE_INFO)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAdditionalMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come first, because the presenter reads the callback and NavController from
        // this view while it builds items; without it, both would be passed as null.
        presenter.attachView(this)
        setupItems()
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        // Dropping the binding and the adapter keeps the fragment, which can outlive its view,
        // from holding the destroyed view hierarchy.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Every read builds a new callback object.
     */
    override val openScreenCallback: OpenScreenCallback
        get() = object : OpenScreenCallback {
            override fun openScreen(fragment: Int, bundle: Bundle?, isNeedPop: Boolean) =
                this@AdditionalMenuFragment.openScreen(fragment, bundle, isNeedPop)

            override fun openScreen(navigationCommand: NavigationEvent) =
                router.navigate(navigationCommand)
        }

    /**
     * findNavController throws IllegalStateException when no NavController hosts this fragment,
     * and the presenter reads this property while it builds items.
     */
    override val navController: NavController
        get() = this.findNavController()

    /**
     * A fresh adapter is created each time the view is created, because onDestroyView dropped the
     * previous one.
     */
    private fun setupItems() {
        adapter = StrokeAdapter()
        rvMenuItems?.adapter = adapter
        rvMenuItems?.layoutManager = LinearLayoutManager(context)
        // Each branch sets the title only when the activity is an AppCompatActivity with an action
        // bar, then submits that menu's list.
        when (currentPageType) {
            ADDITIONAL_MENU_VALUE_ACCOUNT_HISTORY -> {
                (activity as? AppCompatActivity)?.supportActionBar?.title =
                    getTranslatableText(R.string.nav_drawer_account_history)
                adapter?.submitList(presenter.provideAccountHistoryItems(requireContext()))
            }
            ADDITIONAL_MENU_VALUE_INFO -> {
                (activity as? AppCompatActivity)?.supportActionBar?.title =
                    getTranslatableText(R.string.nav_drawer_info)
                adapter?.submitList(presenter.provideInfoItems(requireContext()))
            }
            ADDITIONAL_MENU_VALUE_MATCH_CENTER -> {
                (activity as? AppCompatActivity)?.supportActionBar?.title =
                    getTranslatableText(R.string.nav_drawer_match_centre)
                adapter?.submitList(presenter.provideMatchCenterItems(requireContext()))
            }
        }
    }

    /**
     * Does nothing unless the host is a NavigationDrawerActivity whose controller is non-null.
     */
    private fun openScreen(fragment: Int, bundle: Bundle? = null, isNeedPop: Boolean = false) {
        (activity as? NavigationDrawerActivity)?.navigateOpenScreenController?.openScreen(
            fragment,
            bundle,
            isNeedPop
        )
    }
}
