/*
 * Verifies a four-digit one-time code for the user and mobile number passed in the intent. The
 * code can be typed into the OTP view or filled in from the local "otp" broadcast. Once all four
 * digits are present, the view model sends the verification request. On success the activity marks
 * the user as logged in and fetches the profile with an encrypted, token-authenticated request. It
 * then stores the profile and app settings in shared preferences, opens PackageListActivity and
 * finishes. A 20-second countdown keeps resend disabled, and the view model's resend reply
 * restarts that countdown.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityVerificationCodeBinding;
import com.belnofen.digitalcoaching.model.request.VerificationCodeRequest;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;
import com.belnofen.digitalcoaching.ui.custom.CustomOTPView;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.VerificationCodeViewModel;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeActivity extends BaseActivity<VerificationCodeViewModel> implements View.OnClickListener {

    /**
     * Holds the last code taken from an SMS and is cleared after a failed verification or a
     * resend; verification reads the digits from the OTP view, not from this field.
     */
    String code = "";
    private ActivityVerificationCodeBinding binding;
    private VerificationCodeRequest request;
    /**
     * Seconds shown on the resend countdown. The running timer decrements it once per tick and
     * resets it to 20 in onFinish; a resend cancels that timer and starts again from 20.
     */
    int time = 20;
    private CountDownTimer countDownTimer;
    /** The code of an SMS that SMSBroadCastReceiver hands on as the local "otp" broadcast fills the boxes. */
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the first run of exactly four digits that stands alone: "Your code is 4821."
            // gives "4821", while "12345" does not match. A missing extra becomes the text "null",
            // which has no match.
            Matcher otp = Pattern.compile("\\b\\d{4}\\b").matcher(String.valueOf(intent.getStringExtra("message")));
            if (otp.find()) {
                code = otp.group();
                binding.txtOtpCode.setOTP(code);
            }
        }
    };

    /**
     * Must run after request is created, since it fills that request with the intent's mobile
     * number, login type and user id.
     */
    private void getBundleData() {

        request.setMobilenumber(getIntent().getStringExtra("mobile_number"));
        request.setLogintype(getIntent().getStringExtra("login_type"));
        request.setUser_id(getIntent().getStringExtra("user_id"));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code);
        init();
        // Registered after init so that binding exists when a broadcast arrives; it is
        // unregistered again in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(otpReceiver, new IntentFilter("otp"));


    }

    /**
     * Left empty because init sets the click and OTP listeners itself.
     */
    @Override
    public void initListener() {


    }

    @Override
    Class<VerificationCodeViewModel> getViewModel() {
        return VerificationCodeViewModel.class;
    }

    @Override
    void addObserver() {

        ((VerificationCodeViewModel) viewModel).responseMutableLiveData.observe(this, new Observer<WSResponse<SignUpResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SignUpResponse> signUpResponses) {

                if (signUpResponses != null && signUpResponses.getBaseSettingsResponse() != null) {
                    // On "1", isLogin and ses_user_id are saved before the profile fetch. The user
                    // id is the one that came in the intent.
                    if (signUpResponses.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        SharedPrefrenceUtil.setPrefrence(VerificationCodeActivity.this, "isLogin", true);
                        SharedPrefrenceUtil.setPrefrence(VerificationCodeActivity.this, "ses_user_id", request.getUser_id());

                        callViewProfileApi(request.getUser_id());
                    } else {
                        // On any other result the server message is shown and both the boxes and
                        // the cached code are cleared, so the user can type again.
                        Toast.makeText(VerificationCodeActivity.this, signUpResponses.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                        binding.txtOtpCode.clearOTP();
                        code = "";
                    }
                }

            }
        });


        ((VerificationCodeViewModel) viewModel).responseMutableLiveDataResendOtp.observe(this, new Observer<WSResponse<SignUpResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SignUpResponse> signUpResponses) {
                if (signUpResponses != null) {
                    // Only a successful resend restarts the countdown; a failed one just shows the
                    // server message and leaves the current timer alone.
                    if (signUpResponses.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {

                        // Cancels the running timer first so two countdowns never decrement time
                        // at once, then restarts the count at 20.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        time = 20;
                        countDownTimer = new CountDownTimer(20000, 1000) {
                            @SuppressLint("SetTextI18n")
                            public void onTick(long millisUntilFinished) {
                                binding.txtTime.setText("00:" + checkDigit(time));
                                binding.txtResend.setEnabled(false);
                                time--;
                            }

                            @SuppressLint("SetTextI18n")
                            public void onFinish() {
                                binding.txtTime.setText("00:00");
                                binding.txtResend.setEnabled(true);
                                time = 20;

                            }
                        }.start();

                        Toast.makeText(VerificationCodeActivity.this, signUpResponses.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(VerificationCodeActivity.this, signUpResponses.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Pads single digits so the label keeps two digits: 9 gives "09", 15 gives "15".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    private void init() {
        request = new VerificationCodeRequest();
        getBundleData();

        binding.txtOtpCode.setVerifyCodeListener(new CustomOTPView.VerifyCodeListener() {
            @Override
            public void verifyCodeComplete() {
                // Sends the request only when the view reports exactly four digits, so a
                // completion callback with fewer digits is ignored.
                if (binding.txtOtpCode.getOtp().length() == 4) {
                    request.setOtp(binding.txtOtpCode.getOtp());
                    viewModel.callVerificationCodeApi(VerificationCodeActivity.this, request);

                }

            }

            @Override
            public void keyEnterPress(String verifyCode, boolean isActionDown) {

            }

            @Override
            public void verifyCodeChange(String verifyCode) {

            }
        });

        binding.txtResend.setOnClickListener(this);

        // Starts the first countdown as soon as the screen opens. Each tick shows the current time
        // value, starting at "00:20", and keeps resend disabled; onFinish shows "00:00" and
        // enables resend.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                binding.txtTime.setText("00:" + checkDigit(time));
                binding.txtResend.setEnabled(false);
                time--;
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {
                binding.txtTime.setText("00:00");
                binding.txtResend.setEnabled(true);
                time = 20;

            }
        }.start();

        binding.ivBack.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.txtResend:
                // Asks for a new code and clears the current one; the countdown restarts only when
                // the resend reply reports success.
                viewModel.callOtpResendApi(this, request);
                code = "";
                binding.txtOtpCode.clearOTP();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
        // Cancelling the timer stops ticks from writing to the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


    /**
     * Builds the profile request parameters. The stored "imei" value is sent as both imei and
     * device_id, along with Build brand, product, device and model, the language (default "HI")
     * and the stored app version strings. The carrier name is added only when it is not null.
     */
    private void callViewProfileApi(String userID) {

        try {
            LinkedHashMap<String, Object> a_params = new LinkedHashMap<>();
            a_params.put("user_id", userID);
            a_params.put("imei", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            a_params.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            a_params.put("brand", android.os.Build.BRAND);
            a_params.put("device_product", android.os.Build.PRODUCT);
            a_params.put("device", android.os.Build.DEVICE);
            a_params.put("device_model", android.os.Build.MODEL);
            a_params.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            if (CommonUtils.getCarrierName(this) != null)
                a_params.put("network_name", CommonUtils.getCarrierName(this));

            String vn = SharedPrefrenceUtil.getPrefrence(this, "app_version", "");
            String versionCode = SharedPrefrenceUtil.getPrefrence(this, "app_version_code", "");

            a_params.put("version_code", versionCode);
            a_params.put("version", vn);

            // Enables payload encryption, checksum and token authentication, sends the parameters
            // form-urlencoded and shows the default progress bar; the token settings take the
            // expiry code from IApiConstants.
            HttpUrlApiRequest.ApiRequestBuilder apiRequestBuilder = new HttpUrlApiRequest.ApiRequestBuilder(this).url("https://api.coachapp.example/WIB/view_profile_wib").requestMethod(0).requestCode(101).dataEncryptEnable(true, "YOUR_ENCRYPTION_KEY").checksumAuthEnable(true, "ws_checksum").tokenAuthEnable(true, "ws_token", "https://api.coachapp.example/WS/create_token?ws_preview_type=Android", null, 2, IApiConstants.CODE_WS_TOKEN_EXPIRY).callOkHttp(true).params(a_params).progressBarType(IApiConstants.ProgressBarType.DEFAULT).contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED).returnCITResponse(true).callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                @Override
                public void onApiSuccessCallback(WSResponse<String> response) {

                    Log.d("Data", "USER ==>  response received");
                    // A success value of "1" with a non-empty body stores the profile. "-5" hands
                    // the "settings" object to alreadyLogin, and any other reply is only logged.
                    if (response != null && !CommonUtils.isEmpty(response.getResponse()) && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                        processUserDetailResponse(response.getResponse());
                    } else if (response != null && response.getResponse() != null && "-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                        try {
                            alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.i("UserDetailService", "Get User details but no data set");
                    }
                }

                @Override
                public void onApiErrorCallback(WSResponse<String> error) {
                    Log.d("Data", "ERROR =  " + error.getModelList());
                    // Undoes the isLogin flag that the verification observer set, so a failed
                    // profile fetch does not leave the user marked as logged in.
                    SharedPrefrenceUtil.setPrefrence(VerificationCodeActivity.this, "isLogin", false);
                    Toast.makeText(VerificationCodeActivity.this, "Unable to Connect Try Again...",
                            Toast.LENGTH_LONG).show();
                }
            });

            // The builder passes through CommonUtils.makeApiDecryptable before it is built; any
            // exception while building or starting the request is caught below and printed.
            CommonUtils.makeApiDecryptable(apiRequestBuilder).build().executeAsyncRequest();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first object of the "data" array. If that array is missing or empty, the exception
     * is caught below and the screen stays open without navigating.
     */
    private void processUserDetailResponse(String data) {
        try {
            JSONObject json = new JSONObject(data);

            JSONArray data1 = json.optJSONArray("data");
            JSONObject object = data1.getJSONObject(0);

            String m_status = object.optString("member_ship");
            String s_emailId = object.optString("email");
            String s_mobileNumber = object.optString("phone_no");
            String s_fName = object.optString("first_name", "");
            String s_lName = object.optString("last_name", "");
            String ses_v_key = object.optString("v_key", "");
            String u_device_id = object.optString("u_device_id", "");
            String s_mobile_verify = object.optString("mobile_verify");
            String s_enable_registration = object.optString("enable_registration");
            String s_enable_payment = object.optString("enable_payment");
            String s_force_update = object.optString("force_update");
            String s_enable_referral_code = object.optString("enable_referral_code", "");
            String s_registration_message = object.optString("registration_message");

            String s_payment_message = object.optString("payment_message");
            String s_email_status = object.optString("email_status", "");
            String s_wallet_balance = object.optString("wallet_balance", "");

            String ses_user_photo = object.optString("user_photo", "");
            String ses_refer_code = object.optString("student_code", "");

            String ses_last_updated_date = object.optString("last_updated_date");
            String ses_display_limit = object.optString("display_limit");

            // Profile fields are saved only when both member_ship and mobile_verify are non-empty.
            // The app settings after this block are saved either way.
            if (!TextUtils.isEmpty(m_status) && !TextUtils.isEmpty(s_mobile_verify)) {
                // Stores the current time as epoch milliseconds in string form.
                SharedPrefrenceUtil.setPrefrence(this, "ses_last_login_timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                SharedPrefrenceUtil.setPrefrence(this, "ses_mem_ship", m_status);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_email", s_emailId);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_mobile", s_mobileNumber);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_city", object.optString("city"));
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_state", object.optString("state"));
                SharedPrefrenceUtil.setPrefrence(this, "ses_ses_user_state_id", object.optString("u_state_id"));
                SharedPrefrenceUtil.setPrefrence(this, "cit_wib_v_key", ses_v_key);
                SharedPrefrenceUtil.setPrefrence(this, "email_verified", s_email_status);
                SharedPrefrenceUtil.setPrefrence(this, "ses_first_name", s_fName);
                SharedPrefrenceUtil.setPrefrence(this, "ses_last_name", s_lName);
                SharedPrefrenceUtil.setPrefrence(this, "ses_wallet_balance", s_wallet_balance);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_photo", ses_user_photo);
                SharedPrefrenceUtil.setPrefrence(this, "ses_refer_code", ses_refer_code);

                // Joins and trims the names, so a first name "Ana" with an empty last name is
                // stored as "Ana".
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_name_contact_us", (s_fName + " " + s_lName).trim());
                // Any case of "yes" stores "1"; every other value, including "No" or an empty
                // string, stores "0".
                if ("Yes".equalsIgnoreCase(s_mobile_verify)) {
                    SharedPrefrenceUtil.setPrefrence(this, "ses_validate_phone", "1");
                } else {
                    SharedPrefrenceUtil.setPrefrence(this, "ses_validate_phone", "0");
                }

            }

            SharedPrefrenceUtil.setPrefrence(this, "ses_last_updated_date", ses_last_updated_date);
            SharedPrefrenceUtil.setPrefrence(this, "ses_display_limit", ses_display_limit);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_registration", s_enable_registration);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_payment", s_enable_payment);
            SharedPrefrenceUtil.setPrefrence(this, "ses_force_update", s_force_update);
            SharedPrefrenceUtil.setPrefrence(this, "enable_referral_code", s_enable_referral_code);
            SharedPrefrenceUtil.setPrefrence(this, "ses_registration_message", s_registration_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_payment_message", s_payment_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_hide_back_button_on_payment_screen", "Yes");
            // Finishing after the start keeps back navigation from returning to the code screen.
            Intent intent = new Intent(this, PackageListActivity.class);
            startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
