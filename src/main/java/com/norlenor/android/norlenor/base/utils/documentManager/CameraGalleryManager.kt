/*
 * Combines document delivery, gallery and camera entry points, setup calls and lifecycle
 * observation into one manager contract. In the implementation, registration documents must be set
 * before initManager, and setupFileChooser must run before gallery requests.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider

interface CameraGalleryManager : DocumentManager, GalleryDocumentManager, CameraDocumentManager,
    LifecycleObserver {
    fun setRegistrationDocuments(registrationDocuments: RegistrationDocuments)
    fun setupFileChooser(
        activityPermissionsLogicProvider: ActivityPermissionsLogicProvider?,
        fragment: Fragment
    )
    fun showDialog(document: IDocument)
    fun setPermissionListener(permissionListener: PermissionListener)
    fun setListener(listener: CameraGalleryBottomSheetDocumentManagerListener)
    /**
     * Registers per-document permission launchers, so the documents must already be set.
     */
    fun initManager()
    fun onStart()
    fun onDestroy()
}
