/*
 * Renders an FAQ as sticky-header sections on SectioningAdapter: one section per FaqResponse,
 * whose header shows the question and whose single item shows the answer. Header text colour,
 * background and arrow image follow whether SectioningAdapter reports the section as collapsed. A
 * header click goes to IOnSelectionItemClick with the section index, and a click on the answer's
 * root layout goes to the optional OnSectionItemClick.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.faq.FaqResponse;

import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * The type Faq list adapter.
 */
public class FaqListAdapter extends SectioningAdapter {

    private Context context;
    private IOnSelectionItemClick recycleViewItemClickListener;
    /**
     * Optional answer-click callback; answer clicks are ignored while it is null.
     */
    private OnSectionItemClick onSectionItemClick;
    private List<FaqResponse> faqResponses;

    /**
     * Instantiates a new Faq list adapter.
     *
     * @param context                      the context
     * @param faqResponses                 the faq responses
     * @param recycleViewItemClickListener the recycle view item click listener
     */
    public FaqListAdapter(Context context, List<FaqResponse> faqResponses, IOnSelectionItemClick
            recycleViewItemClickListener) {
        this.faqResponses = faqResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public int getNumberOfSections() {
        // One section per FAQ entry; an empty list shows nothing.
        return faqResponses.size();
    }

    /**
     * Add list.
     *
     * @param faqResponses the faq responses
     */
    public void addList(List<FaqResponse> faqResponses) {
        // Replaces the list reference without notifying, so the caller must refresh the view
        // afterwards.
        this.faqResponses = faqResponses;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Every section holds exactly one row, its answer, so collapsing a section hides just that
        // answer.
        return 1;
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int sectionIndex) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_faq, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_faq, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // Empty placeholder view that SectioningAdapter puts where the sticky header sits.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    /**
     * The item index is unused because each section's only row shows that FAQ's answer.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        ((ItemViewHolder) viewHolder).tvName.setText(faqResponses.get(sectionIndex).getAnswer());
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolderParent, int sectionIndex, int headerUserType) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) viewHolderParent;
        // Expanded headers get white text, dark gray background and the down arrow; collapsed ones
        // get black text, bg_main and the right arrow. Each branch sets all three so recycled
        // headers are fully reset.
        if (!isSectionCollapsed(sectionIndex)) {
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            viewHolder.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayDark));
            viewHolder.ivArrow.setImageResource(R.drawable.down_btn);
        } else {
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            viewHolder.rlRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main));
            viewHolder.ivArrow.setImageResource(R.drawable.right_btn);
        }

        // The question text is set in both states; only styling depends on collapse.
        viewHolder.tvName.setText(faqResponses.get(sectionIndex).getQuestion());
    }

    /**
     * Sets on section item click.
     *
     * @param onSectionItemClick the on section item click
     */
    public void setOnSectionItemClick(OnSectionItemClick onSectionItemClick) {
        // Read at click time, so setting it after the holders exist still takes effect.
        this.onSectionItemClick = onSectionItemClick;
    }

    /**
     * The interface On section item click.
     */
    public interface OnSectionItemClick {
        /**
         * On section item click.
         *
         * @param sectionIndex  the section index
         * @param positionIndex the position index
         * @param view          the view
         */
        void onSectionItemClick(int sectionIndex, int positionIndex, View view);
    }

    /**
     * The type Item view holder.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        /**
         * The Root view.
         */
        private RelativeLayout rlRoot;
        private AppCompatTextView tvName;
        private AppCompatTextView tvCount;

        /**
         * Instantiates a new Item view holder.
         *
         * @param itemView the item view
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rlRoot);
            tvName = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);

            // Only the answer's root layout is clickable, and because each section has one item
            // the reported position index is 0.
            rlRoot.setOnClickListener(view -> {
                if (onSectionItemClick != null) {
                    onSectionItemClick.onSectionItemClick(getSection(),
                            getPositionOfItemInSection(getSection(), getAdapterPosition()), view);
                }
            });
        }
    }

    /**
     * The type Header view holder.
     */
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        /**
         * The Root view.
         */
        private RelativeLayout rlRoot;
        private AppCompatTextView tvName;
        private AppCompatImageView ivArrow;

        /**
         * Instantiates a new Header view holder.
         *
         * @param itemView the item view
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rlRoot);
            tvName = itemView.findViewById(R.id.tvName);
            ivArrow = itemView.findViewById(R.id.ivArrow);

            // The whole header view is the click target; getSection is resolved at click time, so
            // it stays correct after sections shift.
            itemView.setOnClickListener(view -> {
                if (recycleViewItemClickListener != null) {
                    recycleViewItemClickListener.onItemClick(view, getSection());
                }
            });
        }
    }
}
