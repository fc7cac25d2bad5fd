/*
 * Binds the fragment_main layout by inflating it and resolving one LinearLayout and eleven
 * AppCompatTextViews by ID under a NestedScrollView root. The two inflate overloads lead into
 * bind, which is the only caller of the private constructor, so every returned object has each
 * field set. A missing view stops bind at the first absent ID in field order and raises a
 * NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only container among the child fields; every other child field is a text view.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvLiveBet;

  @NonNull
  public final AppCompatTextView tvLiveCalendar;

  @NonNull
  public final AppCompatTextView tvLiveResults;

  @NonNull
  public final AppCompatTextView tvPlaces;

  @NonNull
  public final AppCompatTextView tvResults;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvSuperExpress;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Eleven parameters share the AppCompatTextView type. bind passes its arguments in this same
   * order, so reordering either list without the other would compile but swap views.
   */
  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout loginLayout, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvLiveBet, @NonNull AppCompatTextView tvLiveCalendar,
      @NonNull AppCompatTextView tvLiveResults, @NonNull AppCompatTextView tvPlaces,
      @NonNull AppCompatTextView tvResults, @NonNull AppCompatTextView tvShares,
      @NonNull AppCompatTextView tvSignIn, @NonNull AppCompatTextView tvStep1,
      @NonNull AppCompatTextView tvSuperExpress, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.tvLine = tvLine;
    this.tvLiveBet = tvLiveBet;
    this.tvLiveCalendar = tvLiveCalendar;
    this.tvLiveResults = tvLiveResults;
    this.tvPlaces = tvPlaces;
    this.tvResults = tvResults;
    this.tvShares = tvShares;
    this.tvSignIn = tvSignIn;
    this.tvStep1 = tvStep1;
    this.tvSuperExpress = tvSuperExpress;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView, so scrolling calls on the root need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root rather than the parent.
    // attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block can name the view that
    // failed.
    int id;
    // The return inside this block is reached only after all twelve lookups pass. Any null breaks
    // out to the throw below.
    missingId: {
      id = R.id.loginLayout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.tvLine;
      // findViewById's generic result is cast on assignment, so a view with this ID but another
      // class throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLiveBet;
      AppCompatTextView tvLiveBet = rootView.findViewById(id);
      if (tvLiveBet == null) {
        break missingId;
      }

      id = R.id.tvLiveCalendar;
      AppCompatTextView tvLiveCalendar = rootView.findViewById(id);
      if (tvLiveCalendar == null) {
        break missingId;
      }

      id = R.id.tvLiveResults;
      AppCompatTextView tvLiveResults = rootView.findViewById(id);
      if (tvLiveResults == null) {
        break missingId;
      }

      id = R.id.tvPlaces;
      AppCompatTextView tvPlaces = rootView.findViewById(id);
      if (tvPlaces == null) {
        break missingId;
      }

      id = R.id.tvResults;
      AppCompatTextView tvResults = rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvShares;
      AppCompatTextView tvShares = rootView.findViewById(id);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvSuperExpress;
      AppCompatTextView tvSuperExpress = rootView.findViewById(id);
      if (tvSuperExpress == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = rootView.findViewById(id);
      // If only tvUpdate is missing, all eleven earlier lookups succeed before this check breaks
      // out with id set to R.id.tvUpdate.
      if (tvUpdate == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a NestedScrollView; any other root makes this cast
      // throw.
      return new FragmentMainBinding((NestedScrollView) rootView, loginLayout, tvLine, tvLiveBet,
          tvLiveCalendar, tvLiveResults, tvPlaces, tvResults, tvShares, tvSignIn, tvStep1,
          tvSuperExpress, tvUpdate);
    }
    // getResourceName converts the numeric id into a package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
