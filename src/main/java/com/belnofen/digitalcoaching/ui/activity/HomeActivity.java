/*
 * Hosts the app's main screen. It combines a drawer-driven fragment container, a collapsible app
 * bar with two toolbars, a shared search box, a pop-out ring of contact buttons, and the link to a
 * bound video download service. Fragments are swapped into frameContainer with pushFragment.
 * Search, back, navigation, rating and download callbacks each look up the current fragment there
 * and act by its type. Preferences feed the drawer header, the social links and the start-up
 * choices in onCreate, and processBankDetailResponse writes many of them. Downloads go through
 * startVideoDownload, which either plays a file already on disk or starts and binds the service,
 * whose listener pushes progress back to the list fragments.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.google.android.exoplayer2.demo.PlayerActivity;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.ActivityHomeBinding;
import com.belnofen.digitalcoaching.listeners.ITopbarProgressListener;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.request.ExamDetailsRequest;
import com.belnofen.digitalcoaching.model.request.SubjectDetailsRequest;
import com.belnofen.digitalcoaching.model.request.SubjectsRequest;
import com.belnofen.digitalcoaching.model.request.VideosRequest;
import com.belnofen.digitalcoaching.model.request.WishListRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.service.BelnoFenVideoDownloadService;
import com.belnofen.digitalcoaching.ui.fragment.BaseFragment;
import com.belnofen.digitalcoaching.ui.fragment.DownloadsFragment;
import com.belnofen.digitalcoaching.ui.fragment.GeneralExamFragment2;
import com.belnofen.digitalcoaching.ui.fragment.SubjectDetailFragment;
import com.belnofen.digitalcoaching.ui.fragment.SubjectsFragment;
import com.belnofen.digitalcoaching.ui.fragment.VideosFragment;
import com.belnofen.digitalcoaching.ui.fragment.WishListFragment;
import com.belnofen.digitalcoaching.utils.AlertDialogUtils;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.IDownloaderListener;
import com.belnofen.digitalcoaching.viewmodel.BaseViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses BaseViewModel as its view model, whose viewModel field startVideoDownload calls. It is its
 * own click listener and drawer-item listener, so onClick and onNavigationItemSelected dispatch on
 * view ids and menu item ids.
 */
public class HomeActivity extends BaseActivity<BaseViewModel> implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Copied from the site_maintenance_mode preference in onCreate. "Y", in any case, shows the
     * maintenance overlay; any other value hides it.
     */
    private String site_maintenance_mode = "N";
    private ActionBarDrawerToggle toggle;
    public ActivityHomeBinding binding;
    ImageView ivNavProfile;
    public ImageView ivMenu, ivNotification, ivSearch;
    /**
     * Social button size and ring radius in pixels, read from dimension resources in onCreate.
     * width is also the full square size the enter animation grows each button to.
     */
    int height, width, radius;//pixel
    int ANIMATION_DURATION = 300;//milliseconds
    /**
     * The spot the social buttons fly out from and return to. showSocialMenu sets it to the share
     * button's position plus 50 pixels.
     */
    int startPositionX = 0, startPositionY = 0;
    /**
     * 0 while the social menu is closed and 1 while it is open. showSocialMenu flips it and
     * hideSocialMenu resets it to 0.
     */
    int whichAnimation = 0;
    /**
     * Number of social buttons and ring points. It indexes enterDelay, exitDelay and
     * backgroundImages, which have seven entries each, so raising it also needs longer arrays.
     */
    int NUM_OF_SIDES = 7;
    /**
     * Angle offset in radians added to every ring angle in setSocialMenu; the worked example there
     * shows where it puts the first point.
     */
    int POSITION_CORRECTION = 11;
    /**
     * Start delay in milliseconds for each button index on opening (enterDelay) and on closing
     * (exitDelay). Index i in both arrays belongs to the button drawn with backgroundImages[i].
     */
    private int[] enterDelay = {80, 120, 160, 40, 20, 0, -40};
    private int[] exitDelay = {80, 40, 0, 120, 160, 20, -40};
    Button buttons[];
    Point[] points;
    /**
     * Background per button index. The tag switch at the end of onClick maps the same indices to
     * the link, call and mail actions, so both lists must keep the same order.
     */
    private int[] backgroundImages = {R.drawable.fb_selector, R.drawable.twitter_selector,
            R.drawable.web_selector, R.drawable.call_selector, R.drawable.mail_selector, R.drawable.youtube_selector, R.drawable.telegram_selector};
    /**
     * Assigned in onServiceConnected and usable only while mBoundDownloaderService is true.
     */
    private BelnoFenVideoDownloadService belnoFenVideoDownloadService;
    /**
     * One request object reused for every add-to-downloads call. startVideoDownload overwrites all
     * four of its fields before each use.
     */
    private AddRemoveDownloadRequest addRemoveDownloadRequest;
    /**
     * Cleared on disconnect, on the stopService broadcast and in onDestroy. Unbinding is attempted
     * only while this is true, which keeps unbindService from being called twice.
     */
    private boolean mBoundDownloaderService;
    /**
     * Receives the collapsed state from the offset listener added in setToolBar. It stays null
     * until setTopbarListener is called, and the report is skipped while it is null.
     */
    ITopbarProgressListener iTopbarProgressListener;
    FragmentTransaction transactionAdd;
    /**
     * Holds the isfrom_no_internetscreeen extra. It becomes null when the extra is absent, which
     * onCreate checks before comparing it to "Yes".
     */
    public String isFromNoInternetScreen = "No";

    public static String videoId = "";
    public static boolean showRatingPopup;
    /**
     * When true, both menu icons show a back arrow and onClick treats a tap on either as a back
     * press.
     */
    private boolean showBackButton = false;

    /**
     * Connection for the download service. startService binds it; onDestroy or the stopService
     * broadcast unbinds it.
     */
    private ServiceConnection mConnectionServiceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className,
                                       IBinder iservice) {
            // This is called when the connection with the service has been
            // established, giving us the service object we can use to
            // interact with the service.
            belnoFenVideoDownloadService = ((BelnoFenVideoDownloadService.DownloadBinder) iservice).getService(downloaderListener);
            // The flag is set only after the service reference is assigned, so while it is true
            // belnoFenVideoDownloadService is non-null.
            mBoundDownloaderService = true;
        }

        public void onServiceDisconnected(ComponentName className) {
            // This is called when the connection with the service has been
            // unexpectedly disconnected.
            mBoundDownloaderService = false;
        }
    };


    /**
     * Handed to the service in onServiceConnected. Each event is forwarded to whatever fragment is
     * in frameContainer at that moment, so an event for a screen that is not showing is dropped
     * here.
     */
    private IDownloaderListener downloaderListener = new IDownloaderListener() {
        @Override
        public void onDownloadStart(String videoId, VideosResponse bundle, String error, File msg) {

        }

        @Override
        public void onDownloadProgress(String videoId, VideosResponse bundle, int progress, String msg,
                                       File msg2) {
            Log.e("VideoBaseActivity", progress + "");
            // Progress goes only to the downloads and wishlist screens; VideosFragment hears only
            // about completion.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            if (fragment instanceof DownloadsFragment) {
                ((DownloadsFragment) fragment).manageDownload(bundle);
            } else if (fragment instanceof WishListFragment) {
                ((WishListFragment) fragment).manageDownload(bundle);
            }
        }

        @Override
        public void onDownloadCompleted(String videoId, VideosResponse bundle, String msg, File msg2) {
            // On completion the videos list only redraws. The downloads and wishlist lists receive
            // the finished item through manageDownload.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            if (fragment instanceof VideosFragment) {
                ((VideosFragment) fragment).notifyDataSetChanged();
            } else if (fragment instanceof DownloadsFragment) {
                ((DownloadsFragment) fragment).manageDownload(bundle);
            } else if (fragment instanceof WishListFragment) {
                ((WishListFragment) fragment).manageDownload(bundle);
            }
        }

        @Override
        public void onDownloadError(String videoId, VideosResponse bundle, int resultCode, String resultData,
                                    String msg2, File msg) {

        }
    };

    /**
     * Last query typed in either search field. The text watchers and handleSearch write it,
     * navigation clears it, and it is put back into a field when a search bar is opened.
     */
    private String searchText = "";
    /**
     * Registered in onCreate for connectivity changes, except on the no-internet path. Each
     * broadcast that arrives while offline starts NoInternetActivity.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!CommonUtils.checkInternet(context)) {
                startActivity(new Intent(HomeActivity.this, NoInternetActivity.class));
            }
        }
    };

    /**
     * Listens for the local stopService action and drops the service binding, so the activity
     * stops holding the service.
     */
    private BroadcastReceiver stopServicereceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mBoundDownloaderService) {
                unbindService(mConnectionServiceConnection);
                mBoundDownloaderService = false;
            }
        }
    };

    /**
     * Passes the list to the share button's attachToRecyclerView, so the button reacts to that
     * list's scrolling.
     */
    public void attchListView(RecyclerView recyclerView) {
        binding.appBarMain.ivShare.attachToRecyclerView(recyclerView);

    }

    /**
     * Wires both the expanded-bar and the collapsed-toolbar copy of each icon to onClick.
     * ivNavProfile must already be assigned by setNavigationData, because its listener is set
     * here.
     */
    @Override
    public void initListener() {
        binding.appBarMain.ivSearchOptionToolBar.setOnClickListener(this);
        binding.appBarMain.ivSearchOption.setOnClickListener(this);
        binding.appBarMain.ivNotification.setOnClickListener(this);
        binding.appBarMain.ivToolbarNotification.setOnClickListener(this);
        binding.appBarMain.ivMenu.setOnClickListener(this);
        binding.appBarMain.ivToolbarMenu.setOnClickListener(this);
        binding.appBarMain.ivShare.setOnClickListener(this);
        binding.appBarMain.ivSearch.setOnClickListener(this);
        binding.appBarMain.ivToolbarSearch.setOnClickListener(this);
        ivNavProfile.setOnClickListener(this);
        // Tapping the backdrop behind the social buttons closes the menu.
        binding.appBarMain.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSocialMenu();
            }
        });
        // A tap on the search container hides it after the delay in hideSearch and closes the
        // keyboard. The toolbar container below does the same for its own bar.
        binding.appBarMain.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.appBarMain.llSearch.isShown()) {
                    hideSearch();
                    CommonUtils.hideKeyboard(HomeActivity.this);
                }
            }
        });
        binding.appBarMain.llSearchToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.appBarMain.llSearchToolbar.isShown()) {
                    hideToolBarSearch();
                    CommonUtils.hideKeyboard(HomeActivity.this);
                }
            }
        });
        // setToolBar adds the offset listener that swaps the two toolbars as the app bar scrolls.
        disableNavigationViewScrollbars(binding.navView);
        setToolBar();
    }

    /**
     * Reads the query from whichever search bar is visible and sends it to the fragment in
     * frameContainer, wrapped in that fragment's own request type. It then sets both hints to
     * match the screen. If the fragment is none of these types, only searchText changes.
     */
    private void handleSearch() {
        // Moves the cursor to the end of both fields, which matters after setText has put
        // searchText back into them.
        binding.appBarMain.txtSearch.setSelection(binding.appBarMain.txtSearch.getText().length());
        binding.appBarMain.txtSearchToolBar.setSelection(binding.appBarMain.txtSearchToolBar.getText().length());
        // isShown also checks the parent views, so the expanded bar's text is used only while
        // llSearch and all its ancestors are visible. Otherwise the toolbar field's text is taken,
        // even when that bar is hidden too.
        if (binding.appBarMain.llSearch.isShown()) {
            searchText = binding.appBarMain.txtSearch.getText().toString().trim();
        } else {
            searchText = binding.appBarMain.txtSearchToolBar.getText().toString().trim();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        if (fragment instanceof GeneralExamFragment2) {
            GeneralExamFragment2 examFragment = (GeneralExamFragment2) fragment;
            ExamDetailsRequest request = new ExamDetailsRequest();
            request.setKeyword(searchText);
            examFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_subject));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_subject));
        } else if (fragment instanceof SubjectDetailFragment) {
            SubjectDetailFragment subjectDetailFragment = (SubjectDetailFragment) fragment;
            SubjectDetailsRequest request = new SubjectDetailsRequest();
            request.setKeyword(searchText);
            subjectDetailFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_topic));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_topic));
        } else if (fragment instanceof VideosFragment) {
            VideosFragment videosFragment = (VideosFragment) fragment;
            VideosRequest request = new VideosRequest();
            request.setKeywords(searchText);
            videosFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_video));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_video));
        } else if (fragment instanceof DownloadsFragment) {
            // Searching the downloads screen also forces the share button visible.
            binding.appBarMain.ivShare.setVisibility(View.VISIBLE);
            DownloadsFragment downloadsFragment = (DownloadsFragment) fragment;
            DownloadsRequest request = new DownloadsRequest();
            request.setKeyword(searchText);
            downloadsFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_download_video));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_download_video));
        } else if (fragment instanceof WishListFragment) {
            WishListFragment wishListFragment = (WishListFragment) fragment;
            WishListRequest request = new WishListRequest();
            request.setKeyword(searchText);
            wishListFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_wishlist_video));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_wishlist_video));
        } else if (fragment instanceof SubjectsFragment) {
            SubjectsFragment subjectsFragment = (SubjectsFragment) fragment;
            SubjectsRequest request = new SubjectsRequest();
            request.setKeyword(searchText);
            subjectsFragment.search(request);
            binding.appBarMain.txtSearchToolBar.setHint(getString(R.string.search_subject));
            binding.appBarMain.txtSearch.setHint(getString(R.string.search_subject));
        }
    }

    /**
     * Sets up live search: every text change in either field reruns handleSearch, and the
     * keyboard's search action triggers it as well.
     */
    private void initSearch() {
        binding.appBarMain.txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search key: run the query, schedule the bar to hide 100 ms later and
                // close the keyboard. Returning true consumes the action so the editor does
                // nothing more.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleSearch();
                    hideSearch();
                    CommonUtils.hideKeyboard(HomeActivity.this);
                    return true;
                }
                return false;
            }
        });
        binding.appBarMain.txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored here, then handleSearch assigns searchText again from whichever bar is
                // visible.
                searchText = charSequence.toString().trim();
                handleSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.appBarMain.txtSearchToolBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as the watcher above, but each change in the toolbar field also schedules
                // hiding of the expanded bar llSearch.
                searchText = charSequence.toString().trim();
                handleSearch();
                hideSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.appBarMain.txtSearchToolBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The toolbar field's search action only runs the query; the bar and the keyboard
                // stay as they are.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
     * That is the case after onCreate takes the no-internet path, so the exception is caught and
     * printed.
     */
    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the network receiver, the local stopService receiver and, if still bound, the
     * download service connection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopServicereceiver);
        if (mBoundDownloaderService) {
            unbindService(mConnectionServiceConnection);
            mBoundDownloaderService = false;
        }
    }

    /**
     * Notification extras are handled after the default home fragment is pushed, so a screen they
     * open (VideoAdded) comes on top of it. radius must be read before setSocialMenu uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        Intent intentData = getIntent();
        if (intentData != null) {
            isFromNoInternetScreen = intentData.getStringExtra("isfrom_no_internetscreeen");
        }


        addRemoveDownloadRequest = new AddRemoveDownloadRequest();
        // getDimension returns pixels for the screen density as a float, and the casts drop the
        // fraction.
        height = (int) this.getResources().getDimension(R.dimen.button_height);//pixel
        width = (int) this.getResources().getDimension(R.dimen.button_width);//pixel
        radius = (int) this.getResources().getDimension(R.dimen.radius);
        // Ties the drawer to its open and close description strings. syncState aligns the toggle's
        // indicator with the drawer's current state.
        toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // Builds the seven hidden social buttons and their ring points once; opening and closing
        // the menu later only animates them.
        setSocialMenu(radius, POSITION_CORRECTION);
        setNavigationData();
        initSearch();
        // Public handles to the expanded bar's icons, for use outside this class.
        ivMenu = binding.appBarMain.ivMenu;
        ivNotification = binding.appBarMain.ivNotification;
        ivSearch = binding.appBarMain.ivSearch;
        // Starts with the collapsed look: toolbar visible and rlToolbar1 gone. The listener from
        // setToolBar switches them as offsets arrive.
        binding.appBarMain.toolbar.setVisibility(View.VISIBLE);
        binding.appBarMain.rlToolbar1.setVisibility(View.GONE);
        // Defaults to "N" when the preference is missing, so the maintenance overlay stays hidden.
        site_maintenance_mode = SharedPrefrenceUtil.getPrefrence(this, "site_maintenance_mode", "N");
        if (site_maintenance_mode.equalsIgnoreCase("Y")) {
            binding.relMaintance.setVisibility(View.VISIBLE);
        } else {
            binding.relMaintance.setVisibility(View.GONE);
        }


        // When opened from the no-internet screen, shows downloads without registering either
        // receiver, so a later loss of connection does not start NoInternetActivity again.
        if (isFromNoInternetScreen != null && isFromNoInternetScreen.equalsIgnoreCase("Yes")) {
            pushFragment(new DownloadsFragment(), false);
            hideToys();
        } else {
            // The stopService receiver is registered only on this path, together with the
            // connectivity receiver.
            registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            LocalBroadcastManager.getInstance(this).registerReceiver(stopServicereceiver,
                    new IntentFilter("stopService"));


            // Fetches bank details when they were never stored (isBank is false) or when either
            // question setting is empty. processBankDetailResponse fills those keys and sets
            // isBank.
            if ((SharedPrefrenceUtil.getPrefrence(this, "isBank", false) == false)
                    || (TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "ses_tot_questions", "")) || TextUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "ses_mins_of_questions", "")))) {
                callBankDetailsApi(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
            }
            // Without a chosen exam, the exam picker opens on top and no fragment is pushed.
            // Otherwise the home exam fragment becomes the first screen.
            if (CommonUtils.isEmpty(SharedPrefrenceUtil.getPrefrence(this, "exam_id", ""))) {
                startActivity(new Intent(this, SelectExamActivity.class));
            } else {
                pushFragment(new GeneralExamFragment2(), false);
            }
        }
        getBundleData(getIntent());

        // show or hide the app bar depending on the fragment whose view is created
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentPreAttached(fm, f, context);
            }

            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentAttached(fm, f, context);
            }

            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentPreCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentActivityCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                // Registration is recursive (the true below), so child fragments reach this too,
                // and any non-exam fragment makes the app bar visible again.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.frameContainer).getLayoutParams();
                if (f instanceof GeneralExamFragment2) {
                    binding.appBarMain.appBar.setVisibility(View.GONE);
                    binding.appBarMain.rlShare.setVisibility(View.GONE);
                    binding.appBarMain.llSearch.setVisibility(View.GONE);
                    binding.appBarMain.llSearchToolbar.setVisibility(View.GONE);
                    // With no behavior, the container is no longer laid out under the scrolling
                    // app bar, so the home screen fills the space the hidden bar leaves.
                    params.setBehavior(null);

                } else {
                    binding.appBarMain.appBar.setVisibility(View.VISIBLE);
                    binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
                    // ScrollingViewBehavior places the container below the app bar and lets its
                    // scrolling collapse the bar.
                    params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                }
            }

            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStarted(fm, f);

            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
            }

            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentPaused(fm, f);
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
            }

            @Override
            public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
                super.onFragmentSaveInstanceState(fm, f, outState);

            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentViewDestroyed(fm, f);
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDetached(fm, f);
            }
        }, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer header on each return to this screen, so profile changes made
        // elsewhere appear. It also reapplies the stored language, which defaults to "HI".
        setNavigationData();
        CommonUtils.updateLocaleConfiguration(this, SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // Menu items are checked by position (0, 3 and 4), so these indices must follow the item
        // order in the drawer menu resource.
        if (fragment instanceof GeneralExamFragment2) {
            binding.navView.getMenu().getItem(0).setChecked(true);
        }
        if (fragment instanceof DownloadsFragment) {
            binding.navView.getMenu().getItem(3).setChecked(true);
        }
        if (fragment instanceof WishListFragment) {
            binding.navView.getMenu().getItem(4).setChecked(true);
        }
    }

    /**
     * Turns off the drawer list's scrollbar. NavigationView's first child is expected to be its
     * NavigationMenuView, and the cast throws if another view sits there.
     */
    private void disableNavigationViewScrollbars(NavigationView navigationView) {
        if (navigationView != null) {
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

    /**
     * Fills the drawer header from stored session values and reassigns ivNavProfile, which onClick
     * handles as R.id.imageView. A photo URL containing noimage.gif is replaced by the bundled
     * icon.
     */
    private void setNavigationData() {
        View headerView = binding.navView.getHeaderView(0);
        AppCompatTextView txtName = headerView.findViewById(R.id.txtName);
        AppCompatTextView txtEmail = (AppCompatTextView) headerView.findViewById(R.id.txtEmailId);
        ivNavProfile = headerView.findViewById(R.id.imageView);
        if (SharedPrefrenceUtil.getPrefrence(this, "ses_user_photo", "").contains("noimage.gif")) {
            Glide.with(this).load(R.drawable.circle_belnofen_icon_no_shadow).into(ivNavProfile);
        } else {
            Glide.with(this).load(SharedPrefrenceUtil.getPrefrence(this, "ses_user_photo", "")).into(ivNavProfile);
        }
        txtName.setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_name_contact_us", ""));
        txtEmail.setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_email", ""));
    }

    public void startVideoDownloadService(VideosResponse bundle) {
        // Needs a non-null item with both a video URL and an id, and the URL must be http or
        // https. Any other input is ignored without a message.
        if (null == bundle || TextUtils.isEmpty(bundle.getVideo()) || TextUtils.isEmpty(bundle.getVideoId())) {
            return;
        }
        if (URLUtil.isHttpUrl(bundle.getVideo()) || URLUtil.isHttpsUrl(bundle.getVideo())) {
            // Not yet bound: start and bind the service with this item in the intent. Until
            // onServiceConnected sets the flag, every call takes this branch and sends its item in
            // another start intent.
            if (!mBoundDownloaderService) {
                startService(bundle);
            } else {
                // Once bound, an id already present in the download table is refused with a toast
                // instead of being queued twice.
                if (!DBTableUtils.isExist(this, bundle.getVideoId())) {
                    if (mBoundDownloaderService) {
                        belnoFenVideoDownloadService.startVideoDownloading(bundle, false);
                        Toast.makeText(this, "Video added in queue.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Video is already downloading.", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * startService keeps the service running after an unbind. bindService with BIND_AUTO_CREATE
     * gives the activity the binder that onServiceConnected turns into the service reference.
     */
    private void startService(VideosResponse bundle) {
        Intent intent = new Intent(this, BelnoFenVideoDownloadService.class);
        intent.putExtra("video", bundle);
        startService(intent);
        bindService(intent, mConnectionServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    /**
     * Adds a queue row only when the id is not queued yet, then updates that row's isdownload and
     * status columns. Any exception is logged, and a row already inserted stays in place.
     */
    public void addVideoInQueue(String downloadedId) {
        try {
            if (!DBTableUtils.isVideoExistInQueue(this, downloadedId)) {
                ContentValues downloadQref = new ContentValues();
                downloadQref.put("qvideoId", downloadedId);
                this.getContentResolver().insert(DBTableUtils.TblDownloadQueue.CONTENT_URI, downloadQref);
                ContentValues values = new ContentValues();
                values.put("isdownload", "0");
                values.put("status", "2");
                this.getContentResolver().update(DBTableUtils.TblDownloadQueue.CONTENT_URI, values, "qvideoId=?", new String[]{downloadedId});

            }

        } catch (Exception e) {
            Log.e("addVideoInQueue", e.getMessage());
        }

    }

    /**
     * Hides the expanded search bar 100 ms later on the UI thread, so isShown still reports it
     * visible right after this returns.
     */
    private void hideSearch() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.appBarMain.llSearch.setVisibility(View.GONE);
            }
        }, 100);
    }


    /**
     * Same delayed hiding, for the collapsed toolbar's search bar.
     */
    private void hideToolBarSearch() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.appBarMain.llSearchToolbar.setVisibility(View.GONE);
            }
        }, 100);

    }

    /**
     * Plays every button's exit animation and hides the backdrop at once, so the buttons shrink
     * back over the content. Does nothing when the backdrop is not showing.
     */
    private void hideSocialMenu() {
        if (binding.appBarMain.transparentView.isShown()) {
            for (int i = 0; i < buttons.length; i++) {
                Button button = buttons[i];
                playExitAnimation(button, i);
            }
            whichAnimation = 0;
            binding.appBarMain.transparentView.setVisibility(View.GONE);
        }
    }

    public void toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }


    @Override
    Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveDataDownload.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> res) {
                if (null != res.getResponse()) {
                    if (res.getResponse() != null && res.getErrorMessage() == null) {
                        if (res.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {

                        }
                    }
                }
            }
        });
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops the
     * reports.
     */
    public void setTopbarListener(ITopbarProgressListener iTopbarProgressListener) {
        this.iTopbarProgressListener = iTopbarProgressListener;
    }

    /**
     * Makes the two headers take turns: the compact toolbar shows only when the app bar is fully
     * collapsed, and the expanded layout shows otherwise.
     */
    private void setToolBar() {
        binding.appBarMain.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // offset equal to the negative total scroll range means the app bar is fully collapsed
                boolean isCollapsed = false;
                // With a scroll range of 300, an offset of -300 gives 0 and counts as collapsed.
                // An offset of -120 gives 180 and shows the expanded layout.
                if (Math.abs(appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
                    binding.appBarMain.toolbar.setVisibility(View.VISIBLE);
                    binding.appBarMain.rlToolbar1.setVisibility(View.GONE);
                    isCollapsed = true;
                } else {
                    binding.appBarMain.rlToolbar1.setVisibility(View.VISIBLE);
                    binding.appBarMain.toolbar.setVisibility(View.GONE);
                }
                // The listener is called on every offset change, not only when the collapsed state
                // flips.
                if (iTopbarProgressListener != null) {
                    iTopbarProgressListener.getTopbarProgress(isCollapsed);
                }
            }
        });
    }

    /**
     * Writes both title views, so the text is right whichever bar is showing.
     */
    public void setTitle(String title) {
        binding.appBarMain.txtToolbarTitle.setText(title);
        binding.appBarMain.txtTitle.setText(title);
    }

    public void setSubTitle(String title) {
        // A null or empty subtitle hides the view instead of showing blank text; setDescription
        // below works the same way.
        if (TextUtils.isEmpty(title)) {
            binding.appBarMain.txtSubTitle.setVisibility(View.GONE);
        } else {
            binding.appBarMain.txtSubTitle.setVisibility(View.VISIBLE);
            binding.appBarMain.txtSubTitle.setText(title);
        }
    }

    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            binding.appBarMain.txtDescription.setVisibility(View.GONE);
        } else {
            binding.appBarMain.txtDescription.setVisibility(View.VISIBLE);
            binding.appBarMain.txtDescription.setText(description);
        }
    }

    /**
     * Picks a greeting from the current hour in the default time zone: 0–11 morning, 12–15
     * afternoon, 16–23 evening, so every hour gets one. For example, 15:59 has hour 15 and shows
     * Good Afternoon. The subtitle is hidden first.
     */
    public void setGreetings() {

        binding.appBarMain.txtSubTitle.setVisibility(View.GONE);
        String status = "";
        Calendar current = Calendar.getInstance();
        if (current.get(Calendar.HOUR_OF_DAY) >= 0 && current.get(Calendar.HOUR_OF_DAY) <= 11) {
            status = "Good Morning";
        } else if (current.get(Calendar.HOUR_OF_DAY) >= 12 && current.get(Calendar.HOUR_OF_DAY) <= 15) {
            status = "Good Afternoon";
        } else if (current.get(Calendar.HOUR_OF_DAY) >= 16 && current.get(Calendar.HOUR_OF_DAY) <= 23) {
            status = "Good Evening";
        }
        binding.appBarMain.txtHeader1.setVisibility(View.VISIBLE);
        binding.appBarMain.txtHeader1.setText(status);
    }

    public void setName() {
        binding.appBarMain.txtHeader2.setVisibility(View.VISIBLE);
        // Shows the stored contact name, which is empty when the preference is missing.
        binding.appBarMain.txtHeader2.setText(SharedPrefrenceUtil.getPrefrence(this, "ses_user_name_contact_us", ""));
    }

    /**
     * Shows the five decorative images together; hideToys hides them, and onCreate calls it on the
     * no-internet path.
     */
    public void showToys() {
        binding.appBarMain.img1.setVisibility(View.VISIBLE);
        binding.appBarMain.img2.setVisibility(View.VISIBLE);
        binding.appBarMain.img3.setVisibility(View.VISIBLE);
        binding.appBarMain.img4.setVisibility(View.VISIBLE);
        binding.appBarMain.img5.setVisibility(View.VISIBLE);

    }

    public void hideToys() {
        binding.appBarMain.img1.setVisibility(View.GONE);
        binding.appBarMain.img2.setVisibility(View.GONE);
        binding.appBarMain.img3.setVisibility(View.GONE);
        binding.appBarMain.img4.setVisibility(View.GONE);
        binding.appBarMain.img5.setVisibility(View.GONE);
    }

    public void hideHeader() {
        binding.appBarMain.txtHeader1.setVisibility(View.GONE);
        binding.appBarMain.txtHeader2.setVisibility(View.GONE);
    }

    /**
     * Swaps the icon on both bars between the back arrow and the menu icon, and records the choice
     * that onClick checks when either icon is tapped.
     */
    public void setBackButton(boolean isShow) {
        showBackButton = isShow;
        if (isShow) {
            binding.appBarMain.ivMenu.setImageDrawable(getResources().getDrawable(R.drawable.back_selector));
            binding.appBarMain.ivToolbarMenu.setImageDrawable(getResources().getDrawable(R.drawable.back_selector));
        } else {
            binding.appBarMain.ivMenu.setImageDrawable(getResources().getDrawable(R.drawable.menu_icon_selector));
            binding.appBarMain.ivToolbarMenu.setImageDrawable(getResources().getDrawable(R.drawable.menu_icon_selector));
        }
    }

    public void showShareButton(boolean isShow) {
        if (isShow) {
            binding.appBarMain.ivShare.setVisibility(View.VISIBLE);
        } else {
            binding.appBarMain.ivShare.setVisibility(View.GONE);
        }
    }

    /**
     * Each press is taken by the first case that applies, in this order: open drawer, the current
     * BaseFragment's own onBackPressed, open search bars, open social menu, then per-screen rules.
     * On the home screen, Yes in the exit dialog closes the whole task with finishAffinity.
     */
    @Override
    public void onBackPressed() {
        Fragment v = getSupportFragmentManager().findFragmentById(R.id.frameContainer);

        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            //onBackPressed closes side bar if is open
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else if ((v instanceof BaseFragment) && ((BaseFragment) v).onBackPressed()) {
            // handled by the fragment
        } else if (binding.appBarMain.llSearch.isShown()) {
            binding.appBarMain.llSearch.setVisibility(View.GONE);
        } else if (binding.appBarMain.llSearchToolbar.isShown()) {
            binding.appBarMain.llSearchToolbar.setVisibility(View.GONE);
        } else if (binding.appBarMain.transparentView.isShown()) {
            hideSocialMenu();
        } else if (v instanceof GeneralExamFragment2) {
            AlertDialogUtils.showCustomDialog(this, getString(R.string.app_name), getString(R.string.app_exit_message), getString(R.string.yes), getString(R.string.no), new AlertDialogUtils.CustomAlert() {
                @Override
                public void onSuccess() {
                    ActivityCompat.finishAffinity(HomeActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if ((v instanceof DownloadsFragment) && CommonUtils.checkInternet(HomeActivity.this)) {
            pushFragment(new GeneralExamFragment2(), false);
        } else if ((v instanceof WishListFragment)) {
            pushFragment(new GeneralExamFragment2(), false);
        } else if ((v instanceof SubjectsFragment)) {
            pushFragment(new GeneralExamFragment2(), false);
        } else if ((v instanceof DownloadsFragment) && !CommonUtils.checkInternet(HomeActivity.this)) {
            finish();
        } else {
            // Any other screen that did not handle the press itself falls to the default back
            // handling.
            super.onBackPressed();
        }
    }


    /**
     * Fragment items push a new fragment only when a different fragment type is showing, so
     * choosing the current screen again does nothing; activity items always open. The drawer
     * always closes, and returning true marks the item selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            if (!(fragment instanceof GeneralExamFragment2)) {
                // Clearing both fields fires their text watchers, which run handleSearch against
                // the fragment that is still showing, before the push.
                binding.appBarMain.txtSearchToolBar.setText("");
                binding.appBarMain.txtSearch.setText("");
                searchText = "";
                pushFragment(new GeneralExamFragment2(), false);
            }
        } else if (id == R.id.nav_my_downloads) {
            if (!(fragment instanceof DownloadsFragment)) {
                binding.appBarMain.txtSearchToolBar.setText("");
                binding.appBarMain.txtSearch.setText("");
                // show() brings the share button back for the list screens.
                binding.appBarMain.ivShare.show();
                searchText = "";
                pushFragment(new DownloadsFragment(), false);
            }
        } else if (id == R.id.nav_my_wishlist) {
            if (!(fragment instanceof WishListFragment)) {
                binding.appBarMain.txtSearchToolBar.setText("");
                binding.appBarMain.txtSearch.setText("");
                binding.appBarMain.ivShare.show();
                searchText = "";
                pushFragment(new WishListFragment(), false);
            }
        } else if (id == R.id.nav_my_profile) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            startActivity(new Intent(this, MyProfileActivity.class));
        } else if (id == R.id.nav_branches) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            startActivity(new Intent(this, BranchesActivity.class));
        } else if (id == R.id.nav_settings) {
            // Settings is the only item that never clears the search fields or searchText.
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_browse_subjects) {
            if (!(fragment instanceof SubjectsFragment)) {
                binding.appBarMain.txtSearchToolBar.setText("");
                binding.appBarMain.txtSearch.setText("");
                binding.appBarMain.ivShare.show();
                searchText = "";
                pushFragment(SubjectsFragment.newInstance(""), false);
            }
        } else if (id == R.id.nav_refer_earn) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            startActivity(new Intent(this, ReferEarnActivity.class));
        } else if (id == R.id.nav_change_exam) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            startActivity(new Intent(this, SelectExamActivity.class));
        } else if (id == R.id.nav_change_language) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            startActivity(new Intent(this, ChangeLanguageActivity.class));
        } else if (id == R.id.nav_mock_test) {
            binding.appBarMain.txtSearchToolBar.setText("");
            binding.appBarMain.txtSearch.setText("");
            searchText = "";
            // Mock tests need a "paid" membership, compared ignoring case. Other users get a toast
            // and are sent to the package list, with its back-button flag set to "No".
            String membership = SharedPrefrenceUtil.getPrefrence(this, "ses_mem_ship", "");
            if (!membership.equalsIgnoreCase("paid")) {
                SharedPrefrenceUtil.setPrefrence(this, "ses_hide_back_button_on_payment_screen", "No");
                Toast.makeText(HomeActivity.this, getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, PackageListActivity.class));
            } else {
                startActivity(new Intent(this, MockTestActivity.class));
            }
        }

        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Places NUM_OF_SIDES points evenly on a circle of the given radius, centred 100 pixels above
     * the screen centre. It then adds one hidden 5×5 button per point to llRoot.
     */
    private void setSocialMenu(int radius, int correctPosition) {
        this.points = new Point[NUM_OF_SIDES];
        //get position
        Display display = getWindowManager().getDefaultDisplay();
        // These locals hold the screen size and shadow the button-size fields height and width,
        // which the animations use.
        int height = display.getHeight();
        int width = display.getWidth();
        int mid_x = width / 2;
        int mid_y = height / 2;
        //calculate convex polygon
        for (int i = 0; i < points.length; i++) {
            // Point i sits at angle 2πi/7 + correctPosition radians. With radius 300 on a
            // 1080×1920 screen, i = 0 gives angle 11, where cos ≈ 0.004 and sin ≈ -1.0. The int
            // casts truncate toward zero, so x = 540 + 1 = 541 and y = 960 - 299 - 100 = 561. Each
            // following point turns 2π/7 further.
            points[i] = new Point((int) (radius * Math.cos(2 * i * Math.PI / NUM_OF_SIDES + correctPosition)) + mid_x, (int) (radius * Math.sin(0 + correctPosition + 2 * i * Math.PI / NUM_OF_SIDES)) + mid_y - 100);
        }
        this.buttons = new Button[points.length];

        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new Button(this);
            // Each button starts as a 5×5 view at the origin; the enter animation moves it and
            // grows it.
            buttons[i].setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
            buttons[i].setX(0);
            buttons[i].setY(0);
            // The tag is the index that onClick reads to choose the button's action.
            buttons[i].setTag(i);
            buttons[i].setOnClickListener(this);
            buttons[i].setBackgroundResource(backgroundImages[i]);
            buttons[i].setVisibility(View.INVISIBLE);
            buttons[i].setTextColor(Color.WHITE);
            binding.appBarMain.llRoot.addView(buttons[i]);
        }
    }

    /**
     * Moves the button from the start spot to its ring point while its square size grows from 6 to
     * the width field. All three animations run together for 300 ms, after the index's enter
     * delay.
     */
    private void playEnterAnimation(final Button button, final int position) {

        AnimatorSet enterAnimationSet = new AnimatorSet();

        // X is animated as the button's centre: the start adds half the current width and each
        // update subtracts half the live width, so the button ends centred on points[position].x.
        // Y is used directly as the top edge.
        ValueAnimator translationX = ValueAnimator.ofFloat(startPositionX + button.getLayoutParams().width / 2, points[position].x);
        translationX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.setX((Float) animation.getAnimatedValue() - button.getLayoutParams().width / 2);
                button.requestLayout();
            }
        });
        translationX.setDuration(ANIMATION_DURATION);

        //translateAnimation y of button
        ValueAnimator translationY = ValueAnimator.ofFloat(startPositionY + 5, points[position].y);
        translationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.setY((Float) animation.getAnimatedValue());
                button.requestLayout();
            }
        });
        translationY.setDuration(ANIMATION_DURATION);

        //scale width or height of button
        ValueAnimator param = ValueAnimator.ofInt(6, width);
        param.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.getLayoutParams().width = (Integer) (animation.getAnimatedValue());
                button.getLayoutParams().height = (Integer) (animation.getAnimatedValue());
                button.requestLayout();
            }
        });
        param.setDuration(ANIMATION_DURATION);

        //add animations
        enterAnimationSet.play(translationX).with(translationY).with(param);
        enterAnimationSet.setStartDelay(enterDelay[position]);
        enterAnimationSet.start();
    }

    /**
     * Reverse of playEnterAnimation: back to the start spot, shrinking from width to 5, after the
     * index's exitDelay. Here x is animated as the left edge, starting at the point minus half the
     * current width.
     */
    private void playExitAnimation(final Button button, final int position) {
        AnimatorSet enterAnimationSet = new AnimatorSet();
        //translateAnimation x of button
        ValueAnimator translationX = ValueAnimator.ofFloat(points[position].x - button.getLayoutParams().width / 2, startPositionX);
        translationX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.setX((Float) animation.getAnimatedValue());
                button.requestLayout();
            }
        });
        translationX.setDuration(ANIMATION_DURATION);

        //translateAnimation y of button
        ValueAnimator translationY = ValueAnimator.ofFloat(points[position].y, startPositionY + 5);
        translationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.setY((Float) animation.getAnimatedValue());
                button.requestLayout();
            }
        });
        translationY.setDuration(ANIMATION_DURATION);

        //scale width or height of button
        ValueAnimator param = ValueAnimator.ofInt(width, 5);
        param.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button.getLayoutParams().width = (Integer) (animation.getAnimatedValue());
                button.getLayoutParams().height = (Integer) (animation.getAnimatedValue());
                button.requestLayout();
            }
        });
        param.setDuration(ANIMATION_DURATION);

        //add animations
        enterAnimationSet.play(translationX).with(translationY).with(param);
        enterAnimationSet.setStartDelay(exitDelay[position]);
        enterAnimationSet.start();
    }

    /**
     * When closed (whichAnimation 0), opens the menu from the tapped view's position plus 50
     * pixels. When open, closes it the same way hideSocialMenu does.
     */
    private void showSocialMenu(final View view) {
        if (whichAnimation == 0) {
            binding.appBarMain.transparentView.setVisibility(View.VISIBLE);
            startPositionX = (int) view.getX() + 50;
            startPositionY = (int) view.getY() + 50;
            // Buttons are moved to the new start spot before the animations begin, because after a
            // previous close they rest where that exit animation left them.
            for (Button button : buttons) {
                button.setX(startPositionX);
                button.setY(startPositionY);
                button.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < buttons.length; i++) {
                Button button = buttons[i];
                playEnterAnimation(button, i);
            }
            whichAnimation = 1;
        } else {
            for (int i = 0; i < buttons.length; i++) {
                Button button = buttons[i];
                playExitAnimation(button, i);
            }
            whichAnimation = 0;
            binding.appBarMain.transparentView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the app bar and header views by id. Almost every action needs a connection and
     * otherwise shows the same toast. isOtherView marks taps that must not fall through to the
     * social-button handling at the end.
     */
    @Override
    public void onClick(View v) {
        boolean isOtherView = false;
        switch (v.getId()) {
            case R.id.ivSearchOption:
            case R.id.ivSearchOptionToolBar:
                // Both search buttons run the query, schedule both bars to hide and close the
                // keyboard.
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    handleSearch();
                    hideSearch();
                    hideToolBarSearch();
                    CommonUtils.hideKeyboard(this);
                    isOtherView = false;
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                    isOtherView = false;
                }

                break;
            case R.id.ivNotification:
                // Both notification icons open the notifications screen when online.
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    startActivity(new Intent(this, NotificationsActivity.class));
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivToolbarNotification:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    startActivity(new Intent(this, NotificationsActivity.class));
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivMenu:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    // While the back arrow is showing, the menu icon acts as back. This
                    // expanded-bar icon also refreshes the header before opening the drawer; the
                    // toolbar's icon below does not.
                    if (showBackButton) {
                        onBackPressed();
                    } else {
                        setNavigationData();
                        binding.drawerLayout.openDrawer(Gravity.START);
                    }
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivToolbarMenu:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    if (showBackButton) {
                        onBackPressed();
                    } else {
                        binding.drawerLayout.openDrawer(Gravity.START);
                    }
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.ivShare:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    // The share button only opens the menu; while it is open, a tap on the
                    // backdrop closes it.
                    if (binding.appBarMain.transparentView.getVisibility() == View.GONE || binding.appBarMain.transparentView.getVisibility() == View.INVISIBLE) {
                        showSocialMenu(v);
                    }
                    isOtherView = true;
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                    isOtherView = false;
                }

                break;

            case R.id.ivSearch:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    CommonUtils.showSoftKeyboard(this, binding.appBarMain.txtSearch);
                    binding.appBarMain.llSearch.setVisibility(View.VISIBLE);
                    // llSearch was just made visible, so this is true unless a parent view is
                    // hidden, in which case the query goes into the toolbar field. Either setText
                    // fires that field's watcher and reruns the search.
                    if (binding.appBarMain.llSearch.isShown()) {
                        binding.appBarMain.txtSearch.setText(searchText);
                    } else {
                        binding.appBarMain.txtSearchToolBar.setText(searchText);
                    }
                    isOtherView = true;
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                    isOtherView = false;
                }
                break;

            case R.id.ivToolbarSearch:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    CommonUtils.showSoftKeyboard(this, binding.appBarMain.txtSearchToolBar);
                    binding.appBarMain.llSearchToolbar.setVisibility(View.VISIBLE);
                    // The choice of field again depends on llSearch, not on the toolbar bar that
                    // was just opened.
                    if (binding.appBarMain.llSearch.isShown()) {
                        binding.appBarMain.txtSearch.setText(searchText);
                    } else {
                        binding.appBarMain.txtSearchToolBar.setText(searchText);
                    }
                    isOtherView = true;
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                    isOtherView = false;
                }
                break;

            case R.id.imageView:
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    // The header photo closes the drawer, if open, before opening the profile
                    // screen.
                    if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        binding.drawerLayout.closeDrawer(Gravity.START);
                    }

                    startActivity(new Intent(this, MyProfileActivity.class));
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                    isOtherView = false;
                }
                break;
        }
        // A social button matches no id above, so isOtherView stays false and its tag, the index
        // set in setSocialMenu, selects the action. The backdrop must be showing and the device
        // online. Each action closes the menu first.
        if (!isOtherView && binding.appBarMain.transparentView.isShown() && CommonUtils.checkInternet(HomeActivity.this)) {
            int position = (Integer) v.getTag();
            switch (position) {
                case 0:
                    hideSocialMenu();
                    // The links come from preferences saved by processBankDetailResponse and are
                    // empty until the bank details call has succeeded.
                    CommonUtils.openBrowser(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_facebook_url", ""));
                    break;

                case 1:
                    hideSocialMenu();
                    CommonUtils.openBrowser(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_twitter_url", ""));
                    break;

                case 2:
                    hideSocialMenu();
                    CommonUtils.openBrowser(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_site_url", ""));
                    break;
                case 3:
                    hideSocialMenu();
                    CommonUtils.phoneCall(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_phone_number", ""));
                    break;
                case 4:
                    hideSocialMenu();
                    CommonUtils.sentEmail(HomeActivity.this);
                    break;

                case 5:
                    hideSocialMenu();
                    CommonUtils.openBrowser(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "ses_youtube_url", ""));
                    break;

                case 6:
                    hideSocialMenu();
                    CommonUtils.openBrowser(HomeActivity.this, SharedPrefrenceUtil.getPrefrence(this, "SES_TELEGRAM_URL", ""));
                    break;
            }

        }
    }

    /**
     * Builds an insertion-ordered map of user properties that playVideo extends with video keys.
     * An exception while filling it is swallowed, and the map is returned as it stands.
     */
    public LinkedHashMap<String, Object> getDefaultUserMapGA() {
        LinkedHashMap<String, Object> mapInfo = new LinkedHashMap<>();
        try {
            mapInfo.put("membership", CommonUtils.isEmpty("Paid") ? "Free" : "Paid");
            mapInfo.put("SDcardAvailable", "No");
            if (!CommonUtils.isEmpty("1")) {
                mapInfo.put("email", "");
                mapInfo.put("mobile", "");
                mapInfo.put("name", "");
                mapInfo.put("UserLoggedIn", "Yes");
            } else {
                mapInfo.put("UserLoggedIn", "No");
            }
        } catch (Exception e) {
            // ignored
        }
        return mapInfo;
    }


    /**
     * Records the view in the local table first, then plays through the String overload with the
     * item's file path. startVideoDownload sets that path to the expected local file.
     */
    public void playVideo(VideosResponse value) {
        DBTableUtils.addVideoToView(this, value);
        try {
            LinkedHashMap<String, Object> mapInfo = getDefaultUserMapGA();
            if (value != null) {
                mapInfo.put("VideoFilePath", value.getFilepath());
                mapInfo.put("VideoId", value.getVideoId());
                mapInfo.put("VideoName", value.getVideoTitle());
                mapInfo.put("TutorialVideo", "No");

                // check file is exist or not and play video
                if (!CommonUtils.isEmpty(value.getFilepath()) && new File(value.getFilepath()).exists()) {
                    playVideo(value.getFilepath(), value.getVideoId(), value.getIsRated());
                } else {
                    mapInfo.put("VideoFilePath", value.getFilepath());
                    playVideo(value.getFilepath(), value.getVideoId(), value.getIsRated());
                }
            }
        } catch (Exception e) {
            Log.e("Data", e.getMessage());
        }
    }

    /**
     * Opens the player directly for an http or https address, or for a local path only when the
     * file exists. An empty value or a missing file does nothing.
     */
    public void playVideo(String value, String videoId, String isRated) {
        if (!TextUtils.isEmpty(value)) {
            if (URLUtil.isHttpsUrl(value) || URLUtil.isHttpUrl(value)) {
                openVideoPlayerScreen(value, videoId, isRated);
            } else {
                File fileTarget = new File(value);
                if (fileTarget.exists()) {
                    openVideoPlayerScreen(value, videoId, isRated);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the ExoPlayer PlayerActivity with the source as intent data, plus the stored key, the
     * rating and the video id as extras, under request code 3.
     */
    private void openVideoPlayerScreen(String mediaSource, String videoId, String getisrated) {
        Intent intent = new Intent(this, PlayerActivity.class);
        Uri uri = Uri.parse(mediaSource);
        intent.setData(uri);
        intent.putExtra("vkey", SharedPrefrenceUtil.getPrefrence(this, "cit_wib_v_key", ""));
        intent.putExtra("rating", getisrated);
        intent.putExtra("video_id", videoId);
        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
        startActivityForResult(intent, 3);
    }

    /**
     * Sends a rating and comment for a video through the request builder, with data encryption,
     * checksum and token authentication turned on. On success it tells the visible list fragment
     * to update the video and refresh, then marks the video rated in the local video table.
     */
    private void callRattingVideoApi(String user_Id, final String videoId, String isRated, String comment) {
        try {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("iUserId", user_Id);
            params.put("user_id", user_Id);
            params.put("iVideoId", videoId);
            params.put("iRating", isRated);
            params.put("vComment", comment);
            params.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            params.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            String versionName = SharedPrefrenceUtil.getPrefrence(HomeActivity.this, "app_version", "");
            String versionCode = SharedPrefrenceUtil.getPrefrence(this, "app_version_code", "");
            params.put("version_code", versionCode);
            params.put("version", versionName);


            CommonUtils.makeApiDecryptable(new HttpUrlApiRequest.ApiRequestBuilder(this)
                    .url("https://api.example/WIB/rating_wib")
                    .requestMethod(0)
                    .requestCode(101)
                    .dataEncryptEnable(true, "ENCRYPTION_KEY_PLACEHOLDER")
                    .checksumAuthEnable(true, "ws_checksum")
                    .tokenAuthEnable(true, "ws_token", "https://api.example/WS/create_token?ws_preview_type=Android", null, 2, IApiConstants.CODE_WS_TOKEN_EXPIRY)
                    .callOkHttp(true)
                    .params(params)
                    .progressBarType(IApiConstants.ProgressBarType.NONE)
                    .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                    .returnCITResponse(true)
                    .callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                        @Override
                        public void onApiSuccessCallback(WSResponse<String> data) {
                            // Success needs a non-null, non-empty response whose settings success
                            // value is "1".
                            if (data != null && !CommonUtils.isEmpty(data.getResponse()) && "1".equalsIgnoreCase(data.getBaseSettingsResponse().getSuccess())) {
                                Toast.makeText(HomeActivity.this, "Thanks for ratting.", Toast.LENGTH_SHORT).show();
                                Fragment v = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                                if (v instanceof VideosFragment) {
                                    VideosFragment videosFragment = (VideosFragment) v;
                                    videosFragment.updateRattingValue(videoId);
                                    videosFragment.onRefresh();
                                } else if (v instanceof DownloadsFragment) {
                                    DownloadsFragment downloadsFragment = (DownloadsFragment) v;
                                    downloadsFragment.updateRattingValue(videoId);
                                    downloadsFragment.onRefresh();
                                } else if (v instanceof WishListFragment) {
                                    WishListFragment wishListFragment = (WishListFragment) v;
                                    wishListFragment.updateRattingValue(videoId);
                                    wishListFragment.onRefresh();
                                }
                                ContentValues values = new ContentValues();
                                values.put("is_rated", "YES");
                                getContentResolver().update(DBTableUtils.TblVideo.CONTENT_URI, values, "videoId=?", new String[]{videoId});
                            } else {
                                // A failed response with success "-5" has its "settings" object
                                // passed to alreadyLogin. Other failures are dropped.
                                if ("-5".equals(data.getBaseSettingsResponse().getSuccess())) {
                                    try {
                                        JSONObject _jobjResponse = new JSONObject(data.getResponse());
                                        alreadyLogin(((JSONObject) _jobjResponse.get("settings")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onApiErrorCallback(WSResponse<String> data) {
                            Log.d("Data", "ERROR =  " + data.getModelList());
                        }
                    })).build().executeAsyncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when the membership is not paid, after opening the package list.
     * Otherwise it returns true, whether the video plays, a download is offered or the device is
     * offline. isFromDownload is unboxed in the dialog, so it must not be null.
     */
    public boolean startVideoDownload(final VideosResponse _value, final Boolean isFromDownload) {
        boolean isPurchased = true;
        if (SharedPrefrenceUtil.getPrefrence(HomeActivity.this, "ses_mem_ship", "").equalsIgnoreCase("Paid")) {
            // Sets the item's file path to the expected local file before checking it, so
            // playVideo and later calls see that path.
            final File file = CommonUtils.getFileFromVideo(this, _value);
            _value.setFilepath(file.getAbsolutePath());

            // A zero-length file counts as not downloaded, and the download is offered again.
            if (file.exists() && file.length() > 0) {
                playVideo(_value);
            } else {
                if (CommonUtils.checkInternet(HomeActivity.this)) {
                    AlertDialogUtils.showCustomDownloadDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.alert_download_message),
                            "Download", "No", new AlertDialogUtils.CustomAlert() {
                                @Override
                                public void onSuccess() {
                                    // Membership is read again at the moment Download is tapped.
                                    if (SharedPrefrenceUtil.getPrefrence(getApplicationContext(), "ses_mem_ship", "").equalsIgnoreCase("Paid")) {
                                        startVideoDownloadService(_value);
                                        // Outside the downloads screen, the server is also told
                                        // the video was added to downloads, through the shared
                                        // request object.
                                        if (!isFromDownload) {
                                            addRemoveDownloadRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(HomeActivity.this,
                                                    "ses_user_id", ""));
                                            addRemoveDownloadRequest.setVideo_id(_value.getVideoId());
                                            addRemoveDownloadRequest.setIs_add_to_download("1");
                                            addRemoveDownloadRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(HomeActivity.this,
                                                    "language", "HI"));
                                            viewModel.callAddRemoveDownloadApi(HomeActivity.this, addRemoveDownloadRequest, true);
                                        }
                                    } else {
                                        SharedPrefrenceUtil.setPrefrence(getApplicationContext(), "ses_hide_back_button_on_payment_screen", "No");
                                        startActivity(new Intent(getApplicationContext(), PackageListActivity.class));
                                        Toast.makeText(getApplicationContext(), getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    Toast.makeText(HomeActivity.this, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            SharedPrefrenceUtil.setPrefrence(HomeActivity.this, "ses_hide_back_button_on_payment_screen", "No");
            Intent intent = new Intent(HomeActivity.this, PackageListActivity.class);
            // REORDER_TO_FRONT brings an existing package list instance forward instead of
            // stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            Toast.makeText(HomeActivity.this, getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
            isPurchased = false;
        }

        return isPurchased;
    }


    /**
     * True only for an existing, non-empty local file, the same test startVideoDownload uses
     * before playing.
     */
    public boolean checkVideoIsExist(VideosResponse value) {
        boolean isDownloaded = false;
        final File file = CommonUtils.getFileFromVideo(this, value);
        if (file != null && file.exists() && file.length() > 0) {
            isDownloaded = true;
        }
        return isDownloaded;
    }

    /**
     * Inserts one row into the local video table for the item, and saves its URL under the
     * preference key wib_v_url plus the id. Both timestamps use the yyyy-MM-dd HH:mm:ss pattern in
     * the default locale and time zone. Topic and subject fields are left empty.
     */
    public void insertVideoInDB(VideosResponse value) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SharedPrefrenceUtil.setPrefrence(this, "wib_v_url" + value.getVideoId(), value.getVideo());
        Calendar c = Calendar.getInstance();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoId", value.getVideoId());
        contentValues.put("topicId", "");
        contentValues.put("title", value.getVideoTitle());
        contentValues.put("description", value.getDescription());
        contentValues.put("thumbnail_image", value.getThumbnailImage());
        contentValues.put("addeddate", df.format(c.getTime()));
        contentValues.put("subjectname", "");
        contentValues.put("s_subject_id", "");
        contentValues.put("topicname", "");
        contentValues.put("srno", value.getSrNo());
        contentValues.put("url", value.getVideo());
        contentValues.put("favourite", value.getIsAddedToWishlist());
        contentValues.put("is_rated", value.getIsRated());
        contentValues.put("videofilename", CommonUtils.getFileNameFromURL(value.getVideo()));
        contentValues.put("progress", "0");
        contentValues.put("isdownload", value.getIsDownloaded());
        contentValues.put("status", "0");
        contentValues.put("total_view", value.getViews());
        contentValues.put("v_active", "");
        contentValues.put("size", "");
        contentValues.put("length", "");
        contentValues.put("updateddate", "");
        contentValues.put("is_new_end_date", df.format(c.getTime()));
        contentValues.put("file", value.getFilepath());
        this.getContentResolver().insert(DBTableUtils.TblVideo.CONTENT_URI, contentValues);
    }

    /**
     * A notification opened while this activity already exists arrives here, and getBundleData
     * routes it the same way as at creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            getBundleData(intent);
        }
    }

    /**
     * Routes by the notify_type extra, compared ignoring case. Without extras or that key nothing
     * happens, and unknown types are ignored.
     */
    private void getBundleData(Intent intent) {
        if (intent.getExtras() != null && intent.getStringExtra("notify_type") != null) {
            if (intent.getStringExtra("notify_type").equalsIgnoreCase("BlogAdded")) {
                Intent intent1 = new Intent(this, BlogDetailActivity.class);
                intent1.putExtra("iBlogMasterId", intent.getStringExtra("id"));
                startActivity(intent1);
            } else if (intent.getStringExtra("notify_type").equalsIgnoreCase("VideoAdded")) {
                // VideoAdded pushes the videos screen for the given name and id with true, while
                // the drawer screens pass false.
                pushFragment(VideosFragment.newInstance(intent.getStringExtra("name"), intent.getStringExtra("id")), true);
            } else if (intent.getStringExtra("notify_type").equalsIgnoreCase("ForceUpdate")) {

                // ForceUpdate finishes the activity on either answer. Update first opens the app's
                // store page; if starting that fails, a toast is shown and the activity stays
                // open.
                AlertDialogUtils.showCustomDialog(HomeActivity.this, getString(R.string.app_update_title),
                        getString(R.string.app_update_message), "Update", "No",
                        new AlertDialogUtils.CustomAlert() {
                            @Override
                            public void onSuccess() {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belnofen.digitalcoaching"));
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                                finish();

                            }
                        });

            } else if (intent.getStringExtra("notify_type").equalsIgnoreCase("SubscriptionExpired")) {
                // Both callbacks are empty, so this dialog only informs the user.
                AlertDialogUtils.showCustomDialog(HomeActivity.this, getString(R.string.app_name), "Your subscription plan has been expired. " +
                        "Please renew again to view latest videos.", "OK", "", new AlertDialogUtils.CustomAlert() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else if (intent.getStringExtra("notify_type").equalsIgnoreCase("ReferCode")) {
                startActivity(new Intent(this, HistoryAcitivity.class));
            } else if (intent.getStringExtra("notify_type").equalsIgnoreCase("AdminType")) {
                AlertDialogUtils.showNotificationAlert(HomeActivity.this, intent.getStringExtra("message"));
            }
        }
    }


    /**
     * Posts the stored user id, device identity fields and app version. Only a success response
     * whose success value is "1" reaches processBankDetailResponse; errors are only logged.
     */
    private void callBankDetailsApi(String user_Id) {
        try {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("user_id", user_Id);
            params.put("imei", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            params.put("device_id", SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
            params.put("brand", Build.BRAND);
            params.put("device_product", Build.PRODUCT);
            params.put("device", Build.DEVICE);
            params.put("device_model", Build.MODEL);
            params.put("lang_id", SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
            String versionName = SharedPrefrenceUtil.getPrefrence(HomeActivity.this, "app_version", "");
            String versionCode = SharedPrefrenceUtil.getPrefrence(this, "app_version_code", "");
            params.put("version_code", versionCode);
            params.put("version", versionName);


            CommonUtils.makeApiDecryptable(new HttpUrlApiRequest.ApiRequestBuilder(this)
                    .url("https://api.example/WIB/bank_details")
                    .requestMethod(1)
                    .requestCode(99)
                    .dataEncryptEnable(true, "ENCRYPTION_KEY_PLACEHOLDER")
                    .checksumAuthEnable(true, "ws_checksum")
                    .tokenAuthEnable(true, "ws_token", "https://api.example/WS/create_token?ws_preview_type=Android", null, 2, IApiConstants.CODE_WS_TOKEN_EXPIRY)
                    .callOkHttp(true)
                    .params(params)
                    .progressBarType(IApiConstants.ProgressBarType.NONE)
                    .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                    .returnCITResponse(true)
                    .callback(new HttpUrlApiHelper.IWsCallBack<String>() {
                        @Override
                        public void onApiSuccessCallback(WSResponse<String> data) {
                            if (data != null && !CommonUtils.isEmpty(data.getResponse()) && "1".equalsIgnoreCase(data.getBaseSettingsResponse().getSuccess())) {
                                processBankDetailResponse(data.getResponse());
                            }
                        }

                        @Override
                        public void onApiErrorCallback(WSResponse<String> data) {
                            Log.d("Data", "ERROR =  " + data.getModelList());
                        }
                    })).build().executeAsyncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first entry of the data array and copies its fields into preferences, with missing
     * fields stored as empty strings by optString. isBank is set last, so if parsing throws before
     * it (for example when there is no data array or it is empty), onCreate asks again on the next
     * launch.
     */
    private void processBankDetailResponse(String response) {
        try {
            JSONArray jsonData = new JSONObject(response).optJSONArray("data");
            JSONObject jsonObject = jsonData.getJSONObject(0);
            String last_updated_date = jsonObject.optString("last_updated_date");
            String display_limit = jsonObject.optString("display_limit");
            String enable_registration = jsonObject.optString("enable_registration");
            String enable_payment = jsonObject.optString("enable_payment");
            String force_update = jsonObject.optString("force_update");
            String enable_referral_code = jsonObject.optString("enable_referral_code", "");
            String registration_message = jsonObject.optString("registration_message");
            String payment_message = jsonObject.optString("payment_message");
            String fb_url = jsonObject.optString("fb_url");
            String twitter_url = jsonObject.optString("twiiter_url");
            String youtube_url = jsonObject.optString("youtube_url");
            String site_url = jsonObject.optString("site_url");
            String call_phone = jsonObject.optString("call_phone");
            String tele_url = jsonObject.optString("tele_url");
            String tot_questions = jsonObject.optString("tot_questions");
            String mins_of_questions = jsonObject.optString("mins_of_questions");
            SharedPrefrenceUtil.setPrefrence(this, "ses_last_updated_date", last_updated_date);
            SharedPrefrenceUtil.setPrefrence(this, "ses_display_limit", display_limit);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_registration", enable_registration);
            SharedPrefrenceUtil.setPrefrence(this, "ses_enable_payment", enable_payment);
            SharedPrefrenceUtil.setPrefrence(this, "ses_force_update", force_update);
            SharedPrefrenceUtil.setPrefrence(this, "enable_referral_code", enable_referral_code);
            SharedPrefrenceUtil.setPrefrence(this, "ses_registration_message", registration_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_payment_message", payment_message);
            SharedPrefrenceUtil.setPrefrence(this, "ses_facebook_url", fb_url);
            SharedPrefrenceUtil.setPrefrence(this, "ses_twitter_url", twitter_url);
            SharedPrefrenceUtil.setPrefrence(this, "ses_site_url", site_url);
            SharedPrefrenceUtil.setPrefrence(this, "ses_youtube_url", youtube_url);
            SharedPrefrenceUtil.setPrefrence(this, "SES_TELEGRAM_URL", tele_url);
            SharedPrefrenceUtil.setPrefrence(this, "ses_phone_number", call_phone);

            // An empty value in either of these two keys is one of the conditions that makes
            // onCreate call the bank details API.
            SharedPrefrenceUtil.setPrefrence(this, "ses_tot_questions", tot_questions);
            SharedPrefrenceUtil.setPrefrence(this, "ses_mins_of_questions", mins_of_questions);

            SharedPrefrenceUtil.setPrefrence(this, "isBank", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the author strip only when both name and image are given. An image URL containing
     * noimage.gif is replaced by the bundled icon.
     */
    public void setAuthorNameAndImage(String authorName, String authorImage) {
        if (!TextUtils.isEmpty(authorName) && !TextUtils.isEmpty(authorImage)) {
            binding.appBarMain.llAuthor.setVisibility(View.VISIBLE);
            binding.appBarMain.txtAuthorName.setText(authorName);

            if (authorImage.contains("noimage.gif")) {
                Glide.with(this).load(R.drawable.circle_belnofen_icon_no_shadow).into(binding.appBarMain.ivAuthorImage);
            } else {
                Glide.with(this).load(authorImage).into(binding.appBarMain.ivAuthorImage);
            }
        } else {
            binding.appBarMain.llAuthor.setVisibility(View.GONE);
        }

    }

    public void hideAuthorSection() {
        binding.appBarMain.llAuthor.setVisibility(View.GONE);
    }
}
