/*
 * Collects the old password, the new password and the repeated new password, and submits them
 * through the view model together with the stored user id, device id and language. initListener
 * wires the back and submit buttons, while init sets the title and creates the reusable request.
 * The request is filled only at submit time, so it always carries the current field text. onCreate
 * also paints the status bar white with dark icons.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityChangePasswordBinding;
import com.belnofen.digitalcoaching.model.request.ChangePasswordRequest;
import com.belnofen.digitalcoaching.viewmodel.ChangePasswordViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordViewModel> implements View.OnClickListener {

    private ActivityChangePasswordBinding binding;
    private ChangePasswordRequest request;

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        // The light-status-bar flag gives dark icons that stay readable on the white bar. It has
        // an effect only from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        init();
    }

    @Override
    Class<ChangePasswordViewModel> getViewModel() {
        return ChangePasswordViewModel.class;
    }

    /**
     * On success, shows the server message and leaves the screen. A success value of "-5" hands its
     * "settings" object to alreadyLogin. Otherwise shows the server message and stays open.
     */
    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> stringWSResponse) {
                // A null response is ignored, so no toast is shown.
                if (stringWSResponse.getResponse() != null) {
                    if (stringWSResponse.getResponse() != null && stringWSResponse.getErrorMessage() == null
                            && stringWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        // The "" + prefix turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toast.makeText(ChangePasswordActivity.this, "" + stringWSResponse.getBaseSettingsResponse().getMessage(),
                                Toast.LENGTH_SHORT).show();
                        // On success the screen closes after the toast.
                        onBackPressed();
                    } else if ("-5".equals(stringWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            JSONObject object = new JSONObject(stringWSResponse.getResponse());
                            alreadyLogin((JSONObject) object.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(ChangePasswordActivity.this, "" + stringWSResponse.getBaseSettingsResponse().getMessage(),
                                Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void init() {
        binding.txtNavTitle.setText(getString(R.string.change_password));
        request = new ChangePasswordRequest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSubmit:
                // Values are read on every submit and trimmed, so "  abc " is sent as "abc".
                // Nothing is checked here, so empty fields are sent as empty strings and the
                // server's reply decides the outcome.
                request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
                request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
                request.setOld_password(binding.etOldPassword.getText().trim());
                request.setNew_password(binding.etPassword.getText().trim());
                request.setReType_new_password(binding.etConfPassword.getText().trim());
                // A missing language falls back to "HI", as on the other screens.
                request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
                viewModel.callChangePasswordApi(this, request);
                break;
        }
    }
}
