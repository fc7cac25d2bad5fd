/*
 * Binds the content_picker_item_camera layout: a CameraX PreviewView and an image view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks cameraPreview first, then ivCamera, and throws NullPointerException naming the first one
 * missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class ContentPickerItemCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppCompatImageView ivCamera;

  private ContentPickerItemCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull AppCompatImageView ivCamera) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.ivCamera = ivCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPickerItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPickerItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is done by addView below, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.content_picker_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPickerItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only ivCamera is absent, cameraPreview is found and id becomes R.id.ivCamera.
    // The break then skips construction, and the exception names ivCamera's resource.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root type throws ClassCastException
      // after both children were found.
      return new ContentPickerItemCameraBinding((ConstraintLayout) rootView, cameraPreview,
          ivCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
