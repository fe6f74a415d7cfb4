/*
 * Shows one static content page picked by the "page_code" intent extra. It sets the toolbar title
 * from that code and asks the view model for the page, sending the user id, device id and language
 * from shared preferences. It then shows the meta description and renders the first returned
 * item's content, wrapped in an HTML page, in a WebView. The share button opens a social menu
 * above a transparent overlay. Tapping the overlay, pressing back or picking an entry hides the
 * menu again, and each entry opens a stored URL, dials a stored number or starts an email.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityStaticPagesBinding;
import com.belnofen.digitalcoaching.model.request.StaticPagesRequest;
import com.belnofen.digitalcoaching.model.response.staticpages.StaticPagesResponse;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.StaticViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class StaticPagesActivity extends BaseActivity<StaticViewModel> implements View.OnClickListener, SocialMenu.SocialListener {

    private ActivityStaticPagesBinding binding;
    private StaticPagesRequest request;
    /**
     * Must be present in the intent, because setToolBarTitle calls equalsIgnoreCase on it
     * directly.
     */
    private String pageCode;
    private SocialMenu socialMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_pages);
        init();


    }

    private void init() {
        // Read first, because both the title lookup and the request below depend on it.
        pageCode = getIntent().getStringExtra("page_code");
        setToolBarTitle();
        request = new StaticPagesRequest();
        request.setPage_code(pageCode);
        // User and device id fall back to empty strings, and the language falls back to "HI", when
        // nothing is stored yet.
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        viewModel.callStaticPageListApi(this, request);

        socialMenu = new SocialMenu();
        // Attaches the menu to the root layout with this activity as listener, so taps on entries
        // come back through onSocialClick.
        socialMenu.setSocialMenu(this, binding.llRoot,this);


        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                socialMenu.hideSocialMenu( view);
            }
        });
    }

    private void setToolBarTitle() {


        // Matching ignores case, so "AboutUs" takes this branch; a code that matches no branch
        // leaves the title as the layout sets it.
        if (pageCode.equalsIgnoreCase("aboutus")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.about_us));
        } else if (pageCode.equalsIgnoreCase("privacypolicy")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.privacy_policy));
        } else if (pageCode.equalsIgnoreCase("returnpolicy")) {

            binding.appBarMain.txtNavTitle.setText(getString(R.string.return_policy));
        } else if (pageCode.equalsIgnoreCase("termsconditions")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.tems_conditions));
        } else if (pageCode.equalsIgnoreCase("intellectualproperty")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.intellectual_property));

        } else if (pageCode.equalsIgnoreCase("disclaimer")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.disclaimer));
        } else if (pageCode.equalsIgnoreCase("processflow")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.process_flow));

        } else if (pageCode.equalsIgnoreCase("subscription")) {
            binding.appBarMain.txtNavTitle.setText(getString(R.string.subscription_process));
        }

    }


    @Override
    public void initListener() {

        binding.ivShare.setOnClickListener(this);
        binding.appBarMain.ivBack.setOnClickListener(this);
    }

    @Override
    Class<StaticViewModel> getViewModel() {
        return StaticViewModel.class;
    }

    @Override
    void addObserver() {
        ((StaticViewModel) viewModel).responseMutableLiveData.observe(this, new Observer<WSResponse<StaticPagesResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<StaticPagesResponse> mModelWSResponse) {

                if (mModelWSResponse.getResponse() != null) {
                    // Renders only when there is no error message and the settings success flag is
                    // "1"; only the first item of the model list is used.
                    if (mModelWSResponse.getResponse() != null && mModelWSResponse.getErrorMessage() == null && mModelWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {

                        binding.txtMetaDesc.setText(mModelWSResponse.getModelList().get(0).getMetaDesc());
                        // Wraps the server fragment in a full HTML page so the montserrat_regular
                        // font at 16px applies to its body text.
                        String content = "<!DOCTYPE html><html><head><style type=\"text/css\">body{font-family:'montserrat_regular'; font-size:16px;}</style></head><body>" + mModelWSResponse.getModelList().get(0).getContent() + "</body></html>";

                        binding.webView.getSettings().setJavaScriptEnabled(true);
                        // A transparent WebView background lets the activity background show
                        // behind the page text.
                        binding.webView.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } else if ("-5".equals(mModelWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            alreadyLogin((JSONObject) new JSONObject(mModelWSResponse.getResponse()).get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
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
                // Opens the menu only while the overlay is hidden, so a repeated tap on share
                // while the menu is showing does nothing.
                if (binding.transparentView.getVisibility()== View.INVISIBLE ||binding.transparentView.getVisibility()== View.GONE)
                {
                    socialMenu.showSocialMenu( view,binding.transparentView);
                }
                break;
        }
    }

    @Override
    public void onSocialClick(View imgFb) {
        // The view tag holds the index of the tapped social menu entry
        switch ((int) imgFb.getTag()) {
            // Every entry hides the menu before it acts, and the targets come from shared
            // preferences with empty defaults; a tag outside 0 to 6 does nothing.
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this,SharedPrefrenceUtil.getPrefrence(this,"ses_facebook_url", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this,SharedPrefrenceUtil.getPrefrence(this,"ses_twitter_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this,SharedPrefrenceUtil.getPrefrence(this,"ses_site_url", ""));
                break;

            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(this,SharedPrefrenceUtil.getPrefrence(this,"ses_phone_number", ""));
                break;

            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                // The email entry reads no address here, unlike the other entries.
                CommonUtils.sentEmail(this);
                break;

            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this,SharedPrefrenceUtil.getPrefrence(this,"ses_youtube_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this,SharedPrefrenceUtil.getPrefrence(this,"SES_TELEGRAM_URL", ""));
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open social menu, and only leaves the screen once the overlay is no
        // longer shown.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        }else {
            super.onBackPressed();
        }
    }
}
