/*
 * Shows a list of branches fetched through the view model, with pull-to-refresh, a dial action for
 * each of a branch's two phone numbers, and a map view for taps elsewhere on a row. A floating
 * share button opens a social menu over a transparent overlay. init builds a single request from
 * stored user id, device id and language and sends it straight away. The observer in addObserver
 * later refills the list that the adapter shares. Call taps go through the CALL_PHONE runtime
 * permission, and the permission result is routed back to the helper from
 * onRequestPermissionsResult.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityBranchesBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.BranchesRequest;
import com.belnofen.digitalcoaching.model.response.branches.BranchesResponse;
import com.belnofen.digitalcoaching.ui.adapter.BranchesAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.BranchesViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchesActivity extends BaseActivity<BranchesViewModel>
        implements IOnSelectionItemClick, View.OnClickListener, SocialMenu.SocialListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityBranchesBinding binding;
    private BranchesRequest request;
    private BranchesAdapter branchesAdapter;
    /**
     * The adapter is given this same list instance, so the observer clears and refills it in place
     * and then calls notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<BranchesResponse> branchesResponses = new ArrayList<>();
    private SocialMenu socialMenu;
    private PermissionHelper permissionHelper;
    /**
     * Request code handed to PermissionHelper for the call-permission prompt.
     */
    private final int RUNTIME_CALL = 1012;
    /**
     * Holds the branch from the most recent onItemClick. The permission callbacks read it only
     * after the user answers the prompt, so a newer tap in between changes which branch's number
     * is dialed.
     */
    private BranchesResponse branchesResponse;
    /**
     * Single-entry array; permission[0] is the permission checked before dialing.
     */
    private String[] permission = {Manifest.permission.CALL_PHONE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branches);
        init();
    }


    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.branches));

        permissionHelper = new PermissionHelper(this, permission, RUNTIME_CALL);
        request = new BranchesRequest();
        // Missing user id and device id are sent as empty strings, and a missing language falls
        // back to "HI".
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        // The same request object is kept in a field and sent again by onRefresh. The result
        // arrives only through the observer, not as a return value.
        viewModel.callBranches(BranchesActivity.this, request);
        binding.appBarMain.ivBack.setOnClickListener(this);
        branchesAdapter = new BranchesAdapter(BranchesActivity.this, branchesResponses, this);
        binding.rvBranches.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBranches.setAdapter(branchesAdapter);

        binding.ivShare.attachToRecyclerView(binding.rvBranches);
        binding.ivShare.setOnClickListener(this);
        socialMenu = new SocialMenu();
        // This activity is passed as the listener, so taps on the menu entries come back to
        // onSocialClick.
        socialMenu.setSocialMenu(this, binding.llRoot, this);
        // A tap on the overlay around the open menu dismisses the menu.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    @Override
    Class<BranchesViewModel> getViewModel() {
        return BranchesViewModel.class;
    }

    @Override
    public void initListener() {
    }

    /**
     * A success response replaces the whole list. A success value of "-5" passes its "settings"
     * object to alreadyLogin. Any other result only stops the refresh spinner.
     */
    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<BranchesResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<BranchesResponse> branchesResponseWSResponse) {
                if (branchesResponseWSResponse.getResponse() != null) {
                    // Success needs a null error message and a success flag equal to "1", ignoring
                    // case. This is the only path that changes the list.
                    if (branchesResponseWSResponse.getResponse() != null
                            && branchesResponseWSResponse.getErrorMessage() == null
                            && branchesResponseWSResponse.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        branchesResponses.clear();
                        // The whole result replaces the old contents. If the model list is empty,
                        // the screen is left empty.
                        branchesResponses.addAll(branchesResponseWSResponse.getModelList());
                        branchesAdapter.notifyDataSetChanged();
                    } else if ("-5".equals(branchesResponseWSResponse.getBaseSettingsResponse().getSuccess())) {
                        try {
                            // The raw response text is parsed again to reach its "settings"
                            // object. A JSONException, for example from a missing "settings" key,
                            // is only logged, and this branch leaves the refresh spinner state as
                            // it is.
                            JSONObject object = new JSONObject(branchesResponseWSResponse.getResponse());
                            alreadyLogin((JSONObject) object.get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else binding.swipeRefreshLayout.setRefreshing(false);
                } else binding.swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stored in a field so the anonymous permission callbacks below can still reach the tapped
        // branch after the prompt closes.
        branchesResponse = branchesResponses.get(position);
        // The id of the clicked child view decides the action: the first number, the second
        // number, or any other view for the map.
        switch (view.getId()) {
            case R.id.txtPhoneOne:
                // The permission prompt appears only when CALL_PHONE is not yet granted. Otherwise
                // the first number is dialed at once.
                if (ContextCompat.checkSelfPermission(this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.request(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onIndividualPermissionGranted(String[] grantedPermission) {

                        }

                        @Override
                        public void onPermissionGranted() {
                            call(branchesResponse.getBlPhone1());
                        }

                        @Override
                        public void onPermissionDenied() {
                            Toast.makeText(BranchesActivity.this, "We need storage permission to update.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionDeniedBySystem() {
                            permissionHelper.openAppDetailsActivity();
                        }
                    });
                } else call(branchesResponse.getBlPhone1());
                break;
            case R.id.txtPhoneTwo:
                // Same flow as the first number, but it dials the second one.
                if (ContextCompat.checkSelfPermission(this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.request(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onIndividualPermissionGranted(String[] grantedPermission) {

                        }

                        @Override
                        public void onPermissionGranted() {
                            call(branchesResponse.getBlPhone2());
                        }

                        @Override
                        public void onPermissionDenied() {
                            Toast.makeText(BranchesActivity.this, "We need storage permission to update.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionDeniedBySystem() {
                            permissionHelper.openAppDetailsActivity();
                        }
                    });
                } else call(branchesResponse.getBlPhone2());
                break;
            default:
                // The map opens only when both coordinate strings are non-empty. Each must parse
                // as a double, for example "23.02"; text that is not numeric makes
                // Double.parseDouble throw NumberFormatException.
                if (!CommonUtils.isEmpty(branchesResponses.get(position).getBlLatitude())
                        && !CommonUtils.isEmpty(branchesResponses.get(position).getBlLongtitude())) {
                    Intent i = new Intent(this, GoogleMapActivity.class);
                    i.putExtra("lat", Double.parseDouble(branchesResponses.get(position).getBlLatitude()));
                    i.putExtra("lng", Double.parseDouble(branchesResponses.get(position).getBlLongtitude()));
                    // The extras "lat", "lng" and "title" are what GoogleMapActivity receives.
                    i.putExtra("title", branchesResponses.get(position).getBlLocation());
                    startActivity(i);
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // The menu opens only while the overlay is hidden, so a tap while it is already
                // open does nothing.
                if ((binding.transparentView.getVisibility() == View.INVISIBLE) || (binding.transparentView.getVisibility() == View.GONE))
                    socialMenu.showSocialMenu(v, binding.transparentView);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // isShown is true only when the overlay and all its ancestors are visible. In that case
        // Back closes the menu instead of leaving the screen.
        if (binding.transparentView.isShown())
            socialMenu.hideSocialMenu(binding.transparentView);
        else super.onBackPressed();
    }

    @Override
    public void onSocialClick(View view) {
        // The view tag holds the index of the social menu entry
        switch ((int) view.getTag()) {
            // Tags 0 to 6 choose facebook, twitter, site, phone, email, youtube and telegram. Each
            // case hides the menu before leaving the app, and a tag outside that range does
            // nothing.
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_facebook_url", ""));
                break;

            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_twitter_url", ""));
                break;

            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_site_url", ""));
                break;

            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                // The stored contact number is dialed through CommonUtils.phoneCall, not through
                // this class's own call method.
                CommonUtils.phoneCall(this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                break;

            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(this);
                break;

            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "ses_youtube_url", ""));
                break;

            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                break;
        }
    }

    /**
     * ACTION_CALL dials directly and needs CALL_PHONE. The number is appended as-is, so "12345"
     * becomes "tel:12345". Without the permission the method returns silently and nothing happens.
     */
    private void call(String phonenumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phonenumber));

        if (ActivityCompat.checkSelfPermission(BranchesActivity.this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContextCompat.checkSelfPermission(this, permission[0]);
        // Every result is forwarded to the helper, which holds the PermissionCallback registered
        // in onItemClick.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off at once, so the list only changes later, when the observer
        // receives the reply.
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.callBranches(BranchesActivity.this, request);
    }
}
