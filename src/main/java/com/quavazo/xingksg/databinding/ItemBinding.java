/*
 * Holds the three views of one withdraw option, looked up once from the row's root in the
 * constructor.
 */
package com.quavazo.xingksg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavazo.xingksg.R;

/**
 * Views of R.layout.item, one withdraw option. DataBindingUtil makes it for each inflated item.
 */
public class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimes;

  public ItemBinding(@NonNull View root) {
    super(root);
    // findViewById returns null for an id the layout lacks, so these fields are non-null only
    // while R.layout.item defines all three ids.
    this.ivWithdraw = root.findViewById(R.id.iv_withdraw);
    this.tvMoney = root.findViewById(R.id.tv_money);
    this.tvTimes = root.findViewById(R.id.tv_times);
  }
}
