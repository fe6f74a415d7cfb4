/*
 * Shows an exam home screen: a time-based greeting and the user's name, a sideways subject grid, a
 * row of blog items and, for paid members only, recently viewed videos played from local files.
 * onCreate creates the lists and adapters and sends any video ids queued under the
 * ses_downloaded_ids preference. initView then asks the view model for exam details. The observers
 * registered in addObserver refill the lists in place and refresh the adapters. Typing in the
 * search bar filters the subject adapter on every change, and showNoSubjectData and
 * showNoBlogVideoData switch between each list and its empty message.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.FragmentGeneralExam2Binding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.listeners.ITopbarProgressListener;
import com.belnofen.digitalcoaching.model.request.AddVideoToUserDownloadRequest;
import com.belnofen.digitalcoaching.model.request.ExamDetailsRequest;
import com.belnofen.digitalcoaching.model.response.examdetail.ExamDetailResponse;
import com.belnofen.digitalcoaching.model.response.examdetail.SelectAllBlog;
import com.belnofen.digitalcoaching.model.response.examdetail.SubjectAndItsDetail;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.BlogDetailActivity;
import com.belnofen.digitalcoaching.ui.activity.NotificationsActivity;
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
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class GeneralExamFragment2 extends BaseFragment<FragmentGeneralExam2Binding, GeneralExamViewModel> implements View.OnClickListener {

    /**
     * Recreated on every successful detail response by setSubjectAdapter, so its span count
     * follows the current subject count.
     */
    private GridLayoutManager gridLayoutManager;
    private List<SelectAllBlog> selectAllBlogs;
    private BlogVideoAdapter blogVideoAdapter;
    /**
     * Starts empty and is replaced by the database list in setRecentViewVideos; the recent-video
     * click handler reads positions from whichever list was last assigned.
     */
    private List<VideosResponse> recentVideos;
    /**
     * Built once in initView from stored preferences and used for the detail call; searches build
     * their own keyword-only request instead of reusing this one.
     */
    private ExamDetailsRequest request;
    private String site_maintenance_mode = "N";
    private String downloadedVideoid = "";
    /**
     * Trimmed text of the search field, updated on every change and read by handleSearch.
     */
    private String searchText = "";

    @Override
    Class<GeneralExamViewModel> getViewModel() {
        return GeneralExamViewModel.class;


    }

    /**
     * Sets the title to the home string when the activity reports true, and to an empty title
     * otherwise. It is registered in addObserver and set back to null in onDestroyView.
     */
    ITopbarProgressListener iTopbarProgressListener = new ITopbarProgressListener() {
        @Override
        public void getTopbarProgress(boolean status) {
            if (status)
                activity.setTitle(activity.getString(R.string.home));
            else
                activity.setTitle("");
        }
    };

    @Override
    void addObserver() {
        activity.setTopbarListener(iTopbarProgressListener);
        // Handles the exam detail result. Nothing changes unless there is a response body and no
        // error message.
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<ExamDetailResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<ExamDetailResponse> examDetailResponseWSResponse) {
                if (examDetailResponseWSResponse.getResponse() != null && examDetailResponseWSResponse.getErrorMessage() == null) {
                    // On success "1", both lists are cleared and refilled in place from the first
                    // model of the response. The adapters were given these same list objects in
                    // onCreate, so notifyDataSetChanged below is enough to show the new data.
                    if (examDetailResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        subjectAndItsDetailList.clear();
                        selectAllBlogs.clear();
                        subjectAndItsDetailList.addAll(examDetailResponseWSResponse.getModelList().get(0).getSubjectAndItsDetails());

                        if (subjectAndItsDetailList.size() != 0) {
                            showNoSubjectData(false, "");
                        } else {
                            showNoSubjectData(true, activity.getString(R.string.no_subject));
                        }

                        selectAllBlogs.addAll(examDetailResponseWSResponse.getModelList().get(0).getSelectAllBlogs());
                        if (selectAllBlogs.size() != 0) {
                            showNoBlogVideoData(false);
                        } else {
                            showNoBlogVideoData(true);
                        }
                        // Runs before the notify calls so that the layout manager's row count
                        // matches the refreshed subject count.
                        setSubjectAdapter();
                        subjectAdapter.notifyDataSetChanged();
                        blogVideoAdapter.notifyDataSetChanged();
                    } else {
                        // When success is not "1" but "-5", its "settings" object is passed to
                        // activity.alreadyLogin. Parse failures are only logged.
                        if ("-5".equals(examDetailResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                            try {
                                JSONObject jsonObject = new JSONObject(examDetailResponseWSResponse.getResponse());
                                JSONObject jsonObject1 = (JSONObject) jsonObject.get("settings");
                                activity.alreadyLogin(jsonObject1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });

        // Any non-null download-registration response clears the queued id preference, so the same
        // ids are not sent again on the next onCreate.
        viewModel.responseMutableLiveDataDownload.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> videosResponseWSResponse) {
                if (videosResponseWSResponse.getResponse() != null) {
                    SharedPrefrenceUtil.setPrefrence(activity, "ses_downloaded_ids", "");

                    videosResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("0");
                }
            }
        });
    }

    @Override
    public Boolean onBackPressed() {
        // The Back key first closes an open search bar and returns true. It returns false only
        // when the bar was already hidden.
        if (binding.llSearch.getVisibility() == View.VISIBLE) {
            binding.llSearch.setVisibility(View.GONE);
            binding.ivSearch.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    void initListener() {
        binding.ivShare.setOnClickListener(this);
        binding.rlShowAll.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleDrawer();
            }
        });

        binding.ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.checkInternet(activity)) {
                    startActivity(new Intent(activity, NotificationsActivity.class));
                } else {
                    Toast.makeText(activity, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the bar is
                // open; the keyboard is shown for the focused field.
                binding.ivSearch.setVisibility(View.INVISIBLE);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.txtSearch.requestFocus();
                CommonUtils.showSoftKeyboard(activity, binding.txtSearch);
            }
        });

        // Tapping the bar's container closes it again, restoring the icon and dropping focus and
        // the keyboard.
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSearch.setVisibility(View.VISIBLE);
                binding.llSearch.setVisibility(View.GONE);
                binding.txtSearch.clearFocus();
                CommonUtils.hideKeyboard(activity, binding.txtSearch);
            }
        });

        binding.txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. The bar closes after the delay in
                // hideSearch, the current searchText is filtered again, and the keyboard is
                // hidden. Other actions return false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSearch();
                    handleSearch();
                    CommonUtils.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        });

        binding.txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each change, so typing "Math " runs the filter with "Math" after
                // trimming. Clearing the field passes an empty keyword.
                searchText = s.toString().trim();
                handleSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void handleSearch() {
        // This local request is separate from the field of the same name and carries only the
        // keyword, because search reads nothing else from it.
        ExamDetailsRequest request = new ExamDetailsRequest();
        request.setKeyword(searchText);
        search(request);
    }

    private void hideSearch() {
        // Hides the search bar 100 ms later rather than immediately. ivSearch is made visible
        // again at the same time.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llSearch.setVisibility(View.GONE);
                binding.ivSearch.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the queued ids from the preference. When some are present, one request with the
        // user id and is_add_to_download "1" registers them, and the preference is emptied at once
        // as well as in the response observer.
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

        // These lists are created once here and handed to the adapters. Later code must clear and
        // refill them rather than assign new lists, or the adapters and click handlers would stop
        // seeing updates.
        subjectAndItsDetailList = new ArrayList<>();
        selectAllBlogs = new ArrayList<>();
        recentVideos = new ArrayList<>();

        subjectAdapter = new SubjectNewAdapter(activity, subjectAndItsDetailList, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.llSubjectMain:
                        // Positions come from subjectAdapter.getList() rather than
                        // subjectAndItsDetailList, so a tap on a filtered grid opens the subject
                        // shown at that place.
                        pushFragment(SubjectDetailFragment.newInstance(subjectAdapter.getList().get(position).getSubjectsId()), true);
                        break;

                    case R.id.txtQuiz:
                        // Members whose ses_mem_ship is not "paid" are sent to the package list
                        // instead of a quiz. The flag set first stores "No" for the payment
                        // screen's back button.
                        if (!SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
                            SharedPrefrenceUtil.setPrefrence(activity, "ses_hide_back_button_on_payment_screen", "No");
                            Toast.makeText(activity, activity.getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(activity, PackageListActivity.class));
                        } else {
                            // Paid members start a quiz only when the subject's question count is
                            // non-empty and not "0". The subject id and title go both into
                            // preferences and into the intent extras.
                            if (!CommonUtils.isEmpty(subjectAdapter.getList().get(position).getSubjectQuestionCount()) &&
                                    !subjectAdapter.getList().get(position).getSubjectQuestionCount().equalsIgnoreCase("0")) {
                                Intent intentQize = new Intent(activity, QuizActivity.class);
                                intentQize.putExtra("start", "quiz");
                                SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_id", subjectAdapter.getList().get(position).getSubjectsId());
                                SharedPrefrenceUtil.setPrefrence(activity, "quiz_subject_title", subjectAdapter.getList().get(position).getSubjectName());
                                intentQize.putExtra("subject_id", subjectAdapter.getList().get(position).getSubjectsId());
                                intentQize.putExtra("subject_title", subjectAdapter.getList().get(position).getSubjectName());
                                startActivity(intentQize);
                            } else {
                                Toast.makeText(activity, "Questions not available.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        blogVideoAdapter = new BlogVideoAdapter(activity, selectAllBlogs, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the subject handler, this reads selectAllBlogs directly, so adapter
                // positions are taken to match the unfiltered blog list.
                Intent detailIntent = new Intent(activity, BlogDetailActivity.class);
                detailIntent.putExtra("iBlogMasterId", selectAllBlogs.get(position).getBmBlogMasterId());
                startActivity(detailIntent);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with hideToys in onDestroyView, so the activity's extra views are shown only
        // while this fragment has a view.
        activity.showToys();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    void initView() {
        setGreetings();
        setName();

        activity.setBackButton(false);
        activity.showShareButton(false);

        // The language defaults to "HI" when no language preference is stored; the other fields
        // default to empty strings.
        request = new ExamDetailsRequest();
        request.setExam_Id(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", ""));
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));


        callApi(request);

        // Recent videos come from the local database and are shown only to paid members. For
        // others, both the list and its heading are hidden.
        if (SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
            setRecentViewVideos();
        } else {
            binding.rvRecentVideo.setVisibility(View.GONE);
            binding.tvRecentViewedVideo.setVisibility(View.GONE);
        }

        setBlogVideos();
        // The tour runs only once, because the flag is set to true before the sequence starts.
        if (!SharedPrefrenceUtil.getPrefrence(activity, "is_first_time", false)) {
            SharedPrefrenceUtil.setPrefrence(activity, "is_first_time", true);
            showHelpScreens();
        }

        // Hides the activity's own app bar, share and search areas, since this layout provides its
        // own header, search and share controls.
        activity.binding.appBarMain.appBar.setVisibility(View.GONE);
        activity.binding.appBarMain.rlShare.setVisibility(View.GONE);
        activity.binding.appBarMain.llSearch.setVisibility(View.GONE);
        activity.binding.appBarMain.llSearchToolbar.setVisibility(View.GONE);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_general_exam_2;
    }

    public void setGreetings() {
        Calendar calendar = Calendar.getInstance();
        String greeting = "";
        // Picks the greeting from the 24-hour clock: 0 to 11 gives morning, 12 to 15 afternoon,
        // and 16 to 23 evening. For example, at 14:30 HOUR_OF_DAY is 14, so the screen shows "Good
        // Afternoon".
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 0 && calendar.get(Calendar.HOUR_OF_DAY) <= 11) {
            greeting = "Good Morning";
        } else if (calendar.get(Calendar.HOUR_OF_DAY) >= 12 && calendar.get(Calendar.HOUR_OF_DAY) <= 15) {
            greeting = "Good Afternoon";
        } else if (calendar.get(Calendar.HOUR_OF_DAY) >= 16 && calendar.get(Calendar.HOUR_OF_DAY) <= 23) {
            greeting = "Good Evening";
        }
        binding.txtGreetings.setVisibility(View.VISIBLE);
        binding.txtGreetings.setText(greeting);
    }

    public void setTitle(String title) {
        binding.txtTitle.setText(title);
    }

    public void setName() {
        binding.txtUserName.setVisibility(View.VISIBLE);
        binding.txtUserName.setText(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_name_contact_us", ""));
    }

    public void callApi(ExamDetailsRequest request) {
        // Sends the call through the view model; its result arrives later in the
        // responseMutableLiveData observer set up in addObserver.
        viewModel.callExamDetailApi(baseActivity, request);
    }

    public void search(ExamDetailsRequest request) {
        // Applies the keyword through the adapter's Filter. The empty message is chosen from the
        // item count read once filtering completes.
        subjectAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                // Android filters run off the main thread and report back afterward, so the empty
                // message is set from the adapter's item count after the results are applied. The
                // count parameter is not read.
                if (subjectAdapter.getItemCount() == 0) {
                    showNoSubjectData(true, activity.getString(R.string.no_search_result_found_subjects));
                } else {
                    showNoSubjectData(false, "");
                }
            }
        });
    }

    /**
     * With a horizontal GridLayoutManager the span count is the number of rows. No subject or one
     * gets a single row, and two or more get two rows that scroll sideways.
     */
    private void setSubjectAdapter() {

        // With a horizontal GridLayoutManager the span count is the number of rows. For example, 0
        // or 1 subject gives 1 row, and 5 subjects give 2 rows of 3 and 2 columns that scroll
        // sideways.
        if (subjectAdapter.getItemCount() <= 1) {
            gridLayoutManager = new GridLayoutManager(activity, 1);
        } else if (subjectAdapter.getItemCount() > 1) {
            gridLayoutManager = new GridLayoutManager(activity, 2);
        }
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        binding.rvSubject.setLayoutManager(gridLayoutManager);
        binding.rvSubject.setNestedScrollingEnabled(false);
        binding.rvSubject.setAdapter(subjectAdapter);
        // Decides the final empty state from the refreshed list, using the plain no-subject
        // message.
        showNoSubjectData(subjectAndItsDetailList.isEmpty(), activity.getString(R.string.no_subject));
    }

    private void setRecentViewVideos() {
        // Replaces the list with the database result each time initView runs for a paid member. An
        // empty result hides the whole recent-videos block through showNoRecentVideos.
        recentVideos = DBTableUtils.getRecentViewedVideList(activity);
        if (recentVideos.size() != 0) {
            binding.rvRecentVideo.setVisibility(View.VISIBLE);
            binding.tvRecentViewedVideo.setVisibility(View.VISIBLE);
            binding.txtRecentNoData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRecentVideo.setLayoutManager(linearLayoutManager);
            binding.rvRecentVideo.setNestedScrollingEnabled(false);
            binding.rvRecentVideo.setAdapter(new RecentVideoAdapter(activity, recentVideos, new IOnSelectionItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    // Plays a recent video only from a local file. The expected name is rebuilt
                    // the same way the download was stored, for example a device id "abc", video
                    // id "7" and file "a.mp4" give md5 of "abc_7_a.mp4" followed by ".mp4".
                    VideosResponse videosDetail = recentVideos.get(position);
                    String primaryID = CommonUtils.getDeviceUUID(activity);
                    String onlyFileName = CommonUtils.getFileNameFromURL(videosDetail.getVideo());
                    // Downloaded videos are stored under an md5 of device id, video id and original file name
                    onlyFileName = CommonUtils.md5(primaryID + "_" + videosDetail.getVideoId() + "_" + onlyFileName) + ".mp4";

                    boolean isSdCardFound = FileUtility.isSDCardAvailable(activity);
                    File internalFile = FileUtility.getInternalFileLocation(activity, onlyFileName);
                    File memoryCardFile = FileUtility.getMemoryCardFileLocation(activity, onlyFileName);

                    // The memory card copy wins when a card is present and holds the file.
                    // Otherwise the internal copy is used, and if neither exists a toast reports
                    // it.
                    if (isSdCardFound && memoryCardFile.exists()) {
                        videosDetail.setFilepath(memoryCardFile.getAbsolutePath());
                        activity.playVideo(videosDetail);
                    } else if (internalFile.exists()) {
                        videosDetail.setFilepath(internalFile.getAbsolutePath());
                        activity.playVideo(videosDetail);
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
     * Hides or shows the whole recent-videos container, not only the list.
     */
    private void showNoRecentVideos(boolean status) {
        if (status) {
            binding.llRecentVideos.setVisibility(View.GONE);
        } else {
            binding.llRecentVideos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The blog adapter is attached once here; later responses only refill selectAllBlogs and
     * notify it.
     */
    private void setBlogVideos() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBlogs.setLayoutManager(linearLayoutManager);
        binding.rvBlogs.setNestedScrollingEnabled(false);
        binding.rvBlogs.setAdapter(blogVideoAdapter);
    }

    private void showNoBlogVideoData(boolean status) {
        if (status) {
            binding.txtBlogNoData.setVisibility(View.VISIBLE);
            binding.rvBlogs.setVisibility(View.GONE);
        } else {
            binding.txtBlogNoData.setVisibility(View.GONE);
            binding.rvBlogs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When status is true the message replaces both the grid and the show-all link. When false the
     * grid and link return, and the link's text and arrow are tinted dark orange.
     */
    private void showNoSubjectData(boolean status, String message) {
        if (status) {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rlShowAll:
                // Opens the full subject list for the exam id stored in preferences and adds it to
                // the back stack.
                pushFragment(SubjectsFragment.newInstance(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", "")), true);
                break;

            case R.id.ivShare:
                shareText();
                break;
            default:
                break;
        }
    }

    private void shareText() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Sends the app's share message as plain text through the system chooser flow, started
        // with FLAG_ACTIVITY_NEW_TASK.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        String shareBody = getString(R.string.app_share_msg);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(shareIntent);
    }

    public void showHelpScreens() {
        // All five steps share this config: drawing over the navigation bar, no padding around the
        // target shape, and a 100 ms delay between steps.
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        config.setShapePadding(0);
        config.setDelay(100);
        // A new random id is given to the sequence each time; once-only display is controlled by
        // the is_first_time preference in initView.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, String.valueOf(getRandomNumber()));
        sequence.setConfig(config);

        // The steps run in order: menu, notification and search icons on the activity with
        // circles, then the subject grid and show-all link in this fragment with rectangles. Each
        // step is dismissed by a touch.
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setMaskColour(Color.parseColor("#aa000000"))
                .setTarget(activity.ivMenu)
                .setDismissText(getString(R.string.got_it))
                .setContentText(getString(R.string.tap_to_open_menu))
                .withCircleShape()
                .setDismissOnTouch(true)
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setMaskColour(Color.parseColor("#aa000000"))
                .setTarget(activity.ivNotification)
                .setDismissText(getString(R.string.got_it))
                .setContentText(getString(R.string.get_notified))
                .withCircleShape()
                .setDismissOnTouch(true)
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setMaskColour(Color.parseColor("#aa000000"))
                .setTarget(activity.ivSearch)
                .setDismissText(getString(R.string.got_it))
                .setContentText(getString(R.string.search_subject))
                .withCircleShape()
                .setDismissOnTouch(true)
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setMaskColour(Color.parseColor("#aa000000"))
                .setTarget(binding.rvSubject)
                .setDismissText(getString(R.string.got_it))
                .setContentText(getString(R.string.subjects))
                .withRectangleShape()
                .setDismissOnTouch(true)
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setMaskColour(Color.parseColor("#aa000000"))
                .setTarget(binding.rlShowAll)
                .setDismissText(getString(R.string.got_it))
                .setContentText(getString(R.string.click_to_more_subject))
                .withRectangleShape()
                .setDismissOnTouch(true)
                .build());

        sequence.start();
    }

    private int getRandomNumber() {
        Random r = new Random();
        // nextInt(61) returns 0 to 60, so the result falls between 20 and 80 inclusive.
        return r.nextInt(61) + 20;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes what addObserver and onCreateView set up on the activity. Any exception here is
        // only printed, so destroying the view still completes.
        try {
            activity.setTopbarListener(null);
            activity.hideHeader();
            activity.hideToys();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the show-all label and its arrow icon the same colour.
     */
    private void setShowAllLabelColor(int color) {
        binding.txtMoreSubjects.setTextColor(color);
        binding.ivArrow.setColorFilter(color);
    }

    /**
     * Created in onCreate with subjectAndItsDetailList as its data. Search filtering and position
     * lookups go through this adapter's own list.
     */
    private SubjectNewAdapter subjectAdapter;
    private List<SubjectAndItsDetail> subjectAndItsDetailList;
    /**
     * Reused only when onCreate finds queued downloaded video ids to send.
     */
    private AddVideoToUserDownloadRequest addVideoToUserDownloadRequest;

}
