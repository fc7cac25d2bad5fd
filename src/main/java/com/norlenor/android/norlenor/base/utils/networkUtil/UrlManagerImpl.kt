/*
 * Opens a link as an ACTION_VIEW intent through the injected Context. It returns false and starts
 * nothing when no installed activity resolves the intent; otherwise it starts that activity and
 * returns true.
 */
package com.norlenor.android.norlenor.base.utils.networkUtil

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class UrlManagerImpl @Inject constructor(
    private val context: Context
): UrlManager {
    override fun openUrl(link: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = intent.resolveActivity(context.packageManager)
        return if(activity == null) {
            false
        } else {
            context.startActivity(intent)
            true
        }
    }
}
