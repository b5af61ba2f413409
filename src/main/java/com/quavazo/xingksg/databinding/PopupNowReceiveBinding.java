/*
 * Gives typed access to the popup_now_receive layout: an image, a relative layout and a text view
 * held in final fields beside the FrameLayout root. Inflate produces the tree, bind validates it,
 * and the resulting object hands the same view instances back for its lifetime.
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

public final class PopupNowReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final RelativeLayout rlGetBtn;

  @NonNull
  public final TextView tvTimes;

  private PopupNowReceiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGet,
      @NonNull RelativeLayout rlGetBtn, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.rlGetBtn = rlGetBtn;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNowReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_now_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNowReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order iv_get, rl_get_btn, tv_times; for a tree missing both rl_get_btn
    // and tv_times, the block stops at rl_get_btn and only that name appears in the exception.
    missingId: {
      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.rl_get_btn;
      RelativeLayout rlGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlGetBtn == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      return new PopupNowReceiveBinding((FrameLayout) rootView, ivGet, rlGetBtn, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
