/*
 * A contract for a picker that is shown as a dialog through a FragmentManager and dismissed later.
 */
package com.norlenor.android.norlenor.extention.contentPicker

import androidx.fragment.app.FragmentManager

interface ContentPicker {
	fun showDialog(fragmentManager: FragmentManager)
	fun hideDialog()
}
