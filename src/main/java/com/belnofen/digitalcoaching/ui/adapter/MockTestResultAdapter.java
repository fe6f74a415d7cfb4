/*
 * Lists mock test results as collapsible sticky-header sections. Each result is one section whose
 * header shows the test name and whose single item shows date, time, correct answers and total
 * questions. The section index equals the list index, so every bind reads the result at
 * sectionIndex. Header taps go to the IOnSelectionItemClick given to the constructor, with the
 * section index. Taps in the item row go to the OnSectionItemClick set later through
 * setOnSectionItemClick. Header styling follows the collapsed state that the base
 * SectioningAdapter tracks.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.MockTestResult.MockTestResultResponse;

import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class MockTestResultAdapter extends SectioningAdapter {

    private Context context;
    private List<MockTestResultResponse> mockTestResultResponses;
    private IOnSelectionItemClick recycleViewItemClickListener;
    /**
     * Kept apart from the constructor listener and null until setOnSectionItemClick is called, so
     * item taps before that call do nothing.
     */
    private OnSectionItemClick onSectionItemClick;

    public MockTestResultAdapter(Context context, List<MockTestResultResponse> mockTestResultResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.mockTestResultResponses = mockTestResultResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public int getNumberOfSections() {
        return mockTestResultResponses.size();
    }

    /**
     * Only swaps the list reference and tells the base adapter nothing, so the visible sections
     * change only after a notify call.
     */
    public void addList(List<MockTestResultResponse> mockTestResultResponses) {
        this.mockTestResultResponses = mockTestResultResponses;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * Each section holds exactly one item, the summary row for its result, so itemIndex in
     * onBindItemViewHolder is always 0.
     */
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return 1;
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iteam_child_mock_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_faq, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is a blank full-width view with wrap-content height. The base adapter
        // places it in the list to hold the header's place.
        View v = new View(parent.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        itemHolder.tvDate.setText(mockTestResultResponses.get(sectionIndex).getAdded_date());
        itemHolder.tvTime.setText(mockTestResultResponses.get(sectionIndex).getAdded_time());
        itemHolder.tvCorrectAnswer.setText(mockTestResultResponses.get(sectionIndex).getTotal_correct_question());
        itemHolder.tvTotalQuestions.setText(mockTestResultResponses.get(sectionIndex).getTotal_question());
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
        // Expanded sections get white text on dark gray with a down arrow. Collapsed ones get
        // black text on bg_main with a right arrow. Each branch sets all three views, so a
        // recycled header never keeps the previous section's look.
        if (!isSectionCollapsed(sectionIndex)) {
            headerHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            headerHolder.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayDark));
            headerHolder.ivArrow.setImageResource(R.drawable.down_btn);
        } else {
            headerHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            headerHolder.rlRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main));
            headerHolder.ivArrow.setImageResource(R.drawable.right_btn);
        }
        headerHolder.tvName.setText(mockTestResultResponses.get(sectionIndex).getMock_test_name());
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        private RelativeLayout rlRoot;
        private AppCompatTextView tvName;
        private AppCompatImageView ivArrow;

        HeaderViewHolder(View view) {
            super(view);
            rlRoot = view.findViewById(R.id.rlRoot);
            tvName = view.findViewById(R.id.tvName);
            ivArrow = view.findViewById(R.id.ivArrow);
            // The whole header is the click target. It reports getSection(), the section index
            // rather than an adapter position, so the listener can index the result list directly.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(v, getSection());
                }
            });
        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        private LinearLayout rlRoot;
        private AppCompatTextView tvDate;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvTotalQuestions;
        private AppCompatTextView tvRepetMockTest;
        private AppCompatTextView tvCorrectAnswer;

        ItemViewHolder(View view) {
            super(view);
            rlRoot = view.findViewById(R.id.rlRoot);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            tvTotalQuestions = view.findViewById(R.id.tvTotalQuestions);
            // tvRepetMockTest is bound to the view with id btnStartTest.
            tvRepetMockTest = view.findViewById(R.id.btnStartTest);
            tvCorrectAnswer = view.findViewById(R.id.tvCorrectAnswer);

            // One listener serves both the row root and the btnStartTest view, and the callback
            // tells them apart by the view it receives. getPositionOfItemInSection turns the
            // adapter position into an index within the section, which is 0 here because each
            // section has one item.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSectionItemClick != null) {
                        onSectionItemClick.onSectionItemClick(getSection(), getPositionOfItemInSection(getSection(), getAdapterPosition()), v);
                    }

                }
            };
            tvRepetMockTest.setOnClickListener(clickListener);
            rlRoot.setOnClickListener(clickListener);
        }
    }

    public void setOnSectionItemClick(OnSectionItemClick onSectionItemClick) {
        this.onSectionItemClick = onSectionItemClick;
    }

    /**
     * Callback for item-row taps. section is the result's list index, position is the item index
     * within that section, and view is the tapped view: either the row root or the btnStartTest
     * view.
     */
    public interface OnSectionItemClick {
        void onSectionItemClick(int section, int position, View view);
    }
}
