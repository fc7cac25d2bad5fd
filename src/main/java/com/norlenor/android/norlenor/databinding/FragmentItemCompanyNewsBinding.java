/*
 * Wraps the inflated fragment_item_company_news layout, whose root is a FrameLayout, and exposes
 * its ten children as non-null typed fields. The inflate overloads build the view tree and hand it
 * to bind. bind looks up each child in declared order, throws for the first absent one, and
 * otherwise builds the instance through the private constructor. The children are a RecyclerView,
 * a ProgressBar with its own FrameLayout, three images, three text views and a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentItemCompanyNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivTelegram;

  @NonNull
  public final AppCompatImageView ivVk;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Distinct from the root even though both are FrameLayout; bind finds it by its own id.
   */
  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView rvLastNews;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvNewsData;

  @NonNull
  public final View view18;

  /**
   * Private; every argument has passed a null check in bind before reaching here.
   */
  private FragmentItemCompanyNewsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivTelegram,
      @NonNull AppCompatImageView ivVk, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarLayout, @NonNull RecyclerView rvLastNews,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvNewsData, @NonNull View view18) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.ivTelegram = ivTelegram;
    this.ivVk = ivVk;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rvLastNews = rvLastNews;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvNewsData = tvNewsData;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; callers that need it in a hierarchy use the three-argument
    // overload or add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than parent, while a non-null
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_item_company_news, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemCompanyNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The ten lookups run in field order. If rvLastNews is missing, ivNews through
    // progressBarLayout were found, tvCurrentTime onward are never checked, and id holds
    // R.id.rvLastNews at the break.
    missingId: {
      id = R.id.ivNews;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      AppCompatImageView ivTelegram = rootView.findViewById(id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivVk;
      AppCompatImageView ivVk = rootView.findViewById(id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rvLastNews;
      RecyclerView rvLastNews = rootView.findViewById(id);
      if (rvLastNews == null) {
        break missingId;
      }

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

      id = R.id.tvNewsData;
      AppCompatTextView tvNewsData = rootView.findViewById(id);
      if (tvNewsData == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException
      // instead of the missing-view exception.
      return new FragmentItemCompanyNewsBinding((FrameLayout) rootView, ivNews, ivTelegram, ivVk,
          progressBar, progressBarLayout, rvLastNews, tvCurrentTime, tvEventName, tvNewsData,
          view18);
    }
    // Converts the failing int id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
