/*
 * Lists the app's legal pages and opens each one in StaticPagesActivity, identified by a code
 * string. onClick maps each text view to its own code, and navigateToScreen passes that code under
 * the "page_code" extra. The share button opens a social menu over a transparent overlay. Tapping
 * the overlay or pressing back closes that menu before back leaves the screen.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityLegalBinding;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;

public class LegalActivity extends CommonActivityForDesign implements View.OnClickListener, SocialMenu.SocialListener {

    private ActivityLegalBinding binding;
    private SocialMenu socialMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.legal));
        socialMenu = new SocialMenu();
        binding.ivShare.setOnClickListener(this);
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });
        // Wires the back button and the six page links; the share button and overlay were set just
        // above.
        initListener();
    }

    private void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.txtPrivacyPolicy.setOnClickListener(this);
        binding.txtReturnPolicy.setOnClickListener(this);
        binding.txtTermsCondition.setOnClickListener(this);
        binding.txtIntellectual.setOnClickListener(this);
        binding.txtDisclaimer.setOnClickListener(this);
        binding.txtProcessFlow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // Opens the menu only while the overlay is hidden, so tapping share again while it
                // is open does nothing.
                if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                    socialMenu.setSocialMenu(this, binding.llRoot, this);
                    socialMenu.showSocialMenu(v, binding.transparentView);
                }
                break;
            // Each link sends a fixed lowercase page code. For example, the disclaimer link opens
            // StaticPagesActivity with page_code "disclaimer".
            case R.id.txtDisclaimer:
                navigateToScreen("disclaimer");
                break;
            case R.id.txtIntellectual:
                navigateToScreen("intellectualproperty");
                break;
            case R.id.txtPrivacyPolicy:
                navigateToScreen("privacypolicy");
                break;
            case R.id.txtProcessFlow:
                navigateToScreen("processflow");
                break;
            case R.id.txtReturnPolicy:
                navigateToScreen("returnpolicy");
                break;
            case R.id.txtTermsCondition:
                navigateToScreen("termsconditions");
                break;
        }
    }

    @Override
    public void onSocialClick(View view) {
        // The tag must be an Integer, or the cast throws. Tags 0 to 6 pick Facebook, Twitter,
        // site, phone call, email, YouTube and Telegram, and each branch hides the menu first. Any
        // other tag does nothing.
        switch ((int) view.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_facebook_url", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_twitter_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                // Links are read from stored preferences, and an empty string is passed on when a
                // key has no value.
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(this);
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_youtube_url", ""));
                break;

            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                // Unlike the other keys, this one is upper case, so the stored value is found only
                // under that exact spelling.
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open social menu instead of leaving the screen.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts a new StaticPagesActivity on each tap; this screen is not finished, so it stays in
     * the back stack beneath it.
     */
    private void navigateToScreen(String action) {
        Intent intent = new Intent(this, StaticPagesActivity.class);
        intent.putExtra("page_code", action);
        startActivity(intent);
    }
}
