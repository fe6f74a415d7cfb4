/*
 * Card-styled variant of the same focus-animated input row. It inflates the row of a text field
 * and an optional image into a CardView with a white background, square corners and no content
 * padding. It reads the same FocusEditText attributes plus maxLength, digits, editable, text and
 * an extra input type for capitalized words. Focus gain runs expandView and, if editable is true,
 * asks for the soft keyboard; focus loss runs collapseView. Both are public, and each one cancels
 * the animators held in exAnimatorSet and clAnimatorSet before starting its own. setEditable swaps
 * the key listener and restores the saved input type.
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
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FocusEditText1 extends CardView {

    private String imgNormalTint = "#000000";
    private String imgFocusedTint = "#e75e28";

    /**
     * Unfocused hint color for this card variant; the other colors match the RelativeLayout
     * widget.
     */
    private String hintNormal = "#8D8A8A";
    private String hintFocused = "#000000";

    private EditText focusText;
    private ImageView ivImage;
    private View parentView;
    private View rlParentView;

    /**
     * 15dp truncated to pixels; for example 30 px at density 2. It is the full range of every
     * margin animation.
     */
    private int margin;
    private int cardElevation;
    private Typeface typeface;
    private boolean expandInput = false;
    private String name;
    /**
     * Defaults to false and becomes true only through the editable attribute or setEditable(true).
     * The focus listener asks for the keyboard only while this is true.
     */
    private boolean editable;
    /**
     * Input type to restore when typing is re-enabled. It is captured after the attributes are
     * applied, and setEditable refreshes it while a key listener is set.
     */
    private int inputType;
    /**
     * Animator lists from the last expand and the last collapse, kept so the next run of either
     * can cancel them before it starts.
     */
    private List<Animator> exAnimatorSet;
    private List<Animator> clAnimatorSet;

    public FocusEditText1(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public FocusEditText1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FocusEditText1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Gives callers the inner field directly; changes made through it are not tracked by the
     * editable and inputType fields.
     */
    public EditText getEditText() {
        return focusText;
    }

    private void init(Context context, AttributeSet attrs) {
        margin = (int) (15f * context.getResources().getDisplayMetrics().density);
        cardElevation = (int) (8f * context.getResources().getDisplayMetrics().density);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.inflate_editext1, this, false);
        focusText = view.findViewById(R.id.edt_text);
        ivImage = view.findViewById(R.id.iv_image);
        parentView = view.findViewById(R.id.parent_view);
        rlParentView = view.findViewById(R.id.rl_parent_view);
        focusText.setOnFocusChangeListener(focusListener);
        addView(view);
        // Card styling is fixed here, after the super constructor has read the XML. Elevation,
        // background color and radius given as card attributes on this view are therefore
        // overwritten.
        setCardElevation(5f);
        setCardBackgroundColor(Color.WHITE);
        setPreventCornerOverlap(true);
        setRadius(0);
        setContentPadding(0, 0, 0, 0);

        ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
        focusText.setHintTextColor(Color.parseColor(hintNormal));
        typeface = focusText.getTypeface();

        if (attrs != null) {
            // Reads the FocusEditText styleable, which is shared with the RelativeLayout-based
            // widget.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FocusEditText);
            String fHint = ta.getString(R.styleable.FocusEditText_hint);
            String digits = ta.getString(R.styleable.FocusEditText_digits);

            expandInput = ta.getBoolean(R.styleable.FocusEditText_expandInput, false);

            focusText.setHint(fHint);

            // maxLength is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException during inflation. The single LengthFilter replaces any filters
            // the layout set.
            if (ta.hasValue(R.styleable.FocusEditText_maxLength)) {
                String num = ta.getString(R.styleable.FocusEditText_maxLength);
                int maxLength = Integer.parseInt(num);
                InputFilter[] fArray = new InputFilter[1];
                fArray[0] = new InputFilter.LengthFilter(maxLength);
                focusText.setFilters(fArray);
            }

            if (ta.hasValue(R.styleable.FocusEditText_imageHolder)) {
                Drawable img = ta.getDrawable(R.styleable.FocusEditText_imageHolder);
                ivImage.setVisibility(VISIBLE);
                ivImage.setImageDrawable(img);
            } else {
                ivImage.setVisibility(GONE);
            }

            if (ta.hasValue(R.styleable.FocusEditText_inputType)) {
                // This local hides the inputType field. The field is set from the EditText
                // afterwards, so it holds the flags that were actually applied.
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
                        // typeface was captured before this line, so the first focus change
                        // re-applies that captured typeface with BOLD or NORMAL style in place of
                        // DEFAULT.
                        focusText.setTypeface(Typeface.DEFAULT);
                        focusText.setTransformationMethod(new PasswordTransformationMethod());
                        break;
                    case 4://Capitalized words
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                        break;
                    default:

                        break;
                }
            }


            inputType = focusText.getInputType();
            // Only an explicit editable attribute changes the key listener. With false the
            // listener is removed, so keys are not accepted, although the field can still take
            // focus.
            if (ta.hasValue(R.styleable.FocusEditText_editable)) {
                this.editable = ta.getBoolean(R.styleable.FocusEditText_editable, true);
                if (!this.editable)
                    focusText.setKeyListener(null);
            }

            // The text is set after the filters and input type, so the maxLength filter also
            // limits this initial text.
            if (ta.hasValue(R.styleable.FocusEditText_text)) {
                String data = ta.getString(R.styleable.FocusEditText_text);
                focusText.setText(data);
            }

            // Applied last, so a digits value replaces the null key listener set for
            // editable=false, and typing becomes possible again.
            if (digits != null)
                focusText.setKeyListener(DigitsKeyListener.getInstance(digits));
            ta.recycle();
        }


        if (getId() != View.NO_ID)
            name = getResources().getResourceName(getId());

    }


    /**
     * Restores typing with the default key listener of a freshly built EditText and the field's
     * own input type, then focuses and requests the keyboard. The editable field follows, so the
     * focus listener's keyboard check does too.
     */
    public void setEditable(boolean isEditable) {
        // Set first, so a focus change started by showSoftKeyboard below already sees the new
        // value in the focus listener.
        editable = isEditable;
        // The input type is re-read only while a key listener exists, so the value saved while the
        // field was editable is the one restored later.
        if (focusText.getKeyListener() != null) {
            inputType = focusText.getInputType();
        }
        if (isEditable) {
            // A new EditText supplies the default key listener for this context. The saved input
            // type is applied after it, so the field's own type is the one left in place.
            focusText.setKeyListener(new EditText(focusText.getContext()).getKeyListener());
            focusText.setInputType(inputType);
            // Requests focus as well as the keyboard. If the field was not focused, this fires
            // focusListener and so runs expandView.
            showSoftKeyboard(focusText);
        } else
            focusText.setKeyListener(null);

    }


    /**
     * Starts the card at its collapsed width, with full side margins under its parent.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setMargin(this, getLayoutParams(), margin);

    }


    /**
     * Passes straight through to the inner field; final, so subclasses keep this delegation.
     */
    public final void setTransformationMethod(TransformationMethod transformationMethod) {
        focusText.setTransformationMethod(transformationMethod);
    }


    /**
     * The FrameLayout case covers parents such as another CardView. LinearLayout params force the
     * bottom margin to 0, and params of any other type leave view unchanged.
     */
    private void setMargin(View view, ViewGroup.LayoutParams layoutParams, int margin) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, 0);
            view.setLayoutParams(params);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            view.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            view.setLayoutParams(params);
        }
    }


    /**
     * The EditText receives this instance in init, so assigning a different listener to this
     * public field later does not change what the field calls.
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {

            if (b) {
                expandView();
                // view is the EditText that just gained focus, so the requestFocus inside
                // showSoftKeyboard succeeds and the keyboard is requested.
                if (editable)
                    showSoftKeyboard(view);
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgFocusedTint)));
                focusText.setHintTextColor(Color.parseColor(hintFocused));
                focusText.setTypeface(typeface, Typeface.BOLD);
            } else {
                collapseView();
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
                focusText.setHintTextColor(Color.parseColor(hintNormal));
                focusText.setTypeface(typeface, Typeface.NORMAL);

            }
            rlParentView.setSelected(b);
        }
    };


    /**
     * Show Soft keyboard
     */


    public void showSoftKeyboard(View et) {
        // When requestFocus returns false, no keyboard is requested. SHOW_IMPLICIT marks the
        // request as not coming directly from the user.
        if (et.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Expand View and apply focus.
     */

    public void expandView() {

        // Cancels the children of both earlier runs, so an unfinished expand or collapse stops
        // writing the layout params that this run will drive.
        if (exAnimatorSet != null) {
            for (Animator a :
                    exAnimatorSet) {
                a.cancel();
            }

        }

        if (clAnimatorSet != null) {
            for (Animator c :
                    clAnimatorSet) {
                c.cancel();
            }
        }

        // While the vertical margins grow, parentView's side margins are set to 1 px, where
        // collapseView uses 0.
        ValueAnimator heightAnim = ValueAnimator.ofInt(0, margin);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (int) valueAnimator.getAnimatedValue();
                Log.d("Animation +", name + " Height : " + val);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                params.setMargins(1, val, 1, val);
                // Focus is requested on each frame, so calling expandView from outside also
                // focuses the field. If focus moves as a result, the listener starts a new
                // expandView, which cancels this run's animators.
                focusText.requestFocus();
                parentView.setLayoutParams(params);
            }
        });


        // Outer side margins shrink from margin to 0; with margin 30 px they pass 15 at the 250 ms
        // midpoint.
        ValueAnimator widthAnim = ValueAnimator.ofInt(margin, 0);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int val = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams params = getLayoutParams();

                setMargin(FocusEditText1.this, params, val);

                Log.d("Animation +", name + " Width : " + val);
            }
        });
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(heightAnim);
        animatorList.add(widthAnim);

        // Skipped when expandInput is true. Otherwise parentView's side margins grow as the outer
        // ones shrink, moving the inner box inward.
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

        // Stored before starting, so a later expandView or collapseView can cancel these
        // animators.
        exAnimatorSet = animatorList;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(exAnimatorSet);
        set.setDuration(500);
        set.start();
    }


    /**
     * Collapse View when focus is lost.
     */


    public void collapseView() {

        // Same cancellation as expandView, so a collapse started mid-expand takes over the margins
        // at once.
        if (exAnimatorSet != null) {
            for (Animator a :
                    exAnimatorSet) {
                a.cancel();
            }

        }

        if (clAnimatorSet != null) {
            for (Animator c :
                    clAnimatorSet) {
                c.cancel();
            }
        }

        // Returns parentView's vertical margins to 0 and its side margins to 0, replacing the 1 px
        // set during expand.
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


        // Outer side margins grow back from 0 to margin, the value set in onAttachedToWindow.
        ValueAnimator widthAnim = ValueAnimator.ofInt(0, margin);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int val = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams params = getLayoutParams();

                setMargin(FocusEditText1.this, params, val);

                Log.d("Animation -", name + " Width : " + val);
            }
        });
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(heightAnim);
        animatorList.add(widthAnim);

        // Runs only when expandView also animated the inner side margins, taking them from margin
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

        // Kept so the next expand or collapse can cancel this run before it finishes.
        clAnimatorSet = animatorList;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(clAnimatorSet);
        set.setDuration(500);
        set.start();
    }

    /**
     * Returns the field's text as a String, or an empty string when focusText was not found in the
     * inflated layout.
     */
    public String getText() {
        if (focusText != null)
            return focusText.getText().toString();
        else
            return "";
    }
}
