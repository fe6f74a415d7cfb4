/*
 * Shows the user's past mock test results as a list of collapsible sections, loaded through the
 * view model and refreshable by swiping down. Tapping a section header toggles its collapsed
 * state. A section's start button opens `QuizActivity` in "mock_test" mode for that result's mock
 * test id, flagged as coming from the result screen. Each successful load replaces the list and
 * collapses every section.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityMockTestResultBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.MockTestResultRequest;
import com.belnofen.digitalcoaching.model.response.MockTestResult.MockTestResultResponse;
import com.belnofen.digitalcoaching.ui.adapter.MockTestResultAdapter;
import com.belnofen.digitalcoaching.viewmodel.MockTestResultViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MockTestResultActivity extends BaseActivity<MockTestResultViewModel> implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The request is built once in `getMockTestResult`, and `onRefresh` reuses it.
     */
    private ActivityMockTestResultBinding binding;
    private MockTestResultAdapter mockTestResultAdapter;
    MockTestResultRequest mockTestResultRequest;
    private List<MockTestResultResponse> mockResultResponses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mock_test_result);
        init();

    }

    /**
     * User, device and language come from stored preferences. The language defaults to "HI", and
     * the other fields default to an empty string.
     */
    private void getMockTestResult() {
        mockTestResultRequest = new MockTestResultRequest();
        mockTestResultRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        mockTestResultRequest.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        mockTestResultRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));

        viewModel.callMockTestResultApi(this, mockTestResultRequest);
    }

    private void init() {

        binding.txtNavTitle.setText("Your mock test result");
        binding.ivBack.setOnClickListener(this);
        // Fires before the adapter exists. This works because the result is delivered later
        // through the observer, which runs after `init` has finished.
        getMockTestResult();
        mockTestResultAdapter = new MockTestResultAdapter(this, mockResultResponses, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View item, int position) {
                // Flips the stored collapsed flag for the tapped section, then redraws all
                // sections.
                mockTestResultAdapter.getCollapsedSectionsList().put(position, !mockTestResultAdapter.isSectionCollapsed(position));
                mockTestResultAdapter.notifyAllSectionsDataSetChangedTemp();
            }
        });
        binding.rvMockResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMockResult.setAdapter(mockTestResultAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        mockTestResultAdapter.setOnSectionItemClick((section, relativePosition, view) -> {
            switch (view.getId()) {
                case R.id.btnStartTest:
                    Intent intent1 = new Intent(this, QuizActivity.class);
                    intent1.putExtra("start", "mock_test");
                    // Section index maps one-to-one onto `mockResultResponses`, because the
                    // adapter is backed by that list.
                    intent1.putExtra("mock_test_id",mockResultResponses.get(section).getMock_test_id());
                    intent1.putExtra("is_from_result", true);
                    startActivity(intent1);
                    break;
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    Class<MockTestResultViewModel> getViewModel() {
        return MockTestResultViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<MockTestResultResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<MockTestResultResponse> mockTestResultResponseWSResponse) {
                // Null raw responses are ignored. A success flag of "1" shows and reloads the
                // list, "-5" passes "settings" to `alreadyLogin`, and anything else hides the list
                // behind the no-data text.
                if (mockTestResultResponseWSResponse.getResponse() != null) {
                    if (mockTestResultResponseWSResponse.getErrorMessage() == null && mockTestResultResponseWSResponse.getBaseSettingsResponse().
                            getSuccess().equalsIgnoreCase("1")) {
                        mockResultResponses.clear();
                        binding.txtMockTestNoData.setVisibility(View.GONE);
                        binding.rvMockResult.setVisibility(View.VISIBLE);
                        mockResultResponses.addAll(mockTestResultResponseWSResponse.getModelList());

                        // Collapses every section that is currently expanded, so each reload
                        // starts with all sections collapsed, whatever their earlier state.
                        for (int i = 0; i < mockResultResponses.size(); i++) {
                            if (!mockTestResultAdapter.isSectionCollapsed(i)) {
                                mockTestResultAdapter.getCollapsedSectionsList().put(i, !mockTestResultAdapter.isSectionCollapsed(i));
                                mockTestResultAdapter.notifyAllSectionsDataSetChangedTemp();
                            }
                        }
                        mockTestResultAdapter.notifyAllSectionsDataSetChangedTemp();

                    } else if ("-5".equals(mockTestResultResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            JSONObject jsonObject = new JSONObject(mockTestResultResponseWSResponse.getResponse());
                            JSONObject mainObject = (JSONObject) jsonObject.get("settings");
                            alreadyLogin(mainObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else{
                        binding.rvMockResult.setVisibility(View.GONE);
                        binding.txtMockTestNoData.setVisibility(View.VISIBLE);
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
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.callMockTestResultApi(this, mockTestResultRequest);
    }
}
