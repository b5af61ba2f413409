/*
 * Wraps the popup_double layout so callers reach its image, two relative layouts and two text
 * views through typed final fields instead of ID lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves each child once; getRoot returns the FrameLayout at the
 * top.
 */
package com.quavazo.xingksg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavazo.xingksg.R;

public final class PopupDoubleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTimesDouble;

  private PopupDoubleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGet,
      @NonNull RelativeLayout rlDouble, @NonNull RelativeLayout rlReceive, @NonNull TextView tvGet,
      @NonNull TextView tvTimesDouble) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.rlDouble = rlDouble;
    this.rlReceive = rlReceive;
    this.tvGet = tvGet;
    this.tvTimesDouble = tvTimesDouble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id holding the first child not found,
    // and the children after it are not searched.
    missingId: {
      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.rl_double;
      RelativeLayout rlDouble = ViewBindings.findChildViewById(rootView, id);
      if (rlDouble == null) {
        break missingId;
      }

      id = R.id.rl_receive;
      RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_times_double;
      TextView tvTimesDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesDouble == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException even though
      // all five children were found.
      return new PopupDoubleBinding((FrameLayout) rootView, ivGet, rlDouble, rlReceive, tvGet,
          tvTimesDouble);
    }
    // Reached only by a break; getResourceName gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
