/*
 * Shows SubjectAndItsDetail items as subject tiles, each with a name, an image, a position-based
 * background and an optional quiz link, and narrows the tiles by name through getFilter(). The
 * constructor's list is kept as the full set and also starts as the shown list. Binding, item
 * count and getList() read the shown list, which each filter result replaces. Taps on a tile or
 * its quiz text go to one IOnSelectionItemClick listener with a position into the shown list.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemSubjectGeneralNewBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.examdetail.SubjectAndItsDetail;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectNewAdapter extends RecyclerView.Adapter<SubjectNewAdapter.SubjectViewHolder> implements Filterable {

    private List<SubjectAndItsDetail> subjectAndItsDetailList;
    private List<SubjectAndItsDetail> subjectAndItsDetailListFiltered;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    public SubjectNewAdapter(Context context, List<SubjectAndItsDetail> subjectAndItsDetailList, IOnSelectionItemClick recycleViewItemClickListener) {
        this.subjectAndItsDetailList = subjectAndItsDetailList;
        this.subjectAndItsDetailListFiltered = subjectAndItsDetailList;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemSubjectGeneralNewBinding binding = ItemSubjectGeneralNewBinding.inflate
            (LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SubjectViewHolder holder, final int position) {

        // The "language" preference defaults to "HI", so with no stored value the name uses the
        // font from assets, which is read again on every bind.
        if (SharedPrefrenceUtil.getPrefrence(context, "language", "HI").equalsIgnoreCase("HI")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bgotb_.ttf");
            holder.binding.tvSubjectName.setTypeface(typeface);
        }
        // The background comes from CommonUtils.getDynamicBackgroundHomeScreen, given the position
        // and the bordered box drawable. It therefore follows the tile's place in the shown list
        // rather than the subject, so filtering can change a subject's background.
        holder.binding.ivBackground.setImageDrawable(CommonUtils.getDynamicBackgroundHomeScreen(context, position, R.drawable.ic_box_with_border));
        // Only a play_quiz value of "Yes", in any case, shows the quiz link and its divider; any
        // other value hides both. Both branches set visibility, so a recycled tile never keeps the
        // previous tile's state.
        if (subjectAndItsDetailListFiltered.get(position).getPlay_quiz().equalsIgnoreCase("Yes")){
            holder.binding.txtQuiz.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.VISIBLE);
        }else {
            holder.binding.txtQuiz.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
        }
        holder.binding.tvSubjectName.setText(subjectAndItsDetailListFiltered.get(position).getSubjectName());
        // Glide shows img_no_image while the image loads and if the load fails, so the tile always
        // shows a picture.
        Glide.with(context)
            .load(subjectAndItsDetailListFiltered.get(position).getSubjectImage())
            .apply(new RequestOptions().placeholder(R.drawable.img_no_image).error(R.drawable.img_no_image))
            .into(holder.binding.imgSubjectImage);
    }

    @Override
    public Filter getFilter() {
        Filter f = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SubjectAndItsDetail> result;

                if (charString.isEmpty()) {

                    result = subjectAndItsDetailList;
                } else {

                    List<SubjectAndItsDetail> filteredList = new ArrayList<>();
                    for (SubjectAndItsDetail row : subjectAndItsDetailList) {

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
                // On the main thread, the shown list is replaced and every tile is rebound, which
                // also recomputes each position-based background.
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

        private ItemSubjectGeneralNewBinding binding;

        public SubjectViewHolder(final ItemSubjectGeneralNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The two listeners share one receiver, which can tell a tile tap from a quiz tap by
            // the clicked view. The position is read at tap time and may be NO_POSITION (-1)
            // during removal. Quiz taps can only happen while the quiz text is visible.
            binding.llSubjectMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            binding.txtQuiz.setOnClickListener(new View.OnClickListener() {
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
     * Returns the shown list, which is the list that click positions index into.
     */
    public List<SubjectAndItsDetail> getList() {
        return subjectAndItsDetailListFiltered;
    }
}
