/*
 * Lets a fragment open the system document picker and receive the chosen file's Uri. init stores
 * the fragment and observes its lifecycle, and the launcher is registered in onCreate, so init
 * must run before the fragment is created; a pickFile call made earlier does nothing because the
 * launcher is still null. Each pickFile replaces the stored callback, which fires only for an OK
 * result carrying a Uri. onDestroy detaches the observer and drops the fragment, launcher and
 * callback.
 */
package com.norlenor.android.norlenor.base.utils.content

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class FilePicker @Inject constructor() : DefaultLifecycleObserver {

    private var fragment: Fragment? = null

    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var onFilePicked: ((Uri) -> Unit)? = null

    fun init(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(this)
    }

    fun pickFile(mimeTypes: Array<String>, onFilePicked: (Uri) -> Unit) {
        this.onFilePicked = onFilePicked
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The wildcard type lets any file through to the picker, with EXTRA_MIME_TYPES
            // narrowing the choice.
            type = "*/*"
        }.let {
            try {
                fileChooserLauncher?.launch(it)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(fragment?.requireContext(), "File Manager not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fileChooserLauncher = fragment?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    onFilePicked?.invoke(it)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment?.lifecycle?.removeObserver(this)
        fragment = null
        fileChooserLauncher = null
        onFilePicked = null
        super.onDestroy(owner)
    }
}
