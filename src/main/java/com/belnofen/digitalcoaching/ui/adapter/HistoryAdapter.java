/*
 * Shows a user's point transactions as list rows, one per SelectUserPoint, through data-bound item
 * views. onCreateViewHolder inflates a binding that the holder keeps, and onBindViewHolder fills
 * that binding from the entry at the row's position, styling the amount by wallet type. The row
 * count follows the list passed to the constructor, which the adapter holds by reference.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemHistroyBinding;
import com.belnofen.digitalcoaching.model.response.history.SelectUserPoint;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private List<SelectUserPoint> historyResponses;
    private Context context;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ItemHistroyBinding binding;

        public HistoryViewHolder(ItemHistroyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HistoryAdapter(Context context, List<SelectUserPoint> historyResponses) {
        this.historyResponses = historyResponses;
        this.context = context;
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistroyBinding binding = ItemHistroyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {

        // The wallet type decides both sign and colour, and case is ignored, so "credit" and
        // "CREDIT" both count as a credit. A credit of 50 points shows a green " + 50"; any other
        // type, such as "Debit" with 20 points, shows " - 20" in the accent colour. Both branches
        // set the colour, so a recycled row never keeps the other style.
        if (historyResponses.get(position).getUpWalletType().equalsIgnoreCase("Credit")) {
            holder.binding.txtAmount.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.binding.txtAmount.setText(" + " + historyResponses.get(position).getUpPoint());
        } else {
            holder.binding.txtAmount.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.binding.txtAmount.setText(" - " + historyResponses.get(position).getUpPoint());
        }

        holder.binding.txtId.setText(historyResponses.get(position).getUpTransactionId());
        holder.binding.txtDate.setText(historyResponses.get(position).getUpAddedDate());
        holder.binding.txtType.setText(historyResponses.get(position).getUpType());
        holder.binding.txtReferUserName.setText(historyResponses.get(position).getReferredUserName());

    }

    @Override
    public int getItemCount() {
        return historyResponses.size();
    }
}
