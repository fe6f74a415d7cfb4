// Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (stickyheaders, not served by
// any registry reached here). SelectExamActivity and SelectExamFragment only create it and set it
// on the list of a SectioningAdapter. It is a plain vertical list layout: section headers scroll
// with their items (they are not pinned to the top).
package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null, VERTICAL, false);
    }
}
