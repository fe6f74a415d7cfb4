/*
 * Shows a list of StateResponse items as rows with each state's name, and reports row taps to an
 * IOnSelectionItemClick listener along with the tapped row's adapter position. The adapter keeps a
 * reference to the caller's list, so after changing that list the caller must call the adapter's
 * notify methods.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.databinding.ItemStateBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;

import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {

    private List<StateResponse> stateResponses;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    public StateAdapter(Context context, List<StateResponse> stateResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.stateResponses = stateResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public StateViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemStateBinding binding = ItemStateBinding.inflate
            (LayoutInflater.from(parent.getContext()), parent, false);
        return new StateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final StateViewHolder holder, final int position) {
        // Only the name text is bound, and it is overwritten on every bind, so a recycled row
        // never shows the previous state's name.
        holder.binding.txtStateName.setText(stateResponses.get(position).getState());
    }

    @Override
    public int getItemCount() {
        return stateResponses.size();
    }

    public class StateViewHolder extends RecyclerView.ViewHolder {


        public ItemStateBinding binding;

        public StateViewHolder(final ItemStateBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The click listener is attached once per holder, not on each bind.
            // getAdapterPosition() is read at tap time, so the reported index follows the row's
            // current place; it may be RecyclerView.NO_POSITION (-1) while the row is being
            // removed. A tap is dropped when the listener is null.
            binding.llState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }
}
