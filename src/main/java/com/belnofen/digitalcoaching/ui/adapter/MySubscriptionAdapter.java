/*
 * Lists the user's subscriptions, one data-bound row per MySubscriptionResponse, showing package
 * title, transaction id, amount, and start and expiry dates. The first row is restyled at bind
 * time with a highlighted background, light text and a visible ivActive view. Every other row
 * keeps the look defined in the layout. getItemViewType gives that first row a view type of its
 * own.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemMySubscriptionBinding;
import com.belnofen.digitalcoaching.model.response.mysubscription.MySubscriptionResponse;

import java.util.List;

public class MySubscriptionAdapter extends RecyclerView.Adapter<MySubscriptionAdapter.MySubscriptionViewHolder> {

    private List<MySubscriptionResponse> mySubscriptionResponses;
    private Context context;

    public class MySubscriptionViewHolder extends RecyclerView.ViewHolder {
        ItemMySubscriptionBinding binding;

        public MySubscriptionViewHolder(ItemMySubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MySubscriptionAdapter(Context context, List<MySubscriptionResponse> mySubscriptionResponses) {
        this.mySubscriptionResponses = mySubscriptionResponses;
        this.context = context;
    }

    @Override
    public MySubscriptionAdapter.MySubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMySubscriptionBinding binding = ItemMySubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MySubscriptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MySubscriptionViewHolder holder, int position) {

        MySubscriptionResponse myItem = mySubscriptionResponses.get(position);

        // Only position 0 is restyled and there is no else branch, so the look of the other rows
        // comes entirely from the layout. This holds because a view type 0 holder is only ever
        // bound to position 0.
        if (position == 0) {
            holder.binding.llRoot.setBackground(context.getResources().getDrawable(R.drawable.my_subscription_bg));
            holder.binding.txtPackageTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.txtTransactionId.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.txtAmount.setTextColor(context.getResources().getColor(R.color.colorYello));
            holder.binding.txtStartDateText.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.txtEndDateText.setTextColor(context.getResources().getColor(R.color.colorGrayLight));

            holder.binding.txtStartDate.setTextColor(context.getResources().getColor(R.color.colorWhite));
            // The two dates are styled to contrast: the start date is white inside a
            // white-bordered box, and the end date is black on a solid white box.
            holder.binding.txtEndDate.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.binding.llStartDate.setBackground(context.getResources().getDrawable(R.drawable.square_white_border));
            holder.binding.llEndDate.setBackground(context.getResources().getDrawable(R.drawable.square_white));
            holder.binding.ivActive.setVisibility(View.VISIBLE);
        }
        holder.binding.txtPackageTitle.setText(myItem.getPackageTitle());
        holder.binding.txtTransactionId.setText(myItem.getTransactionId());
        // The amount gets a "Rs " prefix, so an amount of 499 shows as "Rs 499".
        holder.binding.txtAmount.setText("Rs " + myItem.getAmount());
        holder.binding.txtStartDate.setText(myItem.getStartDate());
        holder.binding.txtEndDate.setText(myItem.getExpiryDate());
    }

    @Override
    public int getItemViewType(int position) {
        // The highlighted first row uses its own holders so its styling is never reused for other rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mySubscriptionResponses.size();
    }
}
