/*
 * Registers a new user and sends them on to code verification. init sets up the request objects,
 * restricts the name fields, prefills the state field and starts the state list and city list
 * calls. Three observers react to the responses: the state and city observers rebuild the
 * autocomplete adapters, and a state pick triggers a new city load for that state. On sign-up, the
 * typed state is resolved to an id, then signUpProcess copies the form and device details into the
 * shared request and calls the sign-up API. parseSignUpResponse either opens
 * VerificationCodeActivity with the new user's id and phone number or shows the server's message.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivitySignUpBinding;
import com.belnofen.digitalcoaching.model.request.CityRequest;
import com.belnofen.digitalcoaching.model.request.SignUpRequest;
import com.belnofen.digitalcoaching.model.response.signup.AddUser;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.belnofen.digitalcoaching.model.response.signup.GetUsersDetail;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;
import com.belnofen.digitalcoaching.ui.adapter.AutoCompleteCityAdapter;
import com.belnofen.digitalcoaching.ui.adapter.AutoCompleteStateAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.SignUpViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignUpActivity extends BaseActivity<SignUpViewModel> implements View.OnClickListener {

    private ActivitySignUpBinding binding;
    private PermissionHelper permissionHelper;
    private SignUpRequest request;
    private CityRequest cityRequest;
    /**
     * Accepts letters, digits and spaces only. If any character in the inserted text breaks that
     * rule the whole insertion is dropped: pasting "ab-c" returns "" and adds nothing, while "ab
     * c" returns null and is kept as typed.
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals(" ")) {
                    return "";
                }
            }
            return null;
        }
    };
    
    /**
     * Both adapters are replaced with new instances each time their list loads. The click
     * listeners read from the lists below, not from the adapters.
     */
    AutoCompleteCityAdapter cityAdapter = null;
    AutoCompleteStateAdapter stateAdapter = null;
    /**
     * The default id sent with the first city request in init. It pairs with the prefilled
     * "Gujarat" text and is reused at sign-up when no state was picked from the list.
     */
    private String stateID = "1485";
    /**
     * Set only by picking a state from the dropdown. Reset when the typed state text matches no
     * loaded state at sign-up time.
     */
    private boolean stateSelected = false;
    /**
     * Filled by the state observer and read by both checkState and the state click listener, so it
     * must be loaded before typed text can resolve to an id.
     */
    private List<StateResponse> stateResponses = new ArrayList<>();
    private List<CityResponse> cityResponses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour can only be set from API 21. The light-status-bar flag asks the
        // system for dark status icons so they stay visible on the white bar.
        getWindow().setBackgroundDrawableResource(R.drawable.login_layer);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        init();
    }

    private void init() {

        request = new SignUpRequest();
        cityRequest = new CityRequest();
        // The state list and the city list for the default state are requested together, so cities
        // can be suggested before the user touches the state field.
        viewModel.callStateApi(this);
        binding.etName.getEditText().setFilters(new InputFilter[]{filter});
        binding.etSurname.getEditText().setFilters(new InputFilter[]{filter});
        binding.etState.setFocusText("Gujarat");
        binding.etName.requestFocus();
        cityRequest.setState_id(stateID);
        viewModel.callCityApi(this,cityRequest);
    }

    @Override
    public void initListener() {
        binding.tvSignUp.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.txtTermsCondition.setOnClickListener(this);
        binding.txtPrivacyPolicy.setOnClickListener(this);
        // The terms checkbox writes straight into the shared request, so its last state is what
        // signUpProcess sends.
        binding.chkTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                request.setAcceptTerms(b);
            }
        });
    }

    @Override
    Class<SignUpViewModel> getViewModel() {
        return SignUpViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<SignUpResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SignUpResponse> wsResponse) {
                if (wsResponse != null) {
                    parseSignUpResponse(wsResponse);
                }
            }
        });

        viewModel.responseMutableLiveDataState.observe(this, new Observer<WSResponse<StateResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<StateResponse> stateResponseWSResponse) {
                // Only a response with a body, no error message and a success value of "1"
                // replaces the state list. Any other response leaves the previous list and adapter
                // in place.
                if ((stateResponseWSResponse.getResponse() != null && stateResponseWSResponse.getResponse() != null && stateResponseWSResponse.getErrorMessage() == null) && stateResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                    stateResponses.clear();
                    stateResponses.addAll(stateResponseWSResponse.getModelList());
                    stateAdapter = new AutoCompleteStateAdapter(SignUpActivity.this, stateResponses);

                    // A threshold of 1 starts showing suggestions after the first typed character.
                    binding.etState.setThreshold(1);
                    binding.etState.setAdapter(stateAdapter);

                    binding.etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            stateSelected = true;
                            // The clicked position indexes stateResponses. The chosen id goes into
                            // both the sign-up request and the city request, and the cities are
                            // then reloaded for that state.
                            request.setState_id(stateResponses.get(i).getStateId());
                            cityRequest.setState_id(stateResponses.get(i).getStateId());
                            binding.etState.setFocusText(stateResponses.get(i).getState());
                            viewModel.callCityApi(SignUpActivity.this,cityRequest);
                            binding.etCity.setEditable(true);
                        }
                    });
                }
            }
        });

        viewModel.responseMutableLiveDataCity.observe(this, new Observer<WSResponse<CityResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<CityResponse> cityResponseWSResponse) {
                if ((cityResponseWSResponse.getResponse() != null && cityResponseWSResponse.getResponse() != null && cityResponseWSResponse.getErrorMessage() == null)) {
                    // A successful city response replaces the list and adapter, and a pick writes
                    // the city name into the field.
                    if(cityResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")){
                        cityResponses.clear();
                        cityResponses.addAll(cityResponseWSResponse.getModelList());
                        cityAdapter = new AutoCompleteCityAdapter(SignUpActivity.this, cityResponses);

                        binding.etCity.setThreshold(1);
                        binding.etCity.setAdapter(cityAdapter);

                        binding.etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                binding.etCity.setFocusText(cityResponses.get(i).getCityName());
                            }
                        });
                    }else {
                        // A failed city lookup installs an empty adapter, so cities from the
                        // previously chosen state stop being suggested.
                        cityResponses.clear();
                        cityAdapter = new AutoCompleteCityAdapter(SignUpActivity.this, cityResponses);
                        binding.etCity.setAdapter(cityAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        // One intent is built up front but only the two policy links use it, each with its own
        // page_code.
        Intent intent = new Intent(this, StaticPagesActivity.class);
        switch (view.getId()) {
            case R.id.txtPrivacyPolicy:
                // The policy pages are opened only when CommonUtils reports a connection.
                // Otherwise a toast asks the user to connect.
                if (CommonUtils.checkInternet(this)) {
                    intent.putExtra("page_code", "privacypolicy");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "No internet connection available." + "Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtTermsCondition:
                if (CommonUtils.checkInternet(this)) {
                    intent.putExtra("page_code", "termsconditions");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "No internet connection available." + "Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tvLogin:
                onBackPressed();
                break;

            case R.id.tvSignUp:
                // Text that matches no loaded state name, ignoring case, clears the state id, even
                // after an earlier pick; text that matches one takes that state's id.
                if(!(checkState(binding.etState.getText().toString().trim()))){
                    stateSelected = false;
                    request.setState_id("");
                } else {
                    for (StateResponse s : stateResponses) {
                        if (binding.etState.getText().toString().trim().equalsIgnoreCase(s.getState())) {
                            request.setState_id(s.getStateId());
                            break;
                        }
                    }
                }
                // Covers the prefilled state with no dropdown pick. If the text is still "Gujarat"
                // and the loaded states do not include it, for example because the state list has
                // not arrived, the id cleared above is set back to stateID.
                if(!stateSelected && binding.etState.getText().equalsIgnoreCase("Gujarat")){
                    request.setState_id(stateID);
                }
                signUpProcess();
                break;
        }
    }
    
    /**
     * Compares ignoring case, so "gujarat" matches a loaded "Gujarat". With an empty list it
     * returns false.
     */
    public Boolean checkState(String state){
        boolean flag=false;
        for (int i=0;i< stateResponses.size();i++){
            if(state.equalsIgnoreCase(stateResponses.get(i).getState())){
                flag=true;
                break;
            }
        }
        return flag;
    }

    private void signUpProcess() {
        // Every form value is trimmed before it is stored, so a field of only spaces is sent as an
        // empty string.
        request.setFirst_name(binding.etName.getText().trim());
        request.setLast_name(binding.etSurname.getText().trim());
        request.setEmail(binding.etEmail.getText().trim());
        request.setPassword(binding.etPassword.getText().trim());
        request.setConfirmPassword(binding.etConfPassword.getText().trim());
        request.setMobile_number(binding.etMobile.getText().trim());
        request.setCity(binding.etCity.getText().trim());
        request.setFacebook_token("");
        request.setDevice_token(SharedPrefrenceUtil.getPrefrence(this, "device_token", ""));
        request.setDevice_id(CommonUtils.getDeviceID(this));
        request.setReferral_code(binding.etReferenceCode.getText().trim());
        request.setImei(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));

        // Device and build details from android.os.Build, Settings.Secure and CommonUtils go into
        // the same request. Build.TIME is turned into a readable timestamp through Date's string
        // form.
        request.setDevice_product(Build.PRODUCT);
        request.setDevice(Build.DEVICE);
        request.setCore(String.valueOf(CommonUtils.getNumCores()));
        request.setRam(CommonUtils.getRAM());
        request.setStorage(CommonUtils.formatSize(CommonUtils.getStorageSize(this)));
        request.setManufacture(Build.MANUFACTURER);
        request.setBrand(Build.BRAND);
        request.setDevice_model(Build.MODEL);
        request.setSerial(Build.SERIAL);
        request.setAndroidId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setScreenResolution(CommonUtils.getScreenResolution(this));
        request.setAndroidVersion(String.valueOf((CommonUtils.getAndroidVersion())));
        request.setAndroidVersionName(CommonUtils.getAndroidVersionName());
        request.setBuildID(Build.ID);
        request.setBuildTime(String.valueOf((new Date(Build.TIME))));
        request.setImei(CommonUtils.getIMEI(this));

        // App version values come from preferences rather than from the package, so they are
        // whatever was stored there earlier.
        request.setVersion_code(SharedPrefrenceUtil.getPrefrence(this,"app_version_code",""));
        request.setVersion(SharedPrefrenceUtil.getPrefrence(this,"app_version",""));

        // Runs only after the state id has been settled in onClick, because the request already
        // carries it.
        viewModel.callSignApi(this, request);
    }

    private void parseSignUpResponse(WSResponse<SignUpResponse> wsResponse) {
        // On a success value of "1", the user id comes from the first AddUser entry and the phone
        // number from the first user-details entry of the first model. Both lists must therefore
        // be non-empty.
        if (wsResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
            Intent verificationIntent = new Intent(this, VerificationCodeActivity.class);
            verificationIntent.putExtra("user_id", wsResponse.getModelList().get(0).getAddUser().get(0).getUserId());
            verificationIntent.putExtra("mobile_number", wsResponse.getModelList().get(0).getGetUsersDetails().get(0).getPhoneNo());
            verificationIntent.putExtra("login_type", "signup");
            // Passes "signup" as the login type so the verification screen knows how the user
            // arrived, then finishes so back does not return to the form.
            startActivity(verificationIntent);
            finish();
        } else {
            // Any other success value shows the server's message and keeps the form open with its
            // entries for another attempt.
            Toast.makeText(SignUpActivity.this, wsResponse.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
