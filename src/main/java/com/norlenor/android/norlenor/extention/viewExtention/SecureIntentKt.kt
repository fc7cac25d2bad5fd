package com.norlenor.android.norlenor.extention.viewExtention

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.openWebFragment
import com.google.gson.Gson

    /**
     * Returns this intent only when some activity can handle it. Otherwise it toasts (if context
     * exists and showAlertDialog), logs it and opens its data URI in a web fragment.
     */
    fun Intent.checkSecure(context: Context?, showAlertDialog: Boolean = true) : Intent? {
        if (context != null && this.resolveActivity(context.packageManager) != null) {
            return this
        } else if (context != null && showAlertDialog) {
            Toast.makeText(context, context.getString(R.string.bad_intent_text), Toast.LENGTH_SHORT).show()
        }

        Log.e("INTENT", "intent : " + Gson().toJson(this))
        var uri = dataString

        // Intents without a data URI just return null with nothing opened.
        if (uri != null) {
            uri.openWebFragment()
        }
        return null
    }

    @JvmName("checkSecureOfIntent")
    fun checkSecure(intent: Intent, context: Context?, showAlertDialog: Boolean = true): Intent? =
        intent.checkSecure(context, showAlertDialog)
