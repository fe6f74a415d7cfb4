/*
 * Shows a grid or list of picked media, with a thumbnail and a play badge per item. It uses two
 * parallel lists, file paths and type labels. Binding decodes a bitmap from an "Image" path, or a
 * thumbnail for anything else. Tapping a thumbnail opens the media activity with the path, type
 * and position. Tapping delete drops the entry from both lists in place.
 */
package com.hb.bugreporter.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.fixedfloatwindow.R;
import com.hb.bugreporter.HBInstaConnectMediaActivity;
import com.hb.bugreporter.Utils.HBInstaConnectCommonUtils;

import java.util.ArrayList;

public class ImagedAdapter extends RecyclerView.Adapter<ImagedAdapter.ViewHolder> {

    /**
     * Index i of pathList and index i of types describe the same item, so both lists must keep the
     * same length and order.
     */
    private ArrayList<String> pathList;
    private ArrayList<String> types;
    private Context context;

    public ImagedAdapter(ArrayList<String> pathList, ArrayList<String> types, Context context) {
        this.pathList = pathList;
        this.types = types;
        this.context = context;
    }


    @NonNull
    @Override
    public ImagedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_activty_main, parent, false);
        ViewHolder vhItem = new ViewHolder(view);
        return vhItem;
    }

    @Override
    public void onBindViewHolder(@NonNull ImagedAdapter.ViewHolder holder, int position) {
        // Only a type equal to "Image", ignoring case, is treated as a still image; every other
        // label is shown as a video with the play badge.
        if (types.get(position).equalsIgnoreCase("Image")) {
            Bitmap mBitmap = HBInstaConnectCommonUtils.convertPathToBitMap(pathList.get(position));

            holder.imageViewSelectPhoto.setImageBitmap(mBitmap);
            holder.imgPlay.setVisibility(View.GONE);
        } else {
            // If no thumbnail can be made, the image is cleared so a recycled row does not keep an
            // earlier item's picture.
            Bitmap thumbBitmap = HBInstaConnectCommonUtils.getThumbnailImage(pathList.get(position));
            if (thumbBitmap != null) {
                holder.imageViewSelectPhoto.setImageBitmap(thumbBitmap);
            } else {
                holder.imageViewSelectPhoto.setImageDrawable(null);
            }
            holder.imgPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces both lists by reference and redraws every row; the caller should pass lists of
     * equal length.
     */
    public void setResult(ArrayList<String> urls, ArrayList<String> types) {
        this.pathList = urls;
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageViewSelectPhoto;
        private ImageView imgPlay;

        public ViewHolder(View view) {
            super(view);
            initView();
        }

        private void initView() {
            imageViewSelectPhoto = (ImageView) itemView.findViewById(R.id.imgVWphoto);
            imgPlay = (ImageView) itemView.findViewById(R.id.imgPlay);
            // One holder serves as the click listener for both the photo and the delete button,
            // and onClick tells them apart by view id.
            itemView.findViewById(R.id.imgVWphoto).setOnClickListener(this);
            itemView.findViewById(R.id.imgVwDelete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();

            switch (id) {
                case R.id.imgVWphoto:
                    Intent intent = new Intent(context, HBInstaConnectMediaActivity.class);
                    // The extras carry the item's path, type and current adapter position, read at
                    // click time.
                    intent.putExtra("ImageUri", pathList.get(getAdapterPosition()));
                    intent.putExtra("Type", types.get(getAdapterPosition()));
                    intent.putExtra("Position", getAdapterPosition());
                    context.startActivity(intent);
                    break;
                case R.id.imgVwDelete:
                    // The same index is removed from both lists so they stay aligned, and
                    // getAdapterPosition still returns the pre-removal index here because
                    // notifyItemRemoved has not yet run. These are the lists passed in, so the
                    // caller's lists shrink too.
                    pathList.remove(getAdapterPosition());
                    types.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
            }
        }
    }
}
