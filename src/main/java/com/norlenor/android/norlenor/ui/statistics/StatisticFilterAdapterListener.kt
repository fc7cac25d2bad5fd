/*
 * Separates the initial preselection made by addAll from user clicks; both callbacks receive the
 * position and statLink.
 */
package com.norlenor.android.norlenor.ui.statistics

interface StatisticFilterAdapterListener {
    fun onFilterItemClick(position: Int, statLink: String)
    fun onInitScrollCallback(position: Int, statLink: String)
}
