/*
 * Holds the three views of one withdrawal record row, looked up once from the row's root in the
 * constructor.
 */
package com.quavazo.xingksg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavazo.xingksg.R;

/**
 * Views of R.layout.item_record, one logged withdrawal. DataBindingUtil makes it for each
 * inflated row.
 */
public class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmountRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  public ItemRecordBinding(@NonNull View root) {
    super(root);
    // findViewById returns null for an id the layout lacks, so these fields are non-null only
    // while R.layout.item_record defines all three ids.
    this.tvAmountRecord = root.findViewById(R.id.tv_amount_record);
    this.tvDate = root.findViewById(R.id.tv_date);
    this.tvStatus = root.findViewById(R.id.tv_status);
  }
}
