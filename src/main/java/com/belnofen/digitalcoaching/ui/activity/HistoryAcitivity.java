/*
 * Shows the user's points history and wallet balance, fetched through HistoryViewModel and
 * refreshable by swiping down. init builds one HistoryRequest from stored session preferences and
 * keeps it, so the first load and every pull-to-refresh send the same request. The base class gets
 * the view model type through getViewModel. addObserver subscribes to the view model's response
 * and fills the list, balance and empty state from it. A share button opens a social menu over a
 * transparent overlay; tapping the overlay or pressing back closes it before back leaves the
 * screen.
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
import com.belnofen.digitalcoaching.databinding.ActivityHistoryActivityBinding;
import com.belnofen.digitalcoaching.model.request.HistoryRequest;
import com.belnofen.digitalcoaching.model.response.history.HistoryResponse;
import com.belnofen.digitalcoaching.model.response.history.SelectUserPoint;
import com.belnofen.digitalcoaching.ui.adapter.HistoryAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.HistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryAcitivity extends BaseActivity<HistoryViewModel> implements View.OnClickListener, SocialMenu.SocialListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityHistoryActivityBinding binding;
    /**
     * List passed to the adapter. On each successful response it is emptied and refilled in place
     * rather than replaced.
     */
    private List<SelectUserPoint> historyResponses = new ArrayList<>();
    private HistoryAdapter adapter;
    private SocialMenu socialMenu;
    /**
     * Kept as a field so onRefresh can resend exactly the request built in init.
     */
    private HistoryRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_activity);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.history));
        request = new HistoryRequest();
        // The same stored user id fills both id fields; an empty string is sent when none is
        // stored.
        request.setiUsersId(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        // Language falls back to "HI" when no preference is stored.
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        // The reply is delivered through the observer set up in addObserver, not returned here.
        viewModel.callHistoryListApi(this, request);
        adapter = new HistoryAdapter(this, historyResponses);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHistory.setAdapter(adapter);
        socialMenu = new SocialMenu();
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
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
    public void initListener() {

    }

    @Override
    Class<HistoryViewModel> getViewModel() {
        // Tells the base class which view model type to supply as viewModel.
        return HistoryViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<HistoryResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<HistoryResponse> serviceResponseBaseResponseWSResponse) {
                // Only a response with a body and no error message is handled; otherwise nothing
                // on screen changes.
                if (serviceResponseBaseResponseWSResponse.getResponse() != null && serviceResponseBaseResponseWSResponse.getErrorMessage() == null) {
                    // The success code picks one of three paths. "1" fills the screen, "-5" hands
                    // the server's settings to alreadyLogin, and any other value shows the empty
                    // state.
                    if (serviceResponseBaseResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        historyResponses.clear();
                        // Only the first model in the list is read. Its points replace the old
                        // rows, and its first wallet entry supplies the balance.
                        historyResponses.addAll(serviceResponseBaseResponseWSResponse.getModelList().get(0).getSelectUserPoints());
                        binding.txtAmount.setText(serviceResponseBaseResponseWSResponse.getModelList().get(0).getSelectUsersWalletBalance().get(0).getUserBalance());
                        // The same balance is also stored in preferences under
                        // "ses_wallet_balance".
                        SharedPrefrenceUtil.setPrefrence(HistoryAcitivity.this, "ses_wallet_balance", serviceResponseBaseResponseWSResponse.getModelList().get(0).getSelectUsersWalletBalance().get(0).getUserBalance());
                        adapter.notifyDataSetChanged();
                        showNoData(false);
                    } else if ("-5".equals(serviceResponseBaseResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            // The raw response text is parsed again because alreadyLogin takes the
                            // "settings" JSON object rather than the parsed model. A parse failure
                            // is only logged.
                            JSONObject jsonObject = new JSONObject(serviceResponseBaseResponseWSResponse.getResponse());
                            alreadyLogin((JSONObject) jsonObject.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        showNoData(true);
                        // On this path the balance reads "0". Old rows stay in the list, but the
                        // list view is hidden.
                        binding.txtAmount.setText("0");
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
                // The menu is built and shown only while the overlay is hidden, so tapping share
                // again while the menu is open does nothing.
                if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                    socialMenu.setSocialMenu(this, binding.llRoot, this);
                    socialMenu.showSocialMenu(v, binding.transparentView);
                }
                break;
        }
    }

    @Override
    public void onSocialClick(View view) {
        // The view's tag must be an Integer, or the cast throws. Tags 0 to 6 map to Facebook,
        // Twitter, site, phone, email, YouTube and Telegram in that order, and each branch closes
        // the menu first. Other numbers fall through and do nothing.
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
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open social menu and leaves the screen only when the overlay is not
        // shown.
        if (binding.transparentView.isShown()) {
            socialMenu.hideSocialMenu(binding.transparentView);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Swaps the empty-state text and the list so that only one of them is visible.
     */
    private void showNoData(boolean isNoData) {
        if (isNoData) {
            binding.txtNoHistoryData.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.GONE);
        } else {
            binding.txtNoHistoryData.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the reply arrives, and then the same
        // request is sent again.
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.callHistoryListApi(this, request);
    }
}
