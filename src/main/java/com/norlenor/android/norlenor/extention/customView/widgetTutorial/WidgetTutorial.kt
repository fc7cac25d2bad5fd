package com.norlenor.android.norlenor.extention.customView.widgetTutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveBalance
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveFilter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates.WidgetTutorialDelegateNewLiveTitle
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Every item type passed to initTutorials needs a delegate in this set, because delegates are
 * registered only once in init.
 */
val supportedDelegatesOfAppTutorials = setOf(
    WidgetTutorialDelegateNewLiveTitle(),
    WidgetTutorialDelegateNewLiveFilter(),
    WidgetTutorialDelegateNewLiveBalance()
    // При обновлении версий туториалов возможно расширение списка делегатов для типизации.
    // Добавлять сюда все делегаты, которые в последнюю версию уже не должны попасть!
)

/**
 * Класс виджета для показа накладки с туториалами
 */
class WidgetTutorial(private val context: Context, view: ViewGroup) : IWidgetTutorialView {

    private val layout = R.layout.dialog_widget_tutorial
    private val style = R.style.WidgetTutorialDialogStyle
    private val alertDialog = AlertDialog.Builder(context, style).create()
    /**
     * Inflated with attachToRoot set to false, because the view goes to the dialog and not into
     * the parent.
     */
    private val dialogView = LayoutInflater.from(context).inflate(layout, view, false)

    private val tutorialViewPager: ViewPager2 = dialogView.findViewById(R.id.tutorialViewPager)
    private val tabLayout: TabLayout = dialogView.findViewById(R.id.tabLayout)
    private val tvNextBtn: AppCompatTextView = dialogView.findViewById(R.id.tvNextBtn)
    private val tvCancelBtn: AppCompatTextView = dialogView.findViewById(R.id.tvCancelBtn)

    private val adapter = DelegationAdapter<Any>()

    private var isShowing = false
    private var dismissCallback: (() -> Unit)? = null

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var lastButtonText = context.getString(R.string.new_live_tutorial_next_text_btn)

    /**
     * Order matters here. The window is set up before the dialog content, and the pager adapter is
     * set before initTabBar attaches the TabLayoutMediator.
     */
    init {
        setupCorrectDialogFullScreenMode()
        initDelegates()
        initViewPager()
        initBtnClickListeners()
        initTabBar()
        // With cancelable off, back press and outside touch do not close the dialog. Only the
        // buttons close it, through dismiss.
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)
    }

    /**
     * Replaces all pages. The mediator rebuilds the tabs when the adapter data changes.
     */
    override fun initTutorials(items: List<Any>) {
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Takes effect only the next time the last tab is selected, because the text is read in
     * setBottomButtonsBehaviors.
     */
    override fun initLastButtonText(text: String) {
        lastButtonText = text
    }

    private fun setBottomButtonsBehaviors(position: Int) {
        // On the last tab, both buttons close the dialog. On any other tab, Next selects the
        // following tab and the mediator moves the pager. The listener is replaced on every
        // selection.
        when (position != tabLayout.tabCount - 1) {
            true -> {
                tvCancelBtn.text = context.getString(R.string.new_live_tutorial_skip_text_btn)
                tvNextBtn.text = context.getString(R.string.new_live_tutorial_next_text_btn)
                tvNextBtn.setOnClickListener {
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
    }

    private fun initTabBar() {
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.position?.let {
                    if (it != -1) {
                        setBottomButtonsBehaviors(it)
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) { }

            override fun onTabReselected(tab: Tab?) { }
        })

        // The configure callback is empty, so the tabs get no text and serve only as page
        // indicators.
        tabLayoutMediator = TabLayoutMediator(tabLayout, tutorialViewPager) { _, _ -> }.also {
            it.attach()
        }
    }

    private fun initViewPager() {
        tutorialViewPager.apply {
            adapter = this@WidgetTutorial.adapter
        }
    }

    private fun initBtnClickListeners() {
        tvCancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun initDelegates() {
        supportedDelegatesOfAppTutorials.forEach { delegate ->
            adapter.manager.addDelegate(delegate)
        }
    }

    private fun setupCorrectDialogFullScreenMode() {
        alertDialog.window?.apply {
            // No dimming and a transparent background, so the dialog layout draws the whole
            // overlay itself.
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
        // The callback runs before the dialog closes, on every call, including repeated ones.
        dismissCallback?.invoke()
        alertDialog.dismiss()
        isShowing = false
    }

    /**
     * Calls alertDialog.dismiss directly, so dismissCallback is not invoked and isShowing stays
     * unchanged. The instance holds no listeners, adapter or mediator afterwards.
     */
    override fun onDestroy() {
        dismissCallback = null

        alertDialog.dismiss()
        alertDialog.setView(null)

        tvCancelBtn.setOnClickListener {  }
        tvNextBtn.setOnClickListener {  }
        tabLayout.clearOnTabSelectedListeners()
        tutorialViewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        adapter.manager.clearDelegates()
        adapter.clear()
    }

}
