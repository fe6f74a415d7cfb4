/*
 * Shows the subjects of one exam in a two-column grid and routes taps to a quiz or to the
 * subject's detail screen. initView builds a SubjectsRequest from the exam id in the arguments
 * plus stored preferences and binds subjectsResponses to a SubjectsAdapter. It then sends the
 * request through the view model, whose LiveData the observer uses to refill the list or show a
 * no-subject message. A tap on a subject's quiz entry first checks the stored membership: users
 * who are not paid go to PackageListActivity, and paid users start QuizActivity when the subject
 * has questions. Any other tap opens SubjectDetailFragment for that subject.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.FragmentSubjectsBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.SubjectsRequest;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsResponse;
import com.belnofen.digitalcoaching.ui.activity.PackageListActivity;
import com.belnofen.digitalcoaching.ui.activity.QuizActivity;
import com.belnofen.digitalcoaching.ui.adapter.SubjectsAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.SubjectsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectsFragment extends BaseFragment<FragmentSubjectsBinding, SubjectsViewModel> implements IOnSelectionItemClick, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list for the adapter; each successful response clears and refills it in place.
     */
    private List<SubjectsList> subjectsResponses = new ArrayList<>();
    private SubjectsAdapter adapter;
    /**
     * Built in initView and sent again by onRefresh.
     */
    private SubjectsRequest request;

    @Override
    Class<SubjectsViewModel> getViewModel() {
        return SubjectsViewModel.class;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_subjects;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<SubjectsResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SubjectsResponse> response) {
                if (response.getResponse() != null) {
                    // Success needs a body, no error message and a success code of "1". A code of
                    // "-5" hands the "settings" object to the activity's alreadyLogin, and any
                    // other code shows the no-subject message.
                    if (response.getResponse() != null && response.getErrorMessage() == null
                            && response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        subjectsResponses.clear();
                        // Only the first model's subject list is used.
                        subjectsResponses.addAll(response.getModelList().get(0).getSubjectsList());
                        adapter.notifyDataSetChanged();
                        // SubjectDetailFragment writes topic and video counts into the same
                        // activity description, so it is blanked on each load here and again in
                        // onResume.
                        activity.setDescription("");
                        showNoSubjectData(false, "");
                    } else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                        try {
                            activity.alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        showNoSubjectData(true, activity.getString(R.string.no_subject));
                    }
                }
            }
        });
    }

    @Override
    void initListener() {
        activity.binding.appBarMain.appBar.setVisibility(View.VISIBLE);
        activity.binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
    }

    @Override
    void initView() {

        activity.setBackButton(false);
        // The subtitle is cleared because SubjectDetailFragment sets it to the subject's name.
        activity.setTitle(getString(R.string.subjects));
        activity.setSubTitle("");

        activity.showShareButton(true);

        request = new SubjectsRequest();
        // Must follow the creation of request, since it writes the exam id into it. The exam id
        // comes only from the arguments here, not from the "exam_id" preference.
        getBundleData();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));
        adapter = new SubjectsAdapter(activity, subjectsResponses, this);
        // Lays the subjects out two per row.
        binding.rvSubjects.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvSubjects.setAdapter(adapter);
        activity.attchListView(binding.rvSubjects);
        // Sent after the adapter is bound, so the observer's notify call reaches an attached
        // adapter.
        callApi(request);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void getBundleData() {
        if (getArguments() != null && getArguments().containsKey("exam_id")) {
            request.setExam_Id(getArguments().getString("exam_id"));
        }
    }

    public void callApi(SubjectsRequest request) {
        viewModel.callSubjectWithQuestionListApi(activity, request);
    }

    public static SubjectsFragment newInstance(String examId) {
        SubjectsFragment fragmentSubjects = new SubjectsFragment();
        Bundle args = new Bundle();
        args.putString("exam_id", examId);
        fragmentSubjects.setArguments(args);
        return fragmentSubjects;
    }

    /**
     * Filters only the rows already loaded, with no server call. It does nothing before initView
     * has created the adapter.
     */
    public void search(SubjectsRequest request) {
        if (adapter != null) {
            adapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    if (adapter.getItemCount() == 0) {
                        showNoSubjectData(true, activity.getString(R.string.no_search_result_found_subjects));
                    } else {
                        showNoSubjectData(false, "");
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.txtQuiz:
                // The membership check ignores case, so "Paid" or "PAID" passes, while a missing
                // preference (the "" fallback) counts as free.
                if (!SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
                    // Quizzes need a paid membership; send free users to the packages screen
                    SharedPrefrenceUtil.setPrefrence(activity, "ses_hide_back_button_on_payment_screen", "No");
                    // The toast explains the redirect before PackageListActivity opens.
                    Toast.makeText(activity, activity.getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(activity, PackageListActivity.class));
                } else {
                    // A subject whose question count is empty or "0" only gets a toast and no
                    // quiz.
                    if (CommonUtils.isEmpty(adapter.getList().get(position).getQuestionCount()) || adapter.getList().get(position).getQuestionCount().equalsIgnoreCase("0")) {
                        Toast.makeText(activity, "Questions not available.", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(activity, QuizActivity.class);
                        intent.putExtra("start", "quiz");
                        intent.putExtra("subject_id", adapter.getList().get(position).getSubjectsId());
                        intent.putExtra("subject_title", adapter.getList().get(position).getSubjectName());
                        // The subject id and title are stored in preferences as well as passed as
                        // extras on the intent.
                        SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_id", adapter.getList().get(position).getSubjectsId());
                        SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_title", adapter.getList().get(position).getSubjectName());
                        startActivity(intent);
                    }
                }
                break;
            default:
                // Any tap other than the quiz entry opens the subject's detail screen, with its id
                // taken from the adapter's list at that position.
                pushFragment(SubjectDetailFragment.newInstance(adapter.getList().get(position).getSubjectsId()), true);
                break;
        }

    }

    /**
     * Toggles between the message and the grid. When the grid is shown again, the old message text
     * is left in the hidden view.
     */
    private void showNoSubjectData(boolean isVisible, String msg) {
        if (isVisible) {
            binding.txtSubjectNoData.setVisibility(View.VISIBLE);
            binding.txtSubjectNoData.setText(msg);
            binding.rvSubjects.setVisibility(View.GONE);
        } else {
            binding.txtSubjectNoData.setVisibility(View.GONE);
            binding.rvSubjects.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the description again when returning from SubjectDetailFragment, which filled it
        // with that subject's counts.
        activity.setDescription("");
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once. The filter and both search fields are reset so the
        // reloaded grid is not hidden behind an old keyword, and then the stored request is sent
        // again.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.getFilter().filter("");
        activity.binding.appBarMain.txtSearch.setText("");
        activity.binding.appBarMain.txtSearchToolBar.setText("");
        callApi(request);
    }
}
