/*
 * Binds the push_install_remote_view layout, a FrameLayout root with two TextView children, to
 * typed fields. inflate creates the layout and passes its root to bind. bind finds both children
 * by id and returns the holder when both exist. Otherwise it throws with the resource name of the
 * first one missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class PushInstallRemoteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnInstall;

  /**
   * Private, so instances are built only after bind has found both children.
   */
  private PushInstallRemoteViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnInstall) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInstall = btnInstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInstallRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInstallRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.push_install_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInstallRemoteViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // btnCancel is checked first, so if both ids are absent, id holds R.id.btnCancel at the break
    // and the message names it.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of the wrong type
      // throws ClassCastException only once both children are found.
      return new PushInstallRemoteViewBinding((FrameLayout) rootView, btnCancel, btnInstall);
    }
    // Reached only via a break, and turns the stored id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
