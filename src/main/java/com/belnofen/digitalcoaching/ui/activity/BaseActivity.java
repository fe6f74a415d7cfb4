/*
 * Base for screens backed by a BaseViewModel subclass. During onCreate it gets the view model
 * class from getViewModel, toasts each Settings value posted to settingObserver, and then calls
 * the subclass's addObserver. onStart calls initListener every time the screen becomes visible.
 * attachBaseContext wraps the context in the stored "language" preference, defaulting to "HI".
 * Shared helpers swap fragments into frameContainer and send the user back to LoginActivity after
 * setting the isLogin flag to false.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.utils.MyContextWrapper;
import com.belnofen.digitalcoaching.viewmodel.BaseViewModel;
import com.belnofen.digitalcoaching.webservice.baseresponse.Settings;

import org.json.JSONObject;

public abstract class BaseActivity<U extends BaseViewModel> extends CommonActivityForDesign {
    public U viewModel;
    FragmentTransaction transaction;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not once, so initListener must tolerate setting the same listeners
        // again; by then a subclass's onCreate has already built its binding.
        initListener();
        Log.d("Current Activity",getClass().getSimpleName());
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getClass().getSimpleName().equalsIgnoreCase("LoginActivity") &&
                !getClass().getSimpleName().equalsIgnoreCase("SignUpActivity")
                && !getClass().getSimpleName().equalsIgnoreCase("EditProfileActivity") &&
                !getClass().getSimpleName().equalsIgnoreCase("ChangePasswordActivity") &&
                !getClass().getSimpleName().equalsIgnoreCase("ContactUsActivity")
                && !getClass().getSimpleName().equalsIgnoreCase("MockTestActivity")) {

        }
        // This runs inside super.onCreate, before a subclass sets up its binding. That works
        // because LiveData only delivers to observers once the owner is started, which is after
        // onCreate finishes.
        setViewModel();


    }

    private void setViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(getViewModel());
        viewModel.settingObserver.observe(this, new Observer<Settings>() {
            @Override
            public void onChanged(@Nullable Settings o) {
                Toast.makeText(BaseActivity.this,o.message,Toast.LENGTH_SHORT).show();
            }
        });
        addObserver();
    }

    abstract void addObserver();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap happens before any resources are read, so getString and layouts use the chosen
        // language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, SharedPrefrenceUtil.getPrefrence(newBase, "language", "HI")));
    }

    abstract Class<U> getViewModel();

    public void pushFragment(Fragment fragment, boolean backStack) {
        transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment sits in frameContainer; the tag is the full class
        // name, while the back-stack entry uses the simple name.
        transaction.replace(R.id.frameContainer, fragment, fragment.getClass().getName());
        if (backStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commit is applied asynchronously, and it throws IllegalStateException if called after
        // the activity state has been saved.
        transaction.commit();
    }

    /*Function represents the Action Listener on Views and not Views Elements click event.*/
    public abstract void initListener();

    /*Common function used to instruct user to navigate login screen.*/
    public void navigateToLogin(String str) {
        // Unlike alreadyLogin, this passes the reason to LoginActivity as the forceLogout extra.
        SharedPrefrenceUtil.setPrefrence(this, "isLogin", false);
        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
        intent.putExtra("forceLogout", str);
        startActivity(intent);
        finish();
    }

    /*Function to be used when status on Response come as -5.*/
    public void alreadyLogin(JSONObject response) {
        try {
            // The value is compared to the String "-5", so a numeric -5 in the JSON does not
            // match; a missing key throws and is swallowed, leaving the screen unchanged.
            if (response.get("success").equals("-5")) {
                Toast.makeText(BaseActivity.this, response.get("message").toString(), Toast.LENGTH_SHORT).show();
                SharedPrefrenceUtil.setPrefrence(BaseActivity.this, "isLogin", false);
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }catch (Exception e){

        }
    }

    /**
     * Same redirect as alreadyLogin, but unconditional and with a fixed message.
     */
    public void userLogout(){
        Toast.makeText(BaseActivity.this, "Your session is expired now. Please login again.", Toast.LENGTH_SHORT).show();
        SharedPrefrenceUtil.setPrefrence(BaseActivity.this, "isLogin", false);
        startActivity(new Intent(BaseActivity.this,LoginActivity.class));
        finish();
    }


}
