/*
 * Shows the signed-in user's profile from values kept in shared preferences, and lets the user
 * replace the profile photo, open related screens or reach social links. A photo change starts at
 * the camera icon. Permissions are checked or requested, then a bottom sheet offers camera or
 * gallery. The result arrives in onActivityResult, where the image is previewed and then uploaded
 * by callUpdateProfilePicApi. IMAGE_CAPTURE_URI carries the camera path across this flow: it is
 * set before the camera launches, saved in onSaveInstanceState and read back in onCreate, so a
 * recreated activity can still preview and upload the shot. A server success code stores the
 * uploaded path as the user's photo, and a code of -5 sends the user to the login screen.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cocosw.bottomsheet.BottomSheet;
import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityMyProfileBinding;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.utils.mediahelper.MediaHelper;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own view clicks and the social menu's item clicks, so one onClick switch covers the
 * toolbar, profile links, camera, membership badge and share icon.
 */
public class MyProfileActivity extends CommonActivityForDesign implements View.OnClickListener, SocialMenu.SocialListener {
    private ActivityMyProfileBinding binding;
    private Intent intent;
    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";
    public static final String IMAGE_EXTENSION = "jpeg";
    /**
     * Absolute path of the file the camera is told to write. It stays null until openCamera runs,
     * and it is the only photo state carried across recreation.
     */
    private String IMAGE_CAPTURE_URI;
    private PermissionHelper permissionHelper;
    /**
     * Storage write comes first and camera second; onClick checks them by these indexes.
     */
    private String[] permission;

    /**
     * Request code given to PermissionHelper so it can match its own results when
     * onRequestPermissionsResult forwards them.
     */
    private final int RUNTIME_STORAGE = 1011;
    /**
     * Path the media helper returns for a gallery pick; it is used for the preview and as the
     * upload fallback.
     */
    private String image;
    /**
     * Last camera path sent for upload, set inside the delayed preview task.
     */
    private String path;
    private SocialMenu socialMenu;
    /**
     * Membership string read once in onCreate; it picks the badge and decides whether tapping the
     * badge opens the package list.
     */
    private String memberShip;

    public MyProfileActivity() {
        this.permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    /**
     * Runs after setContentView in onCreate, so the binding exists when the preview posts its
     * task. It previews and uploads again only when a saved path ends in the jpeg extension; for
     * example, /pics/IMG_1.jpeg gives the suffix .jpeg, which equals "." + IMAGE_EXTENSION.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_IMAGE_STORAGE_PATH)) {
                IMAGE_CAPTURE_URI = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);

                if (!TextUtils.isEmpty(IMAGE_CAPTURE_URI)) {
                    if (IMAGE_CAPTURE_URI.substring(IMAGE_CAPTURE_URI.lastIndexOf(".")).equals("." + IMAGE_EXTENSION)) {
                        previewCapturedImage();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        // Created before any click can reach permissionRequest, which depends on this helper.
        permissionHelper = new PermissionHelper(this, permission, RUNTIME_STORAGE);

        binding.appBarMain.txtNavTitle.setText(getString(R.string.my_profile));
        memberShip = SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_mem_ship", "");

        // Any value other than paid, compared without case and including the empty default, shows
        // the free badge.
        if (memberShip.equalsIgnoreCase("paid")){
            binding.ivMemberShip.setBackground(getResources().getDrawable(R.drawable.paid_ac_s_14));
        }else {
            binding.ivMemberShip.setBackground(getResources().getDrawable(R.drawable.free_ac_s_14));
        }

        // A stored photo value containing noimage.gif loads the bundled icon instead; any other
        // value, even an empty one, is passed to Glide as it is.
        if (SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_photo", "").contains("noimage.gif"))
        {
            Glide.with(MyProfileActivity.this).load(R.drawable.circle_belnofen_icon_no_shadow).into(binding.ivProfile);
        }
        else {
            Glide.with(MyProfileActivity.this).load(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_photo", "")).into(binding.ivProfile);
        }
        initListener();
        // Must come after the binding is set, since a restored path triggers previewCapturedImage,
        // which uses binding.
        restoreFromBundle(savedInstanceState);
        binding.ivShare.setOnClickListener(this);

        // Built here, but it is only set up and shown when the share icon is tapped in onClick.
        socialMenu = new SocialMenu();

        // Hide social media and dial menu.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });
    }

    /**
     * A null path is saved too; restoreFromBundle then finds the key but stops at its empty check.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save file url in bundle
        outState.putString(KEY_IMAGE_STORAGE_PATH, IMAGE_CAPTURE_URI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Get the file url
        IMAGE_CAPTURE_URI = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);

        // Preview and upload of the saved path are left to restoreFromBundle in onCreate.
    }

    /**
     * Name, email and phone are reread on every resume rather than once, so values stored while
     * another screen was in front show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.tvName.setText(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_name_contact_us", ""));
        binding.tvEmail.setText(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_email", ""));
        binding.tvPhoneNumber.setText(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_mobile", ""));
    }

    private void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.txtEditProfile.setOnClickListener(this);
        binding.txtChangePassword.setOnClickListener(this);
        binding.txtMySubscription.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.ivMemberShip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.txtEditProfile:
                startActivity(new Intent(MyProfileActivity.this, EditProfileActivity.class));
                break;
            case R.id.txtChangePassword:
                startActivity(new Intent(MyProfileActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.txtMySubscription:
                startActivity(new Intent(MyProfileActivity.this, MySubscriptionActivity.class));
                break;
            // Both permissions must already be granted to open the picker directly; if either is
            // missing, both are requested together.
            case R.id.ivCamera:
                if ((ContextCompat.checkSelfPermission(this, permission[0])
                        == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(this, permission[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    showSelectionBottomSheet();
                } else {
                    permissionRequest();
                }
                break;
            case R.id.ivMemberShip:
                // Tapping the badge does nothing for paid members. For others, the preference is
                // set to No before the package list opens.
                if (!memberShip.equalsIgnoreCase("paid")){
                    SharedPrefrenceUtil.setPrefrence(MyProfileActivity.this, "ses_hide_back_button_on_payment_screen", "No");
                    startActivity(new Intent(MyProfileActivity.this, PackageListActivity.class));
                }
                break;
            case R.id.ivShare:
                // Acts only while the overlay is hidden, and sets the menu up again on each open
                // before showing it over that overlay.
                if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                    socialMenu.setSocialMenu(this, binding.llRoot, this);
                    socialMenu.showSocialMenu(v, binding.transparentView);
                }
                break;
        }
    }

    /**
     * Results come back through onRequestPermissionsResult, which forwards them to the helper that
     * calls one of these callbacks. A full grant opens the picker, a denial shows a toast, and a
     * system-level denial opens the app's settings page; partial grants do nothing.
     */
    private void permissionRequest() {
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                showSelectionBottomSheet();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(MyProfileActivity.this, "We need storage permission to update.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                permissionHelper.openAppDetailsActivity();
            }
        });
    }

    /**
     * The listener's which value is matched against menu item ids from the sheet resource, so the
     * camera and gallery ids must exist in that menu.
     */
    public void showSelectionBottomSheet() {
        new BottomSheet.Builder(this, R.style.BottomSheet_Dialog)
                .title(getResources().getString(R.string.selection))
                .sheet(R.menu.menu_bottom_sheet_media)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.menu_camera:
                                openCamera();
                                break;
                            case R.id.menu_gallery:
                                openGallery();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Stores the target file's absolute path before launching, because onActivityResult does not
     * read the returned intent for request 1002; it finds the image only through
     * IMAGE_CAPTURE_URI.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Output file for the captured image
        File file= new File(MediaHelper.getOutputMediaFileUri().getPath());
        IMAGE_CAPTURE_URI = file.getAbsolutePath();
        // Here we specify where to place the image data
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                MediaHelper.getOutputMediaFileUri(this, file));
        startActivityForResult(intent, 1002);
    }

    /**
     * Tries a pick intent on external images first; if building or starting it throws, it falls
     * back to the document picker. Both use request code 1001, so both land in the same branch of
     * onActivityResult.
     */
    private void openGallery() {
        try {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1001);
        } catch (Exception ex) {
            ex.printStackTrace();
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Display image from a path to ImageView
     */
    private void previewCapturedImage() {
        // The 300 ms delay posts the decode and upload to the root view's queue instead of running
        // them inline. Each call uploads again, so a restored jpeg path is sent once per
        // recreation.
        if (IMAGE_CAPTURE_URI != null) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivProfile.setImageBitmap(MediaHelper.getCameraImage(MyProfileActivity.this, IMAGE_CAPTURE_URI));
                    // Kept in the field so that it matches the path the upload sends and, on
                    // success, stores.
                    path = IMAGE_CAPTURE_URI;
                    callUpdateProfilePicApi(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_id", ""), path);
                }
            }, 300);
        }
    }

    /**
     * Ignores any result other than RESULT_OK, so a cancelled camera or picker changes nothing;
     * 1001 is the gallery and 1002 the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // An empty result from the helper is treated as an unsupported image, and nothing
                // is uploaded.
                image = MediaHelper.getSelectedGalleryImage(MyProfileActivity.this, data);
                if (!CommonUtils.isEmpty(image)) {
                    binding.ivProfile.setImageBitmap(BitmapFactory.decodeFile(image));
                    Uri uri=data.getData();
                    // The preview decodes the helper's path, but the upload sends the DATA column
                    // looked up from the returned URI, or the helper's path when that column is
                    // empty, so the two can come from different lookups.
                    String realPath = getRealPathFromURI(MyProfileActivity.this,uri);
                    callUpdateProfilePicApi(SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_user_id", ""), realPath != null ? realPath : image);
                } else {
                    Toast.makeText(this, "Unsupported image.", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 1002) {
                previewCapturedImage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContextCompat.checkSelfPermission(this, permission[0]);
        // Forwards the result so the helper can run the callbacks registered in permissionRequest.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //Update Profile Api
    private void callUpdateProfilePicApi(String user_id, final String path) {
        // Sends the user id, device id, language, email and the image file as ordered parameters
        // in one request, with encryption, checksum and token options switched on and request code
        // 101. Any exception while building or starting it is printed, and no retry happens.
        try {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("user_id", user_id);
            map.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            map.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", ""));
            map.put("new_email", SharedPrefrenceUtil.getPrefrence(this, "ses_user_email", ""));
            map.put("profile_picture", new File(path));

            CommonUtils.makeApiDecryptable(new HttpUrlApiRequest
                    .ApiRequestBuilder(this)
                    .url("https://api.magazine-service.example/WIB/update_profile_wib")
                    .requestMethod(1)
                    .requestCode(101)
                    .dataEncryptEnable(true, "YOUR_DATA_ENCRYPTION_KEY")
                    .checksumAuthEnable(true, "ws_checksum")
                    .tokenAuthEnable(true, "ws_token", "https://api.magazine-service.example/WS/create_token?ws_preview_type=Android", null, 2, IApiConstants.CODE_WS_TOKEN_EXPIRY)
                    .callOkHttp(true)
                    .params(map)
                    .progressBarType(IApiConstants.ProgressBarType.DEFAULT)
                    .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                    .returnCITResponse(true)
                    .callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                        @Override
                        public void onApiSuccessCallback(WSResponse<String> response) {

                            // Success codes 1 and 3 both store the uploaded local path as the
                            // photo preference, so the next onCreate loads it with Glide; other
                            // codes leave the preference as it was.
                            if (response != null && !CommonUtils.isEmpty(response.getResponse()) && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {

                                SharedPrefrenceUtil.setPrefrence(MyProfileActivity.this, "ses_user_photo", path);

                            } else if (response != null && !CommonUtils.isEmpty(response.getResponse()) && "3".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {

                                SharedPrefrenceUtil.setPrefrence(MyProfileActivity.this, "ses_user_photo", path);

                            } else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                                // Code -5 passes the settings object from the raw JSON to
                                // alreadyLogin.
                                try {
                                    JSONObject jsonObject = new JSONObject(response.getResponse());
                                    alreadyLogin((JSONObject) jsonObject.get("settings"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onApiErrorCallback(WSResponse<String> response) {

                            // Errors are only logged; the preview already shown stays in place.
                            Log.d("Data", "ERROR =  " + response.getModelList());

                        }
                    })).build().executeAsyncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when settings.success equals the string -5: it shows the message, clears the login
     * flag, opens the login screen and finishes this one. Any exception, such as a missing key, is
     * swallowed.
     */
    public void alreadyLogin(JSONObject jsonObject) {
        try {
            if (jsonObject.get("success").equals("-5")) {
                Toast.makeText(this, jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                SharedPrefrenceUtil.setPrefrence(this, "isLogin", false);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Queries the content URI for the DATA column alone and returns the first row's value, which
     * may be null; the cursor is closed in finally whether the read succeeds or throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    @Override
    public void onSocialClick(View v) {
        // The view tag, unboxed to an int, picks the target. Each tag from 0 to 6 hides the menu
        // first; tags 3 and 4 use the phone and email helpers, and the rest open a URL read from
        // their own preference key. Any other tag does nothing.
        switch ((int) v.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MyProfileActivity.this,  SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_facebook_url", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MyProfileActivity.this,  SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_twitter_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MyProfileActivity.this,  SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(MyProfileActivity.this,  SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(MyProfileActivity.this);
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MyProfileActivity.this,  SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "ses_youtube_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MyProfileActivity.this, SharedPrefrenceUtil.getPrefrence(MyProfileActivity.this, "SES_TELEGRAM_URL", ""));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open social menu; only a second press leaves the screen.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }
}
