/*
 * Adapter for a list of QuizResponse rows. onCreateViewHolder inflates a data-bound item view for
 * each holder, and the row count follows the size of the list held by reference. Each holder's
 * whole row is clickable and passes the view and its current adapter position to the
 * IOnSelectionItemClick, skipping the call when none was given.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.databinding.ItemHistoryResultBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.List;

public class ResultHistoryAdapter extends RecyclerView.Adapter<ResultHistoryAdapter.ViewHolder> {
    private Context context;
    private List<QuizResponse> quizResponses;
    private IOnSelectionItemClick recycleViewItemClickListener;


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHistoryResultBinding binding;

        public ViewHolder(ItemHistoryResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at tap time rather than at creation, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    public ResultHistoryAdapter(Context context, List<QuizResponse> quizResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.quizResponses = quizResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public ResultHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryResultBinding binding = ItemHistoryResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ResultHistoryAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return quizResponses.size();
    }


}
