package com.belnofen.digitalcoaching.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.belnofen.digitalcoaching.databinding.LayoutOtpViewBinding;

/**
 * The four-box one-time-code entry of the verification screen (VerificationCodeActivity). Its
 * boxes come from the layout layout_otp_view (edt1 to edt4). Typing a digit moves to the next
 * box, deleting in an empty box goes back to the previous one, and a pasted code is spread over
 * the boxes. The listener hears every change, the Enter key, and the moment all four boxes are
 * filled.
 */
public class CustomOTPView extends FrameLayout {

    /** What the screen is told. */
    public interface VerifyCodeListener {
        /** All boxes hold a digit. */
        void verifyCodeComplete();

        /** The Enter key was pressed (isActionDown: key down, else key up) with this code. */
        void keyEnterPress(String verifyCode, boolean isActionDown);

        /** The code changed; it is the digits typed so far. */
        void verifyCodeChange(String verifyCode);
    }

    private EditText[] boxes;
    private VerifyCodeListener listener;
    /** Set while this view itself rewrites the boxes, so the watchers do not react to it. */
    private boolean updating;

    public CustomOTPView(Context context) {
        super(context);
        init(context);
    }

    public CustomOTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomOTPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutOtpViewBinding binding = LayoutOtpViewBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new EditText[]{binding.edt1, binding.edt2, binding.edt3, binding.edt4};
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            EditText box = boxes[i];
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.addTextChangedListener(new TextWatcher() {
                private String inserted = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inserted = s.subSequence(start, start + count).toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating) {
                        onBoxChanged(index, s.toString(), inserted);
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return onBoxKey(index, keyCode, event);
                }
            });
        }
    }

    /**
     * @param text     the box's whole text after the change
     * @param inserted what the change put in (one key, or a pasted code)
     */
    private void onBoxChanged(int index, String text, String inserted) {
        String digits = text.replaceAll("[^0-9]", "");
        String insertedDigits = inserted.replaceAll("[^0-9]", "");
        updating = true;
        try {
            if (digits.length() <= 1) {
                // Typed into an empty box, or deleted: the box keeps at most its one digit.
                if (!digits.equals(text)) {
                    boxes[index].setText(digits);
                }
            } else if (insertedDigits.length() <= 1) {
                // One key typed into a filled box: the new digit replaces the old one.
                boxes[index].setText(insertedDigits);
            } else {
                // A pasted code: its digits fill this box and the following ones.
                int box = index;
                for (int c = 0; c < insertedDigits.length() && box < boxes.length; c++, box++) {
                    boxes[box].setText(String.valueOf(insertedDigits.charAt(c)));
                }
                index = box - 1;
            }
            for (EditText b : boxes) {
                b.setSelection(b.getText().length());
            }
        } finally {
            updating = false;
        }

        String code = getOtp();
        if (listener != null) {
            listener.verifyCodeChange(code);
        }
        if (boxes[index].getText().length() > 0) {
            if (index + 1 < boxes.length) {
                boxes[index + 1].requestFocus();
            }
        }
        if (code.length() == boxes.length && listener != null) {
            listener.verifyCodeComplete();
        }
    }

    private boolean onBoxKey(int index, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (listener != null) {
                listener.keyEnterPress(getOtp(), event.getAction() == KeyEvent.ACTION_DOWN);
            }
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && boxes[index].getText().length() == 0 && index > 0) {
            // Delete in an empty box clears the previous one and moves there.
            EditText previous = boxes[index - 1];
            previous.requestFocus();
            previous.setText("");
            return true;
        }
        return false;
    }

    public void setVerifyCodeListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    /**
     * The digits typed, box by box (shorter than four while boxes are empty).
     */
    public String getOtp() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText().toString().trim());
        }
        return code.toString();
    }

    /**
     * Empties every box and puts the cursor in the first one.
     */
    public void clearOTP() {
        updating = true;
        try {
            for (EditText box : boxes) {
                box.setText("");
            }
        } finally {
            updating = false;
        }
        boxes[0].requestFocus();
        if (listener != null) {
            listener.verifyCodeChange("");
        }
    }

    /**
     * Puts a whole code in the boxes as if pasted (e.g. one read from an SMS); the listener hears
     * it as typed.
     */
    public void setOTP(String otp) {
        clearOTP();
        boxes[0].setText(otp);
    }
}
