/*
 * Lists the user's past results in a RecyclerView. onCreate sends the history request for the
 * stored user id, then binds an adapter to quizResponses, a list this activity owns. The observer
 * replaces that list's contents with the response's model list and notifies the adapter, so the
 * adapter must keep reading the same list instance. Item clicks arrive but do nothing, and the
 * back arrow is the only view click handled.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityResultHistoryBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.HistoryResultRequest;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;
import com.belnofen.digitalcoaching.ui.adapter.ResultHistoryAdapter;
import com.belnofen.digitalcoaching.viewmodel.HistoryResultViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultHistoryActivity extends BaseActivity<HistoryResultViewModel> implements View.OnClickListener, IOnSelectionItemClick {

   private ActivityResultHistoryBinding binding;
   private HistoryResultRequest request;
   /**
    * Shared with the adapter, so it is cleared and refilled in place rather than replaced; a new
    * list would not be seen by the adapter.
    */
   private List<QuizResponse> quizResponses = new ArrayList<>();
   private ResultHistoryAdapter adapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_result_history);
      binding.appBarMain.txtNavTitle.setText("Result");
      binding.appBarMain.ivBack.setOnClickListener(this);
      request = new HistoryResultRequest();
      // The user id defaults to empty when none is stored.
      request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
      viewModel.callHistoryResultApi(this, request);

      adapter = new ResultHistoryAdapter(this, quizResponses, this);
      binding.rvHistoryResult.setLayoutManager(new LinearLayoutManager(this));
      binding.rvHistoryResult.setAdapter(adapter);

   }

   @Override
   Class<HistoryResultViewModel> getViewModel() {
      return HistoryResultViewModel.class;
   }

   @Override
   void addObserver() {
      viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<QuizResponse>>() {
         @Override
         public void onChanged(@Nullable WSResponse<QuizResponse> response) {
            if (response.getResponse() != null) {
               if (response.getResponse() != null && response.getErrorMessage() == null && response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {

                  // Clearing before addAll makes a repeated response replace the rows instead of
                  // adding duplicates.
                  quizResponses.clear();
                  quizResponses.addAll(response.getModelList());
                  adapter.notifyDataSetChanged();
               } else {
                  // A success value of "-5" passes its settings object to alreadyLogin. Any
                  // other failure shows the server message.
                  if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                     try {
                        JSONObject jsonObj = new JSONObject(response.getResponse());
                        JSONObject job = (JSONObject) jsonObj.get("settings");
                        alreadyLogin(job);
                     } catch (JSONException e) {
                        e.printStackTrace();
                     }
                  } else {
                     Toast.makeText(ResultHistoryActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                  }
               }
            }
         }
      });
   }


   @Override
   public void initListener() {

   }


   @Override
   public void onClick(View v) {
      switch (v.getId()) {

         case R.id.ivBack:
            onBackPressed();
            break;
      }
   }

   @Override
   public void onItemClick(View view, int position) {

   }
}
