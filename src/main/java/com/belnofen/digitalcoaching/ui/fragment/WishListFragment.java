/*
 * Shows the user's wishlisted videos, merges in locally stored download progress, and lets the
 * user remove an entry or start a download. initView builds the list request and the removal
 * request from shared preferences and sends the list call. The list observer copies progress and
 * the downloaded flag from the local video table onto each returned item, then refills
 * wishListResponses, which the adapter also holds. A delete click stores the row index in
 * clickedposition, and the removal observer deletes that index when the server answers "2".
 * manageDownload, updateRattingValue and search let outside code update or filter the shown rows
 * without a new request.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.FragmentWishlistBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.AddRemoveWishlistRequest;
import com.belnofen.digitalcoaching.model.request.WishListRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.adapter.WishListAdapter;
import com.belnofen.digitalcoaching.viewmodel.WishListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WishListFragment extends BaseFragment<FragmentWishlistBinding, WishListViewModel> implements IOnSelectionItemClick, SwipeRefreshLayout.OnRefreshListener {


  private WishListRequest request;
  private VideosResponse videosResponse;
  private AddRemoveWishlistRequest addRemoveWishlistRequest;
  private AddRemoveDownloadRequest addRemoveDownloadRequest;

  /**
   * The same list instance is handed to the adapter at construction and again through addVideoList
   * on each load, so it is refilled in place.
   */
  private List<VideosResponse> wishListResponses = new ArrayList<>();
  private WishListAdapter wishListAdapter;

  /**
   * Index of the row whose removal was last requested; it is -1 until the first delete click and
   * afterwards keeps the last clicked index.
   */
  private int clickedposition = -1;

  @Override
  Class<WishListViewModel> getViewModel() {
    return WishListViewModel.class;
  }

  @Override
  void addObserver() {

    viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<VideosResponse>>() {
      @Override
      public void onChanged(@Nullable WSResponse<VideosResponse> response) {
        if (response.getResponse() != null && response.getResponse() != null && response.getErrorMessage() == null) {
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            // Local video rows keyed by video id. Only ids present both here and in the reply get
            // their progress and downloaded flag copied over, so a video stored locally at 40
            // shows 40 here. Items with an empty id are skipped.
            HashMap<String, VideosResponse> videosResponseHashMap = DBTableUtils.getVideoListHasMap(activity);

            for (VideosResponse videosResponse : response.getModelList()) {
              if (!TextUtils.isEmpty(videosResponse.getVideoId())) {
                if (videosResponseHashMap.containsKey(videosResponse.getVideoId())) {
                  VideosResponse videosResponse1 = videosResponseHashMap.get(videosResponse.getVideoId());
                  videosResponse.setProgress(videosResponse1.getProgress());
                  videosResponse.setIsDownloaded(videosResponse1.getIsDownloaded());
                }
              }
            }

            wishListResponses.clear();
            wishListResponses.addAll(response.getModelList());
            wishListAdapter.addVideoList(wishListResponses);
            activity.setDescription(wishListResponses.size() + " videos");
            wishListAdapter.notifyDataSetChanged();
            showNoData(false, "");
          } else {

            // "-5" passes the raw response's "settings" object to alreadyLogin and leaves the
            // list, spinner and description unchanged. A body that is not JSON or lacks "settings"
            // is caught and only printed.
            if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
              try {
                JSONObject jsonObject = new JSONObject(response.getResponse());
                activity.alreadyLogin((JSONObject) (jsonObject.get("settings")));
              } catch (JSONException e) {
                e.printStackTrace();
              }
            } else {
              binding.swipeRefreshLayout.setRefreshing(false);
              activity.setDescription("0 videos");
              showNoData(true, activity.getString(R.string.no_wishlist_videos));
            }

          }
        }
      }
    });

    viewModel.responseMutableLiveDataWishList.observe(this, new Observer<WSResponse<String>>() {
      @Override
      public void onChanged(@Nullable WSResponse<String> response) {
        if (response.getResponse() != null && response.getResponse() != null && response.getErrorMessage() == null) {
          // Only flag "2" (removed) is acted on. The row is removed by its stored index, so the
          // list order must not change between the click and the reply.
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("2")) {
            if (clickedposition != -1) {
              wishListResponses.remove(clickedposition);
              wishListAdapter.notifyItemRemoved(clickedposition);
              // The description counts the rows left, so removing one of three rows shows "2
              // videos".
              if (wishListResponses.size() == 0) {
                activity.setDescription("0 videos");
                showNoData(true, activity.getString(R.string.no_wishlist_videos));
              } else {
                activity.setDescription(wishListResponses.size() + " videos");
                showNoData(false, "");
              }
            }
          }
        }
      }
    });

    viewModel.responseMutableLiveDataDownload.observe(this, new Observer<WSResponse<String>>() {
      @Override
      public void onChanged(@Nullable WSResponse<String> response) {
        if (response.getResponse() != null && response.getResponse() != null && response.getErrorMessage() == null) {
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
          } else {
          }
        }
      }
    });
  }


  @Override
  void initListener() {
    activity.binding.appBarMain.appBar.setVisibility(View.VISIBLE);
    activity.binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
  }

  @Override
  void initView() {

    activity.setBackButton(false);
    activity.setTitle("WishList");
    activity.setSubTitle("");
    activity.showShareButton(true);

    // A missing preference falls back to an empty string, and language falls back to "HI".
    request = new WishListRequest();
    request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
    request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
    request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));

    addRemoveWishlistRequest = new AddRemoveWishlistRequest();
    addRemoveDownloadRequest = new AddRemoveDownloadRequest();

    addRemoveWishlistRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
    addRemoveWishlistRequest.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
    addRemoveWishlistRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));

    callApi(request);

    // Built over wishListResponses, so the observers' in-place changes appear after the adapter is
    // notified.
    wishListAdapter = new WishListAdapter(activity, wishListResponses, this);

    binding.rvWishList.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvWishList.setAdapter(wishListAdapter);

    activity.attchListView(binding.rvWishList);

    binding.swipeRefreshLayout.setOnRefreshListener(this);
    binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
  }

  /**
   * Passes the request to the view model unchanged, with baseActivity as the context.
   */
  public void callApi(WishListRequest request) {
    viewModel.callWishlistApi(baseActivity, request);
  }

  /**
   * Filters only the rows already loaded, on the client. It then sets the empty-state message and
   * the count from the adapter's item count, so 2 matches gives "2 videos".
   */
  public void search(WishListRequest request) {
    wishListAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
      @Override
      public void onFilterComplete(int count) {
        if (wishListAdapter.getItemCount() == 0) {
          showNoData(true, activity.getString(R.string.no_search_result_found_wishlist));
        } else {
          showNoData(false, "");
        }
        activity.setDescription(wishListAdapter.getItemCount() + " videos");
      }
    });
  }

  /**
   * Text is set only when the empty state is shown; hiding it keeps the previous text.
   */
  private void showNoData(boolean noData, String message) {
    if (noData) {
      binding.txtWishListNoData.setVisibility(View.VISIBLE);
      binding.txtWishListNoData.setText(message);
      binding.rvWishList.setVisibility(View.GONE);
    } else {
      binding.txtWishListNoData.setVisibility(View.GONE);
      binding.rvWishList.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Finds the first adapter item with the same video id (ignoring case) and copies progress and
   * the downloaded flag onto it. The "progress_update" payload lets the adapter rebind only part
   * of the row. With no match, tem stays -1, and that value is what gets passed to
   * notifyItemChanged.
   */
  public void manageDownload(VideosResponse VideosResponse) {
    int tem = -1;
    for (VideosResponse video : wishListAdapter.getList()) {
      if (video.getVideoId().equalsIgnoreCase(VideosResponse.getVideoId())) {
        video.setProgress(VideosResponse.getProgress());
        video.setIsDownloaded(VideosResponse.getIsDownloaded());
        tem = wishListAdapter.getList().indexOf(video);
        break;
      }
    }
    wishListAdapter.notifyItemChanged(tem, "progress_update");
  }

  /**
   * Compares the argument with each video id, ignoring case, and marks every match as rated with
   * "Yes", redrawing once per match.
   */
  public void updateRattingValue(String videoName) {
    for (int i = 0; i < wishListResponses.size(); i++) {
      if (videoName.equalsIgnoreCase(wishListResponses.get(i).getVideoId())) {
        wishListResponses.get(i).setIsRated("Yes");
        wishListAdapter.notifyDataSetChanged();
      }
    }
  }


  @Override
  public void onItemClick(View view, int position) {

    // The position must be a valid index into the adapter's list, since it is used here before any
    // check.
    videosResponse = wishListAdapter.getList().get(position);

    switch (view.getId()) {
      case R.id.delete_icon:

        // Stored so that the removal observer can drop this row once the server confirms.
        clickedposition = position;
        addRemoveWishlistRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        addRemoveWishlistRequest.setVideo_id(videosResponse.getVideoId());
        // Always "0", a removal request; this screen never adds to the wishlist.
        addRemoveWishlistRequest.setIs_add_to_wishlist("0");

        viewModel.callAddRemoveWishListApi(activity, addRemoveWishlistRequest);
        break;

      // A tap on the row's foreground or on its download area starts the download and records the
      // video in the database; any other view id only updates videosResponse.
      case R.id.view_foreground:
        activity.startVideoDownload(videosResponse, false);
        activity.insertVideoInDB(videosResponse);
        break;

      case R.id.llDownloads:
        activity.startVideoDownload(videosResponse, false);
        activity.insertVideoInDB(videosResponse);
        break;


    }
  }

  @Override
  public void onRefresh() {
    // Stops the spinner at once, clears the client filter and both search fields, and then reloads
    // the wishlist with the stored request.
    binding.swipeRefreshLayout.setRefreshing(false);
    wishListAdapter.getFilter().filter("");
    activity.binding.appBarMain.txtSearch.setText("");
    activity.binding.appBarMain.txtSearchToolBar.setText("");
    callApi(request);
  }


  @Override
  int getLayoutId() {
    return R.layout.fragment_wishlist;
  }
}
