/*
 * Shows blog entries in a RecyclerView, one row per SelectAllBlog with its title and image. Rows
 * come from an ItemBlogVideoBinding that each holder keeps, and a tap on a whole row goes to the
 * supplied IOnSelectionItemClick. The listener gets the row view and its adapter position.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemBlogVideoBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.examdetail.SelectAllBlog;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.util.List;

public class BlogVideoAdapter extends RecyclerView.Adapter<BlogVideoAdapter.MyViewHolder> {

    private IOnSelectionItemClick recycleViewItemClickListener;
    private List<SelectAllBlog> selectAllBlogs;
    /**
     * Held for Glide.with when loading row images.
     */
    private Context context;

    public BlogVideoAdapter(Context context, List<SelectAllBlog> selectAllBlogs, IOnSelectionItemClick recycleViewItemClickListener) {
        this.selectAllBlogs = selectAllBlogs;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBlogVideoBinding binding = ItemBlogVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.txtBlogTitle.setText(selectAllBlogs.get(position).getBlogTitle());

        // A blog with no image URL, as judged by CommonUtils.isEmpty, gets a bundled placeholder.
        // A recycled ImageView therefore never keeps the previous row's picture.
        if (CommonUtils.isEmpty(selectAllBlogs.get(position).getBlogImage())) {
            Glide.with(context).load(R.drawable.placeholder_s_5).into(holder.binding.ivBlog);
        } else {
            Glide.with(context).load(selectAllBlogs.get(position).getBlogImage()).into(holder.binding.ivBlog);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given at construction, so later changes to that list need the
        // adapter to be notified.
        return selectAllBlogs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemBlogVideoBinding binding;

        public MyViewHolder(ItemBlogVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click is wired once per holder, not per bind. getAdapterPosition finds the row's
            // current index at tap time and can be RecyclerView.NO_POSITION (-1) while a change is
            // pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is allowed and simply turns row taps off.
                    if (recycleViewItemClickListener != null) {
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

        }
    }
}
