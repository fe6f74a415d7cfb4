/*
 * Shows the topics of one subject and lets the user open a topic's videos or start its quiz.
 * newInstance puts the subject id into the arguments. initView builds a SubjectDetailsRequest from
 * stored preferences plus that id, sends it through the view model, and binds
 * subjectDetailResponses to a SubjectDetailAdapter. On success the observer refills that list and
 * fills the host activity's subtitle, description line and author section. It also installs a
 * top-bar listener, which onStop removes again. search filters the loaded rows locally, while
 * pull-to-refresh clears any filter and search text before asking the server again.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import com.configureit.apicall.utils.CommonUtils;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.FragmentSubjectDetailBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.listeners.ITopbarProgressListener;
import com.belnofen.digitalcoaching.model.request.SubjectDetailsRequest;
import com.belnofen.digitalcoaching.model.response.subjectdetail.SubjectDetailResponse;
import com.belnofen.digitalcoaching.model.response.subjectdetail.TopicDetail;
import com.belnofen.digitalcoaching.ui.activity.QuizActivity;
import com.belnofen.digitalcoaching.ui.adapter.SubjectDetailAdapter;
import com.belnofen.digitalcoaching.viewmodel.SubjectDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectDetailFragment extends BaseFragment<FragmentSubjectDetailBinding, SubjectDetailViewModel> implements IOnSelectionItemClick, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built once in initView and reused by onRefresh; its subject id is what callApi copies into
     * every request it sends.
     */
    private SubjectDetailsRequest request;
    /**
     * Topic rows shared with the adapter; each successful response clears and refills this list in
     * place.
     */
    private List<TopicDetail> subjectDetailResponses;
    private SubjectDetailAdapter subjectDetailAdapter;

    @Override
    Class<SubjectDetailViewModel> getViewModel() {
        return SubjectDetailViewModel.class;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_subject_detail;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the author section and drops the top-bar listener, so the activity stops driving
        // this fragment's title once the fragment is stopped.
        activity.hideAuthorSection();
        activity.setTopbarListener(null);
    }

    /**
     * The subject id travels in the arguments Bundle under "subject_id", where getBundleData reads
     * it back.
     */
    public static SubjectDetailFragment newInstance(String subjectId) {
        SubjectDetailFragment subjectDetailFragment = new SubjectDetailFragment();
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        subjectDetailFragment.setArguments(args);
        return subjectDetailFragment;
    }

    /**
     * Writes into request, so it must run after request is created; if the key is absent the
     * subject id stays unset.
     */
    private void getBundleData() {
        if (getArguments() != null && getArguments().containsKey("subject_id")) {
            request.setSubject_id(getArguments().getString("subject_id"));
        }
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<SubjectDetailResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SubjectDetailResponse> response) {
                // A response is applied only when it has a body and no error message. Its success
                // code then picks the branch: "1" shows the data, "-5" goes to the activity's
                // alreadyLogin, and anything else shows the no-data message.
                if (response.getResponse() != null) {
                    if (response.getResponse() != null && response.getErrorMessage() == null) {
                        if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            subjectDetailResponses.clear();
                            // Only the first model in the response supplies topics; any later
                            // models are ignored.
                            subjectDetailResponses.addAll(response.getModelList().get(0).getTopicDetails());
                            subjectDetailAdapter.notifyDataSetChanged();
                            // The first entry of the first model's subject details supplies every
                            // header value set below.
                            activity.setSubTitle(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectName());
                            String subjectSuffix = "Topic";
                            // The count must be a whole-number string. Only counts above one
                            // switch to the plural, so "1" or an empty count keeps "Topic".
                            if (!TextUtils.isEmpty(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectTopicCount())
                                    && Integer.parseInt(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectTopicCount()) > 1) {
                                subjectSuffix = "Topics";
                            }

                            if (!TextUtils.isEmpty(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectQuestionCount())) {
                                int questionCount = Integer.parseInt(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectQuestionCount());
                            }

                            String videoSuffix = "Video";
                            if (!TextUtils.isEmpty(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectVideoCount())
                                    && Integer.parseInt(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectVideoCount()) > 1) {
                                videoSuffix = "Videos";
                            }

                            // Example: a topic count of "3" and a video count of "1" give "Topics
                            // (3) | Video (1)". Empty counts give "Topic () | Video ()".
                            activity.setDescription(subjectSuffix + " (" + response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectTopicCount() + ") | " +
                                    videoSuffix + " (" + response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectVideoCount() + ")");

                            activity.setAuthorNameAndImage(response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectAuthorName(), response.getModelList().get(0).getSelectSubjectDetails().get(0).getSubjectAuthorImage());

                            // An empty topic list swaps the RecyclerView for the
                            // no-subject-details message.
                            if (response.getModelList().get(0).getTopicDetails().size() == 0) {
                                showNoData(true, activity.getString(R.string.no_subject_details));
                            } else {
                                showNoData(false, "");
                            }

                            activity.setTopbarListener(new ITopbarProgressListener() {
                                @Override
                                public void getTopbarProgress(boolean isVisible) {
                                    Log.e("tag","getTopbarProgress : "+isVisible);
                                    // When the activity reports the top-bar progress as visible,
                                    // the title shows the topics label; otherwise the title is
                                    // blanked.
                                    if (isVisible) {
                                        activity.setTitle(getString(R.string.topics));
                                    } else {
                                        activity.setTitle("");
                                    }
                                }
                            });

                        } else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                            try {
                                // The raw response text is parsed again so the "settings" object
                                // can be passed to the activity. A parse failure is only printed.
                                activity.alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The refresh spinner is stopped here too, so a failed load does not
                            // leave it spinning.
                            binding.swipeRefreshLayout.setRefreshing(false);
                            showNoData(true, activity.getString(R.string.no_subject_details));
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles between the message and the list. When the list is shown again, the old message text
     * is left in the hidden view.
     */
    private void showNoData(boolean isVisible, String msg) {
        if (isVisible) {
            binding.txtSubjectNoData.setVisibility(View.VISIBLE);
            binding.txtSubjectNoData.setText(msg);
            binding.rvSubjectDetail.setVisibility(View.GONE);
        } else {
            binding.txtSubjectNoData.setVisibility(View.GONE);
            binding.rvSubjectDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void initListener() {
        // Makes the host's app bar and share row visible for this screen.
        activity.binding.appBarMain.appBar.setVisibility(View.VISIBLE);
        activity.binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
    }

    @Override
    void initView() {
        activity.setBackButton(true);
        activity.showShareButton(true);
        // The list and request are created here, before getBundleData and the adapter use them.
        subjectDetailResponses = new ArrayList<>();
        request = new SubjectDetailsRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        request.setExam_Id(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
        // The language falls back to "HI" when unset, while the other ids fall back to an empty
        // string.
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));
        // Must follow the creation of request, because it writes the subject id into it.
        getBundleData();
        callApi(request);
        subjectDetailAdapter = new SubjectDetailAdapter(getActivity(), subjectDetailResponses, this);
        binding.rvSubjectDetail.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSubjectDetail.setAdapter(subjectDetailAdapter);
        activity.attchListView(binding.rvSubjectDetail);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    public void callApi(SubjectDetailsRequest request) {
        // Copies this fragment's subject id into the given request, so a request built elsewhere
        // still targets this subject. When onRefresh passes the stored request, the copy changes
        // nothing.
        request.setSubject_id(this.request.getSubject_id());
        viewModel.callSubjectDetailApi(baseActivity, request);
    }

    public void search(SubjectDetailsRequest request) {
        if (subjectDetailAdapter != null) {
            // Filters only the rows already loaded, with no server call, and does nothing before
            // initView has created the adapter. The empty check reads the adapter's item count
            // once filtering completes.
            subjectDetailAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    if (subjectDetailAdapter.getItemCount() == 0) {
                        showNoData(true, activity.getString(R.string.no_search_result_found_topic));
                    } else {
                        showNoData(false, "");
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The quiz icon starts a quiz; a tap on any other view of the row opens the topic's
        // videos.
        switch (view.getId()) {
            case R.id.ivQuiz:
                // A topic whose question count is empty or "0" only gets a toast. A count such as
                // "5" starts QuizActivity with the topic id, title and "start" set to "quiz".
                if (CommonUtils.isEmpty(subjectDetailAdapter.getList().get(position).getTopicQuestionCount()) || subjectDetailAdapter.getList().get(position).getTopicQuestionCount().equalsIgnoreCase("0")) {
                    Toast.makeText(activity, "Questions not available.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(activity, QuizActivity.class);
                    intent.putExtra("start", "quiz");
                    // Rows are looked up through the adapter's getList rather than
                    // subjectDetailResponses, so the position is taken as the adapter's position.
                    intent.putExtra("topic_id", subjectDetailAdapter.getList().get(position).getTTopicId());
                    intent.putExtra("topic_title", subjectDetailAdapter.getList().get(position).getTopicName());
                    startActivity(intent);
                }
                break;
            default:

                // Opens VideosFragment for the tapped topic, passing the topic's name and id.
                pushFragment(VideosFragment.newInstance(subjectDetailAdapter.getList().get(position).getTopicName(),
                        subjectDetailAdapter.getList().get(position).getTTopicId()), true);
                break;
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the response arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
        // The filter and both search fields are reset, so the reloaded list is not hidden behind
        // an old keyword. The stored request is then sent again.
        subjectDetailAdapter.getFilter().filter("");
        activity.binding.appBarMain.txtSearch.setText("");
        activity.binding.appBarMain.txtSearchToolBar.setText("");
        callApi(request);
    }
}
