/*
 * Lists WithDrawLogBean.RowsDTO records in a RecyclerView through the item_record data-binding
 * layout, showing each record's creation time, amount and status text. Each holder inflates its
 * view once and is rebound for each position. The adapter reads the constructor's list directly,
 * so after the caller changes that list it must notify the adapter.
 */
package com.quavazo.xingksg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavazo.xingksg.R;
import com.quavazo.xingksg.bean.WithDrawLogBean;
import com.quavazo.xingksg.databinding.ItemRecordBinding;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private Context context;

    private List<WithDrawLogBean.RowsDTO> datas;

    private OrderListener listener;

    public RecordAdapter(List<WithDrawLogBean.RowsDTO> orders, Context context) {
        this.context = context;
        datas = orders;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // False for attach, because RecyclerView adds the holder view to the parent itself.
        ItemRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_record,parent,false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        // Returns the binding created at inflation for this recycled view instead of making a new
        // one.
        ItemRecordBinding binding = DataBindingUtil.bind(holder.itemView);
        // Null only for a view not built from a data-binding layout, which would leave nothing to
        // fill.
        if (binding == null) {
            throw new AssertionError();
        }
        binding.tvDate.setText(datas.get(position).getCreateTime());
        // String concatenation appends the currency character to whatever the amount prints as, so
        // a value printing as 5 shows "5元".
        binding.tvAmountRecord.setText(datas.get(position).getWithdrawMoney()+"元");
        binding.tvStatus.setText(datas.get(position).getStatusAlias());
        // Forces the texts to apply before layout, not on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read without a
        // check.
        return datas.size();
    }
    public interface OrderListener{
        void onClick(int position);
    }

    public void setOrderListener(OrderListener orderListener){
        this.listener = orderListener;
    }

}
