/*
 * Binds a layout whose root is a LinearLayout holding a TextView and a BPrimaryDefaultTextButton.
 * inflate creates the view and may attach it, and bind finds both children by id before
 * constructing. If either child is absent, bind throws with that id's name.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class TextAndActionButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton button;

  @NonNull
  public final TextView text;

  /**
   * Not a child: bind stores the root LinearLayout here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout textAndButtonLayout;

  private TextAndActionButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BPrimaryDefaultTextButton button, @NonNull TextView text,
      @NonNull LinearLayout textAndButtonLayout) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
    this.textAndButtonLayout = textAndButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAndActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAndActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; with true the inflater
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.text_and_action_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked before the text, so if both are missing the error names button.
   */
  @NonNull
  public static TextAndActionButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // The assignment casts the lookup result to the button type, so a child of another class
      // under this id throws ClassCastException.
      BPrimaryDefaultTextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast before the constructor runs.
      LinearLayout textAndButtonLayout = (LinearLayout) rootView;

      return new TextAndActionButtonLayoutBinding((LinearLayout) rootView, button, text,
          textAndButtonLayout);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
