/*
 * Binds the views of the dialog_update layout to typed, final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up every required id beneath that root in a fixed order and builds an
 * instance through the private constructor only when all of them are found. A missing id stops the
 * lookups at that id and surfaces as a NullPointerException naming it. The object only holds
 * references: it sets no text, visibility or listeners on the views, and getRoot returns the same
 * root that bind received.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Instances are made only through bind, because the constructor is private. Every field is final
 * and assigned once there, so the references never change after binding, and none is null in an
 * instance that bind returns.
 */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, unlike the public child fields below.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view found under the id of the same name. Its declared type must
   * match the element in the layout, because findViewById takes its result type from the
   * assignment in bind, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout clErrorBlock;

  @NonNull
  public final FrameLayout dialogUpdate;

  @NonNull
  public final ConstraintLayout dialogUpdateAvailable;

  @NonNull
  public final ConstraintLayout dialogUpdateDownload;

  @NonNull
  public final ConstraintLayout downloadDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView371;

  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final AppCompatTextView textView381;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView tvActualVersion;

  @NonNull
  public final AppCompatTextView tvActualVersionUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvCurrentVersionUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final AppCompatTextView tvFirstDescription;

  @NonNull
  public final AppCompatTextView tvMessageDownload;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNextUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvPermissionError;

  @NonNull
  public final AppCompatTextView tvRetryDownload;

  @NonNull
  public final AppCompatTextView tvSecondDescription;

  @NonNull
  public final AppCompatTextView tvTechSupport;

  @NonNull
  public final AppCompatTextView tvThirdDescription;

  @NonNull
  public final AppCompatTextView tvTitleDownload;

  @NonNull
  public final AppCompatTextView tvVisitSite;

  @NonNull
  public final View view149;

  @NonNull
  public final View view150;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view57;

  @NonNull
  public final View viewTechSupportDelimiter;

  @NonNull
  public final ConstraintLayout waitDialog;

  /**
   * Parameters come in the same order as the field declarations and as the arguments in bind,
   * which is the only caller. When a view is added or removed, all three lists must stay in step.
   * Many neighbouring parameters share the type AppCompatTextView, so a swapped pair would still
   * type-check and put references in the wrong fields.
   */
  private DialogUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clErrorBlock, @NonNull FrameLayout dialogUpdate,
      @NonNull ConstraintLayout dialogUpdateAvailable,
      @NonNull ConstraintLayout dialogUpdateDownload, @NonNull ConstraintLayout downloadDialog,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView imageView16, @NonNull AppCompatImageView imageView17,
      @NonNull AppCompatImageView imageView18, @NonNull ProgressBar progressBar2,
      @NonNull AppCompatTextView textView31, @NonNull AppCompatTextView textView32,
      @NonNull AppCompatTextView textView37, @NonNull AppCompatTextView textView371,
      @NonNull AppCompatTextView textView38, @NonNull AppCompatTextView textView381,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView tvActualVersion,
      @NonNull AppCompatTextView tvActualVersionUpdateAvailable,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCancelUpdateAvailable,
      @NonNull AppCompatTextView tvCurrentVersion,
      @NonNull AppCompatTextView tvCurrentVersionUpdateAvailable,
      @NonNull AppCompatTextView tvErrorCode, @NonNull AppCompatTextView tvFirstDescription,
      @NonNull AppCompatTextView tvMessageDownload, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvNextUpdateAvailable, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvPermissionError, @NonNull AppCompatTextView tvRetryDownload,
      @NonNull AppCompatTextView tvSecondDescription, @NonNull AppCompatTextView tvTechSupport,
      @NonNull AppCompatTextView tvThirdDescription, @NonNull AppCompatTextView tvTitleDownload,
      @NonNull AppCompatTextView tvVisitSite, @NonNull View view149, @NonNull View view150,
      @NonNull View view41, @NonNull View view42, @NonNull View view57,
      @NonNull View viewTechSupportDelimiter, @NonNull ConstraintLayout waitDialog) {
    // These are plain assignments with no null checks. The @NonNull annotations only state the
    // contract, and bind enforces it by checking every lookup before it calls this constructor.
    this.rootView = rootView;
    this.clErrorBlock = clErrorBlock;
    this.dialogUpdate = dialogUpdate;
    this.dialogUpdateAvailable = dialogUpdateAvailable;
    this.dialogUpdateDownload = dialogUpdateDownload;
    this.downloadDialog = downloadDialog;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.progressBar2 = progressBar2;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView37 = textView37;
    this.textView371 = textView371;
    this.textView38 = textView38;
    this.textView381 = textView381;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvActualVersion = tvActualVersion;
    this.tvActualVersionUpdateAvailable = tvActualVersionUpdateAvailable;
    this.tvCancel = tvCancel;
    this.tvCancelUpdateAvailable = tvCancelUpdateAvailable;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionUpdateAvailable = tvCurrentVersionUpdateAvailable;
    this.tvErrorCode = tvErrorCode;
    this.tvFirstDescription = tvFirstDescription;
    this.tvMessageDownload = tvMessageDownload;
    this.tvNext = tvNext;
    this.tvNextUpdateAvailable = tvNextUpdateAvailable;
    this.tvOk = tvOk;
    this.tvPermissionError = tvPermissionError;
    this.tvRetryDownload = tvRetryDownload;
    this.tvSecondDescription = tvSecondDescription;
    this.tvTechSupport = tvTechSupport;
    this.tvThirdDescription = tvThirdDescription;
    this.tvTitleDownload = tvTitleDownload;
    this.tvVisitSite = tvVisitSite;
    this.view149 = view149;
    this.view150 = view150;
    this.view41 = view41;
    this.view42 = view42;
    this.view57 = view57;
    this.viewTechSupportDelimiter = viewTechSupportDelimiter;
    this.waitDialog = waitDialog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element of the
   * XML are not turned into LayoutParams. The caller must place the returned root somewhere
   * itself.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise and a null parent throws NullPointerException there.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to LayoutInflater only so that the root gets LayoutParams built for that
    // parent. Attaching is always requested as false here and done by addView instead, because
    // with true LayoutInflater would return the parent rather than the inflated root, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching was requested the root already sits in parent
    // before any lookup. A missing view then throws while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Lookups run in the order of the id names sorted as text, which is why view149 comes before
    // view41. When several views are missing, the error names the first one in that order. For
    // example, with both tvOk and view41 absent, the message names tvOk, and view41 is never
    // searched.
    missingId: {
      id = R.id.clErrorBlock;
      // findViewById matches rootView itself as well as any descendant. It searches depth-first
      // and returns the first match, so an id repeated in the layout binds to whichever occurrence
      // comes first.
      ConstraintLayout clErrorBlock = rootView.findViewById(id);
      if (clErrorBlock == null) {
        break missingId;
      }

      id = R.id.dialogUpdate;
      FrameLayout dialogUpdate = rootView.findViewById(id);
      if (dialogUpdate == null) {
        break missingId;
      }

      id = R.id.dialogUpdateAvailable;
      ConstraintLayout dialogUpdateAvailable = rootView.findViewById(id);
      if (dialogUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.dialogUpdateDownload;
      ConstraintLayout dialogUpdateDownload = rootView.findViewById(id);
      if (dialogUpdateDownload == null) {
        break missingId;
      }

      id = R.id.downloadDialog;
      ConstraintLayout downloadDialog = rootView.findViewById(id);
      if (downloadDialog == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      AppCompatImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView37;
      AppCompatTextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView371;
      AppCompatTextView textView371 = rootView.findViewById(id);
      if (textView371 == null) {
        break missingId;
      }

      id = R.id.textView38;
      AppCompatTextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView381;
      AppCompatTextView textView381 = rootView.findViewById(id);
      if (textView381 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvActualVersion;
      AppCompatTextView tvActualVersion = rootView.findViewById(id);
      if (tvActualVersion == null) {
        break missingId;
      }

      id = R.id.tvActualVersionUpdateAvailable;
      AppCompatTextView tvActualVersionUpdateAvailable = rootView.findViewById(id);
      if (tvActualVersionUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelUpdateAvailable;
      AppCompatTextView tvCancelUpdateAvailable = rootView.findViewById(id);
      if (tvCancelUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      AppCompatTextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersionUpdateAvailable;
      AppCompatTextView tvCurrentVersionUpdateAvailable = rootView.findViewById(id);
      if (tvCurrentVersionUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      AppCompatTextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvFirstDescription;
      AppCompatTextView tvFirstDescription = rootView.findViewById(id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tvMessageDownload;
      AppCompatTextView tvMessageDownload = rootView.findViewById(id);
      if (tvMessageDownload == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextUpdateAvailable;
      AppCompatTextView tvNextUpdateAvailable = rootView.findViewById(id);
      if (tvNextUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPermissionError;
      AppCompatTextView tvPermissionError = rootView.findViewById(id);
      if (tvPermissionError == null) {
        break missingId;
      }

      id = R.id.tvRetryDownload;
      AppCompatTextView tvRetryDownload = rootView.findViewById(id);
      if (tvRetryDownload == null) {
        break missingId;
      }

      id = R.id.tvSecondDescription;
      AppCompatTextView tvSecondDescription = rootView.findViewById(id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tvTechSupport;
      AppCompatTextView tvTechSupport = rootView.findViewById(id);
      if (tvTechSupport == null) {
        break missingId;
      }

      id = R.id.tvThirdDescription;
      AppCompatTextView tvThirdDescription = rootView.findViewById(id);
      if (tvThirdDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleDownload;
      AppCompatTextView tvTitleDownload = rootView.findViewById(id);
      if (tvTitleDownload == null) {
        break missingId;
      }

      id = R.id.tvVisitSite;
      AppCompatTextView tvVisitSite = rootView.findViewById(id);
      if (tvVisitSite == null) {
        break missingId;
      }

      // These plain View entries accept any view type, so no cast can fail for them; only their
      // presence is checked.
      id = R.id.view149;
      View view149 = rootView.findViewById(id);
      if (view149 == null) {
        break missingId;
      }

      id = R.id.view150;
      View view150 = rootView.findViewById(id);
      if (view150 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = rootView.findViewById(id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view57;
      View view57 = rootView.findViewById(id);
      if (view57 == null) {
        break missingId;
      }

      id = R.id.viewTechSupportDelimiter;
      View viewTechSupportDelimiter = rootView.findViewById(id);
      if (viewTechSupportDelimiter == null) {
        break missingId;
      }

      // This is the last lookup. A view added to this binding needs its own step in this block,
      // plus a matching field and constructor parameter, or it will not be bound.
      id = R.id.waitDialog;
      ConstraintLayout waitDialog = rootView.findViewById(id);
      if (waitDialog == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast still throws ClassCastException if
      // the top element of the layout is not a NestedScrollView, even though all ids were found.
      return new DialogUpdateBinding((NestedScrollView) rootView, clErrorBlock, dialogUpdate,
          dialogUpdateAvailable, dialogUpdateDownload, downloadDialog, guideline, guideline1,
          imageView16, imageView17, imageView18, progressBar2, textView31, textView32, textView37,
          textView371, textView38, textView381, textView6, textView7, tvActualVersion,
          tvActualVersionUpdateAvailable, tvCancel, tvCancelUpdateAvailable, tvCurrentVersion,
          tvCurrentVersionUpdateAvailable, tvErrorCode, tvFirstDescription, tvMessageDownload,
          tvNext, tvNextUpdateAvailable, tvOk, tvPermissionError, tvRetryDownload,
          tvSecondDescription, tvTechSupport, tvThirdDescription, tvTitleDownload, tvVisitSite,
          view149, view150, view41, view42, view57, viewTechSupportDelimiter, waitDialog);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // which gives a readable message. It throws Resources.NotFoundException instead if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no partial binding is ever returned.
    // Code that must cope with a layout lacking one of these ids has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
