/*
 * Listens for the SMS Retriever broadcast and passes the result to one listener. A success status
 * hands over the consent Intent from the extras, and a timeout reports failure. Other actions and
 * status codes are ignored. A broadcast that arrives before initReceiverListener is called is
 * dropped.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.smsReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {

    private var receiverListener: ReceiverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // A missing extras bundle or a value that is not a Status gives a null code, which
            // matches neither branch.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    receiverListener?.onSuccess(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    receiverListener?.onFailure()
                }
            }
        }
    }

    fun initReceiverListener(receiver: ReceiverListener) {
        this.receiverListener = receiver
    }

    interface ReceiverListener {
        fun onSuccess(consentIntent: Intent?)
        fun onFailure()
    }
}
