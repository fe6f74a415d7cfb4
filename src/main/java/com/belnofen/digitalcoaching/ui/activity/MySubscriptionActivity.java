/*
 * Lists the user's subscriptions in a RecyclerView. The view model's API call loads them, and an
 * observer on its LiveData delivers the results. init builds one request from the stored user id,
 * device id and language, starts the first load, and wires up the list, share menu and
 * pull-to-refresh; each refresh reuses that same request. The observer refills the shared list and
 * switches between the list and a no-data message, and a -5 code goes to alreadyLogin.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityMySubscriptionBinding;
import com.belnofen.digitalcoaching.model.request.MySubscriptionRequest;
import com.belnofen.digitalcoaching.model.response.mysubscription.MySubscriptionResponse;
import com.belnofen.digitalcoaching.ui.adapter.MySubscriptionAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.MySubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed by its view model, whose inherited viewModel field is used in init, addObserver and
 * onRefresh.
 */
public class MySubscriptionActivity extends BaseActivity<MySubscriptionViewModel> implements View.OnClickListener, SocialMenu.SocialListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMySubscriptionBinding binding;
    private MySubscriptionAdapter adapter;
    /**
     * This same list object is passed to the adapter in init and refilled in place by the
     * observer.
     */
    private List<MySubscriptionResponse> mySubscriptionResponses = new ArrayList<>();
    /**
     * Built once in init from preferences; later preference changes are not picked up until the
     * activity is created again.
     */
    private MySubscriptionRequest request;
    private SocialMenu socialMenu;

    @Override
    public void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.my_subscription));
        adapter = new MySubscriptionAdapter(this, mySubscriptionResponses);
        request = new MySubscriptionRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        // Language falls back to HI when none is stored.
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        // The load starts before the adapter is attached; results reach the screen only through
        // the observer.
        viewModel.callMySubscriptionListApi(this, request);
        binding.rvMySubscription.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMySubscription.setAdapter(adapter);
        binding.ivShare.setOnClickListener(this);

        socialMenu = new SocialMenu();
        // The menu is set up once here, so the share click only has to show it.
        socialMenu.setSocialMenu(this, binding.llRoot, this);

        // Hide social media and dial menu.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    @Override
    Class<MySubscriptionViewModel> getViewModel() {
        return MySubscriptionViewModel.class;
    }

    @Override
    void addObserver() {
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<MySubscriptionResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<MySubscriptionResponse> mySubscriptionResponseWSResponse) {
                // Responses that carry an error message or no body are ignored, so the list and
                // no-data text stay as they are.
                if (mySubscriptionResponseWSResponse.getResponse() != null && mySubscriptionResponseWSResponse.getErrorMessage() == null) {
                    // Code 1 replaces the whole list with the model list, then hides the no-data
                    // text.
                    if (mySubscriptionResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        mySubscriptionResponses.clear();
                        mySubscriptionResponses.addAll(mySubscriptionResponseWSResponse.getModelList());
                        adapter.notifyDataSetChanged();
                        showNoData(false);

                    } else if ("-5".equals(mySubscriptionResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        // Code -5 passes the settings object from the raw JSON to alreadyLogin,
                        // and the list is left unchanged.
                        try {
                            JSONObject jsonObject = new JSONObject(mySubscriptionResponseWSResponse.getResponse());
                            alreadyLogin((JSONObject) jsonObject.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Any other code shows the no-data text in place of the list.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        showNoData(true);
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
               // Shows the menu only while its overlay is hidden, so repeated taps do not stack
               // it.
               if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                   socialMenu.showSocialMenu(v, binding.transparentView);
               }
                break;
        }
    }

    /**
     * true shows the message and hides the list; false does the reverse.
     */
    private void showNoData(boolean isNoData) {
        if (isNoData) {
            binding.txtSubscriptionNoData.setVisibility(View.VISIBLE);
            binding.rvMySubscription.setVisibility(View.GONE);
        } else {
            binding.txtSubscriptionNoData.setVisibility(View.GONE);
            binding.rvMySubscription.setVisibility(View.VISIBLE);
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

    @Override
    public void onSocialClick(View v) {
        // Each tag from 0 to 6 hides the menu first; tags 3 and 4 use the phone and email helpers,
        // and the rest open a URL read from their own preference key. Any other tag does nothing.
        switch ((int) v.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MySubscriptionActivity.this,  SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "ses_facebook_url", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MySubscriptionActivity.this,  SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "ses_twitter_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MySubscriptionActivity.this,  SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(MySubscriptionActivity.this,  SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(MySubscriptionActivity.this);
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MySubscriptionActivity.this,  SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "ses_youtube_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(MySubscriptionActivity.this, SharedPrefrenceUtil.getPrefrence(MySubscriptionActivity.this, "SES_TELEGRAM_URL", ""));
                break;

        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once rather than when the response arrives, and the same request
        // object built in init is sent again.
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.callMySubscriptionListApi(this, request);
    }
}
