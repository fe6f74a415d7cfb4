/*
 * Shows the user's referral code and wallet balance, lets them share the code, open the earnings
 * history and ask to redeem the balance. init reads the refer code and the redeem flag from shared
 * preferences, and shows the help tour only on the first visit. onResume reloads the stored
 * balance and enables the redeem button only when the shown amount is not "0". A redeem confirmed
 * in a dialog goes to the view model. On success, the observer in addObserver resets both the
 * stored balance and the label to "0", so the next onResume disables the button.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.CommonUtils;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityReferEarnBinding;
import com.belnofen.digitalcoaching.model.request.RedeemAmountRequest;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.viewmodel.RedeemAmountViewModel;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ReferEarnActivity extends BaseActivity<RedeemAmountViewModel> implements View.OnClickListener {

   private ActivityReferEarnBinding binding;
   /**
    * Created once in init and reused for every redeem; each confirmation overwrites all six fields
    * before the call goes out.
    */
   private RedeemAmountRequest request;
   /**
    * Last value read from the ses_wallet_balance preference in onResume; an empty value leaves the
    * label text as it was.
    */
   private String walletBalance;
   /**
    * Read once in init and not again in onResume, so a change to the preference counts only when
    * the activity is created again; only "Y", in any case, lets the redeem dialog open.
    */
   private String paytmReedemAvailable;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before init runs, because init writes into its views.
      binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_earn);
      init();
   }

   @Override
   Class<RedeemAmountViewModel> getViewModel() {
      return RedeemAmountViewModel.class;
   }

   @Override
   void addObserver() {
      // On success the stored balance and the label are both set to "0". On failure, a
      // success value of "-5" passes its settings object to alreadyLogin, and any other failure
      // shows the server message.
      viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<String>>() {
         @Override
         public void onChanged(@Nullable WSResponse<String> response) {
            if (response.getResponse() != null) {
               if (response.getResponse() != null && response.getErrorMessage() == null && response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                  Toast.makeText(ReferEarnActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                  // Storing "0" as well as setting the label keeps onResume from putting the old
                  // balance back when the user returns.
                  SharedPrefrenceUtil.setPrefrence(ReferEarnActivity.this, "ses_wallet_balance", "0");
                  binding.txtAmount.setText("0");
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
                     Toast.makeText(ReferEarnActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                  }
               }
            }
         }
      });
   }


   private void init() {
      binding.appBarMain.txtNavTitle.setText(getString(R.string.refer_and_earn));

      request = new RedeemAmountRequest();
      // Defaults to empty, which fails the "Y" check in onClick, so redeeming shows the waiting
      // message until the preference is set.
      paytmReedemAvailable = SharedPrefrenceUtil.getPrefrence(this, "ses_paytm_redeem_available", "");

      binding.txtReferCode.setText(SharedPrefrenceUtil.getPrefrence(this, "ses_refer_code", ""));

      binding.appBarMain.ivBack.setOnClickListener(this);
      binding.ivShare.setOnClickListener(this);
      binding.llAmount.setOnClickListener(this);
      binding.ivRefresh.setOnClickListener(this);
      binding.txtRequestRedeem.setOnClickListener(this);

      // The flag defaults to false, so the tour runs on the first open; it is written as true
      // before the tour starts, so the tour is not repeated even if the user leaves part way
      // through.
      boolean isHelpScrShownFirstTime = SharedPrefrenceUtil.getPrefrence(this, "is_refer_and_earn_first_time", false);
      if (!isHelpScrShownFirstTime) {
         SharedPrefrenceUtil.setPrefrence(this, "is_refer_and_earn_first_time", true);
         showHelpScreens();
      }
   }

   @Override
   public void initListener() {
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Read in onResume rather than in init, so a balance stored while this screen was in the
      // background shows when it comes back.
      walletBalance = SharedPrefrenceUtil.getPrefrence(this, "ses_wallet_balance", "");
      if (!CommonUtils.isEmpty(walletBalance)) {
         binding.txtAmount.setText(walletBalance);
      }
      // Only the exact text "0", after trimming, disables the button; half alpha marks it as
      // disabled.
      if (binding.txtAmount.getText().toString().trim().equalsIgnoreCase("0")) {
         binding.txtRequestRedeem.setEnabled(false);
         binding.txtRequestRedeem.setAlpha(0.5f);
      } else {
         binding.txtRequestRedeem.setEnabled(true);
         binding.txtRequestRedeem.setAlpha(1);
      }

   }


   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.txtRequestRedeem:
            // After a successful redeem the label reads "0" but the button stays enabled until the
            // next onResume, so this check catches taps made in that gap.
            if (binding.txtAmount.getText().toString().trim().equalsIgnoreCase("0")) {
               AlertDialogUtils.showNoRedeemAmount(ReferEarnActivity.this);
            } else {
               if (paytmReedemAvailable.equalsIgnoreCase("Y")) {

                  // The dialog is filled with the shown amount and the stored mobile number; the
                  // phone number passed to onSuccess is the one sent, not the stored one.
                  AlertDialogUtils.showTransferRedeemAmount(binding.txtAmount.getText().toString().trim(), SharedPrefrenceUtil.getPrefrence(this, "ses_user_mobile", ""), ReferEarnActivity.this, new AlertDialogUtils.TransferRedeem() {
                     @Override
                     public void onSuccess(String phoneNo) {

                        request.setUser_id(SharedPrefrenceUtil.getPrefrence(ReferEarnActivity.this, "ses_user_id", ""));
                        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(ReferEarnActivity.this, "imei", ""));
                        request.setEmail(SharedPrefrenceUtil.getPrefrence(ReferEarnActivity.this, "ses_user_email", ""));
                        request.setPhone_no(phoneNo);
                        request.setAmount(binding.txtAmount.getText().toString().trim());
                        // The language defaults to "HI" when no language preference is stored.
                        request.setLang_id(SharedPrefrenceUtil.getPrefrence(ReferEarnActivity.this, "language", "HI"));
                        // The answer arrives through responseMutableLiveData, which addObserver
                        // watches.
                        viewModel.callRedeemAmountApi(ReferEarnActivity.this, request);
                     }
                  });
               } else {
                  Toast.makeText(this, "You can redeem this amount after 9 days.", Toast.LENGTH_SHORT).show();
               }
            }
            break;

         case R.id.ivBack:
            onBackPressed();
            break;


         case R.id.ivShare:
            shareText();
            break;

         // Both the amount row and the refresh icon open the history screen; neither reloads the
         // balance here.
         case R.id.llAmount:
         case R.id.ivRefresh:
            startActivity(new Intent(ReferEarnActivity.this, HistoryAcitivity.class));
            break;
      }
   }


   private void shareText() {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      sendIntent.setType("text/plain");
      // The code is taken from the label that init filled from ses_refer_code, so an empty
      // preference gives a message with no code in it.
      sendIntent.putExtra(Intent.EXTRA_TEXT, "Register on LearnSpace with " + binding.txtReferCode.getText().toString().trim() + " and get some exciting surprises.");
      startActivity(sendIntent);
   }


   public void showHelpScreens() {
      // One config is shared by all three tour items, including the 100 ms delay.
      final ShowcaseConfig config = new ShowcaseConfig();
      config.setRenderOverNavigationBar(true);
      config.setShapePadding(0);

      config.setDelay(100);

      // A new ID from getRandomNumber is used on each call; whether the tour runs at all is
      // decided by the first-time preference in init.
      MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, String.valueOf(getRandomNumber()));

      sequence.setConfig(config);

      // Items show in the order they are added: share icon, then amount row, then redeem button.
      sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
              .setMaskColour(Color.parseColor("#aa000000"))
              .setDismissText(getString(R.string.got_it))
              .setContentText(getString(R.string.share_code_with_friend))
              .setTarget(binding.ivShare)
              .setDismissOnTouch(true)
              .withCircleShape()
              .build());


      sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
              .setMaskColour(Color.parseColor("#aa000000"))
              .setDismissText(getString(R.string.got_it))
              .setContentText(getString(R.string.view_earned_points))
              .setTarget(binding.llAmount)
              .setDismissOnTouch(true)
              .withRectangleShape()
              .build());


      sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
              .setMaskColour(Color.parseColor("#aa000000"))
              .setDismissText(getString(R.string.got_it))
              .setContentText(getString(R.string.get_money_in_paytm))
              .setTarget(binding.txtRequestRedeem)
              .withRectangleShape()
              .setDismissOnTouch(true).build());


      sequence.start();
   }

   private int getRandomNumber() {
      Random rand = new Random();
      // nextInt(61) gives 0 to 60, so the result is 20 to 80 inclusive; for example 0 gives 20 and
      // 60 gives 80.
      return rand.nextInt((80 - 20) + 1) + 20;
   }


}
