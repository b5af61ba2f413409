/*
 * Shows each DrawBean.RowsDTO row in a RecyclerView through the item data-binding layout, filling
 * two text views from the row's alias strings. A tap on a row's withdraw view passes the row's
 * position to the registered OrderListener and then rebinds every row. setOrderListener has to be
 * called before the first tap, because the click handler calls the listener directly.
 */
package com.quavazo.xingksg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavazo.xingksg.R;
import com.quavazo.xingksg.bean.DrawBean;
import com.quavazo.xingksg.databinding.ItemBinding;

import java.util.List;

public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.ViewHolder> {

    private Context context;

    private List<DrawBean.RowsDTO> datas;

    private OrderListener listener;

    public DrawAdapter(List<DrawBean.RowsDTO> orders, Context context) {
        this.context = context;
        datas = orders;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public DrawAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the view to RecyclerView, which attaches the
        // returned holder view itself.
        ItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item,parent,false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        // For a view inflated in onCreateViewHolder, bind returns the binding already attached to
        // it, so rebinding a recycled row reuses that binding.
        ItemBinding binding = DataBindingUtil.bind(holder.itemView);
        // Null means the view did not come from a data-binding layout; failing here stops the row
        // from showing stale or empty text.
        if (binding == null) {
            throw new AssertionError();
        }
        binding.tvMoney.setText(datas.get(position).getDrawMoneyAlias());
        binding.tvTimes.setText(datas.get(position).getDrawNumAlias());
        binding.ivWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound.
                listener.onClick(position);
                // Rebinds all rows so that any change the listener made to the list items shows at
                // once.
                notifyDataSetChanged();
            }
        });

        // Applies the new texts now rather than on the next frame, so the row is measured with its
        // final content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return datas == null ? 0 : datas.size();
    }
    public interface OrderListener{
        void onClick(int position);
    }

    public void setOrderListener(OrderListener orderListener){
        this.listener = orderListener;
    }

}
