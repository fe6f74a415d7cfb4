/*
 * Wraps an inflated input row, a text field with an optional leading image, in a RelativeLayout
 * and animates its margins when the field gains or loses focus. init inflates the row, reads the
 * FocusEditText attributes and installs focusListener. onAttachedToWindow then gives the widget
 * side margins of 15dp. On focus gain the listener runs expandView, which shrinks those outer side
 * margins to zero while growing the inner box's vertical margins, and it switches the tint, hint
 * color and bold style; focus loss runs collapseView, which runs the same animations in reverse.
 * setMargin writes the horizontal margins for both the attach step and the animations.
 */
package com.hb.focusedittext;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ImageViewCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FocusEditText extends RelativeLayout {

    /**
     * Hex colors passed to Color.parseColor on every focus change; a string it cannot parse throws
     * IllegalArgumentException at that point.
     */
    private String imgNormalTint = "#000000";
    private String imgFocusedTint = "#e75e28";

    /**
     * Hint text colors for the unfocused and focused states, applied first in init and then by the
     * focus listener.
     */
    private String hintNormal = "#767676";
    private String hintFocused = "#000000";

    /**
     * Views found by id in the inflated row. parentView must sit in a RelativeLayout, because the
     * vertical-margin animators cast its layout params to RelativeLayout.LayoutParams.
     */
    private EditText focusText;
    private ImageView ivImage;
    private View parentView;
    private View rlParentView;

    /**
     * 15dp in whole pixels, used as the full range of every margin animation. The cast truncates,
     * so at density 1.5 this is 22 rather than 22.5, and at density 2 it is 30.
     */
    private int margin;
    private int cardElevation;
    /**
     * Base typeface captured before any attribute is applied. Focus changes re-apply it with BOLD
     * or NORMAL style, so the family stays the same and only the weight changes.
     */
    private Typeface typeface;
    /**
     * When true, expandView and collapseView skip the animator for the inner box's side margins.
     */
    private boolean expandInput = false;
    /**
     * Resource name of this view's id, used only in log lines. It stays null when the view has no
     * id, and string concatenation then logs it as "null".
     */
    private String name;

    public FocusEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public FocusEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FocusEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Default tint and hint color are set before the attributes are read, so they also apply when
     * attrs is null, as with the one-argument constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        margin = (int) (15f * context.getResources().getDisplayMetrics().density);
        cardElevation = (int) (8f * context.getResources().getDisplayMetrics().density);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated with attachToRoot false and then added with addView. Passing this as
        // the root still lets the row's own layout params be generated for this RelativeLayout.
        View view = inflater.inflate(R.layout.inflate_editext1, this, false);
        focusText = view.findViewById(R.id.edt_text);
        ivImage = view.findViewById(R.id.iv_image);
        parentView = view.findViewById(R.id.parent_view);
        rlParentView = view.findViewById(R.id.rl_parent_view);
        // focusListener is a field initializer, so it already exists when the constructor body
        // calls init.
        focusText.setOnFocusChangeListener(focusListener);
        addView(view);
        ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
        focusText.setHintTextColor(Color.parseColor(hintNormal));

        typeface = focusText.getTypeface();

        // Only XML inflation passes attrs. Without them the field keeps whatever the inflated
        // layout defines.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FocusEditText);
            String fHint = ta.getString(R.styleable.FocusEditText_hint);


            expandInput = ta.getBoolean(R.styleable.FocusEditText_expandInput, false);

            // A missing hint attribute gives null here, which clears any hint the inflated layout
            // set.
            focusText.setHint(fHint);

            // The image is shown only when imageHolder is given. Otherwise it is GONE, so it takes
            // no space in the row.
            if (ta.hasValue(R.styleable.FocusEditText_imageHolder)) {
                Drawable img = ta.getDrawable(R.styleable.FocusEditText_imageHolder);
                ivImage.setVisibility(VISIBLE);
                ivImage.setImageDrawable(img);
            } else {
                ivImage.setVisibility(GONE);
            }

            // Maps the attribute's integer value to InputType flags. Value 2 selects the phone
            // class, and any value outside 0..3 leaves the layout's input type unchanged.
            if (ta.hasValue(R.styleable.FocusEditText_inputType)) {
                int inputType = ta.getInt(R.styleable.FocusEditText_inputType, 0);

                switch (inputType) {
                    case 0://Text type
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 1://Email
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case 2:     //Number
                        focusText.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case 3://Password
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                    default:

                        break;
                }
            }
            // Returns the TypedArray for reuse; it must not be read after this call.
            ta.recycle();
        }

        // By this point the super constructor has applied any XML id, so this lookup works for
        // views declared with an id.
        if (getId() != View.NO_ID)
            name = getResources().getResourceName(getId());

    }


    /**
     * Runs once the parent has supplied layout params, so the widget can start from its collapsed
     * state with full side margins.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setMargin(this, getLayoutParams(), margin);

    }


    /**
     * Sets the left and right margins of view and keeps its top margin. With LinearLayout params
     * the bottom margin is forced to 0, and with RelativeLayout params it is kept. Params of any
     * other type are left untouched, so under such parents the horizontal animations have no
     * effect.
     */
    private void setMargin(View view, ViewGroup.LayoutParams layoutParams, int margin) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, 0);
            view.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            view.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            view.setLayoutParams(params);
        }
    }


    /**
     * Drives both visual states. Gaining focus starts expandView and applies the focused tint,
     * hint color and bold style; losing focus starts collapseView and restores the normal ones.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {

            if (b) {
                expandView();
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgFocusedTint)));
                focusText.setHintTextColor(Color.parseColor(hintFocused));
                focusText.setTypeface(typeface, Typeface.BOLD);
            } else {
                collapseView();
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
                focusText.setHintTextColor(Color.parseColor(hintNormal));
                focusText.setTypeface(typeface, Typeface.NORMAL);

            }
            // Copies focus into the selected state of the row container, so state-list drawables
            // on it switch along with focus.
            rlParentView.setSelected(b);
        }
    };


    /**
     * Expand View when focused.
     */

    private void expandView() {
        // Grows parentView's top and bottom margins from 0 to margin. The same call sets its left
        // and right margins to 0 on each frame.
        ValueAnimator heightAnim = ValueAnimator.ofInt(0, margin);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (int) valueAnimator.getAnimatedValue();
                Log.d("Animation +", name + " Height : " + val);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                params.setMargins(0, val, 0, val);
                parentView.setLayoutParams(params);
            }
        });


        // Shrinks this widget's outer side margins from margin to 0, widening it to its parent's
        // edges. With margin 30 px and the default accelerate-decelerate interpolator, the value
        // is 15 at 250 ms.
        ValueAnimator widthAnim = ValueAnimator.ofInt(margin, 0);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int val = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams params = getLayoutParams();

                setMargin(FocusEditText.this, params, val);

                Log.d("Animation +", name + " Width : " + val);
            }
        });
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(heightAnim);
        animatorList.add(widthAnim);

        // With expandInput false, parentView's side margins grow from 0 to margin while the outer
        // ones shrink, so the inner box moves inward as the widget widens.
        if (!expandInput) {
            final ValueAnimator paddingAnim = ValueAnimator.ofInt(0, margin);
            paddingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    int val = (int) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams params = parentView.getLayoutParams();

                    setMargin(parentView, params, val);
                }
            });
            animatorList.add(paddingAnim);
        }

        // playTogether starts every animator at once, and setDuration applies the 500 ms to each
        // child.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.setDuration(500);
        set.start();
    }


    /**
     * Collapse View when focus is lost.
     */


    private void collapseView() {
        // Vertical margins of parentView go from margin back to 0, leaving its side margins at 0.
        ValueAnimator heightAnim = ValueAnimator.ofInt(margin, 0);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (int) valueAnimator.getAnimatedValue();
                Log.d("Animation -", name + " Height : " + val);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                params.setMargins(0, val, 0, val);
                parentView.setLayoutParams(params);
            }
        });


        // Outer side margins return from 0 to the full margin set in onAttachedToWindow.
        ValueAnimator widthAnim = ValueAnimator.ofInt(0, margin);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int val = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams params = getLayoutParams();

                setMargin(FocusEditText.this, params, val);

                Log.d("Animation -", name + " Width : " + val);
            }
        });
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(heightAnim);
        animatorList.add(widthAnim);

        // Only runs when expandView also animated the inner side margins, taking them from margin
        // back to 0.
        if (!expandInput) {

            final ValueAnimator paddingAnim = ValueAnimator.ofInt(margin, 0);
            paddingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    int val = (int) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams params = parentView.getLayoutParams();

                    setMargin(parentView, params, val);
                }
            });
            animatorList.add(paddingAnim);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.setDuration(500);
        set.start();
    }

    /**
     * Returns the current text as a String, or an empty string when focusText was not found in the
     * inflated layout.
     */
    public String getText(){
        if (focusText != null)
            return focusText.getText().toString();
        else
            return "";
    }
}
