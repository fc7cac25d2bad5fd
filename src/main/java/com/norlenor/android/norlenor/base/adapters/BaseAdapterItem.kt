/*
 * Supplies optional stable ids; BaseAdapter.getItemId uses the non-null ones.
 */
package com.norlenor.android.norlenor.base.adapters

interface BaseAdapterItem {
    val uniqueItemId: Long?
}
