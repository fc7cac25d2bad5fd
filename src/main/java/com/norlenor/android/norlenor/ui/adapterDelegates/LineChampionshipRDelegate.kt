/*
 * Binds championship header rows in a mixed RecyclerView list. isForViewType claims
 * ChampionshipResponse items, and onCreateViewHolder inflates the row and caches its views in the
 * nested holder. onBindViewHolder then themes the row, fills the title and sport icon, wires the
 * clicks and shows a count of upcoming events. With isNeedExpandedAction set, clicks toggle the
 * expanded state that itemsExpanded keeps per id_ch; otherwise they pass the item to itemClick.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.dataClasses.SERVER_ZONE_OFFSET
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemRBinding
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

import java.util.HashMap

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Значение, которое ставится если не удалось опрделить sportId
 */
private const val NO_SPORT_ID = -1L

/**
 * Делегат списка ChampionShipResponse.
 *
 * @param isNeedExpandedAction TRUE - по нажатию на лигу не вызывает itemClick, а делает схлопывание/разворачивание матчей в лиге
 * FALSE - вызывает itemClick.
 **/
class LineChampionshipRDelegate constructor(
    private val itemClick: (item: ChampionshipResponse) -> Boolean,
    private val starUpdateListener: HashMap<String, OnStarUpdater> = hashMapOf(),
    private val isNeedStar: Boolean = true,
    private val removeFromFavoriteCallback: (Int, ChampionshipResponse) -> Unit = { _, _ -> },
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val isNeedExpandedAction: Boolean = true,
    private val isNeedShowSportIcon: Boolean,
    private val champTheme: ChampTheme,
) : AbstractAdapterDelegate<Any, Any, LineChampionshipRDelegate.LineChampionshipsRDelegateHolder>() {

    // Holds the parent list from the last onCreateViewHolder call and stays null until that call.
    private var mRecyclerView: RecyclerView? = null

    // Claims only ChampionshipResponse items, which is what lets the cast in onBindViewHolder
    // succeed.
    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        return item is ChampionshipResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineChampionshipsRDelegateHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The cast throws if the delegate is attached to a parent that is not a RecyclerView.
        mRecyclerView = parent as RecyclerView
        val binding = ChampionshipHeaderItemRBinding.inflate(layoutInflater, parent, false)
        return LineChampionshipsRDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LineChampionshipsRDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Relies on isForViewType having accepted this item, and from here on the item is treated
        // as a ChampionshipResponse.
        item as ChampionshipResponse

        // The theme is applied first on every bind because a recycled holder may still carry
        // colours from another sport, and a missing id_sp becomes NO_SPORT_ID.
        applyThemeToDelegate(holder, champTheme, item.id_sp ?: NO_SPORT_ID)

        // A null name shows as empty text rather than leaving the previous row's title.
        holder.tvLine.precomputeText(item.name_ch ?: "")

        setClickListeners(holder, item)


        if (isNeedShowSportIcon) {
            // A null id_sp falls back to 1 for the icon lookup, and type_ch is passed through
            // unchanged.
            holder.ivLine.setImageResource(
                getSportsIcons(
                    item.id_sp?.toInt() ?: 1,
                    holder.tvLine.context,
                    item.type_ch
                )
            )
            holder.ivLine.visibility = View.VISIBLE
        } else {
            holder.ivLine.visibility = View.GONE
        }

        // The arrow appears only in expand mode and starts from the state stored for id_ch, so
        // rows that are rebound after scrolling keep their open or closed look.
        if (isNeedExpandedAction) {
            holder.ivExpand.visibility = View.VISIBLE
            holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.id_ch)))
        } else {
            holder.ivExpand.visibility = View.GONE
        }


        // checking count now start events
        val curTimeInFlag =
            ZonedDateTime.of(
                LocalDateTime.ofEpochSecond(
                    TimeCheckFragmentPresenter.getTimeStamp(),
                    0,
                    SERVER_ZONE_OFFSET
                ),
                ZoneId.of("Europe/Moscow")
            )

        // getTimeStamp is read as epoch seconds, turned into a local time with SERVER_ZONE_OFFSET
        // and labelled as Moscow time. The window then adds the hours in the current filter's
        // stringValue: for example, "3" gives now plus 3 hours, and a non-numeric value gives now
        // plus 10.
        val filterTime =
            curTimeInFlag.plusHours(LineFilterController.curLineFilterObject.stringValue.toLongOrNull() ?: 10L)

        // Counts entries of the evts map whose team_type_f is null or 0. With STATE_ALL every such
        // entry counts; otherwise only entries whose date, read as epoch seconds, is at or before
        // the window end count. A null or non-numeric date becomes 0 and is therefore counted, and
        // a null evts gives 0.
        val eventCount: Int =
            item.evts?.count { (_, event) ->
                if (event.team_type_f == null || event.team_type_f == 0) {
                    if (LineFilterController.curLineFilterObject == LineFilterController.FilterHourStates.STATE_ALL) {
                        true
                    } else {
                        event.date?.toLongOrNull() ?: 0L <= filterTime.toInstant().epochSecond
                    }
                } else {
                    false
                }
            } ?: 0

        // The counter is hidden when no event qualifies or when rows cannot be expanded.
        if (eventCount > 0 && isNeedExpandedAction) {
            holder.tvEventCount.text = eventCount.toString()
            holder.tvEventCount.visibility = View.VISIBLE
        } else {
            holder.tvEventCount.visibility = View.GONE
        }


    }


    // Listeners are set again on every bind because they capture this item, and the holder may be
    // reused for another championship.
    private fun setClickListeners(
        holder: LineChampionshipsRDelegateHolder,
        item: ChampionshipResponse
    ) {
        // All three click targets share one handler, which calls setExpanded for id_ch and then
        // redraws the arrow from whatever isExpanded reports afterwards.
        if (isNeedExpandedAction) {
            //Слушатель нажатия на лигу
            val onListener: (View) -> Unit = {
                itemsExpanded.setExpanded(item.id_ch)
                if (!itemsExpanded.isExpanded(item.id_ch)) {
                    holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(item.id_ch)))
                } else {
                    //Если элемент присутствует
                    holder.ivExpand.setImageResource(
                        RateUtils.getExtraIcon(
                            itemsExpanded.isExpanded(
                                item.id_ch
                            )
                        )
                    )
                }
            }
            //Установка слушателей состояния
            holder.ivExpand.setOnClickListener { onListener(it) }
            holder.tvLine.setOnClickListener { onListener(it) }
            holder.view.setOnClickListener { onListener(it) }
        } else {
            //Переходим к чемпионату
            holder.tvLine.setOnClickListener {
                itemClick(
                    item
                )
            }
            holder.view.setOnClickListener { itemClick(item) }
            // In this mode the arrow is hidden and its listener does nothing.
            holder.ivExpand.setOnClickListener { }
        }
    }

    /**
     * Применяет корректную тему к делегату списка чемпионатов - [LineChampionshipRDelegate]
     * @param holder Ссылка на вьюхолдер [LineChampionshipsRDelegateHolder]
     * @param champTheme Ссылка на тему в виде класса [ChampTheme]
     * @param sportId Идентификатор вида спорта, для которго нужно поставить тему.
     *
     * В качестве sportId может принимать значения [ChampionshipResponse.id_sp]
     */
    private fun applyThemeToDelegate(
        holder: LineChampionshipsRDelegateHolder,
        champTheme: ChampTheme,
        sportId: Long
    ) {

        // The background and every colour come from champTheme on each bind, and only the
        // background depends on sportId.
        val context = holder.view.context

        // set background
        holder.view.background = champTheme.getBackgroundDrawable(
            context = context,
            sportId = sportId
        )

        // set image color filter
        holder.ivLine.setColorFilter(champTheme.getChampionshipImageTintColor(context))

        // set colors to text
        holder.tvLine.setTextColor(champTheme.getChampionshipTitleColor(context))

        // set color to arrow
        holder.ivExpand.setColorFilter(champTheme.getExpandCollapseArrowImageColor(context))

        // set color to counter
        holder.tvEventCount.setBackgroundResource(champTheme.counterBackgroundResource)

    }


    // Caches the row's views once per inflation, so each bind reads fields instead of searching
    // the layout.
    class LineChampionshipsRDelegateHolder(binding: ChampionshipHeaderItemRBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view = binding.root
        val tvLine = binding.tvChampionShip
        val ivLine = binding.ivChampionShip
        val ivExpand = binding.ivExpand
        val lineDelegateLayout = binding.lineDelegateLayout
        val tvEventCount = binding.tvEventCount
    }


}
