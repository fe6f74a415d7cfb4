/*
 * Lets the user pick the exam they are studying for, then opens the home screen with that choice.
 * init asks the inherited viewModel to load the exam list and builds a sticky-header adapter over
 * the shared examResponses list. The observer in addObserver refills that list and starts every
 * section collapsed. Clicks on an exam row either toggle its section or save the exam to
 * preferences and move on to HomeActivity. Back is blocked until an exam_id preference exists.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivitySelectExamBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.ExamListRequest;
import com.belnofen.digitalcoaching.model.response.examlist.ExamResponse;
import com.belnofen.digitalcoaching.ui.adapter.ExamListAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.SelectExamViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SelectExamActivity extends BaseActivity<SelectExamViewModel> {

    private ActivitySelectExamBinding binding;
    private ExamListAdapter examListAdapter;
    /**
     * One list instance is shared with the adapter and refilled in place on each successful
     * response. Click positions from the adapter index straight into it.
     */
    private List<ExamResponse> examResponses = new ArrayList<>();
    /**
     * Must be settled before the adapter is built, because it is passed into the adapter's
     * constructor and is not read again afterwards.
     */
    private boolean showHelpScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_exam);

        init();
    }
    private void init() {

        // The flag defaults to false, so the first visit stores true and turns the help screen on.
        // Every later visit finds true and leaves showHelpScreen false.
        if(!(SharedPrefrenceUtil.getPrefrence(this, "is_select_exam_first_time",false))){
            SharedPrefrenceUtil.setPrefrence(this,"is_select_exam_first_time",true);
            showHelpScreen = true;
        }
        // The request is filled from stored session values. The language falls back to "HI" when
        // none is stored.
        ExamListRequest request = new ExamListRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        viewModel.callExamListApi(this, request);
        // StickyHeaderLayoutManager keeps each section's header pinned at the top while its items
        // scroll.
        binding.rvExamList.setLayoutManager(new StickyHeaderLayoutManager());
        examListAdapter = new ExamListAdapter(this, examResponses, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                switch (view.getId()) {
                    case R.id.tvName:
                    case R.id.ivArrow:
                        /*
                         * Here depending on position value we have to detect the section which should be expanded.
                         */
                        /*
                         * Here changing collapsed status for section provide by position and notify it' status.
                         */

                        if(view.getId()==R.id.ivArrow){
                            // Choosing an exam stores its id and name. The stored exam_id is also
                            // what onBackPressed checks before it lets the user leave.
                            SharedPrefrenceUtil.setPrefrence(SelectExamActivity.this,"exam_id",examResponses.get(pos).getExam_id());
                            SharedPrefrenceUtil.setPrefrence(SelectExamActivity.this,"topic_name",examResponses.get(pos).getExam());
                            Intent homeIntent = new Intent(SelectExamActivity.this, HomeActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task
                            // rather than stacking a new one, and finish() drops this screen from
                            // the back stack.
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(homeIntent);
                            finish();
                        }else {

                            // Flips the collapsed state kept for section pos, so a collapsed
                            // section opens and an open one collapses, then redraws all sections.
                            examListAdapter.getCollapsedSectionsList().put(pos, !examListAdapter.isSectionCollapsed(pos));
                            examListAdapter.notifyAllSectionsDataSetChangedTemp();
                        }
                        break;
                    case R.id.rlStartLearning:
                        SharedPrefrenceUtil.setPrefrence(SelectExamActivity.this,"exam_id",examResponses.get(pos).getExam_id());
                        SharedPrefrenceUtil.setPrefrence(SelectExamActivity.this,"topic_name",examResponses.get(pos).getExam());
                        Intent homeIntent = new Intent(SelectExamActivity.this, HomeActivity.class);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeIntent);
                        finish();
                        break;

                }
            }
        },showHelpScreen);

        examListAdapter.setOnSectionItemClick(new ExamListAdapter.OnSectionItemClick() {
            @Override
            public void onSectionItemClick(int i, int i1, View view) {

            }
        });

        binding.rvExamList.setAdapter(examListAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    Class<SelectExamViewModel> getViewModel() {
        return SelectExamViewModel.class;
    }

    @Override
    void addObserver() {

        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<ExamResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<ExamResponse> wsResponse) {
                if (wsResponse.getResponse() != null) {
                    // Counts as success only when there is a body, no error message and a settings
                    // success of "1". In that case the list is replaced rather than appended to.
                    if ((wsResponse.getResponse() != null && wsResponse.getErrorMessage() == null) && wsResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        examResponses.clear();
                        examResponses.addAll(wsResponse.getModelList());
                        examListAdapter.addList(examResponses);
                        examListAdapter.notifyAllSectionsDataSetChanged();
                        /*
                         * Here we will collapse all section which are not needed to show in initial list.
                         */
                        examListAdapter.collapseAll();
                        examListAdapter.notifyAllSectionsDataSetChangedTemp();
                    }else if("-5".equals(wsResponse.getBaseSettingsResponse().getSuccess())){
                        try {
                            JSONObject errorSettingsObj = new JSONObject(wsResponse.getResponse());
                            alreadyLogin((JSONObject) errorSettingsObj.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does nothing but show a toast until an exam has been chosen, meaning the stored
        // exam_id is still empty.
        if(CommonUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(SelectExamActivity.this,"exam_id",""))){
            Toast.makeText(this,getString(R.string.please_select_exam),Toast.LENGTH_SHORT).show();

        }else {
            super.onBackPressed();
        }

    }
}
