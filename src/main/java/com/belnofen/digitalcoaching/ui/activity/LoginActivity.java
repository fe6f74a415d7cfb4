/*
 * Runs the login screen: credentials and device details go into a login request, the view model
 * sends it, and the reply comes back asynchronously through observers registered in addObserver. A
 * successful login stores the user id, may fetch past downloads once, and requests the user
 * profile. The profile reply is written to shared preferences and decides the next screen. The two
 * profile callbacks and the three LiveData observers all run later, so code after each API call
 * cannot rely on its result. The same screen also handles the forgot-password dialog and the
 * toggle that shows or hides the password.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.ActivityLoginBinding;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.request.ForgotPasswordRequest;
import com.belnofen.digitalcoaching.model.request.LoginRequest;
import com.belnofen.digitalcoaching.model.response.LoginResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.LoginViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the single click listener for the four views wired in initListener, dispatching on view
 * id in onClick.
 */
public class LoginActivity extends BaseActivity<LoginViewModel> implements View.OnClickListener {
    private ActivityLoginBinding binding;
    private PermissionHelper permissionHelper;
    /**
     * Request code handed to PermissionHelper; permission results carrying it are forwarded back
     * to the helper in onRequestPermissionsResult.
     */
    private final int RUNTIME_CALL = 1014;
    /**
     * One request object is reused for every login attempt; loginProcess overwrites each field it
     * sets before each call.
     */
    private LoginRequest request;
    /**
     * Filled only when the profile reply allows entry, and read back from the "ses_mem_ship"
     * preference rather than from the reply itself.
     */
    private String memberShip;
    /**
     * Reused across forgot-password submissions; the mobile number and device id are set again
     * before each call.
     */
    private ForgotPasswordRequest forgotPasswordRequest;
    /**
     * Holds a single permission, so onRequestPermissionsResult only ever reads index 0.
     */
    private String[] permission = {Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is set before the content view is inflated, so it sits behind the
        // whole layout.
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.login_layer));

        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

        // The light-status-bar flag draws dark status icons, so they stay visible on the white bar
        // set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        permissionHelper = new PermissionHelper(this, permission, RUNTIME_CALL);
        request = new LoginRequest();
        forgotPasswordRequest = new ForgotPasswordRequest();
        binding.etMobile.requestFocus();
        // When launched with a "forceLogout" extra, that string is shown in a dialog with one "OK"
        // button; both callbacks are empty, so the dialog only informs the user.
        if (getIntent().hasExtra("forceLogout")) {
            AlertDialogUtils.showCustomDialog(this, getString(R.string.app_name),
                    getIntent().getStringExtra("forceLogout"), "OK", "", new AlertDialogUtils.CustomAlert() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContextCompat.checkSelfPermission(this, permission[0]);
        // The result is forwarded only once the helper exists, which onCreate ensures.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also closes every activity below this
        // one in the same task, so back leaves the app instead of returning to an earlier screen.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void initListener() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvCreateAccount.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
        binding.txtHideShowPassword.setOnClickListener(this);

        // Lets the keyboard action key on the password field submit the form without tapping the
        // login button.
        binding.etPassword.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 6 triggers a login, yet true is returned for every action, so the
                // event is always consumed and no default editor handling runs.
                if (actionId == 6) {
                    loginProcess();
                }
                return true;
            }
        });
    }

    @Override
    Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    void addObserver() {
        // Login replies go to parseLoginResponse; null emissions are ignored.
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<LoginResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<LoginResponse> response) {
                if (response != null) {
                    parseLoginResponse(response);
                }
            }
        });
        viewModel.responseLiveDataForgotPassword.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> response) {
                if (response != null) {
                    // The success and failure branches both toast the server message, so the user
                    // sees the outcome either way.
                    if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        Toast.makeText(LoginActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(LoginActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Handles the past-downloads reply that parseLoginResponse requests on first login. Each
        // video becomes a database row, and the "is_splash_first_time" flag is then set to "No".
        viewModel.downloadsMutableLiveData.observe(this, new Observer<WSResponse<VideosResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<VideosResponse> response) {
                // main table insert data

                if (response.getResponse() != null && response.getResponse() != null &&
                        response.getErrorMessage() == null) {

                    // The flag is cleared whenever success is "1", even if the list is empty, so
                    // later logins never request past downloads again.
                    if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        if (response.getModelList().size() > 0) {
                            for (int i = 0; i < response.getModelList().size(); i++) {
                                insertVideoInDB(response.getModelList().get(i));
                            }
                        }
                        SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "is_splash_first_time", "No");
                    }
                }

            }
        });

    }

    /**
     * Adds one row to the latest-downloaded-video table through the ContentResolver and caches the
     * video URL under "wib_v_url" plus the video id. Columns the reply does not supply are stored
     * as empty strings, progress and status start at "0", and topic and subject fields stay blank.
     */
    public void insertVideoInDB(VideosResponse model) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "wib_v_url" + model.getVideoId(), model.getVideo());

        // A single Calendar instance feeds both timestamps, so addeddate and is_new_end_date hold
        // the same local time in the yyyy-MM-dd HH:mm:ss pattern.
        Calendar cal = Calendar.getInstance();
        ContentValues cv = new ContentValues();
        cv.put("videoId", model.getVideoId());
        cv.put("topicId", "");
        cv.put("title", model.getVideoTitle());
        cv.put("description", model.getDescription());
        cv.put("thumbnail_image", model.getThumbnailImage());
        cv.put("addeddate", simpleDateFormat.format(cal.getTime()));
        cv.put("subjectname", "");
        cv.put("s_subject_id", "");
        cv.put("topicname", "");
        cv.put("srno", model.getSrNo());
        cv.put("url", model.getVideo());
        cv.put("favourite", model.getIsAddedToWishlist());
        cv.put("is_rated", model.getIsRated());
        // The stored file name comes from the video URL via CommonUtils, so it changes only if the
        // URL does.
        cv.put("videofilename", CommonUtils.getFileNameFromURL(model.getVideo()));
        cv.put("progress", "0");
        cv.put("isdownload", model.getIsDownloaded());
        cv.put("status", "0");
        cv.put("total_view", model.getViews());
        cv.put("v_active", "");
        cv.put("size", "");
        cv.put("length", "");
        cv.put("updateddate", "");
        cv.put("is_new_end_date", simpleDateFormat.format(cal.getTime()));
        cv.put("file", model.getFilepath());
        getContentResolver().insert(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, cv);
    }

    @Override
    public void onClick(View v) {
        // Routes each wired view by its id; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btnLogin:
                loginProcess();
                break;
            case R.id.tvCreateAccount:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
            case R.id.txtForgotPassword:
                // The dialog returns the typed mobile number. The reply arrives later through the
                // responseLiveDataForgotPassword observer, not here.
                AlertDialogUtils.showForgotPasswordAlert(this, new AlertDialogUtils.TransferRedeem() {
                    @Override
                    public void onSuccess(String mobileNo) {
                        forgotPasswordRequest.setMobile_number(mobileNo);
                        forgotPasswordRequest.setDevice_id(CommonUtils.getDeviceID(LoginActivity.this));
                        viewModel.callForgotPasswordApi(LoginActivity.this, forgotPasswordRequest);


                    }
                });
                break;
            case R.id.txtHideShowPassword:
                // The label text is the toggle's only state. If it currently reads show_password,
                // the text is revealed and the label flips to hide_password; otherwise the text is
                // masked again and the label flips back.
                if (binding.txtHideShowPassword.getText().toString().
                        equalsIgnoreCase(getString(R.string.show_password))) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.txtHideShowPassword.setText(R.string.hide_password);
                } else {


                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.txtHideShowPassword.setText(R.string.show_password);
                }
                break;

        }
    }

    /**
     * Assembles the login request from the trimmed mobile or email and password plus device, build
     * and app-version details, then hands it to the view model. No field is checked for emptiness
     * here, and the reply reaches parseLoginResponse through the responseMutableLiveData observer.
     */
    private void loginProcess() {
        request.setEmail__mobilenumber(binding.etMobile.getText().trim());
        request.setPassword(binding.etPassword.getText().trim());
        // The device token comes from preferences and defaults to an empty string when none has
        // been stored.
        request.setDevice_token(SharedPrefrenceUtil.getPrefrence(LoginActivity.this,
                "device_token", ""));
        request.setDevice_id(CommonUtils.getDeviceID(LoginActivity.this));
        request.setDevice_product(Build.PRODUCT);
        request.setDevice(Build.DEVICE);
        // The core count is sent as text, so four cores becomes "4".
        request.setCore(String.valueOf(CommonUtils.getNumCores()));
        request.setRam(CommonUtils.getRAM());
        request.setStorage(CommonUtils.formatSize(CommonUtils.getStorageSize(LoginActivity.this)));
        request.setManufacture(Build.MANUFACTURER);
        request.setBrand(Build.BRAND);
        request.setDevice_model(Build.MODEL);
        request.setSerial(Build.SERIAL);
        request.setAndroidId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setScreenResolution(CommonUtils.getScreenResolution(LoginActivity.this));
        request.setAndroidVersion(String.valueOf(CommonUtils.getAndroidVersion()));
        request.setAndroidVersionName(CommonUtils.getAndroidVersionName());
        request.setBuildID(Build.ID);
        // Build.TIME is in epoch milliseconds, and Date.toString renders it in the device's
        // default time zone and format.
        request.setBuildTime(String.valueOf(new Date(Build.TIME)));
        request.setImei(CommonUtils.getIMEI(LoginActivity.this));
        request.setVersion_code(SharedPrefrenceUtil.getPrefrence(LoginActivity.this, "app_version_code", ""));
        request.setVersion(SharedPrefrenceUtil.getPrefrence(LoginActivity.this, "app_version", ""));
        viewModel.callLoginApi(LoginActivity.this, request);
    }

    /**
     * Dispatches on the success code. "1" logs the user in, "3" opens verification, and "2" and
     * "0" toast the server message. Any other code does nothing. Paths "1" and "3" read element 0
     * of the model list.
     */
    private void parseLoginResponse(WSResponse<LoginResponse> response) {
        if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
            // isLogin is set to true before the profile call; the profile error callback sets it
            // back to false.
            SharedPrefrenceUtil.setPrefrence(this, "isLogin", true);
            SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_id",
                    response.getModelList().get(0).getUsersId());
            // The default "Yes" means a fresh install fetches past downloads. The downloads
            // observer later stores "No", so the fetch runs only once.
            if (SharedPrefrenceUtil.getPrefrence(this, "is_splash_first_time", "Yes").equalsIgnoreCase("Yes")) {
                DownloadsRequest request = new DownloadsRequest();
                request.setUser_id(response.getModelList().get(0).getUsersId());
                // This request sends the IMEI as device_id, while the login request uses
                // CommonUtils.getDeviceID.
                request.setDevice_id(CommonUtils.getIMEI(LoginActivity.this));
                request.setLang_id(SharedPrefrenceUtil.getPrefrence(LoginActivity.this, "language", "HI"));
                viewModel.callPastDownloadsDataApi(LoginActivity.this, request);
            }
            // The profile request starts whether or not downloads were requested; the two calls
            // run independently, with no ordering between their replies.
            callViewProfileApi(response.getModelList().get(0).getUsersId());

        } else if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("3")) {
            Intent intent = new Intent(LoginActivity.this, VerificationCodeActivity.class);
            intent.putExtra("user_id", response.getModelList().get(0).getUsersId());
            intent.putExtra("mobile_number", response.getModelList().get(0).getPhoneNo());
            intent.putExtra("login_type", "login");
            startActivity(intent);
            // Finishing removes the login screen, so back from verification does not return here.
            finish();


        } else if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("2")) {
            Toast.makeText(LoginActivity.this, "" + response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
        } else if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("0")) {
            Toast.makeText(LoginActivity.this,
                    "" + response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and fires the profile request; the reply is handled in the callbacks below. Any
     * exception while building it is printed and swallowed, leaving the user on this screen.
     */
    private void callViewProfileApi(String userId) {
        try {
            // A LinkedHashMap keeps the parameters in insertion order.
            LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();
            mParams.put("user_id", userId);
            // Both imei and device_id come from the "imei" preference and are empty strings if it
            // was never stored.
            mParams.put("imei", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            mParams.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            mParams.put("brand", Build.BRAND);
            mParams.put("device_product", Build.PRODUCT);
            mParams.put("device", Build.DEVICE);
            mParams.put("device_model", Build.MODEL);
            mParams.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            // network_name is left out entirely when no carrier name is available.
            if (CommonUtils.getCarrierName(this) != null)
                mParams.put("network_name", CommonUtils.getCarrierName(this));
            String versionName = SharedPrefrenceUtil.getPrefrence(this, "app_version", "");
            String versionCode = SharedPrefrenceUtil.getPrefrence(this, "app_version_code", "");
            mParams.put("version_code", versionCode);
            mParams.put("version", versionName);
            // The request is configured for encrypted data, checksum auth and token auth with its
            // own token endpoint. CommonUtils.makeApiDecryptable wraps the builder before it is
            // built and executed asynchronously.
            CommonUtils.makeApiDecryptable(new HttpUrlApiRequest.ApiRequestBuilder(this)
                    .url("https://coaching-api.example/WIB/view_profile_wib")
                    .requestMethod(0)
                    .requestCode(101)
                    .dataEncryptEnable(true, "ENCRYPTION_KEY_PLACEHOLDER")
                    .checksumAuthEnable(true, "ws_checksum")
                    .tokenAuthEnable(true, "ws_token", "https://coaching-api.example/WS/create_token?" +
                            "ws_preview_type=Android", null, 2, IApiConstants.CODE_WS_TOKEN_EXPIRY)
                    .callOkHttp(true)
                    .params(mParams)
                    .progressBarType(IApiConstants.ProgressBarType.DEFAULT)
                    .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                    .returnCITResponse(true).callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                        @Override
                        public void onApiSuccessCallback(WSResponse<String> response) {
                            Log.d("Data", "USER ==>  " + response.getResponse());
                            // A missing response, an empty body or a success code other than "1"
                            // is only logged, so isLogin stays true and no navigation happens.
                            if (response == null || CommonUtils.isEmpty(response.getResponse()) ||
                                    !"1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                                Log.i("UserDetailService", "Get User details but no data set");

                            } else {
                                processUserDetailResponse(response.getResponse());
                            }
                        }

                        @Override
                        public void onApiErrorCallback(WSResponse<String> response) {
                            Log.d("Data", "ERROR =  " + response.getModelList());
                            // On error the login flag set in parseLoginResponse is reset, and the
                            // user is told to retry.
                            SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "isLogin", false);
                            Toast.makeText(LoginActivity.this, "Unable to Connect Try Again...",
                                    Toast.LENGTH_LONG).show();
                        }
                    })).build().executeAsyncRequest();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the first element of the "data" array. A missing or empty array throws, the catch at
     * the end swallows it, nothing is stored and the screen stays open.
     */
    private void processUserDetailResponse(String response) {
        try {
            JSONArray jsonArray = new JSONObject(response).optJSONArray("data");
            JSONObject object = jsonArray.getJSONObject(0);
            String memberShip = object.optString("member_ship");
            String email = object.optString("email");
            String phoneNo = object.optString("phone_no");
            // Keys without an explicit default still yield an empty string when absent, because
            // org.json's optString returns "" for missing keys.
            String firstName = object.optString("first_name", "");
            String lastName = object.optString("last_name", "");
            String cit_wib_v_key = object.optString("v_key", "");
            object.optString("u_device_id", "");

            String mobile_verified = object.optString("mobile_verify");
            String enable_registration = object.optString("enable_registration");
            String enable_payment = object.optString("enable_payment");
            String forceUpdate = object.optString("force_update");
            String enable_referral_code = object.optString("enable_referral_code", "");
            String reg_message = object.optString("registration_message");
            String pay_message = object.optString("payment_message");
            String email_status = object.optString("email_status", "");
            String wallet_balance = object.optString("wallet_balance", "");
            String user_photo = object.optString("user_photo", "");
            String student_code = object.optString("student_code", "");
            String last_updated_date = object.optString("last_updated_date");
            String display_limit = object.optString("display_limit");
            // Session details are stored only when both member_ship and mobile_verify are
            // non-empty; the settings after this block are stored in every case.
            if (!TextUtils.isEmpty(memberShip)) {
                if (!TextUtils.isEmpty(mobile_verified)) {
                    SharedPrefrenceUtil.setPrefrence(this, "ses_last_login_timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_mem_ship", memberShip);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_email", email);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_mobile", phoneNo);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_city", object.optString("city"));
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_state", object.optString("state"));
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_ses_user_state_id", object.optString("u_state_id"));
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "cit_wib_v_key", cit_wib_v_key);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "email_verified", email_status);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_first_name", firstName);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_last_name", lastName);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_wallet_balance", wallet_balance);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_user_photo", user_photo);
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_refer_code", student_code);
                    String fullName = "";
                    // fullName stays "" only when both parts are empty. With first name "A" and an
                    // empty last name it becomes "A ", which trim below turns into "A".
                    if (!(TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName))) {
                        fullName = firstName + " " + lastName;
                    }
                    SharedPrefrenceUtil.setPrefrence(this, "ses_user_name_contact_us", fullName.trim());
                    // Any mobile_verify value other than "Yes" (case-insensitive) is stored as
                    // "0".
                    if (!mobile_verified.equalsIgnoreCase("Yes")) {
                        SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_validate_phone", "0");

                    } else {
                        SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_validate_phone", "1");
                    }
                }
            }
            SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_last_updated_date", last_updated_date);
            SharedPrefrenceUtil.setPrefrence(this, "ses_display_limit", display_limit);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_registration", enable_registration);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_payment", enable_payment);
            SharedPrefrenceUtil.setPrefrence(this, "ses_force_update", forceUpdate);
            SharedPrefrenceUtil.setPrefrence(this, "enable_referral_code", enable_referral_code);
            SharedPrefrenceUtil.setPrefrence(this, "ses_registration_message", reg_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_payment_message", pay_message);
            // Only "no" (case-insensitive) lets the user in. Any other value, including an empty
            // one, shows the update dialog instead.
            if (forceUpdate.equalsIgnoreCase("no")) {
                // The value is read back from preferences, so when the session block above was
                // skipped, an earlier stored membership or "" decides the route.
                this.memberShip = SharedPrefrenceUtil.getPrefrence(LoginActivity.this, "ses_mem_ship", "");
                // Paid members go to the home screen; anyone else goes to the package list with
                // its back button hidden.
                if (this.memberShip.equalsIgnoreCase("paid")) {
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } else {
                    SharedPrefrenceUtil.setPrefrence(LoginActivity.this, "ses_hide_back_button_on_payment_screen", "Yes");
                    startActivity(new Intent(LoginActivity.this, PackageListActivity.class));
                    finish();
                }
            } else {
                AlertDialogUtils.showCustomDialog(this, getString(R.string.app_update_title),
                        getString(R.string.app_update_message),
                        "Update", "No",
                        new AlertDialogUtils.CustomAlert() {
                    @Override
                    public void onSuccess() {
                        try {
                            // Opens the app's store page. If no activity can handle the intent,
                            // the exception is caught and a toast is shown instead.
                            Intent browseAI = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.belnofen.digitalcoaching"));
                            startActivity(browseAI);
                            finish();
                        } catch (Exception ex) {
                            Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...",
                                    Toast.LENGTH_LONG).show();
                            ex.printStackTrace();

                        }


                    }

                    @Override
                    public void onCancel() {
                        // Declining the update closes this screen without logging in.
                        finish();

                    }
                });
            }
        } catch (Exception e) {
            // Any JSON or preference error ends processing here without navigation.
            e.printStackTrace();
        }
    }

}
