package com.belnofen.digitalcoaching.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.AlertAdminNotificationBinding;
import com.belnofen.digitalcoaching.databinding.AlertForgotPasswordBinding;
import com.belnofen.digitalcoaching.databinding.AlertNoRedeemAmountBinding;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.configureit.apicall.utils.SharedPrefrenceUtil;

import java.util.List;

/**
 * The app's dialogs. Each one reports the user's choice through the listener its caller passes.
 */
public class AlertDialogUtils {

    /** Two-button answer: the positive button calls onSuccess, the negative one (or a cancel) onCancel. */
    public interface CustomAlert {
        void onSuccess();

        void onCancel();
    }

    /** Gives the mobile number the user entered. */
    public interface TransferRedeem {
        void onSuccess(String mobileNo);
    }

    /** Gives the position of the picked list entry, or onCancel when the dialog is closed without one. */
    public interface stateCityClicl {
        void onSuccess(int position);

        void onCancel();
    }

    private static boolean cannotShow(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    /**
     * Message dialog. An empty negative label shows only the positive button. It can't be
     * cancelled, so one of the buttons always answers.
     */
    public static void showCustomDialog(Activity activity, String title, String message, String positive,
                                        String negative, final CustomAlert listener) {
        showTwoButtonDialog(activity, title, message, positive, negative, false, listener);
    }

    /**
     * Confirms a video download. Back or a touch outside counts as "no".
     */
    public static void showCustomDownloadDialog(Activity activity, String title, String message, String positive,
                                                String negative, final CustomAlert listener) {
        showTwoButtonDialog(activity, title, message, positive, negative, true, listener);
    }

    private static void showTwoButtonDialog(Activity activity, String title, String message, String positive,
                                            String negative, boolean cancelable, final CustomAlert listener) {
        if (cannotShow(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(positive) ? activity.getString(R.string.ok) : positive,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (listener != null) listener.onSuccess();
                            }
                        });
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null) listener.onCancel();
                }
            });
        }
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.onCancel();
            }
        });
        builder.show();
    }

    /** A dialog without a title bar or frame, showing the given view. */
    private static Dialog frameless(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(true);
        return dialog;
    }

    /** Shows a frameless dialog across the screen width (its card has its own margins). */
    private static void showWide(Dialog dialog) {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks for the registered mobile number. Submit hands it to the listener (which validates it
     * and reports errors); the dialog closes once the number is long enough to be valid.
     */
    public static void showForgotPasswordAlert(Activity activity, final TransferRedeem listener) {
        if (cannotShow(activity)) {
            return;
        }
        final AlertForgotPasswordBinding binding = AlertForgotPasswordBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = frameless(activity, binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.edtMobileNumber.getText() == null ? ""
                        : binding.edtMobileNumber.getText().toString().trim();
                if (listener != null) listener.onSuccess(mobile);
                if (ValidationUtils.isValidMobile(mobile)) {
                    dialog.dismiss();
                }
            }
        });
        showWide(dialog);
    }

    /** Tells the user there is no balance to redeem yet. */
    public static void showNoRedeemAmount(Activity activity) {
        if (cannotShow(activity)) {
            return;
        }
        AlertNoRedeemAmountBinding binding = AlertNoRedeemAmountBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = frameless(activity, binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showWide(dialog);
    }

    /**
     * Confirms moving the whole balance to a Paytm number, pre-filled with the given one. Transfer
     * hands the entered number to the listener (which validates it and reports errors); the
     * dialog closes once the number is long enough to be valid.
     */
    public static void showTransferRedeemAmount(String amount, String mobileNo, Activity activity,
                                                final TransferRedeem listener) {
        if (cannotShow(activity)) {
            return;
        }
        final AppCompatEditText edtMobile = new AppCompatEditText(activity);
        edtMobile.setId(R.id.edtMobileNumber);
        edtMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        edtMobile.setHint("Paytm mobile number");
        edtMobile.setText(mobileNo);
        edtMobile.setSelection(edtMobile.getText() == null ? 0 : edtMobile.getText().length());
        LinearLayout container = new LinearLayout(activity);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        container.setPadding(pad, pad / 2, pad, 0);
        container.addView(edtMobile, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.refer_and_earn))
                .setMessage("Transfer " + amount + " to your Paytm wallet linked with this mobile number?")
                .setView(container)
                .setPositiveButton("Transfer", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Replaces the auto-dismiss so an invalid number keeps the dialog open.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = edtMobile.getText() == null ? "" : edtMobile.getText().toString().trim();
                        if (listener != null) listener.onSuccess(mobile);
                        if (ValidationUtils.isValidMobile(mobile)) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Lets the user choose where downloads are saved when a memory card is present. OK stores the
     * choice in the boolean pref "ses_is_save_to_ext" (true = memory card, the default).
     */
    public static void showChangeLocationDialog(final Activity activity) {
        if (cannotShow(activity)) {
            return;
        }
        final boolean toExternal = SharedPrefrenceUtil.getPrefrence(activity, "ses_is_save_to_ext", true);
        final int[] choice = {toExternal ? 0 : 1};
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.change_download_location))
                .setSingleChoiceItems(new String[]{"Memory card", "Internal storage"}, choice[0],
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                choice[0] = which;
                            }
                        })
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPrefrenceUtil.setPrefrence(activity, "ses_is_save_to_ext", choice[0] == 0);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** A list of city names; a tap gives its position, closing without one calls onCancel. */
    public static void showCityAlert(Activity activity, String title, List<CityResponse> cities,
                                     final stateCityClicl listener) {
        if (cannotShow(activity)) {
            return;
        }
        String[] names = new String[cities == null ? 0 : cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getCityName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.onSuccess(which);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
    }

    /** Shows a message the admin sent through a push notification. */
    public static void showNotificationAlert(Activity activity, String message) {
        if (cannotShow(activity)) {
            return;
        }
        AlertAdminNotificationBinding binding = AlertAdminNotificationBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = frameless(activity, binding.getRoot());
        binding.txtMessage.setText(message);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        binding.ivClose.setOnClickListener(close);
        binding.btnOk.setOnClickListener(close);
        showWide(dialog);
    }
}
