/*
 * Gives the app's data-bound fragments one shared lifecycle. onAttach keeps the host activity.
 * onCreate gets the view model from getViewModel and registers observers. onCreateView inflates
 * the layout from getLayoutId once and keeps it. onViewCreated runs initListener and then
 * initView. Subclasses fill in these hooks and can navigate through pushFragment.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.ui.activity.BaseActivity;
import com.belnofen.digitalcoaching.ui.activity.HomeActivity;
import com.belnofen.digitalcoaching.utils.MyContextWrapper;
import com.belnofen.digitalcoaching.viewmodel.BaseViewModel;
import com.belnofen.digitalcoaching.webservice.baseresponse.Settings;

public abstract class BaseFragment<VD extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {

    /**
     * Cached root view; once it is set, later onCreateView calls return it instead of inflating
     * again, so binding keeps pointing at the same views.
     */
    View mRootView;
    VM viewModel;
    VD binding;
    protected BaseActivity baseActivity;
    protected HomeActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity and, for the second cast, a HomeActivity; any other host
        // throws ClassCastException.
        baseActivity = (BaseActivity) context;
        MyContextWrapper.wrap(context,SharedPrefrenceUtil.getPrefrence(context,"language","HI"));
        activity = (HomeActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before addObserver so subclass observers can use viewModel; ViewModelProviders
        // returns the same instance for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this).get(getViewModel());
        viewModel.settingObserver.observe(this, new Observer<Settings>() {
            @Override
            public void onChanged(@Nullable Settings response) {
                // Each settings value the view model posts is shown as a short toast with its
                // message.
                Toast.makeText(baseActivity,response.message,Toast.LENGTH_SHORT).show();
            }
        });
        addObserver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = binding.getRoot();
        } else {
            // When the view is reused, the cached view is removed from the container passed in
            // before it is returned again.
            container.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set up before initView, and both run only after the binding has been
        // inflated.
        initListener();
        initView();
    }

    /**
     * Method for get the ViewModel class instance
     *
     * @return ViewModel class
     */
    abstract Class<VM> getViewModel();

    /**
     * Method for get the layout resource ID
     *
     * @return layout file resource ID
     */
    abstract
    @LayoutRes
    int getLayoutId();

    /**
     * Method for view Models live data observers
     */
    abstract void addObserver();

    /**
     * Method for Initialize view.
     */
    abstract void initView();

    /**
     * Method for Initialize click listener of View.
     */
    abstract void initListener();

    public void pushFragment(Fragment fragment, boolean addToBackStack) {
        baseActivity.pushFragment(fragment, addToBackStack);
    }

    /**
     * The base default returns false; subclasses override it to return their own answer.
     */
    public Boolean onBackPressed() {
        return false;
    }

}
