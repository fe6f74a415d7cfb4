// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence (materialshowcaseview,
// not served by any registry reached here). Written from its callers (ReferEarnActivity,
// GeneralExamFragment, GeneralExamFragment2, ExamListAdapter): items are shown one after the
// other, each once the previous one is dismissed. A sequence created with an id is single-use:
// when its last item is dismissed the id is remembered in SharedPreferences, and a later start()
// of a sequence with the same id shows nothing.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    /** SharedPreferences file holding the ids of the sequences already shown to the end. */
    static final String PREFS_NAME = "material_showcase_sequences";
    private static final String KEY_PREFIX = "done_";

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;
    private int next;

    /**
     * @param sequenceId single-use id; a sequence finished once under this id is not shown again
     */
    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    /**
     * Appends an item; items are shown in the order they are added.
     */
    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    /**
     * Shows the first item, unless this sequence's id was already shown to the end.
     */
    public void start() {
        if (sequenceId != null && prefs().getBoolean(KEY_PREFIX + sequenceId, false)) {
            return;
        }
        next = 0;
        showNext();
    }

    private void showNext() {
        if (next >= items.size()) {
            if (sequenceId != null) {
                prefs().edit().putBoolean(KEY_PREFIX + sequenceId, true).apply();
            }
            return;
        }
        MaterialShowcaseView item = items.get(next++);
        if (config != null) {
            item.applyConfig(config);
        }
        item.show(activity, new MaterialShowcaseView.OnDismissed() {
            @Override
            public void onDismissed(MaterialShowcaseView view) {
                showNext();
            }
        });
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
