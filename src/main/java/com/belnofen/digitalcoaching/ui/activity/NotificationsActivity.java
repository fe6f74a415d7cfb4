/*
 * onCreate builds one request from the stored user id, the imei pref as device id, and the
 * language; loadNotifications then either shows the no-internet panel or asks the view model for
 * the list. The observer on the view model's live data refills the shared notificationsResponses
 * list behind the adapter, toggles the empty view, or hands a "-5" settings object to
 * alreadyLogin. The share button opens a SocialMenu over a transparent overlay, and while that
 * overlay is shown a tap on it or Back closes the menu first.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityNotificationsBinding;
import com.belnofen.digitalcoaching.model.request.NotificationsRequest;
import com.belnofen.digitalcoaching.model.response.notifications.NotificationsResponse;
import com.belnofen.digitalcoaching.ui.adapter.NotificationsAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.NotificationsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's notifications (WIB/user_notification), opened from the home bell. Offline it shows
 * the embedded no-internet panel, whose buttons retry, open the offline downloads or close.
 */
public class NotificationsActivity extends BaseActivity<NotificationsViewModel> implements View.OnClickListener, SocialMenu.SocialListener {

    private ActivityNotificationsBinding binding;
    private NotificationsAdapter adapter;
    /**
     * Passed to the adapter once in init. The observer refills this same instance and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<NotificationsResponse> notificationsResponses = new ArrayList<>();
    /**
     * Built once in init and reused by every retry, so Try again sends the same user, device and
     * language as the first load.
     */
    private NotificationsRequest request;
    private SocialMenu socialMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.lbl_notifications));
        binding.txtSubscriptionNoData.setText(getString(R.string.no_notifications));
        request = new NotificationsRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        // The language falls back to "HI" when none is stored, the same default
        // PackageListActivity and NoInternetActivity use.
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));

        // Rows have no target screen, so no click listener is given.
        adapter = new NotificationsAdapter(this, notificationsResponses, null);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotifications.setAdapter(adapter);
        binding.ivShare.attachToRecyclerView(binding.rvNotifications);

        socialMenu = new SocialMenu();
        socialMenu.setSocialMenu(this, binding.llRoot, this);
        // A tap on the transparent overlay closes the social menu. The overlay's visibility is
        // also what onClick and onBackPressed test to tell whether the menu is open.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });
        loadNotifications();
    }

    /**
     * Shows either the no-internet panel or the main content, and requests the list only when
     * online. An offline call sends nothing, so Try again just repeats this check.
     */
    private void loadNotifications() {
        boolean online = CommonUtils.checkInternet(this);
        binding.llNoInternet.getRoot().setVisibility(online ? View.GONE : View.VISIBLE);
        binding.llMain.setVisibility(online ? View.VISIBLE : View.GONE);
        if (online) {
            viewModel.callNotificationsListApi(this, request);
        }
    }

    @Override
    public void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llNoInternet.txtTryAgain.setOnClickListener(this);
        binding.llNoInternet.txtViewDownloads.setOnClickListener(this);
        binding.llNoInternet.txtExit.setOnClickListener(this);
    }

    @Override
    Class<NotificationsViewModel> getViewModel() {
        return NotificationsViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<NotificationsResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<NotificationsResponse> response) {
                // A missing body while online counts as an empty list. While offline it goes back
                // through loadNotifications, which swaps in the no-internet panel without sending
                // a new request.
                if (response == null || response.getResponse() == null) {
                    // No body: the request failed; offline, this shows the no-internet panel.
                    if (CommonUtils.checkInternet(NotificationsActivity.this)) {
                        showNoData(true);
                    } else {
                        loadNotifications();
                    }
                } else if (response.getErrorMessage() == null && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                    // Clearing before adding keeps a retry from doubling the rows; an empty model
                    // list then shows the no-notifications view.
                    notificationsResponses.clear();
                    notificationsResponses.addAll(response.getModelList());
                    adapter.notifyDataSetChanged();
                    showNoData(notificationsResponses.isEmpty());
                } else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                    // The settings object of the raw body goes to alreadyLogin; a body that
                    // doesn't parse is only logged and the screen is left as it was.
                    try {
                        alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other success value, or an error message, shows the empty view.
                    showNoData(true);
                }
            }
        });
    }

    /**
     * After each call exactly one of the empty view and the list is visible.
     */
    private void showNoData(boolean isNoData) {
        binding.llNoNotification.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        binding.rvNotifications.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
            // Exit on the embedded panel only leaves this screen, while NoInternetActivity's Exit
            // calls finishAffinity.
            case R.id.txtExit:
                onBackPressed();
                break;
            case R.id.ivShare:
                // The menu opens only when the overlay isn't already shown, so repeated taps don't
                // open it twice.
                if (!binding.transparentView.isShown()) {
                    socialMenu.showSocialMenu(v, binding.transparentView);
                }
                break;
            case R.id.txtTryAgain:
                loadNotifications();
                break;
            // Opens Home in its offline mode and finishes this screen, so Back doesn't return to
            // the offline panel.
            case R.id.txtViewDownloads:
                startActivity(NoInternetActivity.downloadsIntent(this));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open social menu; only a second Back leaves the screen.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSocialClick(View v) {
        socialMenu.hideSocialMenu(binding.transparentView);
        // Each social item's tag is an int index from 0 to 6, and a tag outside that range does
        // nothing. Targets are read from preferences at tap time, so an empty stored URL or number
        // is passed on as it is.
        switch ((int) v.getTag()) {
            case 0:
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_facebook_url", ""));
                break;
            case 1:
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_twitter_url", ""));
                break;
            case 2:
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_site_url", ""));
                break;
            case 3:
                CommonUtils.phoneCall(this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                break;
            case 4:
                CommonUtils.sentEmail(this);
                break;
            case 5:
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_youtube_url", ""));
                break;
            case 6:
                // Preference keys are case-sensitive, so this upper-case key must match the case
                // used where the value is stored.
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                break;
        }
    }
}
