/*
 * Collects a bug report (a title, a description and up to six image or video attachments) and
 * posts it as a multipart form to a feedback service. Attachment paths and their kinds live in two
 * static parallel lists, and the draft title and description live in static fields. That way they
 * survive while this screen is closed to take a screenshot or recording, and they come back when
 * it opens again. Sending needs a stored email: if none is saved, a dialog asks for one, stores it
 * and then builds the request. SendDataToServer uploads on a background thread and, on any reply,
 * clears the draft through finish with the discard flag set.
 */
package com.hb.bugreporter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.fixedfloatwindow.R;
import com.hb.bugreporter.Adapter.ImagedAdapter;
import com.hb.bugreporter.Utils.HBInstaConnectCommonUtils;
import com.hb.bugreporter.Utils.HBInstaDeviceInfoUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HBInstaConnectBugReportActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code shared by the storage-permission request and the gallery pick, so both
     * callbacks check the same value.
     */
    private static final int RESULT_PICK_IMAGE_CODE = 1000;
    /**
     * Paths of attachments; entry i pairs with entry i of types. The list is static, so it
     * outlives each instance and is cleared only by a discarding finish.
     */
    public static ArrayList<String> imgPathList = new ArrayList<>();
    /**
     * Kind of each attachment. The uploader sends image/jpeg for "Image" and video/mp4 for any
     * other value.
     */
    private static ArrayList<String> types = new ArrayList<>();
    /**
     * Draft text kept across instances: finish saves the trimmed fields here and initViewScreen
     * puts them back.
     */
    private static String title;
    private static String description;
    /**
     * Set by the discard dialog or the success dialog just before finish, telling finish to wipe
     * the draft instead of saving it.
     */
    boolean isDiscardChanges = false;
    private EditText editVwTitle;
    private EditText editVwDescription;
    private ImagedAdapter imageAdapter;
    final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_insta_bug);
        // Intent data must be added before initViewScreen builds the adapter over the lists.
        getIntentData();
        initViewScreen();
    }

    /**
     * Adds a capture handed in through the extras to the static lists. A Type is read only when an
     * ImageUri is present, so the two lists grow together only if the sender supplies both.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("ImageUri")) {
            imgPathList.add(getIntent().getStringExtra("ImageUri"));
            if (getIntent().hasExtra("Type")) {
                types.add(getIntent().getStringExtra("Type"));
            }
        }
    }

    private void initViewScreen() {
        findViewById(R.id.imgVwAttach).setOnClickListener(this);
        findViewById(R.id.txtVwScreenRecording).setOnClickListener(this);
        findViewById(R.id.txtVwScreenShot).setOnClickListener(this);
        findViewById(R.id.txtVwSelectImgFromGallery).setOnClickListener(this);
        findViewById(R.id.imgVwCancel).setOnClickListener(this);

        editVwTitle = (EditText) findViewById(R.id.editVwTitle);
        editVwDescription = (EditText) findViewById(R.id.editVwDescription);
        // Restores a draft saved by an earlier finish; after a discard these are empty strings.
        editVwTitle.setText(title);
        editVwDescription.setText(description);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerVwImgList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HBInstaConnectBugReportActivity.this,
                3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets the static lists themselves, and setResult hands them over again after
        // each change.
        imageAdapter = new ImagedAdapter(imgPathList, types, HBInstaConnectBugReportActivity.this);
        recyclerView.setAdapter(imageAdapter);
        // Screen recording is offered only from Lollipop on; below it the button is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.txtVwScreenRecording).setVisibility(View.GONE);
        }

        // Opens the sheet fully so the whole form is visible at once.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((NestedScrollView) findViewById(R.id.bottom_sheet));
        if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Send: the title and then the description must be non-empty, and only then is the stored
        // email looked up.
        if (id == R.id.imgVwAttach) {
            if (TextUtils.isEmpty(editVwTitle.getText().toString())) {
                HBInstaConnectCommonUtils.showSimpleMessage(HBInstaConnectBugReportActivity.this, getString(R.string
                        .str_hbic_error), getString(R.string.str_hbic_enter_title));
            } else if (TextUtils.isEmpty(editVwDescription.getText().toString())) {
                HBInstaConnectCommonUtils.showSimpleMessage(HBInstaConnectBugReportActivity.this, getString(R.string
                        .str_hbic_error), getString(R.string.str_hbic_enter_description));
            } else {
                // An empty result means no email has been saved yet, so the dialog collects one
                // and sends from its Save button.
                String email = checkEmail();
                if (TextUtils.isEmpty(email)) {
                    showEditTextDialog();
                } else {
                    createData(email);
                }
            }
        } else if (id == R.id.imgVwCancel) {
            showDiscardAlert();
        } else if (id == R.id.txtVwScreenRecording) {
            // Both capture buttons hand a type string to the floating view and close this screen
            // without discarding, so finish saves the draft text and keeps the attachments for the
            // next opening.
            if (proceedAction()) {
                HBInstaConnect.mHbInstaConnectFloatView.changeType("VideoRecord");
                finish();
            }
        } else if (id == R.id.txtVwScreenShot) {
            if (proceedAction()) {
                HBInstaConnect.mHbInstaConnectFloatView.changeType("ScreenShot");
                finish();
            }
        } else if (id == R.id.txtVwSelectImgFromGallery) {
            if (proceedAction()) {
                // checkPermission returns true when storage may be read now; otherwise the answer
                // arrives in onRequestPermissionsResult under the same code, which opens the
                // gallery once permission is granted.
                if (HBInstaConnectCommonUtils.checkPermission(HBInstaConnectBugReportActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "External storage permission is necessary", RESULT_PICK_IMAGE_CODE)) {
                    openGallery();
                }
            }
        }
    }

    /**
     * Blocks new attachments at six. It tests for exactly six, so with five entries the add goes
     * ahead and reaches six.
     */
    private boolean proceedAction() {
        if (imgPathList.size() == 6) {
            HBInstaConnectCommonUtils.showSimpleMessage(HBInstaConnectBugReportActivity.this, getString(R.string.str_hbic_limit_exceed),
                    getString(R.string.str_hbic_please_delete_existing_attachment_to_add_new_attachment));
            return false;
        }
        return true;
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media
                .EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_PICK_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESULT_PICK_IMAGE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Second guard on the limit: a pick that returns while six are already held is
                // dropped.
                if (imgPathList.size() < 6) {
                    getImagePath(data);
                    imageAdapter.setResult(imgPathList, types);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the grid from the static lists each time the screen comes back to the
        // foreground.
        imageAdapter.setResult(imgPathList, types);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_PICK_IMAGE_CODE:
                // An empty grantResults means the request was cancelled, and nothing opens then.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns the picked content Uri into a file path by querying the MediaStore DATA column,
     * because the uploader and finish work on file paths. The path is added with the kind "Image".
     */
    private void getImagePath(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // Get the cursor
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        // Move to first row
        if (cursor != null) {
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A provider without a file path (DATA is null) gives nothing to attach.
            if (cursor.getString(columnIndex) != null) {
                imgPathList.add(cursor.getString(columnIndex));
                types.add("Image");
            }
            cursor.close();
        }
    }

    @Override
    public void finish() {
        // Discard: reset the floating view, delete the reporter's own files, empty both lists and
        // blank the draft text.
        if (isDiscardChanges) {
            HBInstaConnect.mHbInstaConnectFloatView.changeType("Default");
            for (String s : imgPathList) {
                File file = new File(s);
                try {
                    // Only the reporter's own captures, in the app's data folder, are deleted: a
                    // picture picked from the gallery is the user's file.
                    if (s.startsWith(getApplicationInfo().dataDir + File.separator))
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            imgPathList.clear();
            types.clear();
            title = "";
            description = "";
        } else {
            // Not discarding: the trimmed text is kept so the next instance shows it, and the
            // attachment lists are left as they are.
            title = editVwTitle.getText().toString().trim();
            description = editVwDescription.getText().toString().trim();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        showDiscardAlert();
    }

    private void showDiscardAlert() {
        // Both the cancel button and Back go through this dialog. Only the Discard button sets the
        // flag before finishing; Stay just closes the dialog.
        new AlertDialog.Builder(HBInstaConnectBugReportActivity.this)
                .setTitle(getString(R.string.str_hbic_discard))
                .setMessage(getString(R.string.str_hbic_are_you_sure_you_want_to_discard_the_report))
                .setPositiveButton(getString(R.string.str_hbic_discard), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        isDiscardChanges = true;
                        finish();
                    }

                })
                .setNegativeButton(getString(R.string.str_hbic_stay), null)
                .create()
                .show();
    }

    /**
     * Returns the saved report email, or "" when none has been stored; the email dialog writes the
     * same preferences file and key.
     */
    private String checkEmail() {
        SharedPreferences preferenceManager = getSharedPreferences("HB_INSTA_CONNECT_DATA", Context
                .MODE_PRIVATE);
        String email = preferenceManager.getString("HB_INSTA_CONNECT_EMAIL", "");
        return email;
    }

    /**
     * Builds the device details as a JSON string and the form fields as a URL-encoded key=value
     * string joined by "&". SendDataToServer splits and decodes that string again into separate
     * parts. A JSONException leaves the JSON holding whatever keys were added before it.
     */
    private void createData(String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_model", HBInstaDeviceInfoUtils.getDeviceModel());
            jsonObject.put("app_version", HBInstaDeviceInfoUtils.getAppVersion());
            jsonObject.put("location", HBInstaDeviceInfoUtils.getCurrentLocation());
            jsonObject.put("os_version", HBInstaDeviceInfoUtils.getOsVersion());
            jsonObject.put("device_token", HBInstaDeviceInfoUtils.getDeviceId());
            jsonObject.put("platform", "Android");
            jsonObject.put("battery_level", HBInstaDeviceInfoUtils.getBatteryLevel(this));
            jsonObject.put("device_name", HBInstaDeviceInfoUtils.getDeviceName());
            jsonObject.put("network_type", HBInstaDeviceInfoUtils.getNetworkType(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String title = editVwTitle.getText().toString().trim();
        // Values are URL-encoded so that an "&" or "=" in them does not split the fields.
        String body = "demo_platform=Android"
                + "&email=" + Uri.encode(email)
                + "&source=Android-Tool&description="
                + Uri.encode(editVwDescription.getText().toString().trim())
                + "&projectCode="
                + HBInstaConnect.mHbInstaConnectFloatView.mB.projectId
                + "&subject="
                + Uri.encode(title)
                + "&info=" + Uri.encode(jsonObject.toString());
        // Every current attachment is sent under the repeated field name attachments[].
        SendDataToServer sendDataToServer = new SendDataToServer(HBInstaConnectBugReportActivity.this,
                "http://feedback.example/WS/create_feedback?", body, imgPathList, "attachments[]", types);
        sendDataToServer.execute();
    }

    /**
     * Asks for the email when none is stored. Save validates it; a valid address is stored with
     * commit, which writes before returning, and then the report is sent. An invalid one only
     * shows a toast while the dialog closes, so the user must press send again.
     */
    private void showEditTextDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.hb_app_name));
        final EditText input = new EditText(this);
        input.setHint(getString(R.string.str_hbic_enter_instaconnect_mail_id));
        input.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.hb_ic_pallete), PorterDuff.Mode
                .SRC_ATOP);
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.hb_ic_margin_22);
        input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setLayoutParams(params);
        container.addView(input);
        builder.setView(container);
        builder.setPositiveButton(getString(R.string.str_hbic_save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkEmailValidations(input)) {
                    SharedPreferences preferenceManager = getSharedPreferences("HB_INSTA_CONNECT_DATA",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferenceManager.edit();
                    editor.putString("HB_INSTA_CONNECT_EMAIL", input.getText().toString());
                    editor.commit();
                    createData(input.getText().toString());
                }
            }
        });
        builder.show();
    }

    /**
     * Empty input and a failed pattern match give separate messages; matches requires the whole
     * text to fit EMAIL_PATTERN.
     */
    private boolean checkEmailValidations(EditText edtEmail) {
        if (edtEmail.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter email address.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!edtEmail.getText().toString().matches(EMAIL_PATTERN)) {
            Toast.makeText(getApplicationContext(), "Please enter valid email address.", Toast
                    .LENGTH_SHORT)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Reads the reply line by line and joins the lines with no separator, so line breaks in the
     * response are lost. A read error returns what was read so far, and the stream is closed in
     * every case.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Runs the upload off the main thread. onPreExecute shows a progress dialog, doInBackground
     * writes the multipart request and returns the reply body or null, and onPostExecute reports
     * the outcome on the main thread.
     */
    private class SendDataToServer extends AsyncTask<Void, Void, String> {
        private String urlTo, fileField, post;
        private ArrayList<String> filePath;
        private Context mContext;
        private ProgressDialog mProgressDialog;
        private ArrayList<String> types;

        SendDataToServer(Context context, String urlTO, String post, ArrayList<String> filePath, String fileField,
                         ArrayList<String> types) {
            this.urlTo = urlTO;
            this.post = post;
            // Holds the static list itself, not a copy, and reads it during the upload.
            this.filePath = filePath;
            this.fileField = fileField;
            mContext = context;
            this.types = types;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String messageToDisplay = HBInstaConnectBugReportActivity.this.getResources().getString(R.string
                    .str_uploading);
            mProgressDialog = ProgressDialog.show(mContext, "", messageToDisplay);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed first so that either outcome dialog shows alone.
            mProgressDialog.dismiss();
            // No answer (no network or a server error): the report and its attachments stay.
            if (s == null) {
                HBInstaConnectCommonUtils.showSimpleMessage(mContext, getString(R.string.str_hbic_error),
                        "The report could not be sent. Please try again.");
                return;
            }
            // A reply with any content counts as received. OK then discards the draft, deleting
            // the reporter's own captures and emptying the lists.
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle(getString(R.string.str_hbic_thank_you))
                    .setMessage(getString(R.string.str_hbic_we_received_your_feedback))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            isDiscardChanges = true;
                            finish();
                        }
                    })
                    .create();
            alertDialog.show();
        }

        @Override
        protected String doInBackground(Void... unsued) {
            String lineEnd = "\r\n";
            String twoHyphens = "--";
            // The boundary is made unique per request by wrapping the current time in milliseconds
            // in five stars on each side.
            String boundary = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
            URL url;
            try {
                // ------------------ CLIENT REQUEST
                url = new URL(com.configureit.apicall.request.HttpUrlApiRequest.rewrite(urlTo));
                // Open a HTTP connection to the URL
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Allow Inputs
                conn.setDoInput(true);
                // Allow Outputs
                conn.setDoOutput(true);
                // Don't use a cached copy.
                conn.setUseCaches(false);
                // Use a post method.
                conn.setRequestMethod("POST");

                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("User-Agent", "Android Multipart HTTP Client 1.0");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                // Each part starts with "--" plus the boundary and a CRLF, then its headers, a
                // blank line and the content; the body ends with "--", the boundary and "--".
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

                // Upload attachments
                for (int index = 0; index < filePath.size(); index++) {
                    // The file name is the last segment after "/": "/data/x/app_Images/shot.jpg"
                    // gives "shot.jpg".
                    String[] pathParts = filePath.get(index).split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + fileField +
                            "\"; filename=\"" + fileName + "\"" + lineEnd);
                    // The kind is taken from the same index in types: "Image" in any letter case
                    // gives image/jpeg, and everything else gives video/mp4.
                    if (types.get(index).equalsIgnoreCase("Image"))
                        dos.writeBytes("Content-Type: image/jpeg" + lineEnd);
                    else dos.writeBytes("Content-Type: video/mp4" + lineEnd);
                    dos.writeBytes("Content-Transfer-Encoding: binary" + lineEnd);
                    dos.writeBytes(lineEnd);
                    File imageFile = new File(filePath.get(index));
                    FileInputStream fileInputStream = new FileInputStream(imageFile);
                    int bytesAvailable = fileInputStream.available();
                    // Copies in chunks of at most 1 MiB, sized by available(): a 2,621,440-byte
                    // file reads as 1,048,576, 1,048,576 and 524,288 bytes.
                    int maxBufferSize = 1024 * 1024;
                    int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                    while (bytesRead > 0) {
                        dos.write(buffer, 0, bufferSize);
                        bytesAvailable = fileInputStream.available();
                        bufferSize = Math.min(bytesAvailable, maxBufferSize);
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }
                    dos.writeBytes(lineEnd);
                    fileInputStream.close();
                }

                // Upload POST data
                String[] posts = post.split("&");
                int max = posts.length;
                for (int i = 0; i < max; i++) {
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    String[] kev = posts[i].split("=");
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + kev[0] + "\"" + lineEnd);
                    dos.writeBytes("Content-Type: text/plain" + lineEnd);
                    dos.writeBytes(lineEnd);
                    dos.write(Uri.decode(kev[1]).getBytes("UTF-8"));
                    dos.writeBytes(lineEnd);
                }

                // Closing boundary; getInputStream then sends the request and waits for the reply.
                dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                // Response from the server
                InputStream inputStream = conn.getInputStream();
                String result = convertStreamToString(inputStream);
                inputStream.close();
                dos.flush();
                dos.close();
                return result;
            } catch (Exception ex) {
                // Any failure in the connection, a file read or the response ends here and yields
                // null, which onPostExecute reports as not sent.
                ex.printStackTrace();
            }
            return null;
        }
    }
}
