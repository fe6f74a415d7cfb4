/*
 * Drives the home screen for the exam stored under the "exam_id" preference. initView builds an
 * ExamDetailsRequest from preferences and asks the view model for exam details. The observer
 * registered in addObserver then refills the subject and blog lists in place, toggles the
 * empty-state views and rebuilds the subject grid. Tapping a subject opens its detail screen.
 * Tapping its quiz is gated on a "paid" membership. Blogs open a detail activity, and recently
 * viewed videos are read from the local database and played from local storage. onCreate also
 * sends any pending downloaded-video IDs to the server, and the first run shows a guided showcase
 * over the top bar and the subject list.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.FragmentGeneralExamBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.listeners.ITopbarProgressListener;
import com.belnofen.digitalcoaching.model.request.AddVideoToUserDownloadRequest;
import com.belnofen.digitalcoaching.model.request.ExamDetailsRequest;
import com.belnofen.digitalcoaching.model.response.examdetail.ExamDetailResponse;
import com.belnofen.digitalcoaching.model.response.examdetail.SelectAllBlog;
import com.belnofen.digitalcoaching.model.response.examdetail.SubjectAndItsDetail;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.BlogDetailActivity;
import com.belnofen.digitalcoaching.ui.activity.PackageListActivity;
import com.belnofen.digitalcoaching.ui.activity.QuizActivity;
import com.belnofen.digitalcoaching.ui.adapter.BlogVideoAdapter;
import com.belnofen.digitalcoaching.ui.adapter.RecentVideoAdapter;
import com.belnofen.digitalcoaching.ui.adapter.SubjectNewAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.FileUtility;
import com.belnofen.digitalcoaching.viewmodel.GeneralExamViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class GeneralExamFragment extends BaseFragment<FragmentGeneralExamBinding, GeneralExamViewModel> implements View.OnClickListener {

    /**
     * Created once in onCreate over subjectAndItsDetailList; setSubjectAdapter reattaches it to
     * rvSubject each time exam details arrive.
     */
    private SubjectNewAdapter subjectAdapter;
    private ExamDetailsRequest request;
    /**
     * Built in onCreate and handed to subjectAdapter. The observer clears and refills this same
     * object rather than replacing it, so it stays the list the adapter was built with.
     */
    private List<SubjectAndItsDetail> subjectAndItsDetailList;
    /**
     * Handed to blogVideoAdapter in onCreate and refilled in place by the observer. The blog click
     * handler indexes into it directly.
     */
    private List<SelectAllBlog> selectAllBlogs;
    private GridLayoutManager gridLayoutManager;
    private BlogVideoAdapter blogVideoAdapter;
    private String site_maintenance_mode = "N";
    private List<VideosResponse> recentVideos;
    private AddVideoToUserDownloadRequest addVideoToUserDownloadRequest;
    /**
     * Holds whatever onCreate read from "ses_downloaded_ids"; a non-empty value triggers the
     * add-to-download request there.
     */
    private String downloadedVideoid = "";

    @Override
    Class<GeneralExamViewModel> getViewModel() {
        return GeneralExamViewModel.class;
    }

    @Override
    void addObserver() {
        // The same listener is set again in initListener and cleared in onDestroyView.
        activity.setTopbarListener(iTopbarProgressListener);

        /** Observes the general exam detail. */
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<ExamDetailResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<ExamDetailResponse> examDetailResponseWSResponse) {
                // Only a non-null raw response with no error message is processed. Success "1"
                // repopulates the screen, "-5" is handled below, and any other value leaves the
                // current lists and views unchanged.
                if (examDetailResponseWSResponse.getResponse() != null) {
                    if (examDetailResponseWSResponse.getResponse() != null && examDetailResponseWSResponse.getErrorMessage() == null) {
                        if (examDetailResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                            // Both lists are cleared before addAll, so a repeated response
                            // replaces the content instead of appending duplicates. Only the first
                            // model in the list is read.
                            subjectAndItsDetailList.clear();
                            selectAllBlogs.clear();
                            subjectAndItsDetailList.addAll(examDetailResponseWSResponse.getModelList().get(0).getSubjectAndItsDetails());
                            if (subjectAndItsDetailList.size() != 0)
                                showNoSubjectData(false, "");
                            else
                                showNoSubjectData(true, activity.getString(R.string.no_subject));
                            selectAllBlogs.addAll(examDetailResponseWSResponse.getModelList().get(0).getSelectAllBlogs());
                            if (selectAllBlogs.size() != 0)
                                showNoBlogVideoData(false);
                            else
                                showNoBlogVideoData(true);
                            // setSubjectAdapter runs after the data change because the grid's span
                            // count depends on the new item count.
                            subjectAdapter.notifyDataSetChanged();
                            setSubjectAdapter();
                            blogVideoAdapter.notifyDataSetChanged();
                        } else {
                            // On a success value of "-5", its "settings" object goes to
                            // activity.alreadyLogin. A parse failure is only logged.
                            if ("-5".equals(examDetailResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(examDetailResponseWSResponse.getResponse());
                                    activity.alreadyLogin((JSONObject) jsonObject.get("settings"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });

        viewModel.responseMutableLiveDataDownload.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> response) {
                // Any non-null response clears the pending-ID preference again, whatever its
                // success value. onCreate has already cleared it right after issuing the call.
                if (response.getResponse() != null) {
                    SharedPrefrenceUtil.setPrefrence(activity, "ses_downloaded_ids", "");
                    response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("0");
                }
            }
        });
    }

    @Override
    void initListener() {
        // Share and "show all" clicks both route to this fragment's onClick.
        binding.ivShare.setOnClickListener(this);
        binding.rlShowAll.setOnClickListener(this);
        activity.setTitle("");
        activity.setTopbarListener(iTopbarProgressListener);
        activity.setDescription("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uploads video IDs recorded under "ses_downloaded_ids" as one add-to-download request
        // with is_add_to_download "1". The preference is emptied straight after the call is
        // issued, so the IDs are sent at most once from here even if the call fails.
        addVideoToUserDownloadRequest = new AddVideoToUserDownloadRequest();
        downloadedVideoid = SharedPrefrenceUtil.getPrefrence(activity, "ses_downloaded_ids", "");
        if (downloadedVideoid != null && !downloadedVideoid.isEmpty()) {
            Log.e("Video IDs : ", downloadedVideoid);
            addVideoToUserDownloadRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
            addVideoToUserDownloadRequest.setIs_add_to_download("1");
            addVideoToUserDownloadRequest.setVideo_id(downloadedVideoid);
            viewModel.callAddVideoToUserDownload(activity, addVideoToUserDownloadRequest);
            SharedPrefrenceUtil.setPrefrence(activity, "ses_downloaded_ids", "");
        }
        // The lists and adapters are created here, before the observer or initView can fill or
        // attach them.
        subjectAndItsDetailList = new ArrayList<>();
        selectAllBlogs = new ArrayList<>();
        recentVideos = new ArrayList<>();

        subjectAdapter = new SubjectNewAdapter(activity, subjectAndItsDetailList, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    // A tap on the subject row pushes SubjectDetailFragment onto the back stack
                    // for that subject's id. Positions are resolved through
                    // subjectAdapter.getList() for every field read in this handler.
                    case R.id.llSubjectMain: {
                        pushFragment(SubjectDetailFragment.newInstance(subjectAdapter.getList().get(position).getSubjectsId()), true);
                        break;
                    }
                    case R.id.txtQuiz:
                        // Any membership value other than "paid" (case-insensitive, an empty
                        // default included) sends the user to the package list. It first sets the
                        // flag that keeps the payment screen's back button visible.
                        if (!SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
                            SharedPrefrenceUtil.setPrefrence(activity, "ses_hide_back_button_on_payment_screen", "No");
                            Toast.makeText(activity, activity.getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity, PackageListActivity.class);
                            startActivity(intent);
                        } else {
                            // The quiz opens only when the subject's question count is non-empty
                            // and not "0". The subject id and title go both into preferences and
                            // into the intent extras, so the quiz screen can read either.
                            if (!CommonUtils.isEmpty(subjectAdapter.getList().get(position).getSubjectQuestionCount()) && !subjectAdapter.getList().get(position).getSubjectQuestionCount().equalsIgnoreCase("0")) {
                                Intent intent = new Intent(activity, QuizActivity.class);
                                intent.putExtra("start", "quiz");
                                SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_id", subjectAdapter.getList().get(position).getSubjectsId());
                                SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_title", subjectAdapter.getList().get(position).getSubjectName());
                                intent.putExtra("subject_id", subjectAdapter.getList().get(position).getSubjectsId());
                                intent.putExtra("subject_title", subjectAdapter.getList().get(position).getSubjectName());
                                startActivity(intent);
                            } else{
                                Toast.makeText(activity,"Questions not available.",Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
            }
        });
        blogVideoAdapter = new BlogVideoAdapter(activity, selectAllBlogs, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(activity, BlogDetailActivity.class);
                // Indexes selectAllBlogs directly by adapter position, so it relies on the adapter
                // showing that list unfiltered.
                intent.putExtra("iBlogMasterId", selectAllBlogs.get(position).getBmBlogMasterId());
                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Matched by hideToys in onDestroyView.
        activity.showToys();
        return view;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_general_exam;
    }

    @Override
    void initView() {
        activity.setGreetings();
        activity.setName();
        activity.setBackButton(false);
        activity.showShareButton(false);
        request = new ExamDetailsRequest();
        // Request fields come from preferences. Language defaults to "HI" and the other fields
        // default to an empty string when unset.
        request.setExam_Id(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", ""));
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));
        callApi(request);
        // Recent videos are shown only to paid members. Other users have both the list and its
        // heading hidden.
        if (SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
            setRecentViewVideos();
        } else {
            binding.rvRecentVideo.setVisibility(View.GONE);
            binding.tvRecentViewedVideo.setVisibility(View.GONE);
        }
        setBlogVideos();
        // The "is_first_time" flag defaults to false and is set to true before the help screens
        // start, so the showcase runs once per stored preference state.
        if (!SharedPrefrenceUtil.getPrefrence(activity, "is_first_time", false)) {
            SharedPrefrenceUtil.setPrefrence(activity, "is_first_time", true);
            showHelpScreens();
        }
    }

    public void callApi(ExamDetailsRequest request) {
        // Results arrive through responseMutableLiveData and are handled by the first observer in
        // addObserver.
        viewModel.callExamDetailApi(baseActivity, request);
    }

    public void search(ExamDetailsRequest request) {
        // Filters on the request's keyword only. The empty-state text is chosen from the adapter's
        // item count after filtering, not from the callback's count argument.
        subjectAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                if (subjectAdapter.getItemCount() == 0)
                    showNoSubjectData(true, activity.getString(R.string.no_search_result_found_subjects));
                else
                    showNoSubjectData(false, "");
            }
        });
    }

    private void setSubjectAdapter() {
        // The grid scrolls horizontally, so the span count is the number of rows. One subject or
        // none uses a single row; more use two. For example, five subjects in two rows fill three
        // columns: items 0–1, 2–3 and 4.
        if (subjectAdapter.getItemCount() <= 1) {
            gridLayoutManager = new GridLayoutManager(activity, 1);
        } else if (subjectAdapter.getItemCount() > 1) {
            gridLayoutManager = new GridLayoutManager(activity, 2);
        }
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSubject.setLayoutManager(gridLayoutManager);
        binding.rvSubject.setNestedScrollingEnabled(false);
        binding.rvSubject.setAdapter(subjectAdapter);
        // The empty state is decided from the fragment's full list, not from any filtered adapter
        // view.
        if (subjectAndItsDetailList.isEmpty())
            showNoSubjectData(true, activity.getString(R.string.no_subject));
        else
            showNoSubjectData(false, "");
    }

    private void setRecentViewVideos() {
        // Reads the recent list from the local database each time it runs, replacing the field's
        // previous list.
        recentVideos = DBTableUtils.getRecentViewedVideList(activity);
        if (recentVideos.size() != 0) {
            binding.rvRecentVideo.setVisibility(View.VISIBLE);
            binding.tvRecentViewedVideo.setVisibility(View.VISIBLE);
            binding.txtRecentNoData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRecentVideo.setLayoutManager(linearLayoutManager);
            binding.rvRecentVideo.setNestedScrollingEnabled(false);
            // A new RecentVideoAdapter is attached on every call, bound to the list just read.
            binding.rvRecentVideo.setAdapter(new RecentVideoAdapter(activity, recentVideos, new IOnSelectionItemClick() {
                @Override
                public void onItemClick(View v, int pos) {
                    VideosResponse videoData = recentVideos.get(pos);
                    String deviceId = CommonUtils.getDeviceUUID(activity);
                    // The local file name is the MD5 of deviceId + "_" + videoId + "_" + the URL's
                    // file name, plus ".mp4". For example, device "d1", video "42" and "a.mp4"
                    // hash the string "d1_42_a.mp4". This means a copy only matches on the device
                    // and for the URL it was saved with.
                    String urlToSave = CommonUtils.getFileNameFromURL(videoData.getVideo());
                    String filename = CommonUtils.md5(deviceId + "_" + videoData.getVideoId() + "_" + urlToSave) + ".mp4";
                    boolean isSDPresent = FileUtility.isSDCardAvailable(activity);
                    File internalFile = FileUtility.getInternalFileLocation(activity, filename);
                    File sdCardFile = FileUtility.getMemoryCardFileLocation(activity, filename);
                    // The SD-card copy is preferred when a card is available. If the card is
                    // present but lacks the file, the internal copy is still tried before the
                    // "does not exist" toast.
                    if (isSDPresent && (sdCardFile.exists())) {
                        videoData.setFilepath(sdCardFile.getAbsolutePath());
                        activity.playVideo(videoData);
                    } else if ((internalFile.exists())) {
                        videoData.setFilepath(internalFile.getAbsolutePath());
                        activity.playVideo(videoData);
                    } else {
                        Toast.makeText(activity, "Video does not exists.", Toast.LENGTH_SHORT).show();
                    }
                }
            }));
            showNoRecentVideos(false);
        } else {
            showNoRecentVideos(true);
        }
    }

    /**
     * Shows or hides the whole recent-videos block, heading and list together. true means hide.
     */
    private void showNoRecentVideos(boolean flag) {
        if (flag) {
            binding.llRecentVideos.setVisibility(View.GONE);
        } else {
            binding.llRecentVideos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only attaches the layout and adapter. Blog data and its empty state arrive later through the
     * observer.
     */
    private void setBlogVideos() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBlogs.setLayoutManager(linearLayoutManager);
        binding.rvBlogs.setNestedScrollingEnabled(false);
        binding.rvBlogs.setAdapter(blogVideoAdapter);

    }

    /**
     * true shows the "no blogs" text in place of the list; false restores the list.
     */
    private void showNoBlogVideoData(boolean flag) {
        if (flag) {
            binding.txtBlogNoData.setVisibility(View.VISIBLE);
            binding.rvBlogs.setVisibility(View.GONE);
        } else {
            binding.txtBlogNoData.setVisibility(View.GONE);
            binding.rvBlogs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "show all" link is hidden along with the list when there are no subjects or no search
     * results. When the list is visible again, the link's label and arrow are recoloured with
     * colorOrangeDark.
     */
    private void showNoSubjectData(boolean flag, String message) {
        if (flag) {
            binding.txtSubjectNoData.setVisibility(View.VISIBLE);
            binding.txtSubjectNoData.setText(message);
            binding.rvSubject.setVisibility(View.GONE);
            binding.rlShowAll.setVisibility(View.GONE);
        } else {
            binding.txtSubjectNoData.setVisibility(View.GONE);
            binding.rvSubject.setVisibility(View.VISIBLE);
            setShowAllLabelColor(CommonUtils.getColor(getContext(), R.color.colorOrangeDark));
            binding.rlShowAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The activity calls this with isHome to switch the top-bar title between "Home" and empty.
     */
    ITopbarProgressListener iTopbarProgressListener = new ITopbarProgressListener() {
        @Override
        public void getTopbarProgress(boolean isHome) {
            if (isHome) {
                activity.setTitle("Home");
            } else {
                activity.setTitle("");
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                shareText();
                break;
            case R.id.rlShowAll:
                // Opens the full subject list for the same exam id that initView used for its
                // request.
                pushFragment(
                        SubjectsFragment.newInstance(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", "")), true);
                break;
        }
    }

    private void shareText() {
        // Plain-text ACTION_SEND carrying the app's share message from resources.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_msg));
        startActivity(share);
    }

    public void showHelpScreens() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        config.setShapePadding(0);
        config.setDelay(100);
        // The sequence id is a random number from 20 to 80 turned into a string. Whether this
        // sequence runs is decided by the "is_first_time" check in initView.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, String.valueOf(getRandomNumber()));
        sequence.setConfig(config);
        // Five steps run in order: menu, notifications, search, the subject list and the "show
        // all" link. The first three target views owned by the activity.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setMaskColour(Color.parseColor("#aa000000"))
                        .setTarget(activity.ivMenu)
                        .setDismissText(getString(R.string.got_it))
                        .setContentText(getString(R.string.tap_to_open_menu))
                        .withCircleShape()
                        .setDismissOnTouch(true)
                        .build()
        );
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setMaskColour(Color.parseColor("#aa000000"))
                        .setTarget(activity.ivNotification)
                        .setDismissText(getString(R.string.got_it))
                        .setContentText(getString(R.string.get_notified))
                        .withCircleShape()
                        .setDismissOnTouch(true)
                        .build()
        );
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setMaskColour(Color.parseColor("#aa000000"))
                        .setTarget(activity.ivSearch)
                        .setDismissText(getString(R.string.got_it))
                        .setContentText(getString(R.string.search_subject))
                        .withCircleShape()
                        .setDismissOnTouch(true)
                        .build()
        );
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setMaskColour(Color.parseColor("#aa000000"))
                        .setTarget(binding.rvSubject)
                        .setDismissText(getString(R.string.got_it))
                        .setContentText(getString(R.string.subjects))
                        .withRectangleShape()
                        .setDismissOnTouch(true)
                        .build()
        );
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setMaskColour(Color.parseColor("#aa000000"))
                        .setTarget(binding.rlShowAll)
                        .setDismissText(getString(R.string.got_it))
                        .setContentText(getString(R.string.click_to_more_subject))
                        .withRectangleShape()
                        .setDismissOnTouch(true)
                        .build()
        );
        sequence.start();
    }

    private int getRandomNumber() {
        int minVal = 20;
        int maxVal = 80;
        // nextInt((80 - 20) + 1) returns 0 to 60, and adding 20 shifts the range to 20 to 80
        // inclusive.
        return new Random().nextInt((maxVal - minVal) + 1) + minVal;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Undoes the top-bar listener and the toys shown in onCreateView. Failures are only
            // printed, so teardown does not throw from here.
            activity.setTopbarListener(null);
            activity.hideHeader();
            activity.hideToys();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one colour to both the "more subjects" text and its arrow icon so the two stay in
     * step.
     */
    private void setShowAllLabelColor(int color) {
        binding.txtMoreSubjects.setTextColor(color);
        binding.ivArrow.setColorFilter(color);
    }
}
