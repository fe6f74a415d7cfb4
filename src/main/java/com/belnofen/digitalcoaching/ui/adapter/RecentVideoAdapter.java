/*
 * Shows recent videos as cards with a title and a thumbnail loaded by Glide. Each card's width is
 * fixed at half the screen width when its holder is created. A tap reports the view and adapter
 * position to the IOnSelectionItemClick, if one was given.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.IteamRecentVideoBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.List;

public class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.MyViewHolder> {
    private List<VideosResponse> videosResponses;
    private Context context;
    private IOnSelectionItemClick recycleViewItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private IteamRecentVideoBinding binding;


        public MyViewHolder(IteamRecentVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets the width on the layout params that the binding received when it was inflated
            // against the parent. On a screen 1080 pixels wide each card is 540 pixels, so two fit
            // across. This reads the context field, which the constructor sets before any holder
            // exists.
            itemView.getLayoutParams().width = CommonUtils.getScreenWidth(context) / (2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    public RecentVideoAdapter(Context context, List<VideosResponse> videosResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.videosResponses = videosResponses;
        this.context = context;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        IteamRecentVideoBinding binding = IteamRecentVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.txtVideoTitle.setText(videosResponses.get(position).getVideoTitle());

        // When CommonUtils.isEmpty reports the thumbnail empty, the bundled placeholder is loaded
        // instead of a URL. Either branch loads into the same ImageView, which replaces whatever a
        // recycled card showed.
        if (CommonUtils.isEmpty(videosResponses.get(position).getThumbnailImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_5).into(holder.binding.ivVideoPoster);
        } else {
            Glide.with(context).load(videosResponses.get(position).getThumbnailImage()).into(holder.binding.ivVideoPoster);
        }

    }

    @Override
    public int getItemCount() {
        return videosResponses.size();
    }

}
