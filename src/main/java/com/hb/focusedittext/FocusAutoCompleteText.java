/*
 * Wraps an AutoCompleteTextView and an optional icon, inflated from a layout, inside a white card
 * that animates when the text field gains or loses focus. init reads the styled attributes (hint,
 * max length, icon, input type, editable, text) and wires the focus listener. That listener tints
 * the icon and hint, switches bold on or off, and calls expandView or collapseView. Both
 * animations drive margins: the inner parent view's vertical margins and the card's own side
 * margins move in opposite directions, so on focus the card widens toward its container's edges
 * while its content grows taller. The animator lists of the latest expand and collapse runs are
 * kept so each new run can cancel them first.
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
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FocusAutoCompleteText extends CardView {

    private AutoCompleteTextView focusText;
    private ImageView ivImage;
    private View parentView;
    private View rlParentView;
    /**
     * Hex color strings, parsed with Color.parseColor on every focus change; init applies the
     * normal pair, and the focused pair is used only while the field has focus.
     */
    private String imgNormalTint = "#000000";
    private String imgFocusedTint = "#e75e28";
    private String hintNormal = "#8D8A8A";
    private String hintFocused = "#000000";
    private int cardElevation = 8;
    /**
     * Given in dp and converted to pixels in init; with a density of 2.0, margin becomes 30 px,
     * which is both the card's resting side margin and the animations' end value.
     */
    private int margin = 15;
    private String name;
    /**
     * Defaults to false, so the focus listener shows the soft keyboard only after the editable
     * attribute or setEditable sets it to true.
     */
    private boolean editable;
    /**
     * Saved input type that setEditable restores after re-enabling, because clearing the key
     * listener also clears the field's input type.
     */
    private int inputType;
    /**
     * Captured before any attribute changes the typeface; the focus listener re-applies it as bold
     * or normal.
     */
    private Typeface typeface;

    /**
     * When true, the extra animator that changes the inner parent view's side margins is left out
     * of both expand and collapse.
     */
    private boolean expandInput = false;
    /**
     * Animators of the latest expand and collapse runs; each run cancels both lists before
     * starting, so an earlier run stops updating margins.
     */
    private List<Animator> exAnimatorSet, clAnimatorSet;

    public FocusAutoCompleteText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public FocusAutoCompleteText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FocusAutoCompleteText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AutoCompleteTextView getEditText() {
        return focusText;
    }

    /**
     * Called from every constructor: converts the dp values, inflates and adds the child layout,
     * styles the card, then applies the XML attributes. The attribute step is skipped when attrs
     * is null, as with the code-only constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        margin = (int) (margin * context.getResources().getDisplayMetrics().density);
        cardElevation = (int) (cardElevation * context.getResources().getDisplayMetrics().density);

        // Inflated without attaching, so the returned root is the layout itself; its children are
        // looked up before addView attaches it to the card.
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_autocomplete, this, false);
        focusText = (AutoCompleteTextView) view.findViewById(R.id.edt_text);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        parentView = view.findViewById(R.id.parent_view);
        rlParentView = view.findViewById(R.id.rl_parent_view);
        //add focus change listener
        focusText.setOnFocusChangeListener(focusListener);
        addView(view);

        setCardElevation(5f);
        setCardBackgroundColor(Color.WHITE);
        setPreventCornerOverlap(true);
        setRadius(0);
        setContentPadding(0, 0, 0, 0);

        // Starts in the unfocused look; the focus listener switches between this and the focused
        // colors.
        ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
        focusText.setHintTextColor(Color.parseColor(hintNormal));

        typeface = focusText.getTypeface();

        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FocusEditText);
            String hint = arr.getString(R.styleable.FocusEditText_hint);

            expandInput = arr.getBoolean(R.styleable.FocusEditText_expandInput, false);

            focusText.setHint(hint);

            // maxLength is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException; the single LengthFilter replaces any filters already on the
            // field.
            if (arr.hasValue(R.styleable.FocusEditText_maxLength)) {
                String lengthStr = arr.getString(R.styleable.FocusEditText_maxLength);
                int length = Integer.parseInt(lengthStr);
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(length);
                focusText.setFilters(FilterArray);
            }

            // Without an imageHolder the icon is set to GONE, so it takes no layout space.
            if (arr.hasValue(R.styleable.FocusEditText_imageHolder)) {
                Drawable imgHolder = arr.getDrawable(R.styleable.FocusEditText_imageHolder);
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageDrawable(imgHolder);
            } else {
                ivImage.setVisibility(View.GONE);
            }

            if (arr.hasValue(R.styleable.FocusEditText_inputType)) {
                int val = arr.getInt(R.styleable.FocusEditText_inputType, 0);
                // Values 0 to 4 map to plain text, email, phone, password and capitalised
                // sentences; any other value leaves the layout's input type in place. The password
                // case also resets the typeface to DEFAULT and masks the characters.
                switch (val) {
                    case 0: //NormalText
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case 1:
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case 2:
                        focusText.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case 3: //Password
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        focusText.setTypeface(Typeface.DEFAULT);
                        focusText.setTransformationMethod(new PasswordTransformationMethod());
                        break;
                    case 4:
                        focusText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        break;
                }
            }

            // Recorded after the switch so setEditable can restore whichever type ended up
            // applied.
            inputType = focusText.getInputType();
            if (arr.hasValue(R.styleable.FocusEditText_editable)) {
                editable = arr.getBoolean(R.styleable.FocusEditText_editable, true);
                // A null key listener blocks typing, while the view can still take focus and run
                // the focus animation.
                if (!editable) {
                    focusText.setKeyListener(null);
                }
            }

            if (arr.hasValue(R.styleable.FocusEditText_text)) {
                focusText.setText(arr.getString(R.styleable.FocusEditText_text));
            }

            arr.recycle();
        }

        // The resource name, in package:type/entry form, only labels the animation log lines; a
        // view without an id leaves name null.
        if (getId() != View.NO_ID) {
            name = getResources().getResourceName(getId());
        }
    }

    /**
     * Saves the current input type only while a key listener is present, because the non-editable
     * state has already cleared it. Re-enabling borrows a fresh key listener from a throwaway
     * AutoCompleteTextView, restores the saved type, and requests focus with the keyboard.
     * Example: a password field set non-editable and then editable gets its text-password type
     * back.
     */
    public void setEditable(boolean isEditable) {
        editable = isEditable;
        if (focusText.getKeyListener() != null) {
            inputType = focusText.getInputType();
        }
        if (isEditable) {
            focusText.setKeyListener(new AutoCompleteTextView(focusText.getContext()).getKeyListener());
            focusText.setInputType(inputType);
            showSoftKeyboard(focusText);
        } else {
            focusText.setKeyListener(null);
        }
    }

    public void setThreshold(int threshold) {
        focusText.setThreshold(threshold);
    }

    /**
     * The adapter must be both a ListAdapter and Filterable, which the inner AutoCompleteTextView
     * needs in order to filter suggestions.
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        focusText.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        focusText.setOnItemClickListener(listener);
    }

    public void setFocusText(String text) {
        focusText.setText(text);
    }


    /**
     * Layout params exist only once the view has a parent, so the resting side margin is applied
     * here rather than in init.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //set margin
        setMargin(this, getLayoutParams(), margin);
    }

    /**
     * Sets the left and right margins to value for LinearLayout, FrameLayout and RelativeLayout
     * params and keeps the top margin. The LinearLayout branch also zeroes the bottom margin,
     * while the other two keep it. Any other params type is left untouched. Re-setting the params
     * triggers a new layout pass.
     */
    private void setMargin(View view, ViewGroup.LayoutParams layoutParams, int value) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layoutParams;
            params1.setMargins(value, params1.topMargin, value, 0);
            view.setLayoutParams(params1);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) layoutParams;
            params1.setMargins(value, params1.topMargin, value, params1.bottomMargin);
            view.setLayoutParams(params1);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layoutParams;
            params1.setMargins(value, params1.topMargin, value, params1.bottomMargin);
            view.setLayoutParams(params1);
        }
    }


    /**
     * The keyboard is requested only if the view actually took focus, since showSoftInput acts on
     * a focused view.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * On focus the card expands and, when editable, opens the keyboard; on losing focus the card
     * collapses. rlParentView's selected state mirrors focus in both cases.
     */
    public OnFocusChangeListener focusListener = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                expandView();
                if (editable) {
                    showSoftKeyboard(v);
                }

                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgFocusedTint)));
                focusText.setHintTextColor(Color.parseColor(hintFocused));

                focusText.setTypeface(typeface, Typeface.BOLD);
            } else {
                collapseView();
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(Color.parseColor(imgNormalTint)));
                focusText.setHintTextColor(Color.parseColor(hintNormal));

                focusText.setTypeface(typeface, Typeface.NORMAL);
            }
            rlParentView.setSelected(hasFocus);
        }
    };

    /**
     * Cancels any earlier expand or collapse animators, then runs the margin animators together
     * for 500 ms. Example with margin 30 px: the inner parent view's top and bottom margins go
     * from 0 to 30 while the card's side margins go from 30 to 0. Without expandInput, a third
     * animator also takes the inner view's side margins from 0 to 30.
     */
    public void expandView() {
        if (exAnimatorSet != null) {
            for (Animator anim : exAnimatorSet) {
                anim.cancel();
            }
        }

        if (clAnimatorSet != null) {
            for (Animator anim : clAnimatorSet) {
                anim.cancel();
            }
        }

        ValueAnimator parentMArg = ValueAnimator.ofInt(0, margin);
        parentMArg.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The cast requires parentView's params to be RelativeLayout params; this sets its
                // sides to 1 and its top and bottom to the animated value.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                param.setMargins(1, value, 1, value);
                parentView.setLayoutParams(param);

                Log.d("Animation +", name + " Height : " + value);
            }
        });

        ValueAnimator fullMArg = ValueAnimator.ofInt(margin, 0);
        fullMArg.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Read on every frame because setMargin mutates and re-sets the card's own params.
                ViewGroup.LayoutParams params1 = getLayoutParams();
                setMargin(FocusAutoCompleteText.this, params1, value);
                Log.d("Animation +", name + " Width : " + value);
            }
        });

        List<Animator> li = new ArrayList<>();
        li.add(parentMArg);
        li.add(fullMArg);

        if (!expandInput) {
            //for manual expand input
            ValueAnimator edtMargin = ValueAnimator.ofInt(0, margin);
            edtMargin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params1 = parentView.getLayoutParams();
                    setMargin(parentView, params1, value);
                }
            });

            li.add(edtMargin);
        }

        // Stored before starting so the next expand or collapse can cancel these animators.
        exAnimatorSet = li;

        // The set itself is not kept; cancelling its child animators is what stops the margin
        // updates.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(li);
        set.setDuration(500);
        set.start();
    }

    /**
     * Reverses expandView over 500 ms after cancelling earlier runs. The inner parent view's
     * vertical margins go from margin back to 0 with its sides at 0, and the card's side margins
     * return from 0 to margin. Without expandInput, the inner view's side margins also shrink to
     * 0.
     */
    public void collapseView() {
        if (exAnimatorSet != null) {
            for (Animator anim : exAnimatorSet) {
                anim.cancel();
            }
        }

        if (clAnimatorSet != null) {
            for (Animator anim : clAnimatorSet) {
                anim.cancel();
            }
        }

        ValueAnimator parentMArg = ValueAnimator.ofInt(margin, 0);
        parentMArg.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                param.setMargins(0, value, 0, value);
                parentView.setLayoutParams(param);

                Log.d("Animation -", name + " Height : " + value);
            }
        });

        ValueAnimator fullMArg = ValueAnimator.ofInt(0, margin);
        fullMArg.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params1 = getLayoutParams();
                setMargin(FocusAutoCompleteText.this, params1, value);
                Log.d("Animation -", name + " Width : " + value);
            }
        });

        List<Animator> li = new ArrayList<>();
        li.add(parentMArg);
        li.add(fullMArg);

        if (!expandInput) {
            //for manual expand input
            ValueAnimator edtMargin = ValueAnimator.ofInt(margin, 0);
            edtMargin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params1 = parentView.getLayoutParams();
                    setMargin(parentView, params1, value);
                }
            });

            li.add(edtMargin);
        }

        // Kept so a focus gain can cancel the collapse midway.
        clAnimatorSet = li;

        AnimatorSet set = new AnimatorSet();
        set.playTogether(li);
        set.setDuration(500);
        set.start();
    }

    /**
     * Returns an empty string when the inner field is absent; otherwise returns the current text.
     */
    public String getText() {
        if (focusText != null) {
            return focusText.getText().toString();
        } else {
            return "";
        }
    }
}
