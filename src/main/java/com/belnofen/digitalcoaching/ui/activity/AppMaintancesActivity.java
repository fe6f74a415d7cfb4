/*
 * Shows a fixed screen: onCreate inflates activity_app_maintances through data binding and keeps
 * the binding, with no listeners or data loading.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityAppMaintancesBinding;

public class AppMaintancesActivity extends CommonActivityForDesign {
    private ActivityAppMaintancesBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AppMaintancesActivity.this,R.layout.activity_app_maintances);
    }
}
