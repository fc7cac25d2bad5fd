/*
 * Runs a tutorial overlay as a non-cancelable, undimmed, transparent AlertDialog that holds a
 * ViewPager2 of pages, a TabLayout synced to it, and two bottom buttons. onCreateView must run
 * before any other call that touches views. It builds the dialog, wires the pager, tabs and
 * buttons, and attaches the presenter last. The presenter then feeds pages, per-page button sets
 * and the last-page text, and showTutorialSuccess opens the dialog. Each tab selection rewrites
 * the buttons' texts and actions, and the isShowing flag is kept by show, dismiss and
 * onDestroyView.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.BaseAdapter
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveBalance
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveFilter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveTitle
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialViewInner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialPage1Delegate
import javax.inject.Inject

/**
 * The secondary constructor adds each of these instances to a new DelegationAdapter, so all
 * widgets built that way share the same delegate objects.
 */
val supportedDelegatesOfAppTutorials = setOf(
    WidgetTutorialDelegateNewLiveTitle(),
    WidgetTutorialDelegateNewLiveFilter(),
    WidgetTutorialDelegateNewLiveBalance(),
    SettingsTutorialPage1Delegate()
    // При обновлении версий туториалов возможно расширение списка делегатов для типизации.
    // Добавлять сюда все делегаты, которые в последнюю версию уже не должны попасть!
)

/**
 * Класс виджета для показа накладки с туториалами. The dialog is built in onCreateView from the
 * screen's inflater; with a presenter, showTutorial asks it whether and what to show.
 */
class WidgetTutorial @Inject constructor(
    tutorialPresenter: IWidgetTutorialPresenter?,
    private val navController: NavController?,
    private val adapter: BaseAdapter<Any, out RecyclerView.ViewHolder>
) : IWidgetTutorialView, IWidgetTutorialViewInner {

    /** The form the builder uses: no presenter, the dialog built at once over the given view. */
    constructor(context: Context, view: ViewGroup) :
        this(null, null, DelegationAdapter<Any>().apply { supportedDelegatesOfAppTutorials.forEach(manager::addDelegate) }) {
        // The given view serves only as the inflation parent, since inflate is called with
        // attachToRoot false. With no presenter, showTutorial does nothing, so only show opens
        // this dialog.
        onCreateView(LayoutInflater.from(context), view)
    }

    // Set in init only when one is injected. Every use checks isInitialized first, so the builder
    // form runs without it.
    override lateinit var presenter: IWidgetTutorialPresenter

    private val layout = R.layout.dialog_widget_tutorial
    private val style = R.style.WidgetTutorialDialogStyle
    private lateinit var context: Context
    private lateinit var alertDialog: AlertDialog
    private lateinit var dialogView: View

    private lateinit var tutorialViewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var tvNextBtn: AppCompatTextView
    private lateinit var tvCancelBtn: AppCompatTextView

    // Read by showTutorial so the presenter is not asked again while the dialog is open.
    private var isShowing = false
    private var dismissCallback: (() -> Unit)? = null
    private var beforeShowCallback: (() -> Unit)? = null
    // Indexed by page position; a page without an entry keeps the default buttons.
    private var bottomButtons: List<WidgetTutorialBottomButtonEntity> = emptyList()

    private var tabLayoutMediator: TabLayoutMediator? = null
    // Next-button text on the last page when that page has no button set of its own.
    private var lastButtonText = ""

    init {
        tutorialPresenter?.let { presenter = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) {
        context = inflater.context
        alertDialog = AlertDialog.Builder(context, style).create()
        dialogView = inflater.inflate(layout, container, false)
        tutorialViewPager = dialogView.findViewById(R.id.tutorialViewPager)
        tabLayout = dialogView.findViewById(R.id.tabLayout)
        tvNextBtn = dialogView.findViewById(R.id.tvNextBtn)
        tvCancelBtn = dialogView.findViewById(R.id.tvCancelBtn)
        // Reset on every onCreateView, so a text given earlier through initLastButtonText does not
        // survive it.
        lastButtonText = context.getString(R.string.new_live_tutorial_next_text_btn)
        setupCorrectDialogFullScreenMode()
        // The pager gets its adapter before initTabBar, because TabLayoutMediator.attach throws
        // when the pager has none.
        initViewPager()
        // Until a tab is selected, only the cancel button has an action, and it just dismisses.
        initBtnClickListeners()
        initTabBar()
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)
        // Attached last, so presenter calls such as initTutorials find every view ready.
        if (this::presenter.isInitialized) presenter.attachView(this)
    }

    override fun onBeforeShowCallback(callback: () -> Unit) {
        beforeShowCallback = callback
    }

    /** Asks the presenter, which shows the tutorial only when its model allows, at most once. */
    override fun showTutorial() {
        if (this::presenter.isInitialized && !isShowing) presenter.onDemandShowTutorial()
    }

    override fun initBottomButtonSettings(items: List<WidgetTutorialBottomButtonEntity>) {
        bottomButtons = items
        // The pages came first, so the tab already selected takes its buttons now.
        if (tabLayout.selectedTabPosition != -1) setBottomButtonsBehaviors(tabLayout.selectedTabPosition)
    }

    override fun showTutorialSuccess() {
        // Invoked first, while the dialog is still hidden.
        beforeShowCallback?.invoke()
        show()
    }

    override fun getLoadingView(): View? = null

    override fun getNavigationParent(): NavController? = navController

    override fun initTutorials(items: List<Any>) {
        // The attached mediator rebuilds the tabs from the new page count, which tabCount in
        // setBottomButtonsBehaviors depends on.
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun initLastButtonText(text: String) {
        lastButtonText = text
    }

    // With three pages, positions 0 and 1 get skip and next, and next selects the following tab.
    // Position 2 gets close and lastButtonText, and both dismiss. A single page is its own last
    // page.
    private fun setBottomButtonsBehaviors(position: Int) {
        // Both are made visible again because the previous page's set may have hidden one.
        tvCancelBtn.isVisible = true
        tvNextBtn.isVisible = true
        // Replaced on each selection so an earlier page's callback does not stay on the button.
        tvCancelBtn.setOnClickListener { dismiss() }
        when (position != tabLayout.tabCount - 1) {
            true -> {
                tvCancelBtn.text = context.getString(R.string.new_live_tutorial_skip_text_btn)
                tvNextBtn.text = context.getString(R.string.new_live_tutorial_next_text_btn)
                tvNextBtn.setOnClickListener {
                    // Past the end, getTabAt returns null and nothing is selected.
                    tabLayout.getTabAt(tabLayout.selectedTabPosition + 1)?.select()
                }
            }
            false -> {
                tvCancelBtn.text = context.getString(R.string.new_live_tutorial_close_text_btn)
                tvNextBtn.text = lastButtonText
                tvNextBtn.setOnClickListener {
                    dismiss()
                }
            }
        }
        // A page's own button set (same index as the page) replaces the texts above, and its
        // callbacks run before the default action.
        bottomButtons.getOrNull(position)?.let { buttons ->
            tvCancelBtn.isVisible = buttons.firstButtonVisibility
            tvCancelBtn.text = buttons.firstButtonText
            // On every page the first button runs its callback and then dismisses.
            tvCancelBtn.setOnClickListener { buttons.firstButtonClickActionCallback(); dismiss() }
            tvNextBtn.isVisible = buttons.secondButtonVisibility
            tvNextBtn.text = buttons.secondButtonText
            // Decided when the page is selected: with 3 pages, page 2 dismisses and page 1 moves
            // to page 2.
            val isLast = position == tabLayout.tabCount - 1
            tvNextBtn.setOnClickListener {
                buttons.secondButtonClickActionCallback()
                if (isLast) dismiss() else tabLayout.getTabAt(position + 1)?.select()
            }
        }
    }

    private fun initTabBar() {
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // A null tab, or position -1 for a tab outside any layout, leaves the buttons
                // unchanged.
                tab?.position?.let {
                    if (it != -1) {
                        setBottomButtonsBehaviors(it)
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) { }

            override fun onTabReselected(tab: Tab?) { }
        })

        // The empty lambda leaves tabs without text, so they act only as page markers; the
        // mediator keeps tab and page selection in step.
        tabLayoutMediator = TabLayoutMediator(tabLayout, tutorialViewPager) { _, _ -> }.also {
            it.attach()
        }
    }

    private fun initViewPager() {
        tutorialViewPager.apply {
            // The qualified name is needed because inside apply, adapter means the pager's own
            // property.
            adapter = this@WidgetTutorial.adapter
        }
    }

    private fun initBtnClickListeners() {
        tvCancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupCorrectDialogFullScreenMode() {
        alertDialog.window?.apply {
            // With no dimming and a transparent background, only the inflated layout draws over
            // the screen.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    override fun onDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun show() {
        alertDialog.show()
        isShowing = true
    }

    override fun dismiss() {
        // Runs before the dialog closes on each button-driven dismiss, and the callback stays set
        // for later shows.
        dismissCallback?.invoke()
        alertDialog.dismiss()
        isShowing = false
    }

    /**
     * Calls alertDialog.dismiss directly, so dismissCallback is not invoked and isShowing is
     * reset. The instance holds no listeners, adapter or mediator afterwards.
     */
    override fun onDestroy() {
        // Only a DelegationAdapter loses its delegates; the shared instances stay in
        // supportedDelegatesOfAppTutorials.
        onDestroyView()
        (adapter as? DelegationAdapter<Any>)?.manager?.clearDelegates()
    }

    /** Drops the dialog of this view; the injected adapter keeps its delegates for the next one. */
    override fun onDestroyView() {
        // Returns when onCreateView never ran, since the lateinit views below would throw.
        if (!this::alertDialog.isInitialized) return
        if (this::presenter.isInitialized) presenter.detachView(this)
        beforeShowCallback = null
        dismissCallback = null

        alertDialog.dismiss()
        isShowing = false
        alertDialog.setView(null)

        // Empty lambdas replace the listeners that captured this widget.
        tvCancelBtn.setOnClickListener {  }
        tvNextBtn.setOnClickListener {  }
        // Removes the listener that rewrote the buttons on each selection.
        tabLayout.clearOnTabSelectedListeners()
        tutorialViewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        // Only the items are removed and the delegates stay, so initTutorials can fill the same
        // adapter for the next view.
        adapter.clear()
    }

}
