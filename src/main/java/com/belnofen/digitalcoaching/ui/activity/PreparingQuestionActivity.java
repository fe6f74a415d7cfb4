/*
 * Shows a summary before a mock test and then hands off to QuizActivity. init reads the subject
 * and question counts from the launching intent, works out a time limit from stored session
 * settings, fills the bound views and wires the back and continue buttons. onClick either goes
 * back or starts QuizActivity in mock-test mode, passing the incoming data extra on unchanged.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityPreparingQuestionBinding;

public class PreparingQuestionActivity extends CommonActivityForDesign implements View.OnClickListener{

    private ActivityPreparingQuestionBinding binding;
    private Double time;
    private int subjects, questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_preparing_question);
        init();
    }
    private void init() {
        Intent intent=getIntent();
        // Missing count extras default to 0, which makes the computed time 0.
        subjects=intent.getIntExtra("subjectCount",0);
        questions=intent.getIntExtra("questionCount",0);
        double total;
        double time_in_min;
        // Falls back to 60 minutes per 100 questions when either stored setting is empty, so both
        // settings must be present for the stored ratio to apply.
        if (TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this,"ses_tot_questions",""))
                || TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this,"ses_mins_of_questions",""))) {
            total = 100;
            time_in_min = 60;
        } else {
            total = Integer.valueOf(SharedPrefrenceUtil.getPrefrence(this, "ses_tot_questions", ""));
            time_in_min = Integer.valueOf(SharedPrefrenceUtil.getPrefrence(this, "ses_mins_of_questions", ""));
        }
        // minutes allowed for the selected questions, scaled from the configured minutes per question count
        time = (questions * time_in_min) / total;
        binding.txtNavTitle.setText("Preparing Questions");
        binding.txtQuestions.setText(String.valueOf(questions));
        // intValue truncates: with the default 60/100 and 33 questions the time is 19.8, shown as
        // 19.
        binding.txtSelectTime.setText(""+ time.intValue());
        binding.txtSubjects.setText(String.valueOf(subjects));

        setListners();                 //  set listners to views

    }
    private void setListners() {
        binding.ivBack.setOnClickListener(this);
        binding.txtContinues.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.txtContinues:
                Intent intent=new Intent(PreparingQuestionActivity.this,QuizActivity.class) ;
                intent.putExtra("start","mock_test");
                intent.putExtra("data",getIntent().getStringExtra("data"));
                startActivity(intent);
                // finish removes this screen, so back from the quiz skips it. With start set to
                // mock_test and no is_from_result extra, QuizActivity sends the forwarded data as
                // the subject list of a new mock test.
                finish();
                break;
        }
    }
}
