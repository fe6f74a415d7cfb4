/*
 * Lists TopicDetail items as rows showing the topic name and a count, and filters them by topic
 * name through getFilter(). The full list from the constructor never changes. A second reference
 * starts as the same list and holds what is shown; binding, item count and getList() read it, and
 * each published filter result replaces it. Taps on a row or its quiz button go to one listener,
 * with a position into the shown list.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.belnofen.digitalcoaching.databinding.ItemTopicBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.subjectdetail.TopicDetail;

import java.util.ArrayList;
import java.util.List;

public class SubjectDetailAdapter extends RecyclerView.Adapter<SubjectDetailAdapter.SubjectViewHolder> implements Filterable {

    private List<TopicDetail> topicDetails;
    private List<TopicDetail> topicDetailsFiltered;
    private Context context;
    private IOnSelectionItemClick recycleViewItemClickListener;

    public SubjectDetailAdapter(Context context, List<TopicDetail> topicDetails, IOnSelectionItemClick recycleViewItemClickListener) {
        this.context = context;
        this.topicDetails = topicDetails;
        this.topicDetailsFiltered = topicDetails;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemTopicBinding binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SubjectViewHolder holder, final int position) {
        holder.binding.txtTopicTitle.setText(topicDetailsFiltered.get(position).getTopicName());
        // The count view gets the topic's video count string as it is, with no singular or plural
        // label.
        holder.binding.txtQuestionCount.setText(topicDetailsFiltered.get(position).getTopicVideoCount());
    }

    @Override
    public int getItemCount() {
        return topicDetailsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        Filter f = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<TopicDetail> result;

                if (charString.isEmpty()) {

                    result = topicDetails;
                } else {

                    List<TopicDetail> filteredList = new ArrayList<>();
                    for (TopicDetail row : topicDetails) {

                        if (row.getTopicName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. Replacing the reference and calling
                // notifyDataSetChanged rebinds all rows, after which earlier positions may point
                // at different topics.
                topicDetailsFiltered = (ArrayList<TopicDetail>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return f;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        private ItemTopicBinding binding;

        public SubjectViewHolder(ItemTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps on the row and on its quiz button go to the listener, which tells them apart by
            // the view's id, and are dropped when it is null. The position is read at tap time
            // and may be NO_POSITION (-1) while the row is being removed.
            View.OnClickListener handOn = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            };
            // itemView is the binding's root, so the whole row is the tap target.
            itemView.setOnClickListener(handOn);
            binding.ivQuiz.setOnClickListener(handOn);
        }
    }

    /**
     * Gives callers the shown list, which is the list that click positions refer to.
     */
    public List<TopicDetail> getList() {
        return topicDetailsFiltered;
    }
}
