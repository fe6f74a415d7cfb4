/*
 * Decides where a launch goes from the splash screen. onCreate asks the view model for maintenance
 * settings and, for a stored user whose first-splash flag is still "Yes", for past downloads,
 * which are written as rows into the local latest-downloaded video table. One second later a
 * connectivity receiver is registered. The first broadcast that finds internet runs init, which
 * gets phone-state permission and then calls showSplash. After another second, the saved
 * maintenance mode and session pick the maintenance screen, the login screen or a profile request,
 * whose reply leads to home, the package list or an update dialog.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.ActivitySplashBinding;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.response.AppMaintancesResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.LoginViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<LoginViewModel> {
    private ActivitySplashBinding binding;
    /**
     * Passed to PermissionHelper as its request code; onRequestPermissionsResult hands every
     * result back to that helper.
     */
    private final int READ_PHONE_STATE = 1014;
    private PermissionHelper permissionHelper;
    private boolean isLogin = false;
    private boolean isInitStarted = false;
    /**
     * Holds only the delayed receiver registration, so onDestroy can cancel it without touching
     * other handlers.
     */
    private final Handler registerHandler = new Handler();
    /**
     * Both entries go to PermissionHelper, but only the first one decides in init whether a
     * request is made at all.
     */
    private String[] permission = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
    };
    /**
     * site_maintenance_mode is null until the maintenance observer stores a successful reply;
     * showSplash reads it and treats null like "N".
     */
    String paytmReadeemstatus,site_maintenance_mode;
    private String memberShip;
    /**
     * Loaded from preferences in onCreate with default "Yes"; "Yes" means past downloads still
     * have to be fetched for this session.
     */
    private String isDownloadsDone="Yes";

    @Override
    Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    void addObserver() {
        // Stores both values only when the reply has a body, no error message and a success value
        // of "1", taking them from the first model; on any other reply the fields keep their
        // earlier values.
        viewModel.appMaintanceMutableLiveData.observe(this, new Observer<WSResponse<AppMaintancesResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<AppMaintancesResponse> response) {
                if (response.getResponse() != null) {
                    if (response.getResponse() != null && (response.getErrorMessage() == null)
                            && (response.getBaseSettingsResponse().getSuccess()
                            .equalsIgnoreCase("1"))) {
                        // Written to the field as well as to preferences, because showSplash reads
                        // the field, not the preference.
                        site_maintenance_mode = response.getModelList().get(0).getSite_maintenance_mode();
                        paytmReadeemstatus = response.getModelList().get(0).getPaytm_redeem();
                        SharedPrefrenceUtil.setPrefrence(SplashActivity.this, "site_maintenance_mode", site_maintenance_mode);
                        SharedPrefrenceUtil.setPrefrence(SplashActivity.this, "ses_paytm_redeem_available", paytmReadeemstatus);

                    }
                }
            }
        });
        viewModel.downloadsMutableLiveData.observe(this, new Observer<WSResponse<VideosResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<VideosResponse> response) {
                if (response.getResponse() != null) {
                    if (response.getResponse() != null && (response.getErrorMessage() == null)
                            && (response.getBaseSettingsResponse().getSuccess()
                            .equalsIgnoreCase("1"))) {
                        if (response.getModelList().size() > 0) {
                            // Each video in the reply becomes its own row through insertVideoInDB,
                            // in the order the server sent them.
                            for (int i = 0; i < response.getModelList().size(); i++) {
                                insertVideoInDB(response.getModelList().get(i));
                            }
                        }
                        // The flag is set to "No" only after a successful reply, so a failed fetch
                        // is tried again on the next launch; showSplash sets it back to "Yes" when
                        // no user is stored.
                        SharedPrefrenceUtil.setPrefrence(SplashActivity.this, "is_splash_first_time", "No");
                    }
                }
            }
        });
    }

    /* Insert Values in Video TABLE By Downloads API */
    public void insertVideoInDB(VideosResponse d) {
        // Builds one row from a server record: server fields are copied, fields known only locally
        // start empty, and progress and status start at "0".
        String videoId = d.getVideoId();
        // A 24-hour pattern; addeddate and is_new_end_date are both formatted from the same
        // Calendar instant, so they always hold equal text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The key is the prefix plus the id, so video id "42" stores its URL under "wib_v_url42".
        SharedPrefrenceUtil.setPrefrence(this, "wib_v_url" + videoId, d.getVideo());

        Calendar myCalendar = Calendar.getInstance();

        ContentValues videoValues = new ContentValues();
        videoValues.put("videoId", d.getVideoId());
        videoValues.put("topicId", "");
        videoValues.put("title", d.getVideoTitle());
        videoValues.put("description", d.getDescription());
        videoValues.put("thumbnail_image", d.getThumbnailImage());
        videoValues.put("addeddate", dateFormat.format(myCalendar.getTime()));
        videoValues.put("subjectname", d.getSubject_name());
        videoValues.put("s_subject_id", "");
        videoValues.put("topicname", d.getTopic_name());
        videoValues.put("srno", d.getSrNo());
        videoValues.put("url", d.getVideo());
        videoValues.put("favourite", d.getIsAddedToWishlist());
        videoValues.put("is_rated", d.getIsRated());
        // The file name is derived from the same URL that is stored in the url column.
        videoValues.put("videofilename", CommonUtils.getFileNameFromURL(d.getVideo()));
        videoValues.put("progress", "0");
        videoValues.put("isdownload", d.getIsDownloaded());
        videoValues.put("status", "0");
        videoValues.put("total_view", d.getViews());
        videoValues.put("v_active", "");
        videoValues.put("size", "");
        videoValues.put("length", "");
        videoValues.put("updateddate", "");
        // Both Gujarati columns get the same subject and topic names as the plain columns.
        videoValues.put("subjectname_gujarati", d.getSubject_name());
        videoValues.put("topicname_gujarati", d.getTopic_name());
        videoValues.put("is_new_end_date", dateFormat.format(myCalendar.getTime()));
        videoValues.put("file", d.getFilepath());
        getContentResolver().insert(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, videoValues);

    }
    /**
     * Runs on every connectivity broadcast while registered. Only the first one that finds
     * internet calls init, so the permission request and showSplash run once.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Losing internet sends the user to NoInternetActivity and closes the splash, even
            // when init has already started.
            if (!CommonUtils.checkInternet(context)) {
                startActivity(new Intent(SplashActivity.this, NoInternetActivity.class));
                finish();
            } else if (!isInitStarted) {
                isInitStarted = true;
                init();
            }
        }
    };

    protected void unregisterNetworkChanges() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, which happens when the activity is destroyed before the one-second
            // registration runs.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending registration is removed first so it cannot register the receiver on a
        // destroyed activity.
        registerHandler.removeCallbacksAndMessages(null);
        unregisterNetworkChanges();
    }

    /**
     * Runs only once phone-state permission is held. It saves the version name, the version code
     * as text and the IMEI, which callViewProfileApi and the downloads request later read back
     * from preferences.
     */
    private void setApplicationVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            int version_code = packageInfo.versionCode;
            SharedPrefrenceUtil.setPrefrence(this, "app_version", version);
            SharedPrefrenceUtil.setPrefrence(this, "app_version_code", version_code + "");
            SharedPrefrenceUtil.setPrefrence(this, "imei", CommonUtils.getIMEI(this));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Started first so the maintenance reply has time to arrive. showSplash acts at least one
        // second after the receiver is registered, and that registration itself waits one second.
        viewModel.callAppMaintancesApi(this);
        String session_user = SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", "");
        isDownloadsDone =  SharedPrefrenceUtil.getPrefrence(this, "is_splash_first_time", "Yes");
        // Past downloads are requested only when a user id is stored and the first-splash flag is
        // still "Yes" (any case).
        if(!session_user.equals("")) {
            if(isDownloadsDone.equalsIgnoreCase("Yes")) {
            /* Call Downloads API */
            DownloadsRequest request = new DownloadsRequest();
            request.setUser_id(SharedPrefrenceUtil.getPrefrence(SplashActivity.this, "ses_user_id", ""));
            request.setDevice_id(SharedPrefrenceUtil.getPrefrence(SplashActivity.this, "imei", ""));
            // The language defaults to "HI" when none is stored, as in the profile request.
            request.setLang_id(SharedPrefrenceUtil.getPrefrence(SplashActivity.this, "language", "HI"));
            viewModel.callPastDownloadsDataApi(SplashActivity.this, request);
        }
        }
        registerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The receiver is registered one second after onCreate. From then on each
                // connectivity broadcast is checked, and the first one with internet calls init.
                registerReceiver(receiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }, 1000);
    }

    private void init() {
        // Permission granted leads to setApplicationVersion and then showSplash. A denial shows a
        // toast and closes the splash. A system-level denial opens the app details screen and
        // closes the splash.
        permissionHelper = new PermissionHelper(this, permission, READ_PHONE_STATE);
        // If READ_PHONE_STATE is already granted, nothing is requested, even when CALL_PHONE is
        // not granted.
        if (ContextCompat.checkSelfPermission(this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    setApplicationVersion();
                    showSplash();
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(SplashActivity.this, "We need permission.", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    permissionHelper.openAppDetailsActivity();
                    finish();
                }
            });
        } else {
            setApplicationVersion();
            showSplash();
        }
    }

    private void showSplash() {
        // After one second the route is chosen. A maintenance mode of "N", or null when no
        // successful maintenance reply has arrived, goes on to the session check. Any other value,
        // for example "Y", opens AppMaintancesActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(site_maintenance_mode!=null){
                    if(site_maintenance_mode.equalsIgnoreCase("N")){
                        if(!CommonUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(SplashActivity.this,"ses_user_id",""))){
                            callViewProfileApi(SharedPrefrenceUtil.getPrefrence(SplashActivity.this,"ses_user_id",""));
                        }else {
                            // Resetting the flag means the next login session fetches past
                            // downloads again in onCreate.
                            SharedPrefrenceUtil.setPrefrence(SplashActivity.this, "is_splash_first_time", "Yes");
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    }else {
                        startActivity(new Intent(SplashActivity.this, AppMaintancesActivity.class));
                        finish();
                    }
                }else {
                    if(!CommonUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(SplashActivity.this,"ses_user_id",""))){
                        callViewProfileApi(SharedPrefrenceUtil.getPrefrence(SplashActivity.this,"ses_user_id",""));
                    }else {
                        SharedPrefrenceUtil.setPrefrence(SplashActivity.this, "is_splash_first_time", "Yes");
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called on every permission result before the result is handed to the helper.
        ContextCompat.checkSelfPermission(this, permission[0]);
        // permissionHelper is null when init never ran; then there is no pending request to hand
        // back.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sends the stored user id with device and app details as form fields to the profile endpoint
     * with request code 101 and no progress bar. The request builder is passed through
     * CommonUtils.makeApiDecryptable before it is built and run.
     */
    private void callViewProfileApi(String userId) {
        try {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("user_id", userId);
            params.put("imei", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            // The same stored IMEI is sent both as imei and as device_id.
            params.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            params.put("brand", Build.BRAND);
            params.put("device_product", Build.PRODUCT);
            params.put("device", Build.DEVICE);
            params.put("device_model", Build.MODEL);
            params.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            // network_name is left out of the request when the carrier name is null.
            if(CommonUtils.getCarrierName(SplashActivity.this)!=null)
                params.put("network_name", CommonUtils.getCarrierName(SplashActivity.this));
            // These values were saved by setApplicationVersion just before showSplash was called
            // in this same flow.
            String version = SharedPrefrenceUtil.getPrefrence(this, "app_version", "");
            String version_code = SharedPrefrenceUtil.getPrefrence(this, "app_version_code", "");
            params.put("version_code", version_code);
            params.put("version", version);

            CommonUtils.makeApiDecryptable(new HttpUrlApiRequest.ApiRequestBuilder(this)
                    .url("https://www.coaching-api.example/WIB/view_profile_wib")
                    .requestMethod(0)
                    .requestCode(101)
                    .callOkHttp(true)
                    .params(params)
                    .progressBarType(IApiConstants.ProgressBarType.NONE)
                    .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                    .returnCITResponse(true)
                    .callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                        @Override
                        public void onApiSuccessCallback(WSResponse<String> response) {
                            Log.d("Data", "USER ==>  " + response.getResponse());
                            // A success value of "1" with a non-empty body means a profile.
                            // Otherwise, a success value of "-5" is handled as an existing
                            // login, using its "settings" object.
                            if (response != null && !CommonUtils.isEmpty(response.getResponse())
                                    && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                                processUserDetailResponse(response.getResponse());
                            } else if (response != null && !CommonUtils.isEmpty(response.getResponse())
                                    && "-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                                try {
                                    alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Any other success value, or an empty body, opens the login
                                // screen without resetting the first-splash flag.
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                finish();
                                Log.i("UserDetailService", "Get User details but no data set");
                            }
                        }

                        @Override
                        public void onApiErrorCallback(WSResponse<String> response) {
                            Log.d("Data", "ERROR =  " + response.getModelList());
                            // No profile (no answer or a server error): the login screen follows,
                            // as for a reply without data.
                            Toast.makeText(SplashActivity.this, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    })).build().executeAsyncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first entry of the "data" array. A reply with no "data" array or an empty one ends
     * in the outer catch, and no screen is opened. optString without a default yields "" for a
     * missing key, so absent fields are stored as empty text.
     */
    private void processUserDetailResponse(String userDetailsData) {
        try {
            JSONArray jArray = new JSONObject(userDetailsData).optJSONArray("data");
            JSONObject jsonObject = jArray.getJSONObject(0);
            String member_ship = jsonObject.optString("member_ship");
            String v_key = jsonObject.optString("v_key", "");
            String user_name = jsonObject.optString("first_name", "");
            String last_name = jsonObject.optString("last_name", "");
            String wib_email = jsonObject.optString("email");
            String mobile_n = jsonObject.optString("phone_no");
            String enable_referral_code = jsonObject.optString("enable_referral_code", "");
            String registration_message = jsonObject.optString("registration_message");
            String payment_message = jsonObject.optString("payment_message");
            String email_status = jsonObject.optString("email_status", "");
            String mobile_verified_status = jsonObject.optString("mobile_verify");
            String wallet_balance = jsonObject.optString("wallet_balance", "");
            String user_photo = jsonObject.optString("user_photo", "");
            String refer_code = jsonObject.optString("student_code", "");
            // This local value shadows the field and goes only to preferences; the field read by
            // showSplash keeps its earlier value.
            String site_maintenance_mode = jsonObject.optString("site_maintenance_mode", "");
            String enable_registration = jsonObject.optString("enable_registration");
            String enable_payment = jsonObject.optString("enable_payment");
            String force_update = jsonObject.optString("force_update");
            String last_updated_date = jsonObject.optString("last_updated_date");
            String display_limit = jsonObject.optString("display_limit");
            jsonObject.optString("u_device_id", "");
            // Session details are saved only when membership and mobile-verify are both non-empty.
            // The settings below are saved in every case.
            if (!TextUtils.isEmpty(member_ship) && !TextUtils.isEmpty(mobile_verified_status)) {
                SharedPrefrenceUtil.setPrefrence(this, "ses_last_login_timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                SharedPrefrenceUtil.setPrefrence(this, "ses_mem_ship", member_ship);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_email", wib_email);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_mobile", mobile_n);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_city", jsonObject.optString("city"));
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_state", jsonObject.optString("state"));
                SharedPrefrenceUtil.setPrefrence(this, "cit_wib_v_key", v_key);
                SharedPrefrenceUtil.setPrefrence(this, "email_verified", email_status);
                SharedPrefrenceUtil.setPrefrence(this, "ses_first_name", user_name);
                SharedPrefrenceUtil.setPrefrence(this, "ses_last_name", last_name);
                SharedPrefrenceUtil.setPrefrence(this, "ses_wallet_balance", wallet_balance);
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_photo", user_photo);
                SharedPrefrenceUtil.setPrefrence(this, "ses_refer_code", refer_code);
                SharedPrefrenceUtil.setPrefrence(this, "site_maintenance_mode", site_maintenance_mode);
                // First and last name are joined with a space and trimmed, so "X" with an empty
                // last name is stored as "X".
                SharedPrefrenceUtil.setPrefrence(this, "ses_user_name_contact_us", (user_name + " " + last_name).trim());
                // "Yes" in any case stores "1"; any other value, including an empty one, stores
                // "0".
                if ("Yes".equalsIgnoreCase(mobile_verified_status))
                    SharedPrefrenceUtil.setPrefrence(this, "ses_validate_phone", "1");
                else
                    SharedPrefrenceUtil.setPrefrence(this, "ses_validate_phone", "0");
            }
            SharedPrefrenceUtil.setPrefrence(this, "ses_last_updated_date", last_updated_date);
            SharedPrefrenceUtil.setPrefrence(this, "ses_display_limit", display_limit);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_registration", enable_registration);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_payment", enable_payment);
            SharedPrefrenceUtil.setPrefrence(this, "ses_force_update", force_update);
            SharedPrefrenceUtil.setPrefrence(this, "enable_referral_code", enable_referral_code);
            SharedPrefrenceUtil.setPrefrence(this, "ses_registration_message", registration_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_payment_message", payment_message);
            CommonUtils.getIMEI(SplashActivity.this);
            // Only "no", in any case, counts as no update. A missing force_update reads as "", so
            // it shows the update dialog.
            if (force_update.equalsIgnoreCase("no")) {
                SharedPrefrenceUtil.setPrefrence(this, "isLogin", true);
                // The membership is read back from preferences, so when the check above skipped
                // saving, a value left from an earlier session decides the route.
                memberShip = SharedPrefrenceUtil.getPrefrence(this, "ses_mem_ship", "");
                // Only "paid", in any case, opens home; any other value, including empty, opens
                // the package list.
                if(memberShip.equalsIgnoreCase("paid")){
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                }else{
                    // Saved before the package list opens so that screen can tell it was reached
                    // from the splash.
                    SharedPrefrenceUtil.setPrefrence(this, "ses_hide_back_button_on_payment_screen", "Yes");
                    startActivity(new Intent(this, PackageListActivity.class));
                    finish();
                }
            } else {
                // On this branch isLogin is not set. "Update" opens the store page with
                // ACTION_VIEW and closes the splash. If that start throws, a toast is shown and
                // the splash stays open. "No" just closes the splash.
                AlertDialogUtils.showCustomDialog(this, getString(R.string.app_update_title), getString(R.string.app_update_message), "Update", "No", new AlertDialogUtils.CustomAlert() {
                    @Override
                    public void onSuccess() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belnofen.digitalcoaching"));
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
