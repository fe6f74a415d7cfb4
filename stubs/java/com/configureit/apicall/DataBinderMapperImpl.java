/*
 * Stand-in for com.configureit.apicall.DataBinderMapperImpl, the generated data-binding mapper of
 * the com.configureit.apicall HTTP library, which no registry serves. The app's mapper lists it in
 * collectDependencies(); this app inflates none of that library's binding layouts, so it maps
 * nothing: every lookup answers null or 0 and the runtime asks the next mapper.
 */
package com.configureit.apicall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
