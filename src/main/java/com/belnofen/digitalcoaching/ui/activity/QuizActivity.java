/*
 * Runs a quiz, a timed mock test or a read-only solutions view inside an ExamWebView. init picks
 * the mode from intent extras and, except for solutions, sends one of four requests through
 * QuizViewModel. The observer set in addObserver receives the reply, and loadData injects the
 * returned question array into a bundled HTML page and registers the JavaScript callbacks. Those
 * callbacks update the progress bar and open ResultActivity with request code 5, whose reply
 * either leaves the screen or resends the stored request. The countdown in txtDuration, the
 * isPauseClick flag and onResume together decide when the timer runs and whether expiry submits
 * the test.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityQuizBinding;
import com.belnofen.digitalcoaching.model.request.MockTestQuestionsRequest;
import com.belnofen.digitalcoaching.model.request.MockTestRepeatRequest;
import com.belnofen.digitalcoaching.model.request.QuizQuestionsRequest;
import com.belnofen.digitalcoaching.model.request.SubjectQuestionsRequest;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;
import com.belnofen.digitalcoaching.ui.custom.CountDownTextView;
import com.belnofen.digitalcoaching.ui.custom.ExamWebView;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.viewmodel.QuizViewModel;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivity extends BaseActivity<QuizViewModel> implements View.OnClickListener {


    private ActivityQuizBinding binding;
    private QuizQuestionsRequest request;
    private SubjectQuestionsRequest subjectQuizrequest;
    private MockTestQuestionsRequest mockTestQuestionsRequest;
    private MockTestRepeatRequest mockTestRepeatRequest;
    /**
     * Filled only in mock modes from get_mock_test_data; quizzes pass these empty strings to
     * ResultActivity.
     */
    private String mock_test_name = "", mock_test_id = "";
    /**
     * Stays true when the start extra is absent, so such a launch is treated as a quiz; loadData
     * also uses it to choose the JSON key and the HTML asset.
     */
    private boolean is_from_quiz = true;
    private boolean is_from_solution = false;
    private String topicTitle;
    /**
     * Time limit in minutes. Set only on the mock path of loadData, and read by the observer
     * straight after that call.
     */
    private double finalTime;
    private boolean is_from_repeat_test = false;
    private String mocktest_id = "";
    CountDownTextView countDownTextView;
    /**
     * Set when the test is paused or finished. While it is true, timer expiry does not submit, and
     * onResume uses it to restart the timer.
     */
    private boolean isPauseClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz);
        init();
    }

    @Override
    Class<QuizViewModel> getViewModel() {
        return QuizViewModel.class;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        binding.txtDuration.stop();
        super.onDestroy();
    }

    /**
     * In solutions mode, back opens MockTestActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears
     * activities above an existing instance, instead of simply closing this screen;
     * onActivityResult can switch this mode on just before calling here.
     */
    @Override
    public void onBackPressed() {
        if (is_from_solution) {
            Intent intent = new Intent(QuizActivity.this, MockTestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<QuizResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<QuizResponse> response) {
                // Acts only when a raw response string is present. Success code 1 loads the page,
                // -5 passes the settings object from the raw JSON to alreadyLogin, and any other
                // code shows the server message, where OK returns to MockTestActivity.
                if (response.getResponse() != null) {
                    if (response.getResponse() != null && response.getErrorMessage() == null &&
                            response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        // loadData must run before the timer is set, because in mock mode it is
                        // what computes finalTime.
                        loadData(response);
                        if (getIntent().getStringExtra("start") != null && getIntent().getStringExtra("start").equalsIgnoreCase("mock_test")) {
                            // finalTime is in minutes and is multiplied by 60 before the cast
                            // drops any fraction; for example 19.8 minutes gives 1188.
                            binding.txtDuration.setDuration((long) (finalTime * 60));
                            countDownTextView = new CountDownTextView(QuizActivity.this);
                            countDownTextView.callbacks = new CountDownTextView.Callbacks() {
                                @Override
                                public void onTimeFinish() {
                                    // On expiry, asks the page to run its onFinalSubmitClicked
                                    // function, unless a pause or finish has already set
                                    // isPauseClick.
                                    if (!isPauseClick) {
                                        Log.e("onTimeFinish", "" + isPauseClick);
                                        binding.wvExam.invokeJSFunction("onFinalSubmitClicked");
                                    }
                                }
                            };
                            binding.txtDuration.setCallBack(countDownTextView.callbacks);
                        }
                    } else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                        JSONObject userLoginResponse = null;
                        try {
                            userLoginResponse = (JSONObject) new JSONObject(response.getResponse()).get("settings");
                            alreadyLogin(userLoginResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AlertDialogUtils.showCustomDialog(QuizActivity.this, getString(R.string.app_name), response.getBaseSettingsResponse().getMessage(),
                                getString(R.string.ok), "", new AlertDialogUtils.CustomAlert() {
                                    @Override
                                    public void onSuccess() {
                                        navigateToMockTest();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }

            private void navigateToMockTest() {
                // move to mock test  activity and clear history
                Intent intent = new Intent(QuizActivity.this, MockTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Solutions mode is checked first. Otherwise a start value of quiz, or no start extra, gives a
     * quiz, and any other start value gives a mock test, which is a repeat when is_from_result is
     * true. The progress tint and the pause listener are set in every mode.
     */
    private void init() {
        is_from_solution = getIntent().getBooleanExtra("is_from_solutions", false);
        if (!is_from_solution) {
            if (getIntent().getStringExtra("start") != null) {
                is_from_quiz = getIntent().getStringExtra("start").equalsIgnoreCase("quiz");
            }
            if (is_from_quiz) {
                startQuiz();
            } else {
                is_from_repeat_test = getIntent().getBooleanExtra("is_from_result", false);
                if (is_from_repeat_test) {
                    // Reads the extra through get(...).toString(), so it may be stored as any
                    // type, but it must be present.
                    mocktest_id = getIntent().getExtras().get("mock_test_id").toString();
                    startRepeatMockTest(mocktest_id);
                } else {
                    startMockTest();
                }
            }
        } else {
            binding.toolbar.setVisibility(View.GONE);
            // Hides the toolbar and makes no API call, because the extra already holds the
            // solutions JSON.
            loadSolutionsData(getIntent().getStringExtra("mocktest_soulution").toString());
        }
        binding.progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        binding.ivPause.setOnClickListener(this);
    }

    /**
     * Shows the progress row instead of the title, and sends the data extra as the subject list
     * along with the stored user id.
     */
    private void startMockTest() {
        binding.txtTitle.setVisibility(View.GONE);
        binding.llProgressDetails.setVisibility(View.VISIBLE);
        mockTestQuestionsRequest = new MockTestQuestionsRequest();
        mockTestQuestionsRequest.setSubject_list(getIntent().getStringExtra("data"));
        mockTestQuestionsRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        viewModel.callMockTestQuestionsApi(this, mockTestQuestionsRequest);
    }

    /**
     * Requests an earlier mock test again by its id, adding the stored language and user id.
     */
    private void startRepeatMockTest(String mockTestId) {
        binding.txtTitle.setVisibility(View.GONE);
        binding.llProgressDetails.setVisibility(View.VISIBLE);
        mockTestRepeatRequest = new MockTestRepeatRequest();
        mockTestRepeatRequest.setMock_test_id(mockTestId);
        mockTestRepeatRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", ""));
        mockTestRepeatRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        viewModel.callMockTestRepeatApi(this, mockTestRepeatRequest);
    }

    private void startQuiz() {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.llProgressDetails.setVisibility(View.GONE);
        // A topic's quiz button (SubjectDetailFragment) sends topic_id and topic_title; its
        // questions come from the topic-question call.
        if (getIntent().hasExtra("topic_id")) {
            // Kept in a field so that an "again" result from ResultActivity can resend it.
            request = new QuizQuestionsRequest();
            request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            request.setTopic_id(getIntent().getStringExtra("topic_id"));
            topicTitle = getIntent().getStringExtra("topic_title");
            viewModel.callQuestionsApi(this, request);
            return;
        }
        // Without topic_id the quiz covers a whole subject, given by subject_id, and its title
        // comes from subject_title; both paths default the language to HI.
        subjectQuizrequest = new SubjectQuestionsRequest();
        subjectQuizrequest.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        subjectQuizrequest.setSubject_id(getIntent().getStringExtra("subject_id"));
        topicTitle = getIntent().getStringExtra("subject_title");
        viewModel.callSubjectQuizApi(this, subjectQuizrequest);
    }

    /**
     * Parses the raw response and picks the question array and page template by mode. It then
     * appends a script that assigns the array to temp and passes it to the page's setData, so the
     * template must define setData. A JSONException thrown before loadHtml leaves the WebView
     * unchanged.
     */
    private void loadData(WSResponse<QuizResponse> response) {
        String string = response.getResponse();
        String html = "";
        try {
            JSONArray get_quiz_questions;
            JSONObject jsonRootObject = new JSONObject(string);
            JSONObject data = (JSONObject) jsonRootObject.get("data");
            if (is_from_quiz) {
                get_quiz_questions = (JSONArray) data.get("get_mocktest_questions");
                html = loadJSONFromAsset("quiz/index.html");
            } else {
                get_quiz_questions = (JSONArray) data.get("custom_function");
                JSONArray get_mock_data = (JSONArray) data.get("get_mock_test_data");
                //  Mock test name
                JSONObject custom_function = (JSONObject) get_mock_data.get(0);
                mock_test_name = (String) custom_function.get("mock_test_name");
                // String.valueOf accepts the id whether the JSON holds it as a number or as a
                // string.
                mock_test_id = String.valueOf(custom_function.get("user_mock_test_id"));
                Log.e("mock_test_id", "" + mock_test_id);
                html = loadJSONFromAsset("mocktest/index.html");
                // The question count comes from tot_questions on the first element, so the array
                // must not be empty. With the default 60/100 and 50 questions, finalTime is 30
                // minutes.
                double total_questions = Integer.valueOf(((JSONObject) get_quiz_questions.get(0)).getString("tot_questions"));
                double time_in_min;
                double total;
                if (TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "ses_tot_questions", ""))
                        || TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "ses_mins_of_questions", ""))) {
                    total = 100;
                    time_in_min = 60;
                } else {
                    total = Integer.valueOf(SharedPrefrenceUtil.getPrefrence(this, "ses_tot_questions", ""));
                    time_in_min = Integer.valueOf(SharedPrefrenceUtil.getPrefrence(this, "ses_mins_of_questions", ""));
                }
                // exam duration in minutes, scaled from the configured minutes per question count
                finalTime = (total_questions * time_in_min) / total;

            }
            html += "\n" +
                    "<script type=\"text/javascript\">\n" +
                    "var temp = " + get_quiz_questions.toString() + ";\n" +
                    "setData(temp);\n" +
                    "</script>";
            Log.e("html", "" + html);
            binding.wvExam.loadHtml(html);
            binding.wvExam.setCallbacks(new ExamWebView.Callbacks() {
                @Override
                @JavascriptInterface
                public void onPrevClicked(String outputJSON) {
                }

                @Override
                @JavascriptInterface
                public void onNextClicked(String output) {
                    try {
                        JSONObject currentPosRootObject = new JSONObject(output);
                        JSONObject result = new JSONObject((currentPosRootObject.get("result")).toString());
                        // Progress is shown only in mock-test mode. The percent is rounded, so
                        // 66.6 becomes 67, and any parse error is only logged.
                        if (getIntent().getStringExtra("start").equalsIgnoreCase("mock_test")) {
                            final Long percentage = Math.round(Double.valueOf(result.get("percent").toString()));
                            final Integer integer = percentage.intValue();
                            // The page calls JavascriptInterface methods on a thread other than
                            // the UI thread, so view updates are posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressBar.setProgress(integer);
                                    binding.txtPercentage.setText(percentage + "%");
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                @JavascriptInterface
                public void onFinalSubmitClicked(String outputJSON) {
                    Log.e("onFinalSubmitClicked", "" + outputJSON);
                    // Final submit opens ResultActivity with status finish; getWholeResult, which
                    // the page answers after the pause button is pressed, uses status pause.
                    navigateToResult("finish", outputJSON);
                }

                @Override
                @JavascriptInterface
                public void getWholeResult(String outputJSON) {
                    Log.e("getWholeResult", "" + outputJSON);
                    navigateToResult("pause", outputJSON);
                }
            });
        } catch (JSONException e) {
        }
    }


    /**
     * Works like loadData but uses the solutions template and the get_topic_questions_answer
     * array. The page loads only when data has at least one key, while the callbacks are
     * registered either way.
     */
    private void loadSolutionsData(String response) {

        try {
            JSONObject jsonRootObject = new JSONObject(response);
            JSONObject data = (JSONObject) jsonRootObject.get("data");
            String html = "";
            if (data.length() > 0) {
                JSONArray get_solution_questions = data.getJSONArray("get_topic_questions_answer");
                html = loadJSONFromAsset("solutions/index.html");
                html += "\n" +
                        "<script type=\"text/javascript\">\n" +
                        "var temp = " + get_solution_questions.toString() + ";\n" +
                        "setData(temp);\n" +
                        "</script>";
                binding.wvExam.loadHtml(html);
            }
            binding.wvExam.setCallbacks(new ExamWebView.Callbacks() {
                @Override
                @JavascriptInterface
                public void onPrevClicked(String outputJSON) {
                }

                @Override
                @JavascriptInterface
                public void onNextClicked(String output) {
                    try {
                        JSONObject currentPosRootObject = new JSONObject(output);
                        JSONObject result = new JSONObject((currentPosRootObject.get("result")).toString());
                        if (getIntent().getStringExtra("start").equalsIgnoreCase("mock_test")) {
                            final Long percent = Math.round(Double.valueOf(result.get("percent").toString()));
                            final Integer integer = percent.intValue();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressBar.setProgress(integer);
                                    binding.txtPercentage.setText(percent + "%");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                @JavascriptInterface
                public void onFinalSubmitClicked(String outputJSON) {
                    // In solutions mode, submit just closes the screen instead of opening results.
                    if (is_from_solution) {
                        finish();
                    } else {
                        navigateToResult("finish", outputJSON);
                    }
                }

                @Override
                @JavascriptInterface
                public void getWholeResult(String outputJSON) {
                    navigateToResult("pause", outputJSON);
                }
            });
        } catch (JSONException e) {
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; returns
     * null if opening or reading throws.
     */
    public String loadJSONFromAsset(String filename) {
        String json = null;
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Pausing stops the timer and asks the page for its full result; the page's getWholeResult
     * callback then opens ResultActivity with status pause.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPause:
                isPauseClick = true;
                binding.txtDuration.stop();
                binding.wvExam.invokeJSFunction("getWholeResult");
                break;
        }
    }


    /**
     * When returning after a pause or a finish, restarts the countdown once and clears the flag,
     * so expiry can submit again.
     */
    @Override
    protected void onResume() {
        if (isPauseClick) {
            isPauseClick = false;
            binding.txtDuration.start();
        }
        super.onResume();
    }

    /**
     * A finish also sets isPauseClick and stops the timer, so expiry cannot submit a second time.
     * Every mode sends the same extras, and request code 5 is the one matched in onActivityResult.
     */
    private void navigateToResult(String status, String outputJSON) {
        if (status.equalsIgnoreCase("finish")) {
            isPauseClick = true;
            binding.txtDuration.stop();
        }
        Intent intent = new Intent(QuizActivity.this, ResultActivity.class);
        intent.putExtra("examStats", status);
        intent.putExtra("result", outputJSON);
        intent.putExtra("mock_test_name", mock_test_name);
        intent.putExtra("mock_test_id", mock_test_id);
        intent.putExtra("is_from_quiz", is_from_quiz);
        intent.putExtra("topic_title", topicTitle);
        startActivityForResult(intent, 5);
    }

    /**
     * A finish result leaves through onBackPressed, first switching to solutions mode if
     * ResultActivity asks for it. An "again" result resends whichever stored request is non-null,
     * checking topic, subject, repeat and then new mock in that order, and the observer then
     * reloads the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK) && (requestCode == 5)) {
            if (data.getStringExtra("examStats").equalsIgnoreCase("finish")) {
                if (data.hasExtra("is_from_solutions")) {
                    is_from_solution = data.getBooleanExtra("is_from_solutions", false);
                }
                onBackPressed();
            } else if (data.getStringExtra("examStats").equalsIgnoreCase("again")) {
                if (request != null) {
                    viewModel.callQuestionsApi(this, request);
                } else if (subjectQuizrequest != null) {
                    viewModel.callSubjectQuizApi(this, subjectQuizrequest);
                } else if (mockTestRepeatRequest != null) {
                    viewModel.callMockTestRepeatApi(this, mockTestRepeatRequest);
                } else if (mockTestQuestionsRequest != null) {
                    viewModel.callMockTestQuestionsApi(this, mockTestQuestionsRequest);
                }
            }
        }
    }

}
