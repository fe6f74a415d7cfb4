/*
 * Shows subject cards in a RecyclerView grid and narrows them with a case-insensitive search on
 * subject names. The constructor works out one card size from the screen width. Each view holder
 * applies that size once and sends quiz-button and card taps to the listener with the adapter
 * position. Binding and the item count read only the filtered list, which starts as the same
 * reference as the full list. The Filter builds a new list from the full one, swaps it in on
 * publish and then refreshes every row.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemSubjectsNewBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.BranchesViewHolder> implements Filterable {

    private Context context;
    private List<SubjectsList> subjectsResponses;
    /**
     * Subjects currently on screen. It starts as the very list given to the constructor and is
     * replaced whole by publishResults; the code shown never edits it in place.
     */
    private List<SubjectsList> getSubjectsResponsesFiltered;
    private IOnSelectionItemClick recycleViewItemClickListener;
    /**
     * Card size in pixels. The constructor sets it once, and it is copied into each view holder's
     * layout params when the holder is created.
     */
    private int itemWidth , itemHeight;

    public class BranchesViewHolder extends RecyclerView.ViewHolder {
        public ItemSubjectsNewBinding binding;

        public BranchesViewHolder(ItemSubjectsNewBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;

            // Sizing happens here rather than on bind because holders are reused, so every cell
            // keeps the size worked out for the screen.
            ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            binding.cardView.setLayoutParams(layoutParams);

            // The quiz label and the whole row report to the same listener, which receives the
            // clicked View so it can tell them apart.
            mBinding.txtQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*pass position to activity */
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*pass position to activity */
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            // API levels below 24 get a white quiz background; newer ones get a transparent one.
            if (Build.VERSION.SDK_INT < 24) {
                mBinding.txtQuiz.setBackground(new ColorDrawable(Color.WHITE));
            } else {
                mBinding.txtQuiz.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public SubjectsAdapter(Context mcontext,List<SubjectsList> subjectsList, IOnSelectionItemClick listener ) {
        this.subjectsResponses = subjectsList;
        this.getSubjectsResponsesFiltered = subjectsList;
        this.recycleViewItemClickListener = listener;
        // two cards per row, card height proportional to its width
        itemWidth = (CommonUtils.getWidth(mcontext) - (mcontext.getResources().getDimensionPixelSize(R.dimen._12sdp) * 4)) / 2;
        // Example: a 1080 px wide screen and a 30 px margin dimension give (1080 - 120) / 2 = 480
        // px wide, and (int) (480 * 1.27) = 609 px high, with the fraction cut off by the cast.
        itemHeight = (int) (itemWidth * 1.27);
        this.context = mcontext;
    }

    @Override
    public SubjectsAdapter.BranchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubjectsNewBinding binding = ItemSubjectsNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectsAdapter.BranchesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BranchesViewHolder holder, int position) {
        // The same drawable is the placeholder while loading and the fallback when loading fails.
        Glide.with(context).load(getSubjectsResponsesFiltered.get(position).getSSubjectImage()).
                apply(new RequestOptions()
                        .placeholder(R.drawable.img_no_image)
                        .error(R.drawable.img_no_image)).
                into(holder.binding.ivSubject);

        // The background is chosen from the row position in the filtered list, so a subject can
        // get a different background after a search moves it.
        holder.binding.ivBackground.setImageDrawable(CommonUtils.getDynamicBackground(context, position, R.drawable.ic_box_one));
        
        // The preference defaults to "HI" when unset, so the asset font is applied unless another
        // language has been stored. The Typeface is loaded from assets on every bind.
        if (SharedPrefrenceUtil.getPrefrence(context, "language", "HI").equalsIgnoreCase("HI")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bgotb_.ttf");
            holder.binding.tvSubjectName.setTypeface(typeface);
        }
        
        holder.binding.tvSubjectName.setText(getSubjectsResponsesFiltered.get(position).getSubjectName());
        // The quiz label shows only when the flag equals "Yes", ignoring case; any other value
        // hides it and frees its space.
        if(getSubjectsResponsesFiltered.get(position).getPlay_quiz().equalsIgnoreCase("Yes")){
            holder.binding.txtQuiz.setVisibility(View.VISIBLE);
        }else{
            holder.binding.txtQuiz.setVisibility(View.GONE);
        }
        holder.binding.tvTopicsCount.setText(getSubjectsResponsesFiltered.get(position).getTopicCount());
        holder.binding.tvQuesCount.setText(getSubjectsResponsesFiltered.get(position).getQuestionCount());
        holder.binding.tvVideoCount.setText(getSubjectsResponsesFiltered.get(position).getVideoCount());


        // A label is plural only for counts above 1: "3" gives topics, while "1" or "0" give
        // topic. An empty count leaves the label as it was, and a non-empty count must be a
        // decimal integer for parseInt.
        if (!TextUtils.isEmpty(getSubjectsResponsesFiltered.get(position).getTopicCount())) {
            if (Integer.parseInt(getSubjectsResponsesFiltered.get(position).getTopicCount()) > 1) {
                holder.binding.tvTopicText.setText(context.getString(R.string.topics));
            } else {
                holder.binding.tvTopicText.setText(context.getString(R.string.topic));
            }
        }

        if (!TextUtils.isEmpty(getSubjectsResponsesFiltered.get(position).getQuestionCount())) {
            if (Integer.parseInt(getSubjectsResponsesFiltered.get(position).getQuestionCount()) > 1) {
                holder.binding.tvQueText.setText(context.getString(R.string.ques));
            } else {
                holder.binding.tvQueText.setText(context.getString(R.string.que));
            }
        }

        if (!TextUtils.isEmpty(getSubjectsResponsesFiltered.get(position).getVideoCount())) {
            if (Integer.parseInt(getSubjectsResponsesFiltered.get(position).getVideoCount()) > 1) {
                holder.binding.tvVideoText.setText(context.getString(R.string.videos));
            } else {
                holder.binding.tvVideoText.setText(context.getString(R.string.video));
            }
        }

    }

    @Override
    public Filter getFilter() {
        // A new Filter is made per call. It returns the result, and the filtered field is
        // reassigned only when the result is published.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SubjectsList> result;
                // An empty query hands back the full list itself, not a copy, so the original
                // reference becomes the displayed list again.
                if (charString.isEmpty()) {
                    result = subjectsResponses;
                } else {
                    List<SubjectsList> filteredList = new ArrayList<>();
                    for (SubjectsList row : subjectsResponses) {

                        // name match condition
                        if (row.getSubjectName().toLowerCase().contains(charString.toLowerCase())) {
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
                // The cast needs the constructor's list to be an ArrayList, because an empty query
                // passes it through unchanged.
                getSubjectsResponsesFiltered = (ArrayList<SubjectsList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return getSubjectsResponsesFiltered.size();
    }

    /**
     * Gives callers the displayed list, so a clicked adapter position can be mapped to the subject
     * shown there.
     */
    public List <SubjectsList> getList(){
        return getSubjectsResponsesFiltered;
    }

}
