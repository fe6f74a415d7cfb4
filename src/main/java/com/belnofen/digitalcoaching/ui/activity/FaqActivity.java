/*
 * Shows the FAQ list as collapsible sections loaded through the view model. init builds one
 * request from the stored user, device and language, starts the first load, and creates the
 * adapter over the shared faqResponses list; tapping an item flips that section's collapsed flag.
 * The observer refills faqResponses on success and collapses every section. Swipe-to-refresh sends
 * the same request again. The share button opens a social menu over a transparent overlay, which
 * an overlay tap or the back key closes.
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
import com.belnofen.digitalcoaching.databinding.ActivityFaqBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.FaqRequest;
import com.belnofen.digitalcoaching.model.response.faq.FaqResponse;
import com.belnofen.digitalcoaching.ui.adapter.FaqListAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.FaqViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaqActivity extends BaseActivity<FaqViewModel> implements View.OnClickListener, SocialMenu.SocialListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityFaqBinding binding;
    private FaqListAdapter adapter;
    /**
     * The adapter holds this same list instance, so the observer clears and refills it rather than
     * replacing it.
     */
    private List<FaqResponse> faqResponses = new ArrayList<>();
    /**
     * Built once in init and reused unchanged by every refresh.
     */
    private FaqRequest request;

    private SocialMenu socialMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.faqs));

        request = new FaqRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "language", "HI"));
        viewModel.callFaqList(FaqActivity.this, request);

        binding.ivShare.setOnClickListener(this);
        socialMenu = new SocialMenu();
        socialMenu.setSocialMenu(this, binding.llRoot, this);

        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                socialMenu.hideSocialMenu(view);
            }
        });
        // toggles the clicked section between collapsed and expanded
        adapter = new FaqListAdapter(this, faqResponses, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the negated flag for the tapped position, so a collapsed section opens
                // and an open one closes. The full redraw then shows the change.
                adapter.getCollapsedSectionsList().put(position, !adapter.isSectionCollapsed(position));
                adapter.notifyAllSectionsDataSetChangedTemp();
            }
        });
        binding.rvFaq.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFaq.setAdapter(adapter);
        // Ties the share button to the list's scrolling.
        binding.ivShare.attachToRecyclerView(binding.rvFaq);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner uses the accent colour.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
    }

    @Override
    Class<FaqViewModel> getViewModel() {
        return FaqViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<FaqResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<FaqResponse> faqResponseWSResponse) {
                // A null raw response changes nothing, not even the spinner.
                if (faqResponseWSResponse.getResponse() != null) {
                    if (faqResponseWSResponse.getErrorMessage() == null && faqResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        faqResponses.clear();
                        faqResponses.addAll(faqResponseWSResponse.getModelList());
                        // collapse every section after reloading
                        for (int i = 0; i < faqResponses.size(); i++) {
                            // Only expanded sections are flipped, so after the loop every position
                            // of the new list is collapsed. Collapsed ones are left as they are.
                            if (!adapter.isSectionCollapsed(i)) {
                                adapter.getCollapsedSectionsList().put(i, !adapter.isSectionCollapsed(i));
                                adapter.notifyAllSectionsDataSetChangedTemp();
                            }
                        }
                        adapter.notifyAllSectionsDataSetChangedTemp();
                    } else if ("-5".equals(faqResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        // session is active on another device
                        try {
                            // The settings object is read from the raw JSON and handed to
                            // alreadyLogin; a parse failure is only logged.
                            JSONObject object = new JSONObject(faqResponseWSResponse.getResponse());
                            JSONObject settings = (JSONObject) object.get("settings");
                            alreadyLogin(settings);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other failure only stops the spinner, and the previously loaded FAQs
                        // stay on screen.
                        binding.swipeRefreshLayout.setRefreshing(false);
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
                // Unlike the edit-profile screen, the menu opens at once with no delay for the
                // keyboard; it opens only while the overlay is hidden or gone.
                if (binding.transparentView.getVisibility() == View.INVISIBLE || binding.transparentView.getVisibility() == View.GONE) {
                    socialMenu.showSocialMenu(view, binding.transparentView);
                }
                break;
        }
    }

    @Override
    public void onSocialClick(View v) {
        // The view tag is cast to int. Each branch closes the menu before it opens the link stored
        // under its preference key, places a call, or starts an email; unlisted tags do nothing.
        switch ((int) v.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "ses_facebook_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "SES_TELEGRAM_URL", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "ses_twitter_url", ""));
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "ses_youtube_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(FaqActivity.this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(FaqActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(FaqActivity.this);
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

    @Override
    public void onRefresh() {
        // The spinner is stopped before the reload starts, so it does not stay visible while the
        // request runs.
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.callFaqList(FaqActivity.this, request);
    }
}
