/*
 * Binds SubjectAndItsDetail items into subject cards that show a name, an image and topic,
 * question and video counts, and narrows the cards by a name search through getFilter(). It keeps
 * two lists: the full list from the constructor and a shown list, which starts as the same
 * instance. Binding, item count and getList() all read the shown list, and each published filter
 * result replaces it. Taps on a card or its quiz icon go to one IOnSelectionItemClick listener
 * with a position into the shown list, so callers look the item up through getList().
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.IteamSubjectGeneralBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.examdetail.SubjectAndItsDetail;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> implements Filterable {

    private List<SubjectAndItsDetail> subjectAndItsDetailList;
    private List<SubjectAndItsDetail> subjectAndItsDetailListFiltered;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    public SubjectAdapter(Context context, List<SubjectAndItsDetail> subjectAndItsDetailList, IOnSelectionItemClick recycleViewItemClickListener) {
        this.subjectAndItsDetailList = subjectAndItsDetailList;
        this.subjectAndItsDetailListFiltered = subjectAndItsDetailList;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final IteamSubjectGeneralBinding binding = IteamSubjectGeneralBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SubjectViewHolder holder, final int position) {
        // Each count is a numeric string. A value above 1 picks the plural label and anything else
        // the singular, so "3" gives topics while "1" or "0" gives topic. An empty string skips
        // the label update, and a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(subjectAndItsDetailListFiltered.get(position).getSubjectTopicCount())) {
            if (Integer.parseInt(subjectAndItsDetailListFiltered.get(position).getSubjectTopicCount()) > 1) {
                holder.binding.tvTopicText.setText(context.getString(R.string.topics));
            } else {
                holder.binding.tvTopicText.setText(context.getString(R.string.topic));
            }
        }
        if (!TextUtils.isEmpty(subjectAndItsDetailListFiltered.get(position).getSubjectQuestionCount())) {
            if (Integer.parseInt(subjectAndItsDetailListFiltered.get(position).getSubjectQuestionCount()) > 1) {
                holder.binding.tvQueText.setText(context.getString(R.string.ques));
            } else {
                holder.binding.tvQueText.setText(context.getString(R.string.que));
            }
        }
        if (!TextUtils.isEmpty(subjectAndItsDetailListFiltered.get(position).getSubjectVideoCount())) {
            if (Integer.parseInt(subjectAndItsDetailListFiltered.get(position).getSubjectVideoCount()) > 1) {
                holder.binding.tvVideoText.setText(context.getString(R.string.videos));
            } else {
                holder.binding.tvVideoText.setText(context.getString(R.string.video));
            }
        }
        // The "language" preference defaults to "HI" when nothing is stored, so this branch runs
        // on a fresh install. The font file is read from assets on every bind that takes this
        // branch.
        if (SharedPrefrenceUtil.getPrefrence(context, "language", "HI").equalsIgnoreCase("HI")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bgotb_.ttf");
            holder.binding.tvSubjectName.setTypeface(typeface);
        }
        holder.binding.tvSubjectName.setText(subjectAndItsDetailListFiltered.get(position).getSubjectName());
        holder.binding.tvTopicsCount.setText(subjectAndItsDetailListFiltered.get(position).getSubjectTopicCount());
        holder.binding.tvVideoCount.setText(subjectAndItsDetailListFiltered.get(position).getSubjectVideoCount());
        holder.binding.tvQuesCount.setText(subjectAndItsDetailListFiltered.get(position).getSubjectQuestionCount());
        // When CommonUtils.isEmpty treats the image value as empty, the bundled placeholder is
        // shown; otherwise Glide loads the value. Because Glide is bound to the view, a recycled
        // card's earlier load is replaced.
        if (CommonUtils.isEmpty(subjectAndItsDetailListFiltered.get(position).getSubjectImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_5).into(holder.binding.ivSubject);

        } else {
            Glide.with(context).load(subjectAndItsDetailListFiltered.get(position).getSubjectImage()).into(holder.binding.ivSubject);
        }
    }

    @Override
    public Filter getFilter() {
        Filter f = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SubjectAndItsDetail> resultList;

                if (charString.isEmpty()) {

                    // An empty query returns the full list itself rather than a copy, which
                    // restores the unfiltered view.
                    resultList = subjectAndItsDetailList;
                } else {

                    List<SubjectAndItsDetail> filteredList = new ArrayList<>();
                    for (SubjectAndItsDetail row : subjectAndItsDetailList) {

                        if (row.getSubjectName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. Swapping the reference and calling notifyDataSetChanged
                // rebinds every card, so positions reported before this call may no longer match
                // getList().
                subjectAndItsDetailListFiltered = (ArrayList<SubjectAndItsDetail>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return f;
    }

    @Override
    public int getItemCount() {
        return subjectAndItsDetailListFiltered.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        private IteamSubjectGeneralBinding binding;

        public SubjectViewHolder(final IteamSubjectGeneralBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both listeners pass the clicked view, so the receiver can tell a card tap from a
            // quiz tap. The position is read at tap time and may be NO_POSITION (-1) while the row
            // is being removed.
            binding.llSubjectMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            binding.ivQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Returns the shown (filtered) list, which is the list that click positions index into.
     */
    public List<SubjectAndItsDetail> getList() {
        return subjectAndItsDetailListFiltered;
    }
}
