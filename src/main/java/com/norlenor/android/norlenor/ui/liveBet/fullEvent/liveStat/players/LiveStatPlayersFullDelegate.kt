/*
 * Binds a LiveStatFullPlayers row by writing each of its two per-team string maps into the
 * matching slot of the holder's paired views. onBindViewHolder casts the item, attaches the shared
 * click listener, then calls fillTeam with index 0 for firstTeam and 1 for secondTeam. fillTeam
 * reads keys from the map and shows each icon only when its key is present. Slots are read with
 * getOrNull, so an index with no view skips the write instead of throwing.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LiveStatFullPlayers
import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersFullBinding

class LiveStatPlayersFullDelegate(
    private val click: View.OnClickListener
) :
    AbstractAdapterDelegate<Any, Any, LiveStatPlayersFullDelegateHolder>() {
    
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LiveStatFullPlayers
    }
    
    override fun onCreateViewHolder(parent: ViewGroup): LiveStatPlayersFullDelegateHolder {
        return LiveStatPlayersFullDelegateHolder(
            ItemLiveStatPlayersFullBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    
    override fun onBindViewHolder(
        holder: LiveStatPlayersFullDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having matched this item; any other type would throw
        // ClassCastException here.
        item as LiveStatFullPlayers
        val firstTeam = item.firstTeam
        val secondTeam = item.secondTeam
        holder.view.setOnClickListener(click)
    
        fillTeam(holder, firstTeam, 0)
        fillTeam(holder, secondTeam, 1)
        
    }
    
    
    private fun fillTeam(
        holder: LiveStatPlayersFullDelegateHolder,
        item: HashMap<String, String>,
        index: Int
    ) {
        // A missing "n" key writes blank text, so a recycled view never keeps the previous row's
        // name.
        holder.tvPlayerName.getOrNull(index)?.text = item["n"] ?: ""
        val rm = item.getVisibility("rm")
        holder.ivStatIconRm.getOrNull(index)?.visibility = rm
        val ykm = item.getVisibility("ykm")
        holder.ivStatIconYkm.getOrNull(index)?.visibility = ykm
        val kkm = item.getVisibility("kkm")
        holder.ivStatIconKkm.getOrNull(index)?.visibility = kkm
        
        val gmVisibility = item.getVisibility("gm")
        // "gm" is treated as comma-separated entries: "a,b,c" splits into 3 and shows "3x", while
        // a single entry hides the count label.
        val gm = item["gm"]?.split(",") ?: listOf()
        
        if (gm.size > 1) {
            holder.tvStatIconGmCount.getOrNull(index)?.visibility = View.VISIBLE
            holder.tvStatIconGmCount.getOrNull(index)?.text = "${gm.size}x"
        } else {
            holder.tvStatIconGmCount.getOrNull(index)?.visibility = View.GONE
        }
        
        holder.ivStatIconGm.getOrNull(index)?.visibility = gmVisibility
        
    }
    
    /**
     * Visibility depends only on whether the key exists; the value itself is never checked.
     */
    private fun HashMap<String, String>.getVisibility(key: String) = if (this[key] != null) View.VISIBLE else View.GONE
    
}
