package com.norlenor.android.norlenor.library.src.main.java.com.applandeo.materialcalendarview.extensions

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * Stand-in for applandeo material-calendar-view's CalendarGridView (not served by Maven Central),
 * under the package the app's binding imports: the grid that calendar_view_grid.xml inflates as its
 * root view (CalendarViewGridBinding).
 */
class CalendarGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs)
