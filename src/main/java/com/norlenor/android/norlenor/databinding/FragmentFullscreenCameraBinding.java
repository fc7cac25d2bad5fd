/*
 * Holds typed references to the views of the fragment_fullscreen_camera layout: a PreviewView, a
 * RecyclerView, image views, two buttons, two progress bars, a toolbar, an app bar, a title and
 * several ConstraintLayout containers. inflate creates the view tree and passes its root to bind.
 * bind finds nineteen required children by ID and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Any missing child makes bind throw a
 * NullPointerException naming that ID, so a returned binding has every field non-null. The class
 * only stores views; it wires no listeners and starts no camera.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFullscreenCameraBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is the same ConstraintLayout that
   * inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final TranslatableButton btnRetakePhoto;

  @NonNull
  public final TranslatableButton btnSavePhoto;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final ConstraintLayout cameraButtons;

  /**
   * cameraPreview is only located here; connecting a camera use case to it is left to the caller.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout cameraPreviewContainer;

  @NonNull
  public final ConstraintLayout clCameraView;

  @NonNull
  public final ConstraintLayout clGalleryView;

  /**
   * creatingImageProgressBar and progressBar are separate ProgressBar fields, each found under its
   * own ID, so showing or hiding one leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar creatingImageProgressBar;

  @NonNull
  public final ConstraintLayout imageButtons;

  @NonNull
  public final AppCompatImageView ivReviewPhoto;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerGallery is returned with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final TranslatableTextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The constructor is private, so instances come only from bind. All fields are final, so a
   * layout inflated again needs a new binding.
   */
  private FragmentFullscreenCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnGallery, @NonNull TranslatableButton btnRetakePhoto,
      @NonNull TranslatableButton btnSavePhoto, @NonNull AppCompatImageView btnSwitchCamera,
      @NonNull AppCompatImageView btnTakePhoto, @NonNull ConstraintLayout cameraButtons,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout cameraPreviewContainer,
      @NonNull ConstraintLayout clCameraView, @NonNull ConstraintLayout clGalleryView,
      @NonNull ProgressBar creatingImageProgressBar, @NonNull ConstraintLayout imageButtons,
      @NonNull AppCompatImageView ivReviewPhoto, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerGallery, @NonNull TranslatableTextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.btnGallery = btnGallery;
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnSavePhoto = btnSavePhoto;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.cameraButtons = cameraButtons;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.clCameraView = clCameraView;
    this.clGalleryView = clGalleryView;
    this.creatingImageProgressBar = creatingImageProgressBar;
    this.imageButtons = imageButtons;
    this.ivReviewPhoto = ivReviewPhoto;
    this.progressBar = progressBar;
    this.recyclerGallery = recyclerGallery;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, and parent is used only for layout params. Attaching
    // is done by hand afterwards, so a null parent with attachToParent true fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fullscreen_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, since lookups only search
    // below it.
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing view ends the block, so when several are
      // missing only the earliest is reported.
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself. A found view is
      // cast to the declared type without a check, so an ID attached to a different view class
      // fails with a ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnRetakePhoto;
      TranslatableButton btnRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRetakePhoto == null) {
        break missingId;
      }

      id = R.id.btnSavePhoto;
      TranslatableButton btnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      AppCompatImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.cameraButtons;
      ConstraintLayout cameraButtons = ViewBindings.findChildViewById(rootView, id);
      if (cameraButtons == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      ConstraintLayout cameraPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.clCameraView;
      ConstraintLayout clCameraView = ViewBindings.findChildViewById(rootView, id);
      if (clCameraView == null) {
        break missingId;
      }

      id = R.id.clGalleryView;
      ConstraintLayout clGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryView == null) {
        break missingId;
      }

      id = R.id.creatingImageProgressBar;
      ProgressBar creatingImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creatingImageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageButtons;
      ConstraintLayout imageButtons = ViewBindings.findChildViewById(rootView, id);
      if (imageButtons == null) {
        break missingId;
      }

      id = R.id.ivReviewPhoto;
      AppCompatImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass. A root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new FragmentFullscreenCameraBinding((ConstraintLayout) rootView, appBarLayout,
          btnClose, btnGallery, btnRetakePhoto, btnSavePhoto, btnSwitchCamera, btnTakePhoto,
          cameraButtons, cameraPreview, cameraPreviewContainer, clCameraView, clGalleryView,
          creatingImageProgressBar, imageButtons, ivReviewPhoto, progressBar, recyclerGallery, title,
          toolBar);
    }
    // id still holds the failed lookup; for example, if no view carries R.id.toolBar, the message
    // ends with that resource's package:id/toolBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
