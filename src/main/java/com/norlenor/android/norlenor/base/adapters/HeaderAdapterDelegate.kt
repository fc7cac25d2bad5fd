/*
 * Builds and fills header views for a sticky list; when binding it receives the marker item, which
 * may be null.
 */
package com.norlenor.android.norlenor.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface HeaderAdapterDelegate<Holder : RecyclerView.ViewHolder, Data : StickDelegate> {

    fun onCreateHeaderViewHolder(parent: ViewGroup): Holder

    fun onBindHeaderViewHolder(holder: Holder, item: Data?)
}
