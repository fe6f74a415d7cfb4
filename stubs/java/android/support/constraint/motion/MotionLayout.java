// Stand-in for android.support.constraint.motion.MotionLayout (constraint-layout 2.x, not served
// by any registry reached here; 1.1.3 is on the class path). The app only inflates it from its
// layouts (fragment_general_exam2, fragment_general_exam2_end, through their bindings) and calls
// none of its own members, so it is a ConstraintLayout with the inflation constructors: it lays
// out its children by their constraints and plays no motion scene.
package android.support.constraint.motion;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class MotionLayout extends ConstraintLayout {

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
