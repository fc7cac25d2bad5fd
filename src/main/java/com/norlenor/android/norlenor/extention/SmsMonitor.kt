package com.norlenor.android.norlenor.extention

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class  SmsMonitor : BroadcastReceiver (){

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val bundle = intent.extras
            // If there are no extras, the cast fails and the exception is caught below, so
            // subscribers are not notified.
            val pdus = bundle?.get("pdus") as Array<Any>
            val messages = arrayOfNulls<SmsMessage>(pdus.size)
            for (index in messages.indices){
                messages[index] = SmsMessage.createFromPdu(pdus[index] as ByteArray)
            }
            messages[0]?.displayOriginatingAddress

            // A long SMS arrives as several PDUs, and their bodies are joined in order.
            var res = ""
            messages.forEach {message->
                res += message?.messageBody
            }
            val fullMessage = res

            subscribers.forEach {subscriber->
                subscriber.onLoadedSmsCode(code = fullMessage.takeLast(SMS_LENGTH))
            }

            // This call takes effect only for an ordered broadcast, and it stops delivery to
            // receivers of lower priority.
            abortBroadcast()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    companion object {
        val subscribers = arrayListOf<SmsSubscriber>()
        private val ACTION = "android.provider.Telephony.SMS_RECEIVED"
        private val SMS_LENGTH = 6
    }
}
