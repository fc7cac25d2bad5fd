/*
 * Binds the views of the dialog_lite_cart layout to typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each view by id in a fixed order and hands them all to the private constructor. If
 * a required view is absent, binding stops with a NullPointerException that names its id, while
 * ivUnion, ivUnion2 and view154 are stored even when null. The root must be a FrameLayout; it is
 * held as rootView and also exposed as dialogLiteCartLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always reflects the view tree as it was found at bind time.
 */
public final class DialogLiteCartBinding implements ViewBinding {
  /**
   * Holds the same object as dialogLiteCartLayout; getRoot returns it with the FrameLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner betTypeSpinner;

  @NonNull
  public final AppCompatImageView btnAddToCart;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ConstraintLayout btnCancel2;

  @NonNull
  public final AppCompatTextView btnCancel3;

  @NonNull
  public final AppCompatTextView btnCancel4;

  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout dialogLiteCartLayout;

  /**
   * findViewById is generic, so the lookup in bind is typed to this project's FormattedEditText. A
   * view of another class under this id would fail with ClassCastException at the assignment, not
   * with the missing-view error.
   */
  @NonNull
  public final FormattedEditText etCurrentSum;

  @NonNull
  public final AppCompatTextView ivCoin;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivLive2;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * Can be null: bind stores whatever findViewById returns for this id without any check, so
   * callers must test it before use.
   */
  @Nullable
  public final AppCompatImageView ivUnion;

  /**
   * Like ivUnion, this is null when the inflated tree has no view with this id.
   */
  @Nullable
  public final AppCompatImageView ivUnion2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final FrameLayout textInputLayout;

  @NonNull
  public final FrameLayout textInputLayout2;

  @NonNull
  public final AppCompatTextView tvBetDescription;

  @NonNull
  public final AppCompatTextView tvBetName;

  @NonNull
  public final AppCompatTextView tvBetName2;

  @NonNull
  public final AppCompatTextView tvBetSum2;

  @NonNull
  public final AppCompatTextView tvBetWin2;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvChampName2;

  @NonNull
  public final AppCompatTextView tvDate2;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvEventName2;

  @NonNull
  public final AppCompatTextView tvFavoriteSum1;

  @NonNull
  public final AppCompatTextView tvFavoriteSum2;

  @NonNull
  public final AppCompatTextView tvFavoriteSum3;

  @NonNull
  public final AppCompatTextView tvFavoriteSum4;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName19;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRate2;

  @NonNull
  public final View view147;

  /**
   * Nullable for the same reason as ivUnion; bind neither checks it nor records its id for the
   * error message.
   */
  @Nullable
  public final View view154;

  @NonNull
  public final View view173;

  @NonNull
  public final View view174;

  /**
   * Only stores references. Every null check for the NonNull views has already run in bind, and
   * the argument order here must match the single call at the end of bind.
   */
  private DialogLiteCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner betTypeSpinner, @NonNull AppCompatImageView btnAddToCart,
      @NonNull AppCompatTextView btnCancel, @NonNull ConstraintLayout btnCancel2,
      @NonNull AppCompatTextView btnCancel3, @NonNull AppCompatTextView btnCancel4,
      @NonNull AppCompatButton btnShow, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FrameLayout dialogLiteCartLayout, @NonNull FormattedEditText etCurrentSum,
      @NonNull AppCompatTextView ivCoin, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatImageView ivLive2, @NonNull AppCompatImageView ivRate,
      @Nullable AppCompatImageView ivUnion, @Nullable AppCompatImageView ivUnion2,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar2,
      @NonNull ConstraintLayout successLayout, @NonNull FrameLayout textInputLayout,
      @NonNull FrameLayout textInputLayout2, @NonNull AppCompatTextView tvBetDescription,
      @NonNull AppCompatTextView tvBetName, @NonNull AppCompatTextView tvBetName2,
      @NonNull AppCompatTextView tvBetSum2, @NonNull AppCompatTextView tvBetWin2,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvChampName2,
      @NonNull AppCompatTextView tvDate2, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvEventName2, @NonNull AppCompatTextView tvFavoriteSum1,
      @NonNull AppCompatTextView tvFavoriteSum2, @NonNull AppCompatTextView tvFavoriteSum3,
      @NonNull AppCompatTextView tvFavoriteSum4, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvName19, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRate2,
      @NonNull View view147, @Nullable View view154, @NonNull View view173, @NonNull View view174) {
    this.rootView = rootView;
    this.betTypeSpinner = betTypeSpinner;
    this.btnAddToCart = btnAddToCart;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnCancel3 = btnCancel3;
    this.btnCancel4 = btnCancel4;
    this.btnShow = btnShow;
    this.constraintLayout3 = constraintLayout3;
    this.dialogLiteCartLayout = dialogLiteCartLayout;
    this.etCurrentSum = etCurrentSum;
    this.ivCoin = ivCoin;
    this.ivLive = ivLive;
    this.ivLive2 = ivLive2;
    this.ivRate = ivRate;
    this.ivUnion = ivUnion;
    this.ivUnion2 = ivUnion2;
    this.mainLayout = mainLayout;
    this.progressBar2 = progressBar2;
    this.successLayout = successLayout;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tvBetDescription = tvBetDescription;
    this.tvBetName = tvBetName;
    this.tvBetName2 = tvBetName2;
    this.tvBetSum2 = tvBetSum2;
    this.tvBetWin2 = tvBetWin2;
    this.tvChampName = tvChampName;
    this.tvChampName2 = tvChampName2;
    this.tvDate2 = tvDate2;
    this.tvEventName = tvEventName;
    this.tvEventName2 = tvEventName2;
    this.tvFavoriteSum1 = tvFavoriteSum1;
    this.tvFavoriteSum2 = tvFavoriteSum2;
    this.tvFavoriteSum3 = tvFavoriteSum3;
    this.tvFavoriteSum4 = tvFavoriteSum4;
    this.tvMessage = tvMessage;
    this.tvName19 = tvName19;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
    this.tvRate2 = tvRate2;
    this.view147 = view147;
    this.view154 = view154;
    this.view173 = view173;
    this.view174 = view174;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers get FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * to anything.
   */
  @NonNull
  public static DialogLiteCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams suited to that container. attachToParent
   * true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DialogLiteCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflate with attachToRoot true
    // returns the parent instead of the new root, and bind must receive the new root itself.
    View root = inflater.inflate(R.layout.dialog_lite_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree for this layout. rootView is cast to FrameLayout for both
   * the root and dialogLiteCartLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static DialogLiteCartBinding bind(@NonNull View rootView) {
    // Each required view that is missing breaks out with its id for the error message.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the error path only
    // with id set to a view that was not found. Checks run in declaration order and only the first
    // missing view is reported. For example, if btnShow and tvMessage are both absent, id still
    // holds R.id.btnShow when the exception is built.
    missingId: {
      id = R.id.betTypeSpinner;
      AppCompatSpinner betTypeSpinner = rootView.findViewById(id);
      if (betTypeSpinner == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      AppCompatImageView btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancel2;
      ConstraintLayout btnCancel2 = rootView.findViewById(id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnCancel3;
      AppCompatTextView btnCancel3 = rootView.findViewById(id);
      if (btnCancel3 == null) {
        break missingId;
      }

      id = R.id.btnCancel4;
      AppCompatTextView btnCancel4 = rootView.findViewById(id);
      if (btnCancel4 == null) {
        break missingId;
      }

      id = R.id.btnShow;
      AppCompatButton btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no null check here.
      FrameLayout dialogLiteCartLayout = (FrameLayout) rootView;

      id = R.id.etCurrentSum;
      FormattedEditText etCurrentSum = rootView.findViewById(id);
      if (etCurrentSum == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatTextView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLive2;
      AppCompatImageView ivLive2 = rootView.findViewById(id);
      if (ivLive2 == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      AppCompatImageView ivUnion = rootView.findViewById(R.id.ivUnion);

      AppCompatImageView ivUnion2 = rootView.findViewById(R.id.ivUnion2);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      FrameLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      FrameLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tvBetDescription;
      AppCompatTextView tvBetDescription = rootView.findViewById(id);
      if (tvBetDescription == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      AppCompatTextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBetName2;
      AppCompatTextView tvBetName2 = rootView.findViewById(id);
      if (tvBetName2 == null) {
        break missingId;
      }

      id = R.id.tvBetSum2;
      AppCompatTextView tvBetSum2 = rootView.findViewById(id);
      if (tvBetSum2 == null) {
        break missingId;
      }

      id = R.id.tvBetWin2;
      AppCompatTextView tvBetWin2 = rootView.findViewById(id);
      if (tvBetWin2 == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvChampName2;
      AppCompatTextView tvChampName2 = rootView.findViewById(id);
      if (tvChampName2 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventName2;
      AppCompatTextView tvEventName2 = rootView.findViewById(id);
      if (tvEventName2 == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSum1;
      AppCompatTextView tvFavoriteSum1 = rootView.findViewById(id);
      if (tvFavoriteSum1 == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSum2;
      AppCompatTextView tvFavoriteSum2 = rootView.findViewById(id);
      if (tvFavoriteSum2 == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSum3;
      AppCompatTextView tvFavoriteSum3 = rootView.findViewById(id);
      if (tvFavoriteSum3 == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSum4;
      AppCompatTextView tvFavoriteSum4 = rootView.findViewById(id);
      if (tvFavoriteSum4 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName19;
      AppCompatTextView tvName19 = rootView.findViewById(id);
      if (tvName19 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      AppCompatTextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.view147;
      View view147 = rootView.findViewById(id);
      if (view147 == null) {
        break missingId;
      }

      // Because this lookup does not assign id, a later failure such as a missing view173 still
      // reports its own id.
      View view154 = rootView.findViewById(R.id.view154);

      id = R.id.view173;
      View view173 = rootView.findViewById(id);
      if (view173 == null) {
        break missingId;
      }

      id = R.id.view174;
      View view174 = rootView.findViewById(id);
      if (view174 == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The same rootView object is
      // passed both as the root and as dialogLiteCartLayout.
      return new DialogLiteCartBinding((FrameLayout) rootView, betTypeSpinner, btnAddToCart,
          btnCancel, btnCancel2, btnCancel3, btnCancel4, btnShow, constraintLayout3,
          dialogLiteCartLayout, etCurrentSum, ivCoin, ivLive, ivLive2, ivRate, ivUnion, ivUnion2,
          mainLayout, progressBar2, successLayout, textInputLayout, textInputLayout2,
          tvBetDescription, tvBetName, tvBetName2, tvBetSum2, tvBetWin2, tvChampName, tvChampName2,
          tvDate2, tvEventName, tvEventName2, tvFavoriteSum1, tvFavoriteSum2, tvFavoriteSum3,
          tvFavoriteSum4, tvMessage, tvName19, tvProgress, tvRate, tvRate2, view147, view154,
          view173, view174);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message shows the id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means bind never yields a binding with a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
