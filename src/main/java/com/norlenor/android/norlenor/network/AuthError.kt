/*
 * Holds an auth failure code and the server reply. getMessage returns msg when one was given, and
 * otherwise resolves resId through the Context.
 */
package com.norlenor.android.norlenor.network

import android.content.Context
import com.norlenor.android.norlenor.network.response.AuthResponse

class AuthError(private val resId: Int, val code: String?, val response: AuthResponse?, val msg: String? = null): Throwable(){

    fun getMessage(context: Context): String {
        return if(msg != null){
            msg
        }
        else{
            context.getString(resId)
        }
    }
}
