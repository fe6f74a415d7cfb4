/*
 * Shows the score of a finished or paused quiz or mock test, from a JSON result passed in the
 * launch intent, and sends the user on. The is_from_quiz extra chooses the flow. In the quiz flow
 * the screen returns to its caller through setResult with examStats set to "finish". In the
 * mock-test flow the answers go to the server and a solutions screen is offered. Two LiveData
 * streams from the view model are observed: one for the submit result and one for fetching
 * solutions, which on success opens QuizActivity in solution mode. isSubmitClicked tells the
 * submit observer whether to move on or only show the server message.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityResultBinding;
import com.belnofen.digitalcoaching.model.request.MockTestSoulutionsRequest;
import com.belnofen.digitalcoaching.model.request.SubmitMockTestResultRequst;
import com.belnofen.digitalcoaching.model.response.MockTestSolution.MockTestSolutionResponse;
import com.belnofen.digitalcoaching.model.response.result.SubmitMockTestResultResponse;
import com.belnofen.digitalcoaching.viewmodel.SubmitMockTestResultViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultActivity extends BaseActivity<SubmitMockTestResultViewModel> implements View.OnClickListener {

    /**
     * Taken from the examStats extra; init and onBackPressed call equalsIgnoreCase on it, so the
     * extra must be present. "pause" and "finish" pick the two layouts, and any other value
     * changes neither.
     */
    private String examStatus;
    /**
     * Raw JSON from the result extra; it is parsed for the score and also sent as the answer
     * payload on submit.
     */
    private String examResult;
    private ActivityResultBinding binding;
    private SubmitMockTestResultRequst submitMockTestResultRequest;
    private MockTestSoulutionsRequest mockTestSoulutionsRequest;
    /**
     * Overwritten in init from the launch extra of the same name, which also defaults to true when
     * absent.
     */
    private boolean is_from_quiz = true;
    private boolean isSubmitClicked = false;
    /**
     * Set in onCreate before init runs; saved state is passed in only when the system recreates
     * the activity.
     */
    private boolean isRestored = false;
    private String examType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        isRestored = savedInstanceState != null;
        init();
    }

    @Override
    Class<SubmitMockTestResultViewModel> getViewModel() {
        return SubmitMockTestResultViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<SubmitMockTestResultResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SubmitMockTestResultResponse> response) {
                if (response.getResponse() != null) {
                    if (response.getResponse() != null && response.getErrorMessage() == null && response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {

                        // False for the automatic submit from init, and true once ivSubmit is
                        // tapped.
                        if (isSubmitClicked) {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getResponse());
                                JSONObject job = (JSONObject) jsonObj.get("settings");
                                // The message is read straight from the raw settings JSON; a
                                // missing key throws JSONException, which is only logged, and
                                // navigation below still happens.
                                Toast.makeText(ResultActivity.this, job.get("message").toString(), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The quiz path hands the result back to its caller. The mock path
                            // reopens MockTestActivity with CLEAR_TOP, which removes the
                            // activities above an existing instance of it.
                            if (is_from_quiz) {
                                Intent intent = new Intent(ResultActivity.this, HomeActivity.class);
                                intent.putExtra("examStats", "finish");
                                setResult(RESULT_OK, intent);
                                finish();

                            } else {

                                Intent intent = new Intent(ResultActivity.this, MockTestActivity.class);
                                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                        } else {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getResponse());
                                JSONObject job = (JSONObject) jsonObj.get("settings");
                                Toast.makeText(ResultActivity.this, job.get("message").toString(), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }


                    } else {
                        if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                            try {
                                JSONObject jsonObj = new JSONObject(response.getResponse());
                                JSONObject job = (JSONObject) jsonObj.get("settings");
                                alreadyLogin(job);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(ResultActivity.this, "" + response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        viewModel.responseMutableLiveSoulutionData.observe(this, new Observer<WSResponse<MockTestSolutionResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<MockTestSolutionResponse> response) {

                // This observer has no outer null check on the body; the -5 branch below checks it
                // itself.
                if (response.getResponse() != null && response.getErrorMessage() == null && response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(ResultActivity.this, QuizActivity.class);
                    // The raw solutions JSON is passed as a string, with flags telling
                    // QuizActivity to show solutions rather than run a quiz.
                    intent.putExtra("mocktest_soulution", response.getResponse());
                    intent.putExtra("is_from_solutions", true);
                    intent.putExtra("is_from_quiz", false);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                } else {
                    if (response.getResponse() != null && "-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                        try {
                            JSONObject jsonObj = new JSONObject(response.getResponse());
                            JSONObject job = (JSONObject) jsonObj.get("settings");
                            alreadyLogin(job);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(ResultActivity.this, "" + response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    private void submitMockTestResult(String result) {

        String question_arr = "";
        String answer_arr = "";
        // An empty or null result sends both arrays as empty strings. A parse failure leaves them
        // empty too, while the full result still goes into answer_data.
        if (!TextUtils.isEmpty(result)) {
            try {
                // Each array is turned into its JSON text and stripped of brackets, so ["3","7"]
                // becomes "3","7" with the quotes kept, and [3,7] becomes 3,7; the answer key is
                // read as "anwer_arr".
                question_arr = new JSONObject(result).get("question_arr").toString().replace("[", "").replace("]", "");
                answer_arr = new JSONObject(result).get("anwer_arr").toString().replace("[", "").replace("]", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        submitMockTestResultRequest = new SubmitMockTestResultRequst();
        submitMockTestResultRequest.setAnswer_data(result);
        submitMockTestResultRequest.setQuestion_arr(question_arr);
        submitMockTestResultRequest.setAnwer_arr(answer_arr);
        // The mock test id comes from the launch intent; the user id defaults to empty when none
        // is stored.
        submitMockTestResultRequest.setUser_mock_test_id(getIntent().getStringExtra("mock_test_id"));
        submitMockTestResultRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        viewModel.callSubmitMockTestResultApi(this, submitMockTestResultRequest);
    }

    private void init() {
        examStatus = getIntent().getStringExtra("examStats");
        examResult = getIntent().getStringExtra("result");
        is_from_quiz = getIntent().getBooleanExtra("is_from_quiz", true);
        binding.txtTopicTitle.setText(getIntent().getStringExtra("topic_title"));


        // The examStats extra must be present, or this call throws.
        if (examStatus.equalsIgnoreCase("pause")) {
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.llPauseExam.setVisibility(View.VISIBLE);
            binding.llCompleteExam.setVisibility(View.GONE);

        } else if (examStatus.equalsIgnoreCase("finish")) {
            binding.ivPlay.setVisibility(View.GONE);
            binding.llPauseExam.setVisibility(View.GONE);
            binding.llCompleteExam.setVisibility(View.VISIBLE);

            // Mock tests get the solutions and practice-again controls and lose next topic;
            // quizzes get practice-again and lose solutions.
            if (!is_from_quiz) {
                binding.ivSolutions.setVisibility(View.VISIBLE);
                binding.ivNextTopicll.setVisibility(View.GONE);
                binding.ivPracticeAgainll.setVisibility(View.VISIBLE);
                // A finished mock test is submitted automatically on first open, not again when
                // the screen is recreated. The flag stays false so that success only shows a toast.
                isSubmitClicked = false;
                if (!isRestored) {
                    submitMockTestResult(examResult);
                }


            } else {
                binding.ivPracticeAgainll.setVisibility(View.VISIBLE);
                binding.ivSolutions.setVisibility(View.GONE);
            }
        }

        // Only the label changes; both flows go through the same ivSubmit handler.
        if (!is_from_quiz) {
            binding.txtSubmit.setText("Submit");
        } else {
            binding.txtSubmit.setText("Done");
        }

        // Runs for every status, so a paused exam also shows its partial score.
        getDataFromResult(examResult);

        binding.ivPlay.setOnClickListener(this);
        binding.ivSubmit.setOnClickListener(this);
        binding.ivResume.setOnClickListener(this);
        binding.ivNextTopic.setOnClickListener(this);
        binding.ivPracticeAgain.setOnClickListener(this);
        binding.ivSolution.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);


    }

    private void getDataFromResult(String result) {
        try {
            JSONObject jresult = new JSONObject(result);
            // The result key may hold an object or a JSON string; turning it into text and parsing
            // it again handles both.
            JSONObject job = new JSONObject(jresult.get("result").toString());

            binding.txtCorrectAns.setText(job.get("correct").toString());
            binding.tvTotalQuestions.setText(job.get("total").toString());
            binding.txtWrongAns.setText(job.get("wrong").toString());
            binding.txtSkippedAns.setText(job.get("skip").toString());

            // The percent is rounded to the nearest whole number before it is shown; for example
            // 66.5 becomes 67 and 66.4 becomes 66.
            Double result_percent = Double.valueOf(job.get("percent").toString());
            Integer percentage = Long.valueOf(Math.round(result_percent)).intValue();

            binding.progressBar1.setProgress(percentage);
            binding.progress.setText(percentage + " %");
            binding.txtPercentage.setText("RESULT");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {

        // Back is overridden only for a finished exam. Mock tests reopen MockTestActivity and
        // quizzes return "finish" to the caller. A paused exam goes back normally, and the play
        // and resume buttons end up here too.
        if (examStatus.equalsIgnoreCase("finish")) {
            if (!is_from_quiz) {
                Intent intent = new Intent(ResultActivity.this, MockTestActivity.class);
                intent.putExtra("examStats", "finish");
                intent.putExtra("is_from_solutions", true);
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("examStats", "finish");
                setResult(RESULT_OK, intent);
                finish();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivSubmit:
                // Set before the branch, so the submit observer moves on once the server confirms.
                isSubmitClicked = true;
                if (!is_from_quiz) {
                    submitMockTestResult(examResult);

                } else if (is_from_quiz) {
                    Intent intent1 = new Intent(ResultActivity.this, HomeActivity.class);
                    intent1.putExtra("examStats", "finish");
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK, intent1);
                    finish();
                } else {

                    Intent intent1 = new Intent(ResultActivity.this, MockTestActivity.class);
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }

                break;

            case R.id.ivResume:
            case R.id.ivPlay:
                onBackPressed();
                break;

            // Next topic does nothing for mock tests, where init hides its row.
            case R.id.ivNextTopic:
                if (is_from_quiz) {
                    Intent intent1 = new Intent(ResultActivity.this, HomeActivity.class);
                    intent1.putExtra("examStats", "finish");
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
                break;
            case R.id.ivPracticeAgain:
                if (!is_from_quiz) {
                    Intent intent1 = new Intent(ResultActivity.this, QuizActivity.class);
                    intent1.putExtra("start", "mock_test");
                    // Needs the mock_test_id extra; getStringExtra returns null when it is absent,
                    // and toString on null throws.
                    intent1.putExtra("mock_test_id", getIntent().getStringExtra("mock_test_id").toString());
                    intent1.putExtra("is_from_result", true);
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(ResultActivity.this, QuizActivity.class);
                    intent1.putExtra("start", "quiz");
                    // The quiz subject id and title come from preferences, not from this screen's
                    // intent.
                    intent1.putExtra("subject_id", SharedPrefrenceUtil.getPrefrence(this, "quiz_subject_id", ""));
                    intent1.putExtra("subject_title", SharedPrefrenceUtil.getPrefrence(this, "quiz_subject_title", ""));
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }

                break;
            case R.id.ivBack:
                if (!is_from_quiz) {
                    Intent intent1 = new Intent(this, MockTestActivity.class);
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(ResultActivity.this, HomeActivity.class);
                    intent1.putExtra("examStats", "finish");
                    intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
                break;

            case R.id.ivSolution:
                // The solutions answer arrives through responseMutableLiveSoulutionData, which
                // addObserver watches.
                mockTestSoulutionsRequest = new MockTestSoulutionsRequest();
                mockTestSoulutionsRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
                mockTestSoulutionsRequest.setMock_test_id(getIntent().getStringExtra("mock_test_id").toString());
                viewModel.callMockTestSolutionApi(this, mockTestSoulutionsRequest);
                break;

        }
    }


}
