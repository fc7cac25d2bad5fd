/*
 * Holds direct references to the child views of the item_company_short_news layout so callers do
 * not look them up again. The inflate methods build the view tree and pass its root to bind. bind
 * finds each required child by id once and stores it in a final field next to the ConstraintLayout
 * root. A binding is returned only when every child is found; otherwise bind throws, so no field
 * is ever null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCompanyShortNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvNewsType;

  @NonNull
  public final View view51;

  private ItemCompanyShortNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvNewsType, @NonNull View view51) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvNewsType = tvNewsType;
    this.view51 = view51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyShortNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyShortNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets LayoutParams that fit it. Adding
    // the root to the parent is done separately, so bind always receives the inflated root itself
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_short_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyShortNewsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view. For example,
    // if tvEventName is absent, the tvCurrentTime check passes, id is set to R.id.tvEventName,
    // that lookup returns null and the message names that id.
    missingId: {
      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvNewsType;
      AppCompatTextView tvNewsType = rootView.findViewById(id);
      if (tvNewsType == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = rootView.findViewById(id);
      if (view51 == null) {
        break missingId;
      }

      return new ItemCompanyShortNewsBinding((ConstraintLayout) rootView, tvCurrentTime,
          tvEventName, tvNewsType, view51);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
