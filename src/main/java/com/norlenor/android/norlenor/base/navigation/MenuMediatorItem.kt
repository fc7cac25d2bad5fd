/*
 * Holds a view together with a needToClearMenu flag that defaults to false.
 */
package com.norlenor.android.norlenor.base.navigation

import android.view.View

class MenuMediatorItem(val itemView: View, val needToClearMenu: Boolean = false)
