/*
 * Lets the user choose a total question count (50 to 250) and pick subjects with per-subject
 * question counts, then starts a mock test. On creation the subject catalogue is requested through
 * the view model, and the observer fills `subjectsResponses`. The selection dialog reads that
 * catalogue, and its checkbox callbacks add or remove entries in the static `list`, which the
 * on-screen subject adapter also displays. The plus and minus buttons on each row change a
 * subject's count. The start button proceeds only when those counts add up exactly to the entered
 * total, and passes the selection to `PreparingQuestionActivity` as a JSON array.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityMockTestBinding;
import com.belnofen.digitalcoaching.listeners.IOnDialogCheckboxClick;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.SubjectsRequest;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsResponse;
import com.belnofen.digitalcoaching.ui.adapter.AutoCompleteAdapter;
import com.belnofen.digitalcoaching.ui.adapter.MockTestSubjectsAdapter;
import com.belnofen.digitalcoaching.ui.adapter.SubjectDialogAdapter;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.SubjectsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MockTestActivity extends BaseActivity<SubjectsViewModel> implements View.OnClickListener, IOnSelectionItemClick {

    /**
     * Static so the static `showSubjectAlert` can update the selected-count label. It is cleared
     * in `onDestroy` only by the instance that owns it.
     */
    private static ActivityMockTestBinding binding;
    AutoCompleteAdapter adapter = null;
    /**
     * Subjects the user has currently selected, shared by the dialog callbacks, the row adapter
     * and the start-test check. Being static, it outlives a single activity instance.
     */
    static ArrayList<SubjectsList> list = new ArrayList<>();
    private SubjectsRequest request;
    /**
     * Full subject catalogue from the last successful API response; it is the data source for the
     * selection dialog.
     */
    private List<SubjectsList> subjectsResponses = new ArrayList<>();
    /**
     * Static for the same reason as `binding`: the dialog callbacks in the static method must
     * refresh it.
     */
    private static MockTestSubjectsAdapter mockTestSubjectsAdapter;
    /**
     * Working question total. The plus and minus handlers reload it from the text field before
     * adjusting it, so the field text is the real source of truth.
     */
    private int noOfSelectQuestion = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mock_test);
        init();
    }

    @Override
    public void initListener() {
        binding.btnStartTest.setOnClickListener(this);
        binding.ivMinus.setOnClickListener(this);
        binding.ivplus.setOnClickListener(this);
        binding.btnSelectSub.setOnClickListener(this);
    }

    private void init() {

        binding.txtNavTitle.setText(R.string.mocktest);
        binding.ivBack.setOnClickListener(this);
        binding.ivHistory.setOnClickListener(this);

        // Request fields come from stored preferences. Missing ids default to an empty string, and
        // the language defaults to "HI".
        request = new SubjectsRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setExam_Id(SharedPrefrenceUtil.getPrefrence(this, "exam_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));

        // The call runs asynchronously; its result arrives in the observer registered by
        // `addObserver`, not here.
        viewModel.callSubjectListApi(this, request);

        mockTestSubjectsAdapter = new MockTestSubjectsAdapter(this, list, this);
        binding.rvMockTestSubject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMockTestSubject.setAdapter(mockTestSubjectsAdapter);
        // Empties the static selection left over from any earlier instance, so the screen opens
        // with no subjects chosen.
        list.clear();
    }

    /**
     * Show subject alert.
     *
     * @param activity the activity
     * @param strTitle the str title
     * @param subjectsResponseList the subjects response list
     * @param stateCityClicl  the state city click listeners
     */
    public static void showSubjectAlert(Activity activity, String strTitle,
                                        List<SubjectsList> subjectsResponseList, AlertDialogUtils.stateCityClicl stateCityClicl) {
        // The dialog is built entirely in code around `alert_subject_selection_dialog`. It works
        // on the static `list`, `binding` and `mockTestSubjectsAdapter`, so those must be set
        // before it is called.
        Dialog dialog;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.alert_subject_selection_dialog);
        dialog.setCancelable(true);

        RecyclerView rvSubject = (RecyclerView) dialog.findViewById(R.id.rvSubject);
        AppCompatImageView ivClose = (AppCompatImageView) dialog.findViewById(R.id.ivClose);
        AppCompatImageView ivDone = (AppCompatImageView) dialog.findViewById(R.id.ivDone);
        AppCompatTextView txtTitle = (AppCompatTextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(strTitle);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Done closes the dialog only when at least one subject is selected. Close (above) and
        // back-press dismissal skip this check.
        ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() <= 0) {
                    Toast.makeText(activity, "Please select any subject.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                }
            }
        });


        // Each check or uncheck mutates the shared selection and the item's selected flag. It then
        // refreshes both the main list and the "Total Subject Selected - n" label. For example,
        // checking two subjects shows "- 2".
        SubjectDialogAdapter dialogAdapter = new SubjectDialogAdapter(activity, subjectsResponseList,
                new IOnDialogCheckboxClick() {
                    @Override
                    public void onItemChecked(SubjectsList subjectsList, int position) {
                        list.add(subjectsList);
                        subjectsList.setIs_selected(true);
                        mockTestSubjectsAdapter.notifyDataSetChanged();
                        binding.totalSubjectSelected.setText("Total Subject Selected" + " - " + list.size());
                    }

                    @Override
                    public void onItemUnChecked(SubjectsList subjectsList, int position) {
                        // `remove` drops the first element equal to this item. The list then
                        // shrinks by one, provided the item was added by the matching check.
                        list.remove(subjectsList);
                        subjectsList.setIs_selected(false);
                        mockTestSubjectsAdapter.notifyDataSetChanged();
                        binding.totalSubjectSelected.setText("Total Subject Selected" + " - " + list.size());
                    }
                });
        rvSubject.setLayoutManager(new LinearLayoutManager(activity));
        rvSubject.setAdapter(dialogAdapter);

        dialog.show();

        //set dynamic height width
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        int width = display.widthPixels;
        int height = display.heightPixels;

        WindowManager.LayoutParams LayoutParams = new WindowManager.LayoutParams();
        LayoutParams.copyFrom(dialog.getWindow().getAttributes());
        LayoutParams.width = (int) (width * 0.9f);
        LayoutParams.height = (int) (height * 0.9f);
        dialog.getWindow().setAttributes(LayoutParams);
        dialog.setCancelable(true);
    }

    @Override
    Class<SubjectsViewModel> getViewModel() {
        return SubjectsViewModel.class;
    }

    @Override
    void addObserver() {
        // Only non-null raw responses are handled. A success flag of "1" replaces the catalogue
        // with the subject list of the first model, "-5" passes the response's "settings" object
        // to `alreadyLogin`, and any other flag shows the server message.
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<SubjectsResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<SubjectsResponse> subjectsResponseWSResponse) {
                if(subjectsResponseWSResponse.getResponse() != null) {
                    if (subjectsResponseWSResponse.getErrorMessage() == null && subjectsResponseWSResponse.getBaseSettingsResponse().
                            getSuccess().equalsIgnoreCase("1")) {
                        subjectsResponses.clear();
                        // Assumes the model list has at least one entry when success is "1". Only
                        // element 0 is read.
                        subjectsResponses.addAll(subjectsResponseWSResponse.getModelList().get(0).getSubjectsList());
                        adapter = new AutoCompleteAdapter(MockTestActivity.this, subjectsResponses);
                        mockTestSubjectsAdapter.notifyDataSetChanged();

                    } else if("-5".equals(subjectsResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            JSONObject jsonObject = new JSONObject(subjectsResponseWSResponse.getResponse());
                            JSONObject mainObject = (JSONObject) jsonObject.get("settings");
                            alreadyLogin(mainObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(MockTestActivity.this, subjectsResponseWSResponse.
                                getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding and adapter are static, so a newer instance may already have replaced them.
        // They are nulled only when the binding's root belongs to this activity's own window.
        if (binding != null && binding.getRoot().getRootView() == getWindow().getDecorView()) {
            binding = null;
            mockTestSubjectsAdapter = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Decreases the total, but only when it is above 50. `adjustQuestionCount(false)`
            // first rounds down to a multiple of 5; only an already-aligned value drops by a
            // further 5. Examples: 63 becomes 60, 65 becomes 60, and 51 becomes 50.
            case R.id.ivMinus:
                if(!TextUtils.isEmpty(binding.etTotalQuestion.getText())){
                    binding.etTotalQuestion.clearFocus();
                    CommonUtils.hideKeyboard(this);
                    noOfSelectQuestion = Integer.parseInt(binding.etTotalQuestion.getText().
                            toString().trim());
                    if(Integer.parseInt(binding.etTotalQuestion.getText().toString().trim())>50) {
                        if (adjustQuestionCount(false)) {
                            noOfSelectQuestion = noOfSelectQuestion - 5;
                        }
                        binding.etTotalQuestion.setText("" + noOfSelectQuestion);
                    }
                }
                break;
            // Increases the total, but only when it is below 250. A misaligned value rounds up to
            // the next multiple of 5; an aligned one gains 5. Examples: 63 becomes 65, 65 becomes
            // 70, and 248 becomes 250.
            case R.id.ivplus:
                if(!TextUtils.isEmpty(binding.etTotalQuestion.getText().toString())){
                    binding.etTotalQuestion.clearFocus();
                    CommonUtils.hideKeyboard(this);
                    noOfSelectQuestion = Integer.parseInt(binding.etTotalQuestion.getText().
                            toString().trim());
                    if(Integer.parseInt(binding.etTotalQuestion.getText().toString().trim())<250) {
                        if (adjustQuestionCount(true)) {
                            noOfSelectQuestion = noOfSelectQuestion + 5;
                        }
                        binding.etTotalQuestion.setText("" + noOfSelectQuestion);
                    }
                }
                break;
            // The subject dialog opens only when the entered total is within 50 to 250. An empty
            // field gets the same message as a value below the minimum.
            case R.id.btnSelectSub:
                if(!binding.etTotalQuestion.getText().toString().isEmpty()){

                    if(Integer.parseInt(binding.etTotalQuestion.getText().toString().trim())<50) {
                        Toast.makeText(this, R.string.question_alert_minumum, Toast.LENGTH_SHORT).show();
                        CommonUtils.hideKeyboard(this);
                    }else if(Integer.parseInt(binding.etTotalQuestion.getText().toString().trim())>250) {
                        Toast.makeText(this, "You can select maximum 250 question."  , Toast.LENGTH_SHORT).show();
                        CommonUtils.hideKeyboard(this);
                    }else {
                        // The supplied cancel and success callbacks are empty. Selection state
                        // flows through the static `list` instead.
                        showSubjectAlert(MockTestActivity.this, getString(R.string.select_subject_for_test), subjectsResponses, new AlertDialogUtils.stateCityClicl() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSuccess(int position) {

                            }
                        });
                    }
                }else{
                    Toast.makeText(this, R.string.question_alert_minumum, Toast.LENGTH_SHORT).show();
                    CommonUtils.hideKeyboard(this);
                }
                break;
            // Validation runs in this order: field not empty, total within 50 to 250, at least one
            // subject selected, and the subject counts summing exactly to the total. For example,
            // counts of 30 and 20 with a total of 60 give "Please select more 10 question.".
            case R.id.btnStartTest:
                if(!TextUtils.isEmpty(binding.etTotalQuestion.getText()))
                {
                    noOfSelectQuestion = Integer.parseInt(binding.etTotalQuestion.getText().toString().trim());
                    if (noOfSelectQuestion >= 50 && noOfSelectQuestion <= 250) {
                        if (list.size() != 0) {
                            if (getTotalCount(list) == noOfSelectQuestion) {
                                Intent intent = new Intent(this, PreparingQuestionActivity.class);
                                intent.putExtra("start","mock_test");
                                // Extras carry the selection as a JSON string plus the subject and
                                // question counts, keyed under the "mock_test" start mode.
                                intent.putExtra("data",getJsonArray(list));
                                intent.putExtra("subjectCount",list.size());
                                intent.putExtra("questionCount",noOfSelectQuestion);
                                startActivity(intent);
                            } else if (getTotalCount(list) > noOfSelectQuestion) {
                                Toast.makeText(this, "Please select only " + noOfSelectQuestion + " question."
                                        , Toast.LENGTH_SHORT).show();
                            } else if (getTotalCount(list) < noOfSelectQuestion) {
                                Toast.makeText(this, "Please select more " +
                                        (noOfSelectQuestion - getTotalCount(list)) + " question.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.select_subject_alert), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.alert_question_select_range), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this, "Please Enter No. Question.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivHistory:
                startActivity(new Intent(this, MockTestResultActivity.class));
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Sums the per-subject question counts. An empty list gives 0.
     */
    private int getTotalCount(List<SubjectsList> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count = count + list.get(i).getCount();
        }
        return count;
    }

    /**
     * Row plus and minus buttons from the subject adapter. `position` indexes the static selection
     * list, so the adapter's rows must be in the same order. The minus button never takes a count
     * below 1, while the plus button has no upper bound here; the start check compares the total
     * instead.
     */
    @Override
    public void onItemClick(View view, int position) {

        SubjectsList subjectsList = list.get(position);
        int count = 0;
        switch (view.getId()) {
            case R.id.ivLeft:
                CommonUtils.hideKeyboard(this);
                count = subjectsList.getCount();
                subjectsList.setCount(count == 1 ? count : count - 1);
                list.set(position, subjectsList);
                mockTestSubjectsAdapter.notifyItemChanged(position);
                break;
            case R.id.ivRight:
                CommonUtils.hideKeyboard(this);
                count = subjectsList.getCount();
                subjectsList.setCount(count + 1);
                list.set(position, subjectsList);
                mockTestSubjectsAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Builds, for example, `[{"subject_id":…,"question_count":20}, …]`, with one object per
     * selected subject in list order. An object whose `put` throws is skipped, and the rest are
     * still included.
     */
    private String getJsonArray(List<SubjectsList> list){
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            try {
            JSONObject jsonObject = new JSONObject();
                jsonObject.put("subject_id", list.get(i).getSubjectsId());
                jsonObject.put("question_count", list.get(i).getCount());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    private String getJsonArrayFinal(List<SubjectsList> list){
        JSONArray jsonArray = new JSONArray(list);

        return jsonArray.toString();
    }

    /**
     * Snaps the question count to a multiple of 5 when the entered value is not one.
     *
     * @param isPlus whether the count is being increased
     * @return true if the entered value was already a multiple of 5 (or empty)
     */
    private boolean adjustQuestionCount(boolean isPlus) {
        // The remainder modulo 5 shows how far the field is from a multiple of 5.
        // `noOfSelectQuestion` is then moved to that multiple in place, so callers must not add or
        // subtract 5 again when this returns false.
        if (binding.etTotalQuestion.getText().toString().trim().length() > 0) {
            int val = Integer.parseInt(binding.etTotalQuestion.getText().toString().trim());
            int storeIncreased = val % 5;

            if (storeIncreased != 0) {
                if (isPlus) {
                    noOfSelectQuestion += 5 - storeIncreased;
                } else {
                    noOfSelectQuestion -= storeIncreased;
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
