/*
 * A contact form that pre-fills name, email, mobile and city from stored preferences. It sends
 * those fields plus a subject and a message through the view model. initListener wires the buttons
 * and creates the request that onClick fills at submit time. The observer shows the server message
 * in a toast, and on success it clears the subject and message. A "-5" result passes the
 * response's "settings" object to alreadyLogin.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityContactUsBinding;
import com.belnofen.digitalcoaching.model.request.ContactUsRequest;
import com.belnofen.digitalcoaching.viewmodel.ContactUsViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends BaseActivity<ContactUsViewModel> implements View.OnClickListener {

    private ActivityContactUsBinding binding;
    private ContactUsRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        init();
    }

    @Override
    Class<ContactUsViewModel> getViewModel() {
        return ContactUsViewModel.class;
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        // The request is created in the same main-thread call that registers the submit listener,
        // so no click can arrive before it exists.
        request = new ContactUsRequest();
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> stringWSResponse) {
                // A null response is ignored. The outer if has no braces, so the whole else-if
                // chain belongs to the inner condition.
                if (stringWSResponse.getResponse() != null)
                    if (stringWSResponse.getErrorMessage() == null &&
                            stringWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        Toast.makeText(ContactUsActivity.this, "" + stringWSResponse.getBaseSettingsResponse().getMessage(),
                                Toast.LENGTH_SHORT).show();
                        // Only the subject and message are cleared. The pre-filled contact details
                        // stay, so another message can be sent straight away.
                        binding.etSubject.getEditText().setText("");
                        binding.etMessage.getEditText().setText("");
                    } else if ("-5".equals(stringWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            // A JSONException, for example from a missing "settings" key, is only
                            // logged and no toast is shown.
                            JSONObject object = new JSONObject(stringWSResponse.getResponse());
                            alreadyLogin((JSONObject) object.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(ContactUsActivity.this, "" + stringWSResponse.getBaseSettingsResponse().getMessage(),
                                Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void init() {
        binding.txtNavTitle.setText(getString(R.string.contact_us));
        binding.etSubject.requestFocus();
        binding.etSubject.expandView();
        // The name comes from its own "ses_user_name_contact_us" key. The other three fields use
        // the general user keys, and each falls back to empty text.
        binding.etName.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_name_contact_us", ""));
        binding.etEmail.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_email", ""));
        binding.etMobile.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_mobile", ""));
        binding.etCity.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_city", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSubmit:
                // Preferences and field text are read again on every submit, and all text is
                // trimmed. A missing language falls back to "HI".
                request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
                request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
                request.setName(binding.etName.getText().trim());
                request.setEmail(binding.etEmail.getText().trim());
                request.setMobile_number(binding.etMobile.getText().trim());
                request.setCity(binding.etCity.getText().trim());
                request.setSubject(binding.etSubject.getText().trim());
                request.setMessage(binding.etMessage.getText().trim());
                request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
                viewModel.callContactUsApi(this, request);
                break;
        }
    }
}
