/*
 * Binds the popup_qr_code layout to a Button and two ImageViews, kept as final public fields of a
 * holder around the FrameLayout root. Inflation and binding are split so bind can validate any
 * tree with the same IDs; each successful bind yields fields that point at the live views
 * themselves.
 */
package com.quavazo.xingksg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavazo.xingksg.R;

public final class PopupQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnToAlbum;

  @NonNull
  public final ImageView ivQrClose;

  @NonNull
  public final ImageView ivQrCode;

  private PopupQrCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnToAlbum,
      @NonNull ImageView ivQrClose, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.btnToAlbum = btnToAlbum;
    this.ivQrClose = ivQrClose;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_qr_code, parent, false);
    // Adding after inflation keeps one path for both flag values, with bind seeing the same root
    // whether it was attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_to_album is searched first, so a tree lacking it fails on that ID even if the QR image
      // views are also absent.
      id = R.id.btn_to_album;
      Button btnToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnToAlbum == null) {
        break missingId;
      }

      id = R.id.iv_qr_close;
      ImageView ivQrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQrClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // All three lookups succeeded; the constructor only stores references, so the returned
      // object holds no state beyond these views.
      return new PopupQrCodeBinding((FrameLayout) rootView, btnToAlbum, ivQrClose, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
