package com.belnofen.digitalcoaching.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.MyContextWrapper;

/**
 * Shown by SplashActivity and HomeActivity when the connection is lost. "Try again" goes back to
 * where the user was once online again (the splash routing when this screen is alone in its
 * task, otherwise the screen below); "View downloads" opens HomeActivity in its offline mode.
 */
public class NoInternetActivity extends CommonActivityForDesign implements View.OnClickListener {

    private ActivityNoInternetBinding binding;

    /** Opens Home on the downloads list only; HomeActivity reads this extra in onCreate. */
    public static Intent downloadsIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("isfrom_no_internetscreeen", "Yes");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        binding.txtTryAgain.setOnClickListener(this);
        binding.txtViewDownloads.setOnClickListener(this);
        binding.txtExit.setOnClickListener(this);
        // Offline mode needs a signed-in user: the downloads list belongs to one.
        binding.txtViewDownloads.setVisibility(CommonUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""))
                ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, SharedPrefrenceUtil.getPrefrence(newBase, "language", "HI")));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtTryAgain:
                if (!CommonUtils.checkInternet(this)) {
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Splash finishes when it opens this screen, so it must run again to route.
                if (isTaskRoot()) {
                    startActivity(new Intent(this, SplashActivity.class));
                }
                finish();
                break;
            case R.id.txtViewDownloads:
                startActivity(downloadsIntent(this));
                finish();
                break;
            case R.id.txtExit:
                finishAffinity();
                break;
        }
    }
}
