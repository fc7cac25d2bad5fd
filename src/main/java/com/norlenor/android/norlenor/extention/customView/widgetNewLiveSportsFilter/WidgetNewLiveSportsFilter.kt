/*
 * Collapsing app bar that shows a horizontal strip of sport items and a filter button with a
 * checked marker. initControl must run first: it builds the Dagger component, binds the child
 * views, hides the bar, wires the offset listener and the RecyclerView, then sets the marker from
 * the settings filter. New lists from setSportItems and selections from item clicks are both
 * diffed against the adapter's current items and applied through updateItems. The
 * inModifiedItemsProcess flag drops any such change that arrives while another is running. The
 * chosen sport and its position live in the companion's checkedSport, shared by every instance,
 * and are reused to keep the strip scrolled while the bar moves.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.decorators.WidgetNewLiveToolBarDecorator
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates.IToolBarDelegateListener
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates.ToolBarDelegate
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates.calculateFilterSize
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.diffUtils.WidgetNewLiveToolbarItemsDiffUtil
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.CheckedSportEntity
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.mvp.IWidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class WidgetNewLiveSportsFilter : AppBarLayout, IWidgetNewLiveSportsFilter {

    /**
     * Вью
     */
    private var widgetNewLiveCollapsingToolbar: CollapsingToolbarLayout? = null
    private var widgetNewLiveSettingsFilterView: ConstraintLayout? = null
    private var ivFilterSportIcon: AppCompatImageView? = null
    private var tvFilterSportTitle: AppCompatTextView? = null
    private var ivIsFilterCheckedTrue: AppCompatImageView? = null
    private var itemDelimiter: View? = null
    private var rvWidgetNewLiveToolbar: RecyclerView? = null

    /**
     * Колбэки и сигналы
     */
    private var _onSportClickCallback: ((sportId: Long?) -> Unit)? = null
    private var _onFilterClickCallBack: (() -> Unit)? = null
    private var _onSaveFilterSettingsCallBack: (() -> Unit)? = null

    /**
     * Guard flag managed by doNotInModifiedProcess; it is public and writable, so outside code
     * setting it to true also blocks item updates and clicks.
     */
    var inModifiedItemsProcess = false

    /**
     * Its adapterItems are the only record of what the strip shows: getCurrentItems reads them and
     * updateItems replaces them.
     */
    private val widgetNewLiveToolbarAdapter = DelegationAdapter<Any>()
    private val widgetNewLiveToolbarLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * The same instance goes to the offset listener and to the ToolBarDelegate, so app bar height
     * and offset changes reach the item views.
     */
    private val sizeChangerListener = SizeChangerListener()

    private var widgetNewLiveAppBarLayout: AppBarLayout? = null

    /**
     * Resolved on first access, which registers the save callback once; it must not be read before
     * initControl assigns viewComponent, because a null result would be cached for good.
     */
    private val widgetNewLiveSettingsFilter: IWidgetNewLiveSettingsFilter? by lazy {
        val settings = viewComponent?.getSettingsView()
        settings?.onSaveSettings { filterWasChecked ->
            setFilterAsChecked(filterWasChecked)

            _onSaveFilterSettingsCallBack?.invoke()
        }

        return@lazy settings
    }

    internal var viewComponent: IWidgetNewLiveSportsFilterComponent? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initControl(context: Context?) {
        // context must be non-null here: a null result cannot be cast to the non-null
        // LayoutInflater and the cast throws.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val widgetNewLiveSportsFilterModule = WidgetNewLiveSportsFilterModule(context, layoutInflater = inflater)

        viewComponent = DaggerIWidgetNewLiveSportsFilterComponent
            .builder()
            .widgetNewLiveSportsFilterModule(widgetNewLiveSportsFilterModule)
            .build()

        // viewMatching has to run before the next steps because they read the bound views.
        viewMatching()

        setupDefaultViewState()

        initToolbar()

        // Reading the lazy settings filter here is what first creates it and hooks its save
        // callback.
        val filterIsActive: Boolean = widgetNewLiveSettingsFilter?.filterWasChecked() ?: false
        setFilterAsChecked(filterWasChecked = filterIsActive)
    }

    private fun initToolbar() {
        // Runs on every offset change of this app bar and passes height and offset to the
        // delegates' size listener and to the filter resize helper.
        val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            sizeChangerListener.changeSize(appBarLayout.height, offset)

            calculateFilterSize(
                appBarHeight = appBarLayout.height,
                offset = offset,
                filterTitle = tvFilterSportTitle,
                filterLayout = widgetNewLiveSettingsFilterView
            )


            // With a totalScrollRange of 200, offset 0 means fully expanded and -200 fully
            // collapsed; only values in between, such as -80, scroll the strip back to the checked
            // sport's saved position.
            if (offset != 0 && offset != -appBarLayout.totalScrollRange) {
                checkedSport.position?.let { position ->
                    scrollToPosition(position)
                }
            }
        }

        widgetNewLiveAppBarLayout?.addOnOffsetChangedListener(offsetChangedListener)

        ivFilterSportIcon?.setImageResource(R.drawable.ic_new_live_filter_icon)
        tvFilterSportTitle?.setTextColor(ContextCompat.getColor(context, R.color.sport_icons_white_color))

        rvWidgetNewLiveToolbar?.adapter = widgetNewLiveToolbarAdapter
        rvWidgetNewLiveToolbar?.layoutManager = widgetNewLiveToolbarLayoutManager
        rvWidgetNewLiveToolbar?.setHasFixedSize(false)
        rvWidgetNewLiveToolbar?.addItemDecoration(WidgetNewLiveToolBarDecorator())
        // No item animator, so changes dispatched by DiffUtil show up without animation.
        rvWidgetNewLiveToolbar?.itemAnimator = null

        addWidgetNewLiveToolbarAdapter()
    }

    override fun onSportClick(clickCallback: (sportId: Long?) -> Unit) {
        _onSportClickCallback = clickCallback
    }

    override fun setSportItems(sportItems: List<WidgetNewLiveToolBarDelegateDataEntity>) {
        addItemsInToolbar(sportItems)
    }

    /**
     * Does nothing when the settings filter could not be resolved.
     */
    override fun setIsCheckedSportFilter() {
        widgetNewLiveSettingsFilter?.let { filter ->
            val isChecked = filter.filterWasChecked()

            setFilterAsChecked(isChecked)
        }
    }

    internal fun setFilterAsChecked(filterWasChecked: Boolean) {
        if (filterWasChecked) {
            ivIsFilterCheckedTrue?.visibility = View.VISIBLE
        } else {
            ivIsFilterCheckedTrue?.visibility = View.GONE
        }
    }

    /**
     * Not reentrant: a call that arrives while the flag is set is dropped, not queued, and
     * doAction runs synchronously before the flag is cleared.
     */
    override fun doNotInModifiedProcess(doAction: () -> Unit) {
        if (!inModifiedItemsProcess) {
            inModifiedItemsProcess = true

            doAction.invoke()

            inModifiedItemsProcess = false
        }
    }

    private fun clickOnSport(widgetNewLiveToolBarDelegateDataEntity: WidgetNewLiveToolBarDelegateDataEntity) {
        doNotInModifiedProcess {
            val selectedSportId = widgetNewLiveToolBarDelegateDataEntity.sportId
            val selectedPosition = widgetNewLiveToolBarDelegateDataEntity.position

            // Checking and scrolling need both id and position; the callback below still fires,
            // even with a null id.
            if (selectedSportId != null && selectedPosition != null) {
                checkSportItem(selectedSportId)
                scrollToPosition(selectedPosition)
            }

            // With the global option on, only a click on the first item (position 0) expands the
            // bar; with it off, every click expands it.
            if (WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption) {
                if (selectedPosition != null && selectedPosition == 0) {
                    setExpanded(true)
                }
            } else {
                setExpanded(true)
            }

            _onSportClickCallback?.invoke(selectedSportId)
        }
    }

    override fun scrollToPosition(position: Int) {
        rvWidgetNewLiveToolbar?.scrollToPosition(position)
    }

    override fun show() {
        if (widgetNewLiveAppBarLayout?.visibility != View.VISIBLE) {
            widgetNewLiveAppBarLayout?.visibility = View.VISIBLE
        }
    }

    override fun hide() {
        if (widgetNewLiveAppBarLayout?.visibility != View.GONE) {
            widgetNewLiveAppBarLayout?.visibility = View.GONE
        }
    }

    /**
     * Element-wise equality check used to skip needless diffs. Any element that is not a
     * WidgetNewLiveToolBarDelegateDataEntity makes the lists count as different. Two empty lists
     * count as identical.
     */
    private fun listsIsIdentical(
        list1: List<Any>,
        list2: List<Any>
    ): Boolean {
        return if (list1.size != list2.size) {
            false
        } else {
            list1.forEachIndexed { i, oldItem ->
                val oldItemInfo = oldItem as? WidgetNewLiveToolBarDelegateDataEntity

                val newItem = list2[i]
                val newItemInfo = newItem as? WidgetNewLiveToolBarDelegateDataEntity

                if (oldItemInfo == null || newItemInfo == null || oldItemInfo != newItemInfo) {
                    return@listsIsIdentical false
                }
            }

            true
        }
    }

    private fun addItemsInToolbar(list: List<WidgetNewLiveToolBarDelegateDataEntity>) {
        doNotInModifiedProcess {
            val oldList = getCurrentItems()

            // Nothing changes, and no diff runs, when the incoming list equals the shown one.
            if (listsIsIdentical(list1 = oldList, list2 = list)) return@doNotInModifiedProcess

            val diffResult = DiffUtil.calculateDiff(
                WidgetNewLiveToolbarItemsDiffUtil(
                    oldList = oldList,
                    newList = list
                )
            )

            updateItems(diffResult, list)
        }
    }

    private fun getCurrentItems(): List<Any> {
        return widgetNewLiveToolbarAdapter.adapterItems
    }

    /**
     * Rebuilds the list so only entries whose non-null sportId equals sportId are checked, and
     * other item types pass through unchanged. For ids [1, 2, 3] and sportId 2, only the second
     * entry is checked and 1 is returned. With duplicate ids the last match wins, and a null
     * sportId unchecks all and returns null. The result is also stored in the shared checkedSport.
     */
    override fun checkSportItem(sportId: Long?): Int? {
        val oldItems = getCurrentItems()
        var checkedPosition: Int? = null
        val newItems = mutableListOf<Any>()

        oldItems.forEachIndexed { i, item ->
            if (item is WidgetNewLiveToolBarDelegateDataEntity) {
                if (item.sportId != null && item.sportId == sportId) {
                    checkedPosition = i
                }

                val newItem = item.copy(isChecked = item.sportId != null && sportId == item.sportId)

                newItems.add(newItem)
            } else {
                newItems.add(item)
            }
        }

        val diffResult = DiffUtil.calculateDiff(
            WidgetNewLiveToolbarItemsDiffUtil(
                oldList = oldItems,
                newList = newItems
            )
        )

        updateItems(diffResult, checkedSportItem = newItems)

        checkedSport = CheckedSportEntity(sportId = sportId, position = checkedPosition)

        return checkedPosition
    }

    override fun onSaveFilterSettings(callBack: () -> Unit) {
        _onSaveFilterSettingsCallBack = callBack
    }

    private fun updateItems(diffResult: DiffUtil.DiffResult, checkedSportItem: List<Any>) {
        // The adapter list is swapped before dispatching, so the change notifications apply to the
        // new items.
        widgetNewLiveToolbarAdapter.updateAdapterItems(checkedSportItem)

        diffResult.dispatchUpdatesTo(widgetNewLiveToolbarAdapter)
    }

    /**
     * The strip has a single delegate; clicks go to clickOnSport and onSportChange is ignored.
     */
    private fun addWidgetNewLiveToolbarAdapter() {
        widgetNewLiveToolbarAdapter.manager.addDelegate(
            ToolBarDelegate(
                toolBarDelegateListener = object : IToolBarDelegateListener {
                    override fun onItemClick(widgetNewLiveToolBarDelegateDataEntity: WidgetNewLiveToolBarDelegateDataEntity) {
                        clickOnSport(widgetNewLiveToolBarDelegateDataEntity)
                    }

                    override fun onSportChange() {
                        return
                    }
                },
                sizeChangerListener
            )
        )
    }

    private fun viewMatching() {
        // The widget is itself the app bar, so show, hide and the offset listener act on this
        // view.
        widgetNewLiveAppBarLayout = this
        widgetNewLiveCollapsingToolbar = findViewById(R.id.widgetNewLiveCollapsingToolbar)
        widgetNewLiveSettingsFilterView = findViewById(R.id.widgetNewLiveSettingsFilterView)
        ivFilterSportIcon = findViewById(R.id.ivFilterSportIcon)
        tvFilterSportTitle = findViewById(R.id.tvFilterSportTitle)
        ivIsFilterCheckedTrue = findViewById(R.id.ivIsFilterCheckedTrue)
        itemDelimiter = findViewById(R.id.itemDelimiter)
        rvWidgetNewLiveToolbar = findViewById(R.id.widgetNewLiveRvToolbar)
    }

    private fun setupDefaultViewState() {
        // The bar stays hidden until show is called.
        widgetNewLiveAppBarLayout?.visibility = View.GONE
        widgetNewLiveSettingsFilterView?.setOnClickListener { onFilterClick() }
    }

    override fun onFilterClick(callBack: () -> Unit) {
        _onFilterClickCallBack = callBack
    }

    /**
     * The outside callback runs before the settings view is shown.
     */
    private fun onFilterClick() {
        _onFilterClickCallBack?.invoke()
        widgetNewLiveSettingsFilter?.show()
    }

    companion object {
        val sportSorting = LineFilterController.LineSortStates.SORT_POPULAR

        /**
         * Shared by every instance and survives their recreation; only resetSportsSettings or
         * checkSportItem replace it.
         */
        var checkedSport = CheckedSportEntity()

        /**
         * Clears the remembered sport and position for every instance, so the offset listener
         * stops rescrolling until a sport is checked again.
         */
        fun resetSportsSettings() {
            checkedSport = CheckedSportEntity()
        }
    }
}
