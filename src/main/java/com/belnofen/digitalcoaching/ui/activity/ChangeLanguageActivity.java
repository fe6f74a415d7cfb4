/*
 * Switches the stored "language" preference between "EN" and "HI" with two radio buttons. The
 * saved value decides which button starts checked. A tap asks for confirmation: Yes saves the code
 * and restarts at HomeActivity in a fresh task, while No checks the button that matches the saved
 * value again.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityChangeLanguageBinding;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;

public class ChangeLanguageActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChangeLanguageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        init();
    }

    private void setCurrentLanguageSelected() {

        // A missing or empty preference counts as "HI", the same default the other screens use
        // when reading "language", so rbGujarati is checked in that case.
        if (SharedPrefrenceUtil.getPrefrence(this, "language", "").equalsIgnoreCase("HI")
                || SharedPrefrenceUtil.getPrefrence(this, "language", "").equalsIgnoreCase(""))
            binding.rbGujarati.setChecked(true);
        else binding.rbEnglish.setChecked(true);
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.change_language));
        setCurrentLanguageSelected();
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.rbEnglish.setOnClickListener(this);
        binding.rbGujarati.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rbEnglish:
                // The dialog appears only if the tapped button is checked after the click.
                if (binding.rbEnglish.isChecked()) changeLanguageAlert("EN");
                break;
            case R.id.rbGujarati:
                if (binding.rbGujarati.isChecked()) changeLanguageAlert("HI");
                break;
        }
    }

    /**
     * The two branches differ only in the language name shown and the code saved. Any code other
     * than "EN", ignoring case, takes the "HI" branch and stores "HI".
     */
    private void changeLanguageAlert(final String language) {
        if (language.equalsIgnoreCase("EN")) {
            AlertDialogUtils.showCustomDialog(this, getString(R.string.app_name),
                    getString(R.string.change_language_message)
                            + " " + getString(R.string.str_english) + "?", "Yes", "No", new AlertDialogUtils.CustomAlert() {
                        @Override
                        public void onSuccess() {
                            SharedPrefrenceUtil.setPrefrence(ChangeLanguageActivity.this, "language", "EN");
                            navigateToHome();
                        }

                        @Override
                        public void onCancel() {
                            // Cancel reads the preference again and checks its button, which
                            // undoes the visual selection the tap made.
                            setCurrentLanguageSelected();
                        }
                    });
        } else {
            AlertDialogUtils.showCustomDialog(this, getString(R.string.app_name),
                    getString(R.string.change_language_message) +
                            " " + getString(R.string.str_gujrati) + "?", "Yes", "No", new AlertDialogUtils.CustomAlert() {
                        @Override
                        public void onSuccess() {
                            SharedPrefrenceUtil.setPrefrence(ChangeLanguageActivity.this, "language", "HI");
                            navigateToHome();
                        }

                        @Override
                        public void onCancel() {
                            setCurrentLanguageSelected();
                        }
                    });
        }
    }

    private void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so HomeActivity starts as its only
        // activity and Back cannot return here. finish also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
