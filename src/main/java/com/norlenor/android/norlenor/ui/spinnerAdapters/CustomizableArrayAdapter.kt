/*
 * Backs a BaseAdapter with a list and leaves row views to a function. itemInflater is lateinit and
 * getView invokes it for every row, so it must be assigned before the first row is drawn. Each
 * call gets the position, the recycled view, the parent, the shared inflater and the layout
 * resource.
 */
package com.norlenor.android.norlenor.ui.spinnerAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Adapter that acts like ArrayAdapter but user can customize item view as he wants
 */
open class CustomizableArrayAdapter<T>(
    private val mContext: Context,
    protected val mLayoutResource: Int,
    protected val isCurrentItem: ((Int) -> Boolean)
) : BaseAdapter() {
    protected var mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    protected var mItems: ArrayList<T> = arrayListOf()

    private val mLock = Any()

    protected lateinit var itemInflater: ((Int, View?, ViewGroup?, LayoutInflater, Int) -> View)

    /**
     * Add items to collection
     */
    protected fun addAll(vararg items: T) {
        // The list append is guarded by mLock, but the change notice is sent outside the lock.
        synchronized(mLock) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): T {
        return mItems[position]
    }

    override fun getCount() = mItems.size

    /**
     * Ids are positions, so they shift whenever items are inserted before a row.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return itemInflater.invoke(position, convertView, parent, mLayoutInflater, mLayoutResource)
    }

    /**
     * Keeps the given list itself, not a copy, and sends no change notice.
     */
    fun setItems(items: ArrayList<T>) {
        mItems = items
    }
}
