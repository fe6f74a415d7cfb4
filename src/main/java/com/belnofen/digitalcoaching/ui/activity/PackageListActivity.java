/*
 * init reads the wallet from preferences, then either shows a notice when payments are off or
 * requests the package list; the list observer fills the shared packages list and shows the
 * payment panel. Tapping a row sets selected, and updateAmount recomputes the amount to pay as the
 * chosen price minus the wallet part. pay() fixes the amounts, sets paying and starts the gateway.
 * A paid result sends the subscription, whose success leads to callViewProfileApi, storeProfile
 * and onMembershipChecked, which clears paying. Amounts are parsed with amount() and printed with
 * text(), so the shown and sent figures match.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityPackageListBinding;
import com.belnofen.digitalcoaching.databinding.ItemMySubscriptionBinding;
import com.belnofen.digitalcoaching.model.request.PackageListRequest;
import com.belnofen.digitalcoaching.model.request.SubscriptionPackageRequest;
import com.belnofen.digitalcoaching.model.response.packagelist.PackageListResponse;
import com.belnofen.digitalcoaching.paytm.PayTM;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.PackageListViewModel;
import com.example.billing.PaymentGateway;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the subscription packages (WIB/packages_list_wib) for a free member and pays for the one
 * chosen, optionally with the wallet balance. Only a paid answer of the payment gateway leads to
 * WIB/subscribe_package_new_wib; the membership is then re-read from view_profile_wib and only the
 * server's member_ship decides whether Home opens. Prefs: ses_enable_payment "N"/"No" shows
 * ses_payment_message instead of the packages; ses_hide_back_button_on_payment_screen "Yes" (set
 * when reached from start-up, login or OTP) hides the back arrow.
 */
public class PackageListActivity extends BaseActivity<PackageListViewModel> implements View.OnClickListener {

    private ActivityPackageListBinding binding;
    private List<PackageListResponse> packages = new ArrayList<>();
    private PackageAdapter adapter;
    /**
     * Index into packages of the chosen row, or -1 when none is chosen. It is reset to -1 on every
     * reload, and updateAmount treats -1 as a price of zero.
     */
    private int selected = -1;
    /**
     * Balance read from ses_wallet_balance, clamped by readWallet to zero or more.
     */
    private BigDecimal wallet = BigDecimal.ZERO;
    /** Set while a payment or its subscription is running, so Pay now cannot start a second one. */
    private boolean paying;
    /**
     * The subscription call's server message, kept to explain a still-free membership in
     * onMembershipChecked.
     */
    private String subscribeMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_list);
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText("Choose a package");
        // The comparison ignores case, and the default "No" keeps the back arrow.
        if ("Yes".equalsIgnoreCase(SharedPrefrenceUtil.getPrefrence(this, "ses_hide_back_button_on_payment_screen", "No"))) {
            binding.appBarMain.ivBack.setVisibility(View.GONE);
        }
        // The payment panel shows once packages are listed.
        binding.llPayment.setVisibility(View.GONE);
        adapter = new PackageAdapter();
        binding.rvPackageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackageList.setAdapter(adapter);
        // Toggling the box only recomputes the shown amount; the figures actually charged are
        // worked out again in pay at the moment of payment.
        binding.chkUseWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAmount();
            }
        });
        // Runs before the payment check, so the wallet text and box state are set even when
        // packages are never requested.
        readWallet();

        if (isPaymentDisabled()) {
            String message = SharedPrefrenceUtil.getPrefrence(this, "ses_payment_message", "");
            showNotice(CommonUtils.isEmpty(message) ? "Payments are not available right now." : message);
            return;
        }
        PackageListRequest request = new PackageListRequest();
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        viewModel.callPackageListApi(this, request);
    }

    /**
     * Payments count as enabled unless the stored value is "N" or "No" in any case, so a missing
     * preference leaves them on.
     */
    private boolean isPaymentDisabled() {
        String enable = SharedPrefrenceUtil.getPrefrence(this, "ses_enable_payment", "");
        return enable.equalsIgnoreCase("N") || enable.equalsIgnoreCase("No");
    }

    @Override
    public void initListener() {
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.tvPayNow.setOnClickListener(this);
    }

    @Override
    Class<PackageListViewModel> getViewModel() {
        return PackageListViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<PackageListResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<PackageListResponse> response) {
                // A response with no body at all is shown the same way as an empty list.
                if (response == null || response.getResponse() == null) {
                    showNotice(getString(R.string.no_packages));
                } else if (response.getErrorMessage() == null && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                    packages.clear();
                    packages.addAll(response.getModelList());
                    // The old index could point at a different package in the new list, so it is
                    // cleared and the user must choose again.
                    selected = -1;
                    adapter.notifyDataSetChanged();
                    if (packages.isEmpty()) {
                        showNotice(getString(R.string.no_packages));
                    } else {
                        binding.txtPackageNoData.setVisibility(View.GONE);
                        binding.rvPackageList.setVisibility(View.VISIBLE);
                        binding.llPayment.setVisibility(View.VISIBLE);
                        // With no selection yet this shows a package price of zero.
                        updateAmount();
                    }
                } else if (!checkAlreadyLogin(response)) {
                    showNotice(getString(R.string.no_packages));
                }
            }
        });
        viewModel.responseMutableLiveDataSubscription.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> response) {
                // Success needs a body, no error message and success value "1". paying stays true
                // through the profile re-read and is cleared in onMembershipChecked.
                if (response != null && response.getResponse() != null && response.getErrorMessage() == null
                        && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                    subscribeMessage = response.getBaseSettingsResponse().getMessage();
                    callViewProfileApi();
                } else {
                    // Any other outcome frees Pay now. A null response gives no toast, and a "-5"
                    // goes to alreadyLogin instead of a toast.
                    paying = false;
                    if (response != null && !checkAlreadyLogin(response)) {
                        Toast.makeText(PackageListActivity.this, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /** Hands the raw body's settings to alreadyLogin when its success value is "-5"; true if it did. */
    private boolean checkAlreadyLogin(WSResponse<?> response) {
        if (!"-5".equals(response.getBaseSettingsResponse().getSuccess())) {
            return false;
        }
        try {
            alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns true even when the body fails to parse, so callers show nothing else for a "-5".
        return true;
    }

    private void showNotice(String message) {
        binding.txtPackageNoData.setText(message);
        binding.txtPackageNoData.setVisibility(View.VISIBLE);
        binding.rvPackageList.setVisibility(View.GONE);
        binding.llPayment.setVisibility(View.GONE);
    }

    private void readWallet() {
        // Examples: "150.50" gives 150.50; "-20" is clamped to 0; an empty or non-numeric value
        // gives 0.
        wallet = amount(SharedPrefrenceUtil.getPrefrence(this, "ses_wallet_balance", "")).max(BigDecimal.ZERO);
        // With no balance the box is disabled and unchecked, so walletUsed returns zero.
        binding.chkUseWallet.setEnabled(wallet.signum() > 0);
        if (wallet.signum() == 0) {
            binding.chkUseWallet.setChecked(false);
        }
        updateAmount();
    }

    /** The wallet part of the chosen package's price; the rest is paid through the gateway. */
    private BigDecimal walletUsed(BigDecimal packageAmount) {
        // Example: wallet 150 and price 499 use 150 and leave 349 to pay; wallet 600 and price 499
        // use 499 and leave 0.
        return binding.chkUseWallet.isChecked() ? wallet.min(packageAmount) : BigDecimal.ZERO;
    }

    private void updateAmount() {
        // selected is always -1 or a valid index here, because every reload resets it.
        BigDecimal packageAmount = selected >= 0 ? amount(packages.get(selected).getPackageAmount()) : BigDecimal.ZERO;
        binding.txtWalletAmount.setText("Wallet balance: " + text(wallet));
        binding.txtFinalAmount.setText("Amount to pay: " + text(packageAmount.subtract(walletUsed(packageAmount))));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPayNow:
                pay();
                break;
        }
    }

    private void pay() {
        // Guards run in this order: a payment already running, payments switched off, no package
        // chosen, no connection. Each one returns without touching paying.
        if (paying) {
            return;
        }
        if (isPaymentDisabled()) {
            Toast.makeText(this, SharedPrefrenceUtil.getPrefrence(this, "ses_payment_message", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        if (selected < 0) {
            Toast.makeText(this, "Please choose a package.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtils.checkInternet(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // The package and all three amounts are fixed here as finals, so changing the selection or
        // the wallet box while the gateway runs doesn't change what is recorded.
        final PackageListResponse item = packages.get(selected);
        final BigDecimal packageAmount = amount(item.getPackageAmount());
        final BigDecimal walletAmount = walletUsed(packageAmount);
        final BigDecimal finalAmount = packageAmount.subtract(walletAmount);
        final String userId = SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", "");
        // Set before the gateway starts, so a second tap stops at the first guard. It is cleared
        // on an unpaid result, on a failed subscription, or in onMembershipChecked.
        paying = true;
        // The order id joins "ORDER", the user id and the current time in milliseconds; user 42
        // gives "ORDER42" followed by the millisecond count. When the wallet covers the whole
        // price, the amount passed is "0".
        PaymentGateway.startPayment(this, PayTM.PAYTM_MERCHANT_ID, "ORDER" + userId + System.currentTimeMillis(),
                userId, text(finalAmount), new PaymentGateway.Callback() {
                    @Override
                    public void onPaymentResult(PaymentGateway.PaymentResult result) {
                        // A result that arrives after the screen has begun finishing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        if (!result.isPaid()) {
                            // Unpaid: nothing is recorded and the member stays free.
                            paying = false;
                            Toast.makeText(PackageListActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        SubscriptionPackageRequest request = new SubscriptionPackageRequest();
                        request.setUser_id(userId);
                        request.setTrans_id(result.getTransactionId());
                        request.setSubscription_package_id(item.getSubscriptionPackageId());
                        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(PackageListActivity.this, "imei", ""));
                        // The three amounts go as text, for example 499, 150 and 349 in the wallet
                        // example, and the final amount always equals the package amount minus the
                        // wallet amount.
                        request.setPackage_amt(text(packageAmount));
                        request.setWallet_amt(text(walletAmount));
                        request.setFinal_amt(text(finalAmount));
                        request.setLang_id(SharedPrefrenceUtil.getPrefrence(PackageListActivity.this, "language", "HI"));
                        viewModel.callSubscriptionPackageApi(PackageListActivity.this, request);
                    }
                });
    }

    /** Re-reads the profile after a subscription: only the server's member_ship is stored. */
    private void callViewProfileApi() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("user_id", SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        params.put("imei", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        // The same stored imei value is sent under both imei and device_id.
        params.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        params.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        params.put("version_code", SharedPrefrenceUtil.getPrefrence(this, "app_version_code", ""));
        params.put("version", SharedPrefrenceUtil.getPrefrence(this, "app_version", ""));
        CommonUtils.makeApiDecryptable(new HttpUrlApiRequest.ApiRequestBuilder(this)
                .url("https://www.portal.example/WIB/view_profile_wib")
                .requestMethod(0)
                .requestCode(101)
                .callOkHttp(true)
                .params(params)
                .progressBarType(IApiConstants.ProgressBarType.DEFAULT)
                .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                .returnCITResponse(true)
                .callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                    @Override
                    public void onApiSuccessCallback(WSResponse<String> response) {
                        // Success needs a non-empty body with success value "1". Otherwise a "-5"
                        // is handed to alreadyLogin and onMembershipChecked is not called, and any
                        // other answer checks the membership already stored.
                        if (response != null && !CommonUtils.isEmpty(response.getResponse())
                                && "1".equalsIgnoreCase(response.getBaseSettingsResponse().getSuccess())) {
                            storeProfile(response.getResponse());
                        } else if (response == null || !checkAlreadyLogin(response)) {
                            onMembershipChecked();
                        }
                    }

                    @Override
                    public void onApiErrorCallback(WSResponse<String> response) {
                        // On a transport error, the membership stored before this call decides.
                        onMembershipChecked();
                    }
                })).build().executeAsyncRequest();
    }

    private void storeProfile(String body) {
        try {
            // Reads data[0]. A missing or empty data array throws, the exception is caught, and
            // the stored values stay as they were.
            JSONObject object = new JSONObject(body).optJSONArray("data").getJSONObject(0);
            String memberShip = object.optString("member_ship");
            // An empty member_ship doesn't overwrite the stored value, so a blank answer can't
            // change a member from paid to free or from free to paid.
            if (!TextUtils.isEmpty(memberShip)) {
                SharedPrefrenceUtil.setPrefrence(this, "ses_mem_ship", memberShip);
            }
            // Written whenever the key is present, even when empty; amount() later reads an empty
            // value as zero.
            if (object.has("wallet_balance")) {
                SharedPrefrenceUtil.setPrefrence(this, "ses_wallet_balance", object.optString("wallet_balance"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits after the try, so the membership check runs whether parsing worked or not.
        onMembershipChecked();
    }

    /** Opens Home only if the stored membership (written from the server's answer) is paid. */
    private void onMembershipChecked() {
        paying = false;
        // Only "paid", in any case, opens Home.
        if (SharedPrefrenceUtil.getPrefrence(this, "ses_mem_ship", "").equalsIgnoreCase("paid")) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a Home already in the task and removes the screens
            // above it, instead of stacking a second Home.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            // Still free: the server has not activated the membership (its message says why).
            Toast.makeText(this, CommonUtils.isEmpty(subscribeMessage) ? "Your membership is not active yet." : subscribeMessage,
                    Toast.LENGTH_LONG).show();
            // Re-reads the wallet, which storeProfile may have updated, and refreshes the amounts;
            // the selection is kept, so Pay now can be tried again.
            readWallet();
        }
    }

    private static BigDecimal amount(String value) {
        try {
            // Surrounding spaces are trimmed. Null (the trim throws) and non-numbers give zero; "
            // 499.00 " gives 499.00 and "Rs 499" gives 0.
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal value) {
        // Zero in any scale prints as "0". Other values drop trailing zeros and never use an
        // exponent: 499.00 gives "499", 349.50 gives "349.5", and 1000.00 gives "1000" rather than
        // 1E+3.
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** One package a row, on the subscription row layout; a tap selects it (active badge). */
    private class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {

        class PackageViewHolder extends RecyclerView.ViewHolder {
            final ItemMySubscriptionBinding binding;

            PackageViewHolder(ItemMySubscriptionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION is returned while the row is being removed or rebound, so
                        // such a tap is ignored.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            selected = getAdapterPosition();
                            // The whole list is redrawn so the badge leaves the old row and shows
                            // on the new one; the amount then follows the new price.
                            notifyDataSetChanged();
                            updateAmount();
                        }
                    }
                });
            }
        }

        @Override
        public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PackageViewHolder(ItemMySubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(PackageViewHolder holder, int position) {
            PackageListResponse item = packages.get(position);
            holder.binding.txtPackageTitle.setText(item.getPackageTitle());
            // The row layout is shared with subscriptions. The transaction id field shows the
            // description and is hidden when it is empty, the start date pair shows the duration,
            // and the end date row is hidden.
            holder.binding.txtTransactionId.setText(item.getDescription());
            holder.binding.txtTransactionId.setVisibility(CommonUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
            // The price string is shown as the server sent it while calculations use amount(), so
            // "499.00" shows as "Rs 499.00" but is charged as 499.
            holder.binding.txtAmount.setText("Rs " + item.getPackageAmount());
            holder.binding.txtStartDateText.setText("Duration");
            holder.binding.txtStartDate.setText(item.getPackageDurationDays() + " days");
            holder.binding.llEndDate.setVisibility(View.GONE);
            // Only the row at selected shows the active badge; when selected is -1, no row does.
            holder.binding.ivActive.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }
    }
}
