/*
 * Shows wishlisted videos with title, duration, size, the user's rating, thumbnail and download
 * state, and narrows them with a case-insensitive title search. Delete and row taps go to one
 * listener with the adapter position. updateProgress sets the progress text, the bar and the
 * download icons. It runs on a full bind and again when a row is refreshed with the
 * PAYLOAD_PROGRESS payload. Binding reads the filtered list, while addVideoList replaces only the
 * full list that the next filter run reads.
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
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.DownloadsViewHolder> implements Filterable {

    private Context context;
    private List<VideosResponse> wishListResponses;
    private List<VideosResponse> wishListResponsesFiltered;
    private IOnSelectionItemClick recycleViewItemClickListener;
    /**
     * Pass this payload with a row change to ask for a progress refresh; the payload bind matches
     * it by toString equality.
     */
    public static  final String PAYLOAD_PROGRESS = "progress_update";

    public class DownloadsViewHolder extends RecyclerView.ViewHolder {
        public ItemWishlistBinding binding;

        public DownloadsViewHolder(ItemWishlistBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;

            // The delete icon and the foreground view share one listener, which receives the
            // tapped View to tell them apart.
            binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*pass position to activity */
                    recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            binding.viewForeground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*pass position to activity */
                    recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public WishListAdapter(Context context, List<VideosResponse> wishListResponses, IOnSelectionItemClick listener) {
        this.wishListResponses = wishListResponses;
        this.wishListResponsesFiltered = wishListResponses;
        this.context = context;
        this.recycleViewItemClickListener = listener;
    }

    @Override
    public WishListAdapter.DownloadsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishlistBinding binding = ItemWishlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WishListAdapter.DownloadsViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(DownloadsViewHolder holder, int position) {
        holder.binding.txtDownloadsTitle.setText(wishListResponsesFiltered.get(position).getVideoTitle());
        holder.binding.txtVideoDuration.setText(wishListResponsesFiltered.get(position).getVVideoDuration());

        // There is no else branch, so an empty length leaves the size text as the layout or an
        // earlier bind set it. A non-empty length must be a byte count that parses as a long.
        if(!CommonUtils.isEmpty(wishListResponsesFiltered.get(position).getVideoLength())) {
            holder.binding.txtDownloadSize.setText(Formatter.formatShortFileSize(context, Long.parseLong(wishListResponsesFiltered.get(position).getVideoLength())));
        }

        if (!TextUtils.isEmpty(wishListResponsesFiltered.get(position).getUser_rate())) {
            holder.binding.rbWishList.setRating(Float.parseFloat(wishListResponsesFiltered.get(position).getUser_rate()));
        } else {
            holder.binding.rbWishList.setRating(0);
        }

        if (CommonUtils.isEmpty(wishListResponsesFiltered.get(position).getThumbnailImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_9).into(holder.binding.ivWishList);
        } else {
            Glide.with(context).load(wishListResponsesFiltered.get(position).getThumbnailImage()).into(holder.binding.ivWishList);
        }

        updateProgress(holder,wishListResponsesFiltered.get(position));
    }

    /**
     * Replaces only the full list the filter searches. The displayed list and the rows stay
     * unchanged until a filter result is published.
     */
    public void addVideoList( List<VideosResponse> videosResponseList){
        this.wishListResponses = videosResponseList;
    }

    private void updateProgress(DownloadsViewHolder holder, VideosResponse downloadList) {
        // Progress "0" counts as no progress. For example, "45" shows the text 45 and the
        // downloading row, while "" or "0" show textView1 and hide that row.
        if (!TextUtils.isEmpty(downloadList.getProgress()) && !downloadList.getProgress().equalsIgnoreCase("0")) {
            holder.binding.progress.setText(downloadList.getProgress());
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.textView1.setVisibility(View.GONE);
            holder.binding.rlDownloads.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.textView1.setVisibility(View.VISIBLE);
            holder.binding.rlDownloads.setVisibility(View.GONE);
        }

        // The bar takes the parsed progress. A value that fails to parse, such as "45.5", is
        // logged and the bar is reset to 0.
        if (!TextUtils.isEmpty(downloadList.getProgress())) {
            try {
                holder.binding.progressBar1.setProgress(Integer.parseInt(downloadList.getProgress()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.progressBar1.setProgress(0);
            }
        }
        else {
            holder.binding.progressBar1.setProgress(0);
        }
        // A video HomeActivity reports as stored shows the downloaded icon and hides both download
        // rows, overriding the progress row visibility set above. The context must be a
        // HomeActivity for this cast.
        if (((HomeActivity) context).checkVideoIsExist(downloadList)) {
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
        // The default super implementation runs the full bind, which already calls updateProgress.
        // A progress payload then applies the progress once more from the displayed list.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object.toString().equals(PAYLOAD_PROGRESS)) {
                    updateProgress(holder, getList().get(position));
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<VideosResponse> result;
                // An empty query restores the full list reference; other queries keep the videos
                // whose titles contain it, ignoring case.
                if (charString.isEmpty()) {
                    result = wishListResponses;
                } else {
                    List<VideosResponse> filteredList = new ArrayList<>();
                    for (VideosResponse row : wishListResponses) {

                        // title match condition
                        if (row.getVideoTitle().toLowerCase().contains(charString.toLowerCase())) {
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
                // The cast needs the full list to be an ArrayList for the empty-query case; every
                // row is then rebound.
                wishListResponsesFiltered = (ArrayList<VideosResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return wishListResponsesFiltered.size();
    }

    /**
     * The displayed list, which the payload bind also uses to find the item at a position.
     */
    public List<VideosResponse> getList() {
        return wishListResponsesFiltered;
    }
}
