/*
 * Binds navigation_drawer_user_not_login. It exposes an add-balance image and label, register and
 * sign-in text views, a LinearLayout, a spare View, and the root again as notLoginLayout. Both
 * inflate overloads funnel into bind. bind resolves six children by id, reuses the root for
 * notLoginLayout, and builds the binding only when all six are found. Lookup order decides which
 * id the NullPointerException names if several are missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerUserNotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under ivAddBalance satisfies the lookup.
   */
  @NonNull
  public final ImageView ivAddBalance;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same object as the private rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout notLoginLayout;

  @NonNull
  public final AppCompatTextView tvAddBalance;

  /**
   * A plain TextView type, like tvSignIn, while tvAddBalance is an AppCompatTextView; a view of a
   * non-matching class under these ids throws ClassCastException in bind.
   */
  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final View view52;

  private NavigationDrawerUserNotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddBalance, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout notLoginLayout, @NonNull AppCompatTextView tvAddBalance,
      @NonNull TextView tvReg, @NonNull TextView tvSignIn, @NonNull View view52) {
    this.rootView = rootView;
    this.ivAddBalance = ivAddBalance;
    this.linearLayout3 = linearLayout3;
    this.notLoginLayout = notLoginLayout;
    this.tvAddBalance = tvAddBalance;
    this.tvReg = tvReg;
    this.tvSignIn = tvSignIn;
    this.view52 = view52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerUserNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerUserNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.navigation_drawer_user_not_login, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerUserNotLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivAddBalance;
      ImageView ivAddBalance = rootView.findViewById(id);
      if (ivAddBalance == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Taken from the root without a lookup. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before tvAddBalance and the later ids are checked.
      ConstraintLayout notLoginLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddBalance;
      AppCompatTextView tvAddBalance = rootView.findViewById(id);
      if (tvAddBalance == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = rootView.findViewById(id);
      if (view52 == null) {
        break missingId;
      }

      // The first argument and notLoginLayout are the same reference.
      return new NavigationDrawerUserNotLoginBinding((ConstraintLayout) rootView, ivAddBalance,
          linearLayout3, notLoginLayout, tvAddBalance, tvReg, tvSignIn, view52);
    }
    // The int id of the first failed lookup becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
