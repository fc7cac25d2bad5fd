/*
 * Hosts the information table of a full-event screen and forwards its view callbacks to one inner
 * IFullEventInformationView. onCreateView must run first: it finds the informationTableView
 * container, keeps it as parentView, and picks a grid or a standard inner view from the sb type
 * and the sport. Until then the inner view is null, and each forwarding method does nothing. show,
 * hide and the move methods also change the container's visibility before delegating, and the move
 * methods set its gravity inside a FrameLayout.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView.GridFullEventInformationView
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView.IFullEventInformationView
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView.StandartFullEventInformationView
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventViewDelegate

/**
 * curItem and isShow are lambdas, so the current event and the visibility flag are read on each
 * call rather than captured once; a non-null typeSb takes precedence over the event's own type_sb.
 */
abstract class IFullEventInformationTableViewDelegate(
    val curItem: () -> LineResultsEventsDataObject?,
    val sportId: Long?,
    val isShow: () -> Boolean,
    var typeSb: Int?
) : ILiveBetFullEventViewDelegate {

    /**
     * Replaced on every onCreateView; while it is null, all forwarded callbacks are skipped.
     */
    var liveBetFullEventViewDelegate: IFullEventInformationView? = null
    /**
     * Null if the given view was null or has no informationTableView child; in that case the
     * visibility and gravity changes below do nothing.
     */
    var parentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        val group = view?.findViewById<ViewGroup>(R.id.informationTableView)
        parentView = group
        // Example: typeSb null and the current item's type_sb 3 gives 3; typeSb 1 gives 1 whatever
        // the item holds.
        val currentTypeSb = this.typeSb ?: curItem()?.type_sb
        // Сеточное представление для type_sb 2 и 3, если для вида спорта есть сеточный шаблон
        val isGrid = (currentTypeSb == 2 || currentTypeSb == 3) &&
                TemplatesController.gridTemplates?.sports?.containsKey(sportId) == true
        // Example: type_sb 3 with gridTemplates not loaded makes containsKey yield null, which is
        // not true, so the standard view is used.
        liveBetFullEventViewDelegate = if (isGrid) {
            GridFullEventInformationView(sportId, curItem, isShow)
        } else {
            StandartFullEventInformationView(sportId, curItem, isShow)
        }
        // The inner view is handed group as its container together with the whole screen view.
        liveBetFullEventViewDelegate?.onCreateView(inflater, group, savedInstanceState, view)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        liveBetFullEventViewDelegate?.onViewCreated(view, savedInstanceState)
    }

    override fun initializeContainers(view: View?) {
        liveBetFullEventViewDelegate?.initializeContainers(view)
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        liveBetFullEventViewDelegate?.eventUploaded(item)
    }

    override fun itemsIsUploaded(items: List<Any>) {
        liveBetFullEventViewDelegate?.itemsIsUploaded(items)
    }

    override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {
        liveBetFullEventViewDelegate?.itemUpdatedElem(item, newItems)
    }

    override fun itemsFiltered(items: List<Any>) {
        liveBetFullEventViewDelegate?.itemsFiltered(items)
    }

    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
        liveBetFullEventViewDelegate?.itemsFilteredWithDiff(diffResult, items)
    }

    override fun emptyEventUploaded() {
        liveBetFullEventViewDelegate?.emptyEventUploaded()
    }

    override fun emptyEventUploaded(activity: Activity?) {
        liveBetFullEventViewDelegate?.emptyEventUploaded()
    }

    override fun itemUpdated(index: Int) {
        liveBetFullEventViewDelegate?.itemUpdated(index)
    }

    override fun itemsUploadedFailed() {
        liveBetFullEventViewDelegate?.itemsUploadedFailed()
    }

    override fun eventResultUploaded(resultItem: LineResultsEventsDataObject) {
        liveBetFullEventViewDelegate?.eventResultUploaded(resultItem)
    }

    override fun show() {
        // The container becomes visible even if no inner view has been created yet.
        parentView?.visibility = View.VISIBLE
        liveBetFullEventViewDelegate?.show()
    }

    override fun hide() {
        parentView?.visibility = View.GONE
        liveBetFullEventViewDelegate?.hide()
    }

    override fun hideTitle() {
        liveBetFullEventViewDelegate?.hideTitle()
    }

    /**
     * A non-null parentView must have FrameLayout.LayoutParams, or this cast throws. A null
     * parentView is skipped here, and no gravity or visibility is set.
     */
    override fun moveToTop() {
        (parentView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.TOP
        // Setting visibility here means a move also reveals a container that hide had set to GONE.
        parentView?.visibility = View.VISIBLE
        liveBetFullEventViewDelegate?.moveToTop()
    }

    override fun moveToCenter() {
        (parentView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER_VERTICAL
        // Like moveToTop, this reveals the container as well as moving it.
        parentView?.visibility = View.VISIBLE
        liveBetFullEventViewDelegate?.moveToCenter()
    }
}
