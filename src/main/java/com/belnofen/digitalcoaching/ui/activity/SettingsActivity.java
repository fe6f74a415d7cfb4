/*
 * Shows the settings screen: a title bar with a back button, links to the legal, FAQ, about,
 * subscription and contact pages, an optional download-location dialog, and a share icon that
 * opens a social menu. The menu and the transparent overlay behind it are shown and hidden
 * together. Taps on the overlay, the back key and each social action all close the menu.
 * onSocialClick receives the menu's callbacks and maps each item's integer tag to a stored URL, a
 * phone call or an email.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivitySettingsBinding;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.FileUtility;
import com.belnofen.digitalcoaching.utils.SocialMenu;

public class SettingsActivity extends CommonActivityForDesign implements View.OnClickListener, SocialMenu.SocialListener {

    private ActivitySettingsBinding binding;
    /**
     * Created once in init and reused each time the menu opens. The views it fills are only
     * attached when the share icon is tapped.
     */
    private SocialMenu socialMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.settings));
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        socialMenu = new SocialMenu();
        // Tapping the dimmed overlay outside the menu closes it.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                socialMenu.hideSocialMenu(view);
            }
        });

        binding.txtLegeal.setOnClickListener(this);
        binding.txtFaq.setOnClickListener(this);
        binding.txtAboutUs.setOnClickListener(this);
        binding.txtSubscriptionProcess.setOnClickListener(this);
        binding.txtContactUs.setOnClickListener(this);
        binding.txtChangeDownloadLocation.setOnClickListener(this);
        // The option to change the download location only appears when FileUtility reports an SD
        // card. Otherwise it is GONE and takes no space.
        if (FileUtility.isSDCardAvailable(this))
            binding.txtChangeDownloadLocation.setVisibility(View.VISIBLE);
        else
            binding.txtChangeDownloadLocation.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // The menu is built and shown only while the overlay is INVISIBLE or GONE. A
                // second tap on share while the menu is open does nothing.
                if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                    socialMenu.setSocialMenu(this, binding.llRoot, this);
                    socialMenu.showSocialMenu(view, binding.transparentView);
                }
                break;
            case R.id.txtLegeal:
                Intent i = new Intent(this, LegalActivity.class);
                startActivity(i);
                break;
            case R.id.txtFaq:
                Intent i1 = new Intent(this, FaqActivity.class);
                startActivity(i1);
                break;
            case R.id.txtAboutUs:
                // The about and subscription pages share StaticPagesActivity. They differ only in
                // the page_code extra that activity receives.
                Intent i2 = new Intent(this, StaticPagesActivity.class);
                i2.putExtra("page_code", "aboutus");
                startActivity(i2);
                break;
            case R.id.txtSubscriptionProcess:
                Intent i3 = new Intent(this, StaticPagesActivity.class);
                i3.putExtra("page_code", "subscription");
                startActivity(i3);
                break;
            case R.id.txtContactUs:
                Intent i4 = new Intent(this, ContactUsActivity.class);
                startActivity(i4);
                break;
            case R.id.txtChangeDownloadLocation:
                AlertDialogUtils.showChangeLocationDialog(this);
                break;
        }
    }

    @Override
    public void onSocialClick(View v) {
        // The cast unboxes the menu item's tag, so each item needs an Integer tag. Tags 0 to 6 map
        // to Facebook, Twitter, site, phone, email, YouTube and Telegram, and any other value does
        // nothing. Each case hides the menu before leaving the screen.
        switch ((int) v.getTag()) {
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
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_site_url", ""));
                break;

            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                // Dials the number stored under ses_phone_number instead of opening a browser.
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
                // This key is read in upper case, unlike the other session keys, so it must be
                // stored under exactly this name.
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the social menu is visible, back only closes it. A second back press leaves the
        // screen.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }
}
