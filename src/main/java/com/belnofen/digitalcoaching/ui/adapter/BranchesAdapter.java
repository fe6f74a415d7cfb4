/*
 * Lists branches in a RecyclerView, one row per BranchesResponse showing its name, two address
 * lines and up to two phone numbers. Each holder keeps its ItemBranchesBinding and sends taps to
 * one IOnSelectionItemClick. Taps on either phone text go through the holder's own onClick, and
 * taps elsewhere on the row go through the row listener. In both cases the callback gets the
 * tapped view and the adapter position.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemBranchesBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.branches.BranchesResponse;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.List;

public class BranchesAdapter extends RecyclerView.Adapter<BranchesAdapter.BranchesViewHolder> {

    private IOnSelectionItemClick recycleViewItemClickListener;
    private List<BranchesResponse> branchesResponses;
    private Context context;

    public BranchesAdapter(Context context, List<BranchesResponse> branchesResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.branchesResponses = branchesResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public BranchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBranchesBinding binding = ItemBranchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BranchesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BranchesViewHolder holder, int position) {
        holder.binding.txtCityName.setText(branchesResponses.get(position).getBlBranchName());
        holder.binding.txtAddress.setText(branchesResponses.get(position).getBlAddressLine1());
        holder.binding.txtAddress2.setText(branchesResponses.get(position).getBlAddressLine2());
        holder.binding.txtPhoneOne.setText(branchesResponses.get(position).getBlPhone1());
        // The second phone is optional. An empty value, as judged by CommonUtils.isEmpty, clears
        // the text.
        if (!CommonUtils.isEmpty(branchesResponses.get(position).getBlPhone2())) {
            holder.binding.txtPhoneTwo.setText(branchesResponses.get(position).getBlPhone2());
        } else {
            // Clearing is needed because holders are recycled, and without it a row would show
            // another branch's second number.
            holder.binding.txtPhoneTwo.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list passed in, so changes to it must be followed by a notify call on this
        // adapter.
        return branchesResponses.size();
    }

    public class BranchesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemBranchesBinding binding;

        public BranchesViewHolder(ItemBranchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself listens on both phone views. A tap there is taken by the phone
            // view, so the row listener below does not also fire.
            binding.txtPhoneOne.setOnClickListener(this);
            binding.txtPhoneTwo.setOnClickListener(this);

            // The row listener passes itemView, which lets the callback tell a row tap from a
            // phone tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null) {
                        // Checks for a null listener, so row taps are ignored when none is set.
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Both phones are forwarded. The view passed lets the listener tell a phone tap from a
            // row tap by its id.
            if (view.getId() == R.id.txtPhoneOne || view.getId() == R.id.txtPhoneTwo) {
                recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
