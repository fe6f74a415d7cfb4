/*
 * Shows a list of colors as a strip of tappable circular swatches, with a tick mark on exactly one
 * of them. Each row's swatch is drawn as a filled oval when the row is bound. A tap reports the
 * row's color to the registered listener, then moves the single selection index and rebinds every
 * row so the tick follows the tap.
 */
package com.hb.bugreporter.Adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.fixedfloatwindow.R;

import java.util.List;

public class ColorPickerAdapter  extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<Integer> colorPickerColors;
    private OnColorPickerClickListener onColorPickerClickListener;
    /**
     * Index of the ticked row; it starts at 0, so the first color shows as selected before any
     * tap.
     */
    private int selectedPos = 0;
    public ColorPickerAdapter(@NonNull Context context, @NonNull List<Integer> colorPickerColors) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colorPickerColors = colorPickerColors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        buildColorPickerView(holder.colorPickerView, colorPickerColors.get(position));
        // Rows are recycled, so the tick must be explicitly hidden as well as shown; otherwise a
        // reused row could keep a stale tick.
        if (selectedPos==position)
        {
            holder.tickMark.setVisibility(View.VISIBLE);
        }else {
            holder.tickMark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View colorPickerView;
        ImageView tickMark;
        public ViewHolder(View itemView) {
            super(itemView);
            colorPickerView = itemView.findViewById(R.id.color_picker_view);
            tickMark = (ImageView) itemView.findViewById(R.id.tick_Mark);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after rebinding; NO_POSITION means the row is being removed or laid
                    // out, and the click is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (onColorPickerClickListener != null) {
                        onColorPickerClickListener.onColorPickerClickListener(colorPickerColors.get(position));
                    }
                    // The listener sees the color before the selection moves; notifyDataSetChanged
                    // then rebinds all rows, clearing the old tick and drawing the new one.
                    selectedPos=position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Builds a fresh 20 by 20 pixel oval filled with the given ARGB color, wraps it in a one-layer
     * LayerDrawable and uses it as the view's background.
     */
    private void buildColorPickerView(View v, int color) {
        v.setVisibility(View.VISIBLE);
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(20);
        oval.setIntrinsicWidth(20);
        oval.setBounds(new Rect(0, 0, 20, 20));
        oval.getPaint().setColor(color);
        Drawable[] drawables = new Drawable[]{oval};
        LayerDrawable ld = new LayerDrawable(drawables);
        v.setBackgroundDrawable(ld);
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    /**
     * Receives the chosen color as an int.
     */
    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }
}
