/*
 * Lists videos with their thumbnail, title, duration, size, ratings, wishlist state and either a
 * download or a play icon. The list can be narrowed with a case-insensitive title search. Each
 * view holder sends wishlist, download and row taps to one listener together with the adapter
 * position. Binding reads the filtered list, which starts as the constructor's list and is swapped
 * for the Filter's result on publish. To choose between the download and play icons, binding asks
 * the hosting HomeActivity whether each video is already stored.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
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
import com.belnofen.digitalcoaching.databinding.ItemVideosBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.HomeActivity;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideosViewHolder> implements Filterable {
    private List<VideosResponse> videosResponses;
    /**
     * Videos on screen. getItemCount, binding and getList all read this list rather than the full
     * one.
     */
    private List<VideosResponse> getVideosResponsesFiltered;
    private Context context;
    private IOnSelectionItemClick recycleViewItemClickListener;


    public class VideosViewHolder extends RecyclerView.ViewHolder {
        public ItemVideosBinding binding;

        public VideosViewHolder(ItemVideosBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;

            // The wishlist icon, the download icon and the row all report to one listener, which
            // receives the tapped View to tell the actions apart. The two icon handlers need a
            // non-null listener.
            binding.ivWishList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*pass position to activity */
                    recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            binding.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        }
    }

    public VideoAdapter(Context mcontext,List<VideosResponse> videosResponseList, IOnSelectionItemClick listener) {
        this.videosResponses = videosResponseList;
        this.getVideosResponsesFiltered = videosResponseList;
        this.recycleViewItemClickListener = listener;
        this.context = mcontext;
    }

    @Override
    public VideosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideosBinding binding = ItemVideosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideosViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideosViewHolder holder, int position) {
        // An empty thumbnail URL loads the local placeholder instead.
        if (CommonUtils.isEmpty(getVideosResponsesFiltered.get(position).getThumbnailImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_7).into(holder.binding.ivVideoPoster);
        } else {
            Glide.with(context).load(getVideosResponsesFiltered.get(position).getThumbnailImage()).into(holder.binding.ivVideoPoster);
        }

        holder.binding.txtVideoTitle.setText(getVideosResponsesFiltered.get(position).getVideoTitle());
        holder.binding.txtVideoDuration.setText(getVideosResponsesFiltered.get(position).getVVideoDuration());

        // The video length holds a byte count as a decimal string and is formatted as a short size
        // with units; an empty value shows the fixed text "00 MB".
        if (!CommonUtils.isEmpty(getVideosResponsesFiltered.get(position).getVideoLength())) {
            holder.binding.txtDownloadSize.setText(Formatter.formatShortFileSize(context,Long.parseLong(getVideosResponsesFiltered.get(position).getVideoLength())));
        } else {
            holder.binding.txtDownloadSize.setText("00 MB");
        }

        // The average rating is shown as text, or as "0.0" when empty.
        if (!TextUtils.isEmpty(getVideosResponsesFiltered.get(position).getVAvgRating())) {
            holder.binding.txtRating.setText(getVideosResponsesFiltered.get(position).getVAvgRating());
        } else {
            holder.binding.txtRating.setText("0.0");
        }

        // An empty user rating clears the bar.
        if (!TextUtils.isEmpty(getVideosResponsesFiltered.get(position).getUser_rate())) {
            // A non-empty user rate must parse as a float; for example, "3.5" sets the bar to 3.5.
            holder.binding.rbVideo.setRating(Float.parseFloat(getVideosResponsesFiltered.get(position).getUser_rate()));
        } else {
            holder.binding.rbVideo.setRating(0f);
        }
        holder.binding.txtTotalRatings.setText(getVideosResponsesFiltered.get(position).getRatingCount() + " Ratings");

        // The wishlist flag is compared with "yes", ignoring case, and the highlighted drawable
        // marks wished videos.
        if (getVideosResponsesFiltered.get(position).getIsAddedToWishlist().equalsIgnoreCase("yes")) {
            holder.binding.ivWishList.setImageDrawable(context.getResources().getDrawable(R.drawable.wish_list_s_h));
        } else {
            holder.binding.ivWishList.setImageDrawable(context.getResources().getDrawable(R.drawable.wish_list_s));
        }

        // The context must be a HomeActivity because it is cast here. A video it reports as stored
        // shows the play icon; any other video shows the download icon.
        if (((HomeActivity) context).checkVideoIsExist(getVideosResponsesFiltered.get(position))) {
            holder.binding.ivDownload.setVisibility(View.GONE);
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivDownload.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return getVideosResponsesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<VideosResponse> filtered;
                // An empty query restores the full list reference. Any other query builds a new
                // list with every video whose title contains the query, ignoring case.
                if (charString.isEmpty()) {
                    filtered = videosResponses;
                } else {
                    List<VideosResponse> filteredList = new ArrayList<>();
                    for (VideosResponse row : videosResponses) {

                        // title match condition
                        if (row.getVideoTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs the constructor's list to be an ArrayList, because an empty query
                // passes it through unchanged. notifyDataSetChanged then rebinds every row.
                getVideosResponsesFiltered = (ArrayList<VideosResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Lets callers map a clicked position back to the video shown there.
     */
    public List<VideosResponse> getList() {
        return getVideosResponsesFiltered;
    }
}
