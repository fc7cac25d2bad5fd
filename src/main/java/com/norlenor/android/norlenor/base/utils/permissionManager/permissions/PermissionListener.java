/*
 * Implemented by the screen that asks for permissions, so permission code reaches the activity,
 * the lifecycle owner and the dialog only through these three calls.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation;

/**
 * The host a permission works in: the activity whose result registry runs the requests, the
 * lifecycle the launchers live in, and where the explanation dialog is shown.
 */
public interface PermissionListener {
    FragmentActivity getFragmentActivity();

    LifecycleOwner getLifecycleOwner();

    /**
     * Gets both the text to show and the permission it explains, so one dialog can serve every
     * permission type.
     */
    void showExplanationDialog(PermissionExplanation permissionExplanation, IPermissionType permissionType);
}
