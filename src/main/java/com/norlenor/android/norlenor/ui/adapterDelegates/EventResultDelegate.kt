/*
 * Binds result events into rows of a delegation adapter. Each bind fills the team names, time,
 * scores, live styling, sport color and an optional nested list of extras. Whether that nested
 * list is open is kept in the shared eventIsExpanded map, keyed by event id. On every bind a
 * recycled holder restores the open state from the map. Row taps write the map, then call
 * expandedEventNotifier with the row's position.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.databinding.ItemEventRedesignBinding
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType

class EventResultDelegate(
    private val type: ChampionshipsType,
    private val eventIsExpanded: java.util.HashMap<Long,Boolean>,
    private val expandedEventNotifier: (position : Int) -> Unit,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val nameClick: (event: ResultEventResponse) -> Unit
) : AbstractAdapterDelegate<Any,Any, EventDelegateHolder>() {

    /**
     * Claims only result events whose championship the listener reports as expanded. Other items,
     * and events of collapsed championships, are left for other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is ResultEventResponse)
            return itemsExpanded.isExpanded(item.champId)
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventDelegateHolder {
        return EventDelegateHolder(ItemEventRedesignBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(
        holder: EventDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as ResultEventResponse

        // The delimiter shows only when the next item is also a result event. The last row, or a
        // row followed by another item type, gets INVISIBLE, which keeps its layout space.
        if (items.size>position+1) {
            if (items[position+1] is ResultEventResponse)
                holder.delimiterView.visibility = View.VISIBLE
            else
                holder.delimiterView.visibility = View.INVISIBLE
        } else
            holder.delimiterView.visibility = View.INVISIBLE

        holder.tvTime.text = TimeUtil.getTimeForResultEvents(item.date, "dd.MM, HH:mm")

        var nameString: String
        // A null away team shows the home name alone. A null home name becomes empty, so home null
        // with away "B" gives " - B".
        if (item.awayTeamName != null) {
            nameString = ((item.homeTeamName ?: "") + " - " + item.awayTeamName)
        } else {
            nameString = (item.homeTeamName ?: "")
        }
        holder.tvName.text = nameString

        // Ext "x" with dop "y" gives "(x) y". Dop alone gives " y", with a leading space. Neither
        // gives an empty but still visible view.
        var scoreString = ""

        if (item.scoreAdditionalExt.isNullOrEmpty()) {
        } else {
            scoreString = "(${item.scoreAdditionalExt})"
        }
        if (item.scoreDopEvent.isNullOrEmpty()) {
        } else {
            scoreString += " ${item.scoreDopEvent}"
        }

        if (item.scoreEvent != null) {
            holder.tvScoring.visibility = View.VISIBLE
            holder.tvScoring.text = "${item.scoreEvent}"
        } else
            holder.tvScoring.visibility = View.GONE
        holder.tvDopScore.text = scoreString
        holder.tvDopScore.visibility = View.VISIBLE

        // A row is live only when isLive == 1. Both branches set the colors, the icon and the name
        // click, so a recycled holder drops the previous event's styling.
        if (item.isLive==1){
            holder.tvScoring.setTextColor(ContextCompat.getColor(holder.view.context,R.color.text_red_or_light_red_color))
            holder.tvDopScore.setTextColor(ContextCompat.getColor(holder.view.context,R.color.eventDopScoreColor))
            holder.tvCurrentTime?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_event,0,0,0)
            holder.tvName.setOnClickListener {
                nameClick.invoke(item)
            }
        } else {
            holder.tvCurrentTime?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_clock,0,0,0)
            holder.tvName.setOnClickListener(null)
            holder.tvName.isClickable = false
            holder.tvScoring.setTextColor(ContextCompat.getColor(holder.view.context,R.color.text_black_or_white_color))
            holder.tvDopScore.setTextColor(ContextCompat.getColor(holder.view.context,R.color.grayColor))
        }

        Log.e("extDops","isNotEmpty : ${item.extDops?.isNotEmpty()}")
        // When extDops is null or empty, the counter and arrow are hidden, the row click does
        // nothing and the nested adapter is detached.
        if (item.extDops?.isNotEmpty()==true) {
            holder.tvDopCount.visibility = View.VISIBLE
            holder.ivExtra.visibility = View.VISIBLE

            holder.itemView.setOnClickListener {
                // The toggle flips the current visibility and rotates the arrow to 0 degrees when
                // open or 180 when closed. It then stores the new state under idEvent so later
                // binds restore it.
                if (holder.tvInfo.visibility==View.GONE) {
                    holder.tvInfo.visibility = View.VISIBLE
                    RateUtils.rotateBlueArrow(holder.ivExtra, 0f){}
                    (eventIsExpanded as MutableMap<Long?, Boolean>)[item.idEvent] = true
                } else {
                    (eventIsExpanded as MutableMap<Long?, Boolean>)[item.idEvent] = false
                    holder.tvInfo.visibility = View.GONE
                    RateUtils.rotateBlueArrow(holder.ivExtra, 180f){}
                }
                // adapterPosition is read at click time, so the notifier gets the row's current
                // place even after items shift.
                expandedEventNotifier.invoke(holder.adapterPosition)
            }

            // A fresh adapter with one ResultExtDelegate and a vertical layout is built on every
            // bind, then filled with the extras.
            val adapter = DelegationAdapter<Any>()
            holder.tvInfo.adapter = adapter
            adapter.manager.addDelegate(ResultExtDelegate())
            holder.tvInfo.layoutManager = LinearLayoutManager(holder.tvInfo.context)

            adapter.addAll(item.extDops as ArrayList<Any>)
            holder.tvDopCount.text = (item.extDops?.size ?: 0).toString()

            // A missing map entry counts as collapsed.
            if(eventIsExpanded[item.idEvent] == true) {
                holder.tvInfo.visibility = View.VISIBLE
                RateUtils.rotateBlueArrow(holder.ivExtra, 0f){}
            } else {
                holder.tvInfo.visibility = View.GONE
                RateUtils.rotateBlueArrow(holder.ivExtra, 180f){}
            }

        } else {
            holder.tvDopCount.visibility = View.GONE
            holder.ivExtra.visibility = View.GONE

            holder.itemView.setOnClickListener {
            }

            holder.tvInfo.adapter = null
        }

        // A null sportId falls back to 1 for the color lookup.
        val color = getSportColor(item.sportId?.toInt() ?: 1)
        holder.viewColor.setBackgroundColor(color)
        holder.viewColor.visibility = View.VISIBLE
    }
}
