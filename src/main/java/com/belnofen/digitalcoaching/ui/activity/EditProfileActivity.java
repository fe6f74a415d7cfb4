/*
 * Lets the user edit their name, surname, email, state and city, prefilled from shared
 * preferences, and submits the changes through the view model's update-profile call. init builds
 * the update and city requests from the stored user, device, language and state id, then asks the
 * view model for states and for the cities of the stored state. The observers registered in
 * addObserver fill the state and city autocomplete adapters from those replies. Picking a state
 * updates stateID, the request and the city request, then reloads cities. On submit the typed
 * state is resolved to an id, and a successful reply copies the edited values back into
 * preferences and closes the screen.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityEditProfileBinding;
import com.belnofen.digitalcoaching.model.request.CityRequest;
import com.belnofen.digitalcoaching.model.request.UpdateProfileRequest;
import com.belnofen.digitalcoaching.model.response.profile.UpdateProfileResponse;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;
import com.belnofen.digitalcoaching.ui.adapter.AutoCompleteCityAdapter;
import com.belnofen.digitalcoaching.ui.adapter.AutoCompleteStateAdapter;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.UpdateProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends BaseActivity<UpdateProfileViewModel> implements View.OnClickListener, SocialMenu.SocialListener {

    private ActivityEditProfileBinding binding;
    // rejects any input that contains something other than letters, digits or spaces
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted chunk if any one character fails, so pasting
            // "Jean-Luc" inserts nothing; returning null keeps the input unchanged.
            // Character.isLetterOrDigit also accepts letters and digits outside Latin scripts.
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals(" ")) {
                    return "";
                }
            }
            return null;
        }
    };
    /**
     * Built once in init and reused for every submit: its state comes from the stored id, a
     * dropdown pick or the submit-time match, while name, email and city are filled only at
     * submit.
     */
    private UpdateProfileRequest request;
    AutoCompleteCityAdapter cityAdapter = null;
    AutoCompleteStateAdapter stateAdapter = null;
    private List<StateResponse> stateResponses = new ArrayList<>();
    /**
     * Starts as the stored id; it is replaced by a dropdown pick, by a submit-time name match, or
     * by the Gujarat fallback in onClick.
     */
    private String stateID = "";
    /**
     * Carries only the state id used to fetch that state's cities.
     */
    private CityRequest cityRequest;
    /**
     * Becomes true only through a dropdown pick and false only when the submitted state text
     * matches no loaded state; while it is false, the stored-id fallback in onClick is checked.
     */
    private boolean stateSelected = false;
    private List<CityResponse> cityResponses = new ArrayList<>();
    private SocialMenu socialMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init and every listener it sets read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        init();
    }

    @Override
    Class<UpdateProfileViewModel> getViewModel() {
        return UpdateProfileViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<UpdateProfileResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<UpdateProfileResponse> updateProfileResponseWSResponse) {
                // A null raw response is ignored, so no toast appears and the screen stays open.
                if (updateProfileResponseWSResponse.getResponse() != null) {
                    // Because && binds before ||, this branch runs for success "1" with no error
                    // message, or for success "3" even if an error message is set.
                    if (updateProfileResponseWSResponse.getErrorMessage() == null && updateProfileResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1") || updateProfileResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("3")) {
                        Toast.makeText(EditProfileActivity.this, "" + updateProfileResponseWSResponse.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                        // The preferences are written from the current field text, not from the
                        // reply, so they hold what was submitted. The contact-us name joins the
                        // trimmed first name and surname with a single space.
                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_user_name_contact_us", binding.etName.getText().trim() + " " + binding.etSurname.getText().trim());
                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_user_email", binding.etEmail.getText().trim());

                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_first_name", binding.etName.getText().trim());
                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_last_name", binding.etSurname.getText().trim());

                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_user_city", binding.etCity.getText().trim());
                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_user_state", binding.etState.getText().trim());
                        // The state id goes with the name, so the next edit sends and loads cities for it.
                        SharedPrefrenceUtil.setPrefrence(EditProfileActivity.this, "ses_ses_user_state_id", stateID);
                        // If the social menu overlay is showing, this only hides the menu and the
                        // screen stays open.
                        onBackPressed();
                    } else if ("-5".equals(updateProfileResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        // session is active on another device
                        try {
                            // The settings object is read again from the raw JSON string and
                            // handed to alreadyLogin; a parse failure is only logged.
                            JSONObject object = new JSONObject(updateProfileResponseWSResponse.getResponse());
                            JSONObject settings = (JSONObject) object.get("settings");
                            alreadyLogin(settings);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(EditProfileActivity.this, "" + updateProfileResponseWSResponse.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        viewModel.responseMutableLiveDataState.observe(this, new Observer<WSResponse<StateResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<StateResponse> stateResponseWSResponse) {
                // Only a reply with success "1" rebuilds the list; any other reply leaves the
                // previous states and adapter in place.
                if (stateResponseWSResponse.getResponse() != null && stateResponseWSResponse.getErrorMessage() == null) {
                    if (stateResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        // Clearing and refilling keeps the same list instance that checkState and
                        // the pick listener read.
                        stateResponses.clear();
                        stateResponses.addAll(stateResponseWSResponse.getModelList());
                        stateAdapter = new AutoCompleteStateAdapter(EditProfileActivity.this, stateResponses);
                        // A threshold of 1 shows suggestions after a single typed character.
                        binding.etState.setThreshold(1);
                        binding.etState.setAdapter(stateAdapter);
                        binding.etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // A pick stores the same id in three places: the request, stateID
                                // and cityRequest. It then reloads cities for that state and makes
                                // the city field editable.
                                stateSelected = true;
                                request.setState(stateResponses.get(i).getStateId());
                                stateID = stateResponses.get(i).getStateId();
                                cityRequest.setState_id(stateResponses.get(i).getStateId());
                                binding.etState.setFocusText(stateResponses.get(i).getState());
                                viewModel.callCityApi(EditProfileActivity.this, cityRequest);
                                binding.etCity.setEditable(true);
                            }
                        });
                    }
                }
            }
        });
        viewModel.responseMutableLiveDataCity.observe(this, new Observer<WSResponse<CityResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<CityResponse> cityResponseWSResponse) {
                // Error replies and null responses leave the current city suggestions unchanged.
                if (cityResponseWSResponse.getResponse() != null && cityResponseWSResponse.getErrorMessage() == null) {
                    if (cityResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        cityResponses.clear();
                        cityResponses.addAll(cityResponseWSResponse.getModelList());
                        cityAdapter = new AutoCompleteCityAdapter(EditProfileActivity.this, cityResponses);
                        binding.etCity.setThreshold(1);
                        binding.etCity.setAdapter(cityAdapter);
                        binding.etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Only the text is set, because the city is sent by name at
                                // submit.
                                binding.etCity.setFocusText(cityResponses.get(i).getCityName());
                            }
                        });
                    } else {
                        // For a non-"1" success value an empty adapter replaces the old one, so
                        // the cities of a previously chosen state stop being suggested.
                        cityResponses.clear();
                        cityAdapter = new AutoCompleteCityAdapter(EditProfileActivity.this, cityResponses);
                        binding.etCity.setAdapter(cityAdapter);

                    }

                }
            }
        });
    }

    /**
     * request and cityRequest are created before the state and city calls start, because the state
     * pick listener later writes into both.
     */
    private void init() {
        binding.etName.expandView();
        binding.etName.requestFocus();
        CommonUtils.showSoftKeyboard(this, binding.etName);
        binding.txtNavTitle.setText(getString(R.string.edit_profile));
        binding.ivBack.setOnClickListener(this);
        binding.etName.getEditText().setFilters(new InputFilter[]{filter});
        binding.etSurname.getEditText().setFilters(new InputFilter[]{filter});

        // Missing preferences give empty fields. The reference code is shown but never copied into
        // the request.
        binding.etName.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_first_name", ""));
        binding.etSurname.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_last_name", ""));
        binding.etEmail.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_email", ""));
        binding.etState.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_state", ""));
        binding.etCity.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_city", ""));
        binding.etReferenceCode.getEditText().setText(SharedPrefrenceUtil.getPrefrence(this, "ses_refer_code", ""));
        binding.tvSubmit.setOnClickListener(this);

        stateID = SharedPrefrenceUtil.getPrefrence(this, "ses_ses_user_state_id", "");

        request = new UpdateProfileRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "imei", ""));
        // The language defaults to "HI" when none is stored.
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "language", "HI"));

        cityRequest = new CityRequest();
        // With no stored state id, the first city call is sent with an empty state id.
        cityRequest.setState_id(SharedPrefrenceUtil.getPrefrence(this, "ses_ses_user_state_id", ""));
        request.setState(SharedPrefrenceUtil.getPrefrence(this, "ses_ses_user_state_id", ""));

        viewModel.callStateApi(EditProfileActivity.this);
        viewModel.callCityApi(EditProfileActivity.this, cityRequest);


        binding.ivShare.setOnClickListener(this);
        socialMenu = new SocialMenu();
        socialMenu.setSocialMenu(this, binding.llRoot, this);

        // Tapping the transparent overlay closes the social menu.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                socialMenu.hideSocialMenu(view);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                CommonUtils.hideKeyboard(this);
                // wait for the keyboard to close before showing the menu
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay's visibility acts as the open flag: the menu is shown only
                        // while the overlay is invisible or gone.
                        if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                            socialMenu.showSocialMenu(view, binding.transparentView);
                        }
                    }
                }, 100);
                break;
            case R.id.tvSubmit:
                // Every text field is trimmed before it goes into the request.
                request.setFirst_name(binding.etName.getText().trim());
                request.setLast_name(binding.etSurname.getText().trim());
                request.setNew_email(binding.etEmail.getText().trim());
                request.setCity(binding.etCity.getText().trim());
                // If the typed state matches no loaded name (case-insensitive), the request state
                // is cleared. If it matches, the request and stateID take that state's id.
                String typedState = binding.etState.getText().toString().trim();
                if (!checkState(typedState)) {
                    stateSelected = false;
                    request.setState("");
                } else {
                    // If two loaded states share a name, the first case-insensitive match decides
                    // the id.
                    for (StateResponse stateResponse : stateResponses) {
                        if (typedState.equalsIgnoreCase(stateResponse.getState())) {
                            request.setState(stateResponse.getStateId());
                            stateID = stateResponse.getStateId();
                            break;
                        }
                    }
                }
                if (!stateSelected) {
                    // Typed "Gujarat" (any case) restores the stored id when it is also the stored
                    // state, even when the loaded list lacks it, for example when the state call
                    // has not returned.
                    if (binding.etState.getText().equalsIgnoreCase("Gujarat") && typedState.equalsIgnoreCase(SharedPrefrenceUtil.getPrefrence(this, "ses_user_state", "").trim())) {
                        // This also overwrites stateID, so the next successful save stores the
                        // same id again.
                        stateID = SharedPrefrenceUtil.getPrefrence(this, "ses_ses_user_state_id", "");
                        request.setState(stateID);
                    }
                }

                // No field is validated before sending; the outcome arrives in the update observer
                // registered in addObserver.
                viewModel.callUpdateProfileApi(EditProfileActivity.this, request);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * A linear case-insensitive scan. On an empty list it returns false, so before the state call
     * returns, every typed state counts as unmatched.
     */
    public Boolean checkState(String state) {
        boolean isValid = false;
        for (int i = 0; i < stateResponses.size(); i++) {
            if (state.equalsIgnoreCase(stateResponses.get(i).getState())) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    private void showCityAlert() {
        // Shows a city picker over cityResponses. Choosing an entry writes that city's name into
        // the city field, then collapses the state field and hides its cursor.
        AlertDialogUtils.showCityAlert(EditProfileActivity.this, getString(R.string.select_city), cityResponses, new AlertDialogUtils.stateCityClicl() {
            @Override
            public void onSuccess(int index) {
                binding.etCity.getEditText().setText(cityResponses.get(index).getCityName());
                binding.etState.collapseView();
                binding.etState.getEditText().setCursorVisible(false);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onSocialClick(View v) {
        // The view tag is cast to int, so each menu item must carry an Integer tag; tags not
        // listed do nothing. Each branch hides the menu first, then opens the link stored under
        // the matching preference key, places a call, or starts an email.
        switch ((int) v.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "ses_facebook_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "SES_TELEGRAM_URL", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "ses_twitter_url", ""));
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "ses_youtube_url", ""));
                break;

            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(EditProfileActivity.this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(EditProfileActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(EditProfileActivity.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key closes an open social menu before it leaves the screen.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }
}
