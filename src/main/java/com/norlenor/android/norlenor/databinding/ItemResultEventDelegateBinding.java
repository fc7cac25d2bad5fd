/*
 * Holds typed references to the item_result_event_delegate layout: a LinearLayout root with a
 * delimiter view and two text views. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a view already inflated from it. bind looks up the delimiter, then
 * textView, then textViewName, and throws on the first missing one, so every field of a built
 * instance is set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemResultEventDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View found by the delimiterView ID.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewName;

  private ItemResultEventDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.textView = textView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultEventDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultEventDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; the root is added below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_event_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultEventDelegateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a null result can break out with id naming the
    // view that was absent.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemResultEventDelegateBinding((LinearLayout) rootView, delimiterView, textView,
          textViewName);
    }
    // Only reached through a break; turns the failed ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
