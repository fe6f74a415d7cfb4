/*
 * Shows exams as sticky-header sections built on SectioningAdapter: one section per ExamResponse,
 * whose header shows the exam name and whose items are the ExamData entries from getDetails, each
 * with a name and a total. Header colours, arrow rotation and learning icon follow the section's
 * collapsed state as reported by SectioningAdapter. Header clicks go to IOnSelectionItemClick with
 * the section index, and item clicks go to the optional OnSectionItemClick with the section and
 * the item's position inside it. When showHelpScreen is true, the first bind of section 0's header
 * starts a two-step showcase tour, which requires the context to be an Activity.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.examlist.ExamData;
import com.belnofen.digitalcoaching.model.response.examlist.ExamResponse;

import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * The type Exam List adapter.
 */
public class ExamListAdapter extends SectioningAdapter {

    private Context context;
    private IOnSelectionItemClick recycleViewItemClickListener;
    /**
     * Optional item-click callback; left null until setOnSectionItemClick is called, and item
     * clicks are ignored while it is null.
     */
    private ExamListAdapter.OnSectionItemClick onSectionItemClick;
    private List<ExamResponse> examResponseList;
    /**
     * Cleared after the tour is started so that later rebinds of section 0's header do not start
     * it again.
     */
    private boolean showHelpScreen;

    /**
     * Instantiates a new Exam List adapter.
     *
     * @param context                    the context
     * @param examResponseList           the exam response list
     * @param recycleViewItemClickListener the recycle view item click listener
     * @param showHelpScreen             the show help screen
     */
    public ExamListAdapter(Context context, List<ExamResponse> examResponseList,
                           IOnSelectionItemClick recycleViewItemClickListener,
                           boolean showHelpScreen) {
        this.examResponseList = examResponseList;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
        this.showHelpScreen = showHelpScreen;
    }

    @Override
    public int getNumberOfSections() {
        // One section per exam; an empty list shows neither headers nor items.
        return examResponseList.size();
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh for the new
     * sections to appear.
     */
    public void addList(List<ExamResponse> blogList) {
        this.examResponseList = blogList;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section gets a header because the header carries the exam name and all the
        // section-level click targets.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Item count comes from the exam's details list, e.g. an exam with three details shows
        // three rows under its header.
        return examResponseList.get(sectionIndex).getDetails().size();
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int sectionIndex) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.iteam_child_select_exam, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.iteam_header_select_exam, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is a plain empty view that SectioningAdapter places in the list where
        // the sticky header sits.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolderParent, int sectionIndex, int itemIndex, int itemUserType) {
        // The cast is valid because onCreateItemViewHolder only ever returns this adapter's
        // ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) viewHolderParent;
        // Details entries are cast to ExamData to read the name and total shown in the row.
        viewHolder.tvName.setText(((ExamData) examResponseList.get(sectionIndex).getDetails().get(itemIndex)).getName());
        viewHolder.tvCount.setText(((ExamData) examResponseList.get(sectionIndex).getDetails().get(itemIndex)).getTotal());
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolderParent, int sectionIndex, int headerUserType) {

        HeaderViewHolder viewHolder = (HeaderViewHolder) viewHolderParent;
        // Expanded sections get white text and icons on dark gray with the arrow turned 90
        // degrees; collapsed ones get black text on bg_main with the arrow at 0 and tinted gray.
        // Both branches set the same views so a recycled header keeps nothing of its old state.
        if (!isSectionCollapsed(sectionIndex)) {
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            viewHolder.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayDark));
            // Opaque white tint, overriding the gray multiply filter a collapsed bind may have
            // left.
            viewHolder.ivArrow.setColorFilter(Color.argb(255, 255, 255, 255));
            viewHolder.ivArrow.setRotation(90);
            viewHolder.tvStartLearning.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            viewHolder.ivLearning.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.start_learning_white_icons));
        } else {
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            viewHolder.rlRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main));
            viewHolder.tvStartLearning.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            viewHolder.ivArrow.setRotation(0);
            viewHolder.ivLearning.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.start_learning_black_icons));
            viewHolder.ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorGrayLight), PorterDuff.Mode.MULTIPLY);

        }
        // The arrow image is always right_btn; only the rotation above shows whether the section
        // is open.
        viewHolder.ivArrow.setImageResource(R.drawable.right_btn);
       viewHolder.tvName.setText(examResponseList.get(sectionIndex).getExam());

        // The tour attaches to section 0's header views because they exist at this moment, and it
        // starts at most once per adapter since the flag is cleared below.
        if(sectionIndex == 0 && showHelpScreen){
            Activity activity = (Activity) context;
            ShowcaseConfig config = new ShowcaseConfig();
            config.setRenderOverNavigationBar(true);
            config.setShapePadding(0);
            config.setDelay(100);
            // Giving the sequence an id makes the showcase library treat it as single-use,
            // tracking under that id whether it has already been shown.
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, "1");
            sequence.setConfig(config);
            // First step highlights the exam name, second the start-learning area, each dismissed
            // by touch or by the got-it text.
            sequence.addSequenceItem(
                    new MaterialShowcaseView.Builder(activity)
                            .setTarget(viewHolder.tvName)
                            .setMaskColour(Color.parseColor("#aa000000"))
                            .withRectangleShape()
                            .setDismissOnTouch(true)
                            .setContentText(context.getString(R.string.str_check_details))
                            .setDismissText(context.getString(R.string.got_it))
                            .build()
            );
            sequence.addSequenceItem(
                    new MaterialShowcaseView.Builder(activity)
                            .setTarget(viewHolder.rlStartLearning)
                            .setMaskColour(Color.parseColor("#aa000000"))
                            .withRectangleShape()
                            .setDismissOnTouch(true)
                            .setContentText(context.getString(R.string.str_get_started))
                            .setDismissText(context.getString(R.string.got_it))
                            .build()
            );
            sequence.start();
            // Cleared only after start, so the sequence is built just once even though section 0's
            // header can be bound many times.
            showHelpScreen = false;
        }
    }

    /**
     * Can be set or replaced at any time, since item clicks read the field when they happen.
     */
    public void setOnSectionItemClick(OnSectionItemClick onSectionItemClick) {
        this.onSectionItemClick = onSectionItemClick;
    }

    public interface OnSectionItemClick {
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

            // Section and in-section position are computed at click time from the adapter
            // position, e.g. the second item of the third section reports (2, 1).
            View.OnClickListener onClickListener = view -> {
                if (onSectionItemClick != null) {
                    onSectionItemClick.onSectionItemClick(getSection(),
                            getPositionOfItemInSection(getSection(), getAdapterPosition()), view);
                }
            };
            itemView.setOnClickListener(onClickListener);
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
        private RelativeLayout rlArrow;
        private RelativeLayout rlStartLearning;
        private AppCompatTextView tvName;
        private AppCompatImageView ivArrow;
        private AppCompatImageView ivLearning;
        private AppCompatTextView tvStartLearning;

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
            rlArrow = itemView.findViewById(R.id.rlArrow);
            tvStartLearning = itemView.findViewById(R.id.ivStartLearning);
            ivLearning = itemView.findViewById(R.id.ivLearning);
            rlStartLearning = itemView.findViewById(R.id.rlStartLearning);

            // All four header targets report the same section index; the listener tells them apart
            // by the clicked view.
            rlArrow.setOnClickListener(view -> {
                if (recycleViewItemClickListener != null) {
                    recycleViewItemClickListener.onItemClick(view, getSection());
                }
            });
            ivArrow.setOnClickListener(view -> {
                if (recycleViewItemClickListener != null) {
                    recycleViewItemClickListener.onItemClick(view, getSection());
                }
            });
            tvName.setOnClickListener(view -> {
                if (recycleViewItemClickListener != null) {
                    recycleViewItemClickListener.onItemClick(view, getSection());
                }
            });
            rlStartLearning.setOnClickListener(view -> {
                if (recycleViewItemClickListener != null) {
                    recycleViewItemClickListener.onItemClick(view, getSection());
                }
            });
        }
    }
}
