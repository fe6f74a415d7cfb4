// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (stickyheaders, not served by any
// registry reached here). Written from its subclasses FaqListAdapter, ExamListAdapter and
// MockTestResultAdapter and their screens (FaqActivity, SelectExamActivity, SelectExamFragment,
// MockTestResultActivity).
//
// A RecyclerView.Adapter that lays the data out as sections: each section is its header row (when
// doesSectionHaveHeader says so) followed by its item rows, unless the section is collapsed, when
// only the header shows. Collapse state is kept per section index in getCollapsedSectionsList().
// Headers are ordinary rows of the list (no pinned header), so no ghost header row is ever needed.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * This stand-in has no per-row user types (the app defines none), so onCreate... and onBind...
     * always receive this one.
     */
    private static final int USER_TYPE = 0;

    /** Section index to collapsed (true) or expanded (false); a missing entry means expanded. */
    private final HashMap<Integer, Boolean> collapsedSections = new HashMap<>();

    /** One entry per adapter position, built from the sections by rebuild(). */
    private final List<Row> rows = new ArrayList<>();
    private boolean built;

    private static final class Row {
        final int type;
        final int section;
        final int itemIndex;

        Row(int type, int section, int itemIndex) {
            this.type = type;
            this.section = section;
            this.itemIndex = itemIndex;
        }
    }

    /** Base of every row holder: knows the section it is bound to. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private int section = RecyclerView.NO_POSITION;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Index of the section this row belongs to. */
        public int getSection() {
            return section;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    // ---- what subclasses describe -----------------------------------------------------------

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    /**
     * Section footers are not part of this stand-in (every subclass answers false); a section that
     * asks for one makes the rebuild fail loudly instead of being drawn without it.
     */
    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    /**
     * Declared for the subclasses' overrides; with headers laid out inline this adapter never asks
     * for a ghost header.
     */
    public abstract GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    // ---- collapse state ---------------------------------------------------------------------

    /**
     * The live collapse map (section index to collapsed). Changes show after
     * notifyAllSectionsDataSetChangedTemp().
     */
    public HashMap<Integer, Boolean> getCollapsedSectionsList() {
        return collapsedSections;
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        Boolean collapsed = collapsedSections.get(sectionIndex);
        return collapsed != null && collapsed;
    }

    /**
     * Marks every current section collapsed. Shows after the next notify call.
     */
    public void collapseAll() {
        int count = getNumberOfSections();
        for (int s = 0; s < count; s++) {
            collapsedSections.put(s, true);
        }
    }

    // ---- notifications ----------------------------------------------------------------------

    /**
     * The whole data set is new: the per-section collapse state is forgotten (every section
     * expanded) and all rows are rebuilt and rebound.
     */
    public void notifyAllSectionsDataSetChanged() {
        collapsedSections.clear();
        rebuild();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds and rebinds all rows from the current sections, keeping the collapse state.
     */
    public void notifyAllSectionsDataSetChangedTemp() {
        rebuild();
        notifyDataSetChanged();
    }

    // ---- positions --------------------------------------------------------------------------

    /**
     * Index within its section of the item row at {@code adapterPosition}, or
     * RecyclerView.NO_POSITION when that position is not an item row of {@code sectionIndex}.
     */
    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        ensureBuilt();
        if (adapterPosition < 0 || adapterPosition >= rows.size()) {
            return RecyclerView.NO_POSITION;
        }
        Row row = rows.get(adapterPosition);
        if (row.type != TYPE_ITEM || row.section != sectionIndex) {
            return RecyclerView.NO_POSITION;
        }
        return row.itemIndex;
    }

    private void ensureBuilt() {
        if (!built) {
            rebuild();
        }
    }

    private void rebuild() {
        rows.clear();
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveFooter(s)) {
                throw new IllegalStateException("section footers are not supported (section " + s + ")");
            }
            if (doesSectionHaveHeader(s)) {
                rows.add(new Row(TYPE_HEADER, s, RecyclerView.NO_POSITION));
            }
            if (!isSectionCollapsed(s)) {
                int items = getNumberOfItemsInSection(s);
                for (int i = 0; i < items; i++) {
                    rows.add(new Row(TYPE_ITEM, s, i));
                }
            }
        }
        built = true;
    }

    // ---- RecyclerView.Adapter ---------------------------------------------------------------

    @Override
    public int getItemCount() {
        ensureBuilt();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        ensureBuilt();
        return rows.get(position).type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, USER_TYPE);
        }
        return onCreateItemViewHolder(parent, USER_TYPE);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ensureBuilt();
        Row row = rows.get(position);
        holder.section = row.section;
        if (row.type == TYPE_HEADER) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, USER_TYPE);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, row.section, row.itemIndex, USER_TYPE);
        }
    }
}
