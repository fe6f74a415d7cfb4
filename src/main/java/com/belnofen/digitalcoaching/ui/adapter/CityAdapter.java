/*
 * Shows cities in a RecyclerView with one name per row, each row built from an ItemCityBinding
 * kept in its holder. A tap on the row's llCity view is reported to the IOnSelectionItemClick
 * given to the constructor, with that view and the row's adapter position.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.databinding.ItemCityBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private IOnSelectionItemClick recycleViewItemClickListener;
    private List<CityResponse> cityResponses;
    private Context context;

    public CityAdapter(Context context, List<CityResponse> cityResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.cityResponses = cityResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityBinding binding = ItemCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // Only the city name is bound, so recycling needs nothing else reset.
        holder.binding.txtCityName.setText(cityResponses.get(position).getCityName());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given at construction, so a caller that changes
        // the list must notify the adapter.
        return cityResponses.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public ItemCityBinding binding;

        public CityViewHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener sits on llCity rather than itemView, so taps outside that view do not
            // reach the callback. It is set once per holder.
            binding.llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null) {
                        // getAdapterPosition gives the row's index when tapped and may be
                        // RecyclerView.NO_POSITION (-1) while an update is pending. A null
                        // listener turns taps off.
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

        }
    }
}
