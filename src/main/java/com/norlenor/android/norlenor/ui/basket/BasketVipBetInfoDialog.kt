/*
 * Shows the VIP bet info dialog at most once per logged-in user id. The uid is marked true in
 * LoginController's shown map, and the map is created when it is null, before the dialog is built,
 * so a later call for the same uid does nothing. Without a logged-in user nothing is shown.
 */
package com.norlenor.android.norlenor.ui.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController

class BasketVipBetInfoDialog {
    fun showVipBetInfoDialog(contextData: Context, sourceView: View) {
        val uid = LoginController.user?.uid ?: return
        if (LoginController.vipBetInfoShownMap?.get(uid) != true) {

            LoginController.vipBetInfoShownMap.run {
                val map = this ?: HashMap()
                map[uid] = true
                LoginController.vipBetInfoShownMap = map
            }

            val builder = AlertDialog.Builder(contextData)
            val dialog = builder.create()
            // Passing sourceView as parent with attach set to false means it only supplies layout
            // params; the dialog, not the parent, hosts the inflated view.
            val dialogView = LayoutInflater.from(contextData).inflate(
                R.layout.dialog_vip_bet_info, sourceView as ViewGroup?,
                false
            )?.apply {
                findViewById<View>(R.id.tvCloseInfo)?.setOnClickListener { dialog.dismiss() }
            }
            dialog.setView(dialogView)
            dialog.show()
        }
    }
}
