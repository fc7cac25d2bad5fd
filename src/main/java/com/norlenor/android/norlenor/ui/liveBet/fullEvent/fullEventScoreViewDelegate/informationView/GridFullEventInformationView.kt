/*
 * Shows a live event's header as team names with flags and a horizontal strip of score cells,
 * built from a grid template chosen per sport and game type. onCreateView puts the toolbar layout
 * in the container, and onViewCreated binds the views, the score RecyclerView and the edge shadow.
 * firstEventInitialize then picks the template, fills the team rows and hooks title visibility to
 * the app bar. eventUploaded turns the event matrix into GridItem cells laid out by that template,
 * so it yields an empty list until a template is set. Every cell's isHideTitle flag is shared
 * state, flipped by the app bar listener, hideTitle, moveToTop and moveToCenter.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.GridItem
import com.norlenor.android.norlenor.network.response.LiveGridTemplate
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.ScoreDecorator
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.ScoreDelegate
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale

class GridFullEventInformationView(sportId: Long?,
                                   curItem: () -> LineResultsEventsDataObject?,
                                   isShow: () -> Boolean
) : IFullEventInformationView(curItem, sportId, isShow) {
    /**
     * Holds only GridItem cells built in eventUploaded; the title toggles cast every adapter item
     * to GridItem.
     */
    private val scoreAdapter = DelegationAdapter<Any>()
    private var tvFirstTeam: TextView? = null
    private var rvScore: RecyclerView? = null
    private var ivFirstTeamFlag: AppCompatImageView? = null
    private var ivSecondTeamFlag: AppCompatImageView? = null
    private var tvSecondTeam: TextView? = null
    /**
     * Set by firstEventInitialize and cleared by initializeContainers; its ext and main lists fix
     * how many cells eventUploaded builds and which titles they get.
     */
    private var gridTemplate: LiveGridTemplate? = null
    var  shadowView: View? = null
    override fun show() {

    }
    override fun hide() {

    }
    override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {

    }
    override fun itemsFiltered(items: List<Any>) {

    }
    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {

    }
    override fun itemsIsUploaded(items: List<Any>) {

    }
    override fun initializeContainers(view: View?) {
        // With the template cleared, eventUploaded builds no cells until firstEventInitialize runs
        // again.
        gridTemplate = null
    }
    override fun itemsUploadedFailed() {

    }
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, view: View?) {
        super.onCreateView(inflater, container, savedInstanceState, view)
        // Clears the container so the inflated toolbar is its only child; inflating with
        // attachToRoot false and adding by hand keeps the container's layout params on the new
        // view.
        container?.removeAllViews()
        val mView = LayoutInflater.from(view?.context).inflate(R.layout.item_live_bet_grid_toolbar, container, false)
        container?.addView(mView)
    }
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this@GridFullEventInformationView.scoreAdapter.manager.addDelegate(ScoreDelegate())
        tvFirstTeam   =   view?.findViewById(R.id.tvFirstTeam)
        rvScore       =   view?.findViewById(R.id.rvScore)
        shadowView    =   view?.findViewById(R.id.shadowView)
        ivFirstTeamFlag     =   view?.findViewById(R.id.ivFirstTeamFlag)
        ivSecondTeamFlag    =   view?.findViewById(R.id.ivSecondTeamFlag)
        tvSecondTeam        =   view?.findViewById(R.id.tvSecondTeam)
        val manager = LinearLayoutManager(rvScore?.context, LinearLayoutManager.HORIZONTAL, false)
        rvScore?.adapter = scoreAdapter
        rvScore?.layoutManager = manager
        rvScore?.setHasFixedSize(true)
        rvScore?.addItemDecoration(ScoreDecorator())
        // Sport colour fading to transparent (0 is a fully transparent ARGB int); a null sportId
        // falls back to the colour for 0.
        shadowView?.background = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf((sportId?.toInt() ?: 0).getSportColor(), 0))
        rvScore?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The shadow stays visible while the last cell is not fully on screen. For
                // example, with 5 cells the shadow is gone when position 4 is fully visible and
                // shown when only up to 3 is. With no cells both sides are -1, so it is gone.
                val last = manager.findLastCompletelyVisibleItemPosition()
                if (last != (recyclerView.adapter?.itemCount ?: 0) - 1) {
                    shadowView?.visibility = View.VISIBLE
                }else{
                    shadowView?.visibility = View.GONE
                }
            }
        })
    }
    override fun eventUploaded(item: LineResultsEventsDataObject) {
        super.eventUploaded(item)
        val items = arrayListOf<GridItem>()
        val top = arrayListOf<GridItem>()
        // Builds one top cell per template ext entry. If the event has fewer ext values, the rest
        // become placeholder cells with two empty strings. For example, 3 template entries and 1
        // event value give 1 real cell and 2 placeholders.
        gridTemplate?.ext?.forEachIndexed { index, _ ->
            if((item.eventMatrix?.ext?.size ?: 0) > index) {
                top.add(
                    GridItem(
                        item.eventMatrix?.ext?.getOrNull(index),
                        false,
                        isHideTitle = isShow(),
                        sportId = item.idSport
                    )
                )
            }else{
                top.add(GridItem(listOf("", ""), false, isHideTitle = isShow(), sportId = item.idSport))
            }
        }
        // Same padding for the main row, where the cells are built with the flag true instead of
        // false.
        gridTemplate?.main?.forEachIndexed { index, _ ->
            if((item.eventMatrix?.main?.size ?: 0) > index) {
                items.add(
                    GridItem(
                        item.eventMatrix?.main?.getOrNull(index),
                        true,
                        isHideTitle = isShow(),
                        sportId = item.idSport
                    )
                )
            }else{
                items.add(GridItem(listOf("", ""), true, isHideTitle = isShow(), sportId = item.idSport))
            }
        }
        // Titles come from the template at the same index, so cell i of each row is labelled by
        // template entry i.
        top.forEachIndexed { index, mItem ->
            mItem.title = gridTemplate?.ext?.getOrNull(index) ?: ""
        }
        items.forEachIndexed { index, mItem ->
            mItem.title = gridTemplate?.main?.getOrNull(index) ?: ""
        }
        // Main cells come first, then the ext cells, in one adapter list.
        val allItems = arrayListOf<GridItem>()
        allItems.addAll(items)
        allItems.addAll(top)
        allItems.forEach {
            // Copies the current title state from the first shown cell so a refresh does not undo
            // the app bar toggle; this overrides the isShow() value set above, and an empty
            // adapter gives false.
            it.isHideTitle =  (this@GridFullEventInformationView.scoreAdapter.adapterItems.firstOrNull() as? GridItem)?.isHideTitle ?: false
        }
        this@GridFullEventInformationView.scoreAdapter.replaceAll(allItems)
    }
    override fun firstEventInitialize(item: LineResultsEventsDataObject) {
        super.firstEventInitialize(item)
        // Looks the template up by sport, then by game type, falling back to the sport's first
        // game-type template; an unknown sport leaves it null.
        val templatesSport = TemplatesController.gridTemplates?.sports?.get(item.idSport)
        val templates = templatesSport?.gts?.get(item.gameType) ?: templatesSport?.gts?.values?.firstOrNull()
        gridTemplate = templates

        tvFirstTeam?.text = item.homeTeamName ?: ""
        // Flag codes are lowercased with the default locale before being handed to
        // FlagsSetterUtil.
        item.iso_f?.also { flag ->
            ivFirstTeamFlag?.also { ivFlag ->
                FlagsSetterUtil.setFlagToView(ivFlag, flag.lowercase(Locale.getDefault()))
            }
        }
        item.iso_s?.also { flag ->
            ivSecondTeamFlag?.also { ivFlag ->
                FlagsSetterUtil.setFlagToView(ivFlag, flag.lowercase(Locale.getDefault()))
            }
        }
        tvSecondTeam?.text = item.awayTeamName ?: ""
        // A new listener is added on each call, and each one toggles every cell's title and
        // rebinds the whole list.
        this.appBarLayout?.addOnOffsetChangedListener(object:
            AppBarLayout.OnOffsetChangedListener {
            // Titles are shown while the app bar is less than 7/8 collapsed and hidden beyond that
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Integer maths: with totalScrollRange 400 the limit is 350, so an offset of -100
                // shows titles when isShow() is true and -380 hides them when it is false. An
                // offset of exactly -350 changes nothing.
                if (-verticalOffset < appBarLayout.totalScrollRange * 7 / 8 && isShow()) {
                    this@GridFullEventInformationView.scoreAdapter.adapterItems.forEach {
                        (it as GridItem).isHideTitle = false
                    }
                    this@GridFullEventInformationView.scoreAdapter.notifyDataSetChanged()
                } else if (-verticalOffset > appBarLayout.totalScrollRange * 7 / 8 && !isShow()) {
                    this@GridFullEventInformationView.scoreAdapter.adapterItems.forEach {
                        (it as GridItem).isHideTitle = true
                    }
                    this@GridFullEventInformationView.scoreAdapter.notifyDataSetChanged()
                }
            }
        })
    }
    override fun itemUpdated(index: Int) {

    }
    override fun hideTitle() {
        // Hides every cell's title and rebinds the whole list; moveToTop does the same.
        scoreAdapter.adapterItems.forEach {
            (it as GridItem).isHideTitle = true
        }
        scoreAdapter.notifyDataSetChanged()
    }
    override fun moveToTop() {
        scoreAdapter.adapterItems.forEach {
            (it as GridItem).isHideTitle = true
        }
        scoreAdapter.notifyDataSetChanged()
    }
    override fun moveToCenter() {
        // Shows every cell's title again, the opposite of moveToTop.
        scoreAdapter.adapterItems.forEach {
            (it as GridItem).isHideTitle = false
        }
        scoreAdapter.notifyDataSetChanged()
    }

}
