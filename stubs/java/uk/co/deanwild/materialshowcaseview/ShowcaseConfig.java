// Stand-in for uk.co.deanwild.materialshowcaseview.ShowcaseConfig (materialshowcaseview, not
// served by any registry reached here). Carries the three settings the app sets
// (ReferEarnActivity, GeneralExamFragment(2), ExamListAdapter); MaterialShowcaseSequence applies
// them to each of its items when that item is shown.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    boolean renderOverNavigationBar;
    /** Space in pixels between the target's bounds and the edge of the hole cut in the mask. */
    int shapePadding = -1;
    /** Wait in milliseconds before each item appears. */
    long delay = -1;

    /**
     * True: the overlay covers the whole window, system bar areas included (it is added to the
     * decor view). False: it covers the activity's content area only.
     */
    public void setRenderOverNavigationBar(boolean renderOverNavigationBar) {
        this.renderOverNavigationBar = renderOverNavigationBar;
    }

    public void setShapePadding(int shapePadding) {
        this.shapePadding = shapePadding;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
