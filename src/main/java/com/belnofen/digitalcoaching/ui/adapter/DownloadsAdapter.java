/*
 * Binds a list of VideosResponse rows to wishlist-style item views showing title, thumbnail, size,
 * rating, duration and download progress, and filters the rows by title. Two list references are
 * kept: the full list, and the displayed list that binding, getItemCount and getList read. Both
 * start as the same object; only the Filter's publishResults replaces the displayed one. A
 * download's progress can be refreshed by notifying an item with PAYLOAD_PROGRESS, which reruns
 * updateProgress. The context must be a HomeActivity, because updateProgress casts it to ask
 * whether a video already exists.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemWishlistBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.HomeActivity;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type Downloads adapter.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadsViewHolder> implements Filterable {

    /**
     * Payload marker compared against each payload's toString in the payload-aware
     * onBindViewHolder; notifying an item with this value makes that bind rerun updateProgress.
     */
    public static final String PAYLOAD_PROGRESS = "progress_update";
    /**
     * Unfiltered source list; performFiltering searches it, and an empty query publishes this same
     * reference.
     */
    private List<VideosResponse> downloadsResponses;
    /**
     * List actually displayed; positions passed to binding and to click callbacks index into this
     * list, not the full one.
     */
    private List<VideosResponse> downloadsResponsesFiltered;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    /**
     * Instantiates a new Downloads adapter.
     *
     * @param context                    the context
     * @param downloadsResponses         the downloads responses
     * @param hashMap                    the hashMap
     * @param recycleViewItemClickListener the recycleViewItemClickListener
     */
    public DownloadsAdapter(Context context, List<VideosResponse> downloadsResponses,
                            HashMap<String, VideosResponse> hashMap, IOnSelectionItemClick recycleViewItemClickListener) {
        // Both fields point at the caller's list object until a filter publishes, so changes the
        // caller makes to that list show up in both.
        this.downloadsResponses = downloadsResponses;
        this.downloadsResponsesFiltered = downloadsResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public DownloadsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishlistBinding binding = ItemWishlistBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new DownloadsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DownloadsViewHolder holder, int position) {
        // Every value is read from the displayed list at this position, so after a search the
        // position refers to the filtered rows.
        holder.binding.txtDownloadsTitle.setText(downloadsResponsesFiltered.get(position).getVideoTitle());
        // An empty thumbnail URL falls back to the bundled placeholder drawable instead of a
        // network load.
        if (CommonUtils.isEmpty(downloadsResponsesFiltered.get(position).getThumbnailImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_9)
                    .into(holder.binding.ivWishList);
        } else {
            Glide.with(context).load(downloadsResponsesFiltered.get(position).getThumbnailImage())
                    .into(holder.binding.ivWishList);
        }
        if(!CommonUtils.isEmpty(downloadsResponsesFiltered.get(position).getVideoLength())){
            // The length string is treated as a byte count and rendered by the platform as a short
            // human-readable size.
            long size = Long.parseLong(downloadsResponsesFiltered.get(position).getVideoLength());
            holder.binding.txtDownloadSize.setText(Formatter.formatShortFileSize(context, size));
        } else {
            // Cleared explicitly because holders are recycled; without it a row with no length
            // would show the previous row's size.
            holder.binding.txtDownloadSize.setText("");
        }

        if (!TextUtils.isEmpty(downloadsResponsesFiltered.get(position).getUser_rate())) {
            // The rate string becomes the star rating directly, e.g. "3.5" fills three and a half
            // stars; the else branch resets recycled holders to zero.
            float rateByUser = Float.parseFloat((downloadsResponsesFiltered.get(position).getUser_rate()));
            holder.binding.rbWishList.setRating(rateByUser);
        } else {
            holder.binding.rbWishList.setRating(0);
        }

        if (!TextUtils.isEmpty(downloadsResponsesFiltered.get(position).getVVideoDuration())) {
            holder.binding.txtVideoDuration.setVisibility(View.VISIBLE);
            holder.binding.txtVideoDuration.setText(downloadsResponsesFiltered.get(position).getVVideoDuration());
        } else {
            holder.binding.txtVideoDuration.setVisibility(View.GONE);
        }
        // The size line is hidden whenever checkInternet reports no connection, whatever text it
        // holds.
        if (!CommonUtils.checkInternet(context)) {
            holder.binding.txtDownloadSize.setVisibility(View.GONE);
        } else {
            holder.binding.txtDownloadSize.setVisibility(View.VISIBLE);
        }
        // Progress and downloaded state are applied last, and updateProgress overrides the
        // rlDownloads visibility it sets itself.
        updateProgress(holder, downloadsResponsesFiltered.get(position));
    }

    /**
     * Replaces only the full list and does not notify; the displayed list and item count stay the
     * same until a filter publishes.
     */
    public void addVideoList(List<VideosResponse> downloadsResponsesList) {
        this.downloadsResponses = downloadsResponsesList;
    }

    /**
     * A progress of "0" or empty hides the progress text and shows textView1; any other value,
     * e.g. "45", shows "45" and the progress row. The bar is set from the integer value, and if
     * HomeActivity reports the video as existing, the downloaded icon replaces the download
     * controls, hiding rlDownloads again.
     */
    private void updateProgress(DownloadsViewHolder holder, VideosResponse downloadsResponse) {
        if (!TextUtils.isEmpty(downloadsResponse.getProgress()) && !downloadsResponse.getProgress().equalsIgnoreCase("0")) {
            holder.binding.progress.setText(downloadsResponse.getProgress());
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.textView1.setVisibility(View.GONE);
            holder.binding.rlDownloads.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.textView1.setVisibility(View.VISIBLE);
            holder.binding.rlDownloads.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(downloadsResponse.getProgress())) {
            try {
                // A value that is not an integer, e.g. "45.5", throws and is caught, so the bar
                // resets to 0 while the text still shows "45.5".
                int progressValue = Integer.parseInt(downloadsResponse.getProgress());
                holder.binding.progressBar1.setProgress(progressValue);
            } catch (Exception ex) {
                ex.printStackTrace();
                holder.binding.progressBar1.setProgress(0);
            }
        } else {
            holder.binding.progressBar1.setProgress(0);
        }
        if (((HomeActivity) context).checkVideoIsExist(downloadsResponse)) {
            holder.binding.ivDownloads.setVisibility(View.VISIBLE);
            holder.binding.llDownloads.setVisibility(View.GONE);
            holder.binding.rlDownloads.setVisibility(View.GONE);

        } else {

            holder.binding.ivDownloads.setVisibility(View.GONE);
            holder.binding.llDownloads.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DownloadsViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default for this overload calls the two-argument
        // onBindViewHolder, so a full rebind runs first and the progress is then reapplied for
        // each matching payload.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload.toString().equals(PAYLOAD_PROGRESS)) {
                    // getList returns the displayed list, matching the position RecyclerView
                    // passes here.
                    updateProgress(holder, getList().get(position));
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter over the current fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The result is built in a local list on the filter's worker thread; the filtered
                // field is assigned only in publishResults.
                String charString = charSequence.toString();
                List<VideosResponse> resultList;
                // An empty query restores the full list reference itself, not a copy.
                if (charString.isEmpty()) {
                    resultList = downloadsResponses;
                } else {
                    List<VideosResponse> filteredList = new ArrayList<>();
                    for (VideosResponse row : downloadsResponses) {
                        // case-insensitive match on the video title
                        if (row.getVideoTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the UI thread, where swapping the displayed list and then
                // notifying keeps getItemCount in step with what is bound.
                downloadsResponsesFiltered = (ArrayList<VideosResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return downloadsResponsesFiltered.size();
    }

    public List<VideosResponse> getList() {
        return downloadsResponsesFiltered;
    }

    /**
     * Downloads view holder
     */
    public class DownloadsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so the adapter's bind methods can reach the generated view fields directly.
         */
        public ItemWishlistBinding binding;

        public DownloadsViewHolder(ItemWishlistBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            itemView.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so it indexes the displayed list
                    // as it is then; the clicked view is passed so the listener can tell the
                    // delete icon from the foreground.
                    recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            itemView.viewForeground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });

        }

    }

}
