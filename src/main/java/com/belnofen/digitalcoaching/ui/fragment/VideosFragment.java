/*
 * Shows the videos of one topic and lets the user toggle a video's wishlist state or start a
 * download. initView builds the request objects from shared preferences and the fragment
 * arguments, sends the list call, and then sets up the RecyclerView adapter over the shared
 * videosResponses list. The view model's live data carries replies to the observers registered in
 * addObserver, which refill that list in place and redraw the adapter. The wishlist observer
 * writes its result onto the item that onItemClick stored in wishlistVideo, so each click comes
 * before the reply it answers. search, notifyDataSetChanged and updateRattingValue are public
 * entry points that change the shown rows without sending a new request.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.FragmentVideosBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.AddRemoveWishlistRequest;
import com.belnofen.digitalcoaching.model.request.VideosRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.PackageListActivity;
import com.belnofen.digitalcoaching.ui.adapter.VideoAdapter;
import com.belnofen.digitalcoaching.utils.FileUtility;
import com.belnofen.digitalcoaching.viewmodel.VideosViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VideosFragment extends BaseFragment<FragmentVideosBinding, VideosViewModel> implements IOnSelectionItemClick, SwipeRefreshLayout.OnRefreshListener {

  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Reused for every list call, including refreshes; callApi copies its topic id into whatever
   * request it is given.
   */
  private VideosRequest request;
  private AddRemoveWishlistRequest addRemoveWishlistRequest;
  private AddRemoveDownloadRequest addRemoveDownloadRequest;

  private VideoAdapter videoAdapter;
  /**
   * The adapter is built over this same list, so it is cleared and refilled in place rather than
   * replaced.
   */
  private List<VideosResponse> videosResponses = new ArrayList<>();
  private VideosResponse videosResponse;
  /**
   * Video whose wishlist toggle was last sent; the wishlist observer writes the server's answer
   * onto this object.
   */
  private VideosResponse wishlistVideo;

  private File file;
  private String filename;
  private File fileFromInternalLocation;
  private boolean isSDCardAvailable;


  /**
   * Stores both values under the keys that getBundleData reads back.
   */
  public static VideosFragment newInstance(String topic_name,String topic_id) {
    VideosFragment fragment = new VideosFragment();
    Bundle bundle = new Bundle();
    bundle.putString("topic_name", topic_name);
    bundle.putString("topic_id", topic_id);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Must run after initView creates request, because it writes the topic id into it; a missing key
   * leaves the id unset or the subtitle unchanged.
   */
  private void getBundleData() {
    if (getArguments() != null) {
      if (getArguments().containsKey("topic_id")) {
        request.setTopic_id(getArguments().getString("topic_id"));
      }
      if (getArguments().containsKey("topic_name")) {
        activity.setSubTitle(getArguments().getString("topic_name"));
      }
    }
  }

  @Override
  Class<VideosViewModel> getViewModel() {
    return VideosViewModel.class;
  }

  @Override
  void addObserver() {
    viewModel.responseMutableLiveData.observe(this, new android.arch.lifecycle.Observer<WSResponse<VideosResponse>>() {
      @Override
      public void onChanged(@Nullable WSResponse<VideosResponse> response) {
        if (response.getResponse() != null && response.getResponse() != null && response.getErrorMessage() == null) {
          // A success flag of "1" replaces the whole list with the model list and shows its size,
          // so 12 items gives "Video (12)". Any other flag shows "Video (0)" and the empty-state
          // text, but the old items stay in the list.
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            videosResponses.clear();
            videosResponses.addAll(response.getModelList());
            activity.setDescription("Video (" + videosResponses.size() + ")");
            videoAdapter.notifyDataSetChanged();
            showNoData(false);
          } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            activity.setDescription("Video (0)");
            showNoData(true);
          }
        }
      }
    });

    viewModel.responseMutableLiveDataWishList.observe(this, new android.arch.lifecycle.Observer<WSResponse<String>>() {
      @Override
      public void onChanged(@Nullable WSResponse<String> response) {
        if (response.getResponse() != null && response.getErrorMessage() == null) {
          // Flag "1" marks wishlistVideo as added and "2" marks it as removed; any other flag only
          // redraws, and the item keeps its previous state.
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
            wishlistVideo.setIsAddedToWishlist("yes");
            videoAdapter.notifyDataSetChanged();
          } else if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("2")) {
            wishlistVideo.setIsAddedToWishlist("no");
            videoAdapter.notifyDataSetChanged();
          } else {
            videoAdapter.notifyDataSetChanged();
          }
        }
      }
    });

    viewModel.responseMutableLiveDataDownload.observe(this, new android.arch.lifecycle.Observer<WSResponse<String>>() {
      @Override
      public void onChanged(@Nullable WSResponse<String> response) {
        if (response.getResponse() != null && response.getErrorMessage() == null) {
          if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
          } else {
          }
        }
      }
    });


  }

  private void showNoData(boolean noData) {

    // Makes exactly one of the empty-state text and the list visible.
    if (noData) {
      binding.txtVideoNoData.setVisibility(View.VISIBLE);
      binding.rvVideos.setVisibility(View.GONE);
    } else {
      binding.txtVideoNoData.setVisibility(View.GONE);
      binding.rvVideos.setVisibility(View.VISIBLE);
    }

  }


  @Override
  void initListener() {
    activity.binding.appBarMain.appBar.setVisibility(View.VISIBLE);
    activity.binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
  }

  @Override
  void initView() {

    activity.setBackButton(true);
    activity.setTitle(getString(R.string.videos));
    activity.showShareButton(true);

    // Built anew on each initView; a missing preference falls back to an empty string, and
    // language falls back to "HI".
    request = new VideosRequest();
    request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
    request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
    request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));
    request.setExam_Id(SharedPrefrenceUtil.getPrefrence(activity, "exam_id", ""));

    addRemoveWishlistRequest = new AddRemoveWishlistRequest();
    addRemoveDownloadRequest = new AddRemoveDownloadRequest();

    addRemoveWishlistRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
    addRemoveWishlistRequest.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
    addRemoveWishlistRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(activity, "language", "HI"));

    // Runs before callApi so that the first request already carries the topic id.
    getBundleData();
    callApi(request);

    // The adapter holds videosResponses itself, so the observer's in-place refills appear after
    // notifyDataSetChanged.
    videoAdapter = new VideoAdapter(activity, videosResponses, this);
    binding.rvVideos.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvVideos.setAdapter(videoAdapter);

    activity.attchListView(binding.rvVideos);

    isSDCardAvailable = FileUtility.isSDCardAvailable(activity);
    binding.swipeRefreshLayout.setOnRefreshListener(this);
    binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

  }


  /**
   * Copies the fragment's topic id onto the given request first, so a request from a caller still
   * targets the current topic; when the fragment's own request is passed in, this assigns the id
   * to itself.
   */
  public void callApi(VideosRequest request) {
    request.setTopic_id(this.request.getTopic_id());
    viewModel.callVideosApi(activity, request);
  }

  /**
   * Filters only the items already loaded, on the client, and sends no request; the empty state
   * follows the adapter's item count after filtering, not the count passed to the listener.
   */
  public void search(VideosRequest request) {
    videoAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
      @Override
      public void onFilterComplete(int count) {
        if (videoAdapter.getItemCount() == 0) {
          showNoData(true);
        } else {
          showNoData(false);
        }
      }
    });
  }

  public void notifyDataSetChanged() {
    videoAdapter.notifyDataSetChanged();
  }

  /**
   * Compares the argument with each video id, ignoring case, and marks every match as rated with
   * "Yes", redrawing the adapter once per match.
   */
  public void updateRattingValue(String videoName) {
    for (int i = 0; i < videosResponses.size(); i++) {
      if (videoName.equalsIgnoreCase(videosResponses.get(i).getVideoId())) {
        videosResponses.get(i).setIsRated("Yes");
        videoAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    // -1 means no valid adapter position, so the click is dropped before any lookup.
    if (position == -1) {
      return;
    }
    // Reads from the adapter's own list, so the position refers to the list the adapter displays.
    videosResponse = videoAdapter.getList().get(position);
    if (videosResponse != null) {
      switch (view.getId()) {

        case R.id.ivWishList:
          addRemoveWishlistRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
          addRemoveWishlistRequest.setVideo_id(videosResponse.getVideoId());
          wishlistVideo = videosResponse;
          // Sends the opposite of the current state: "yes" becomes a removal request "0", and
          // anything else becomes an add request "1"; the observer then sets the new state from
          // the reply.
          if (videosResponse.getIsAddedToWishlist().equalsIgnoreCase("yes")) {
            addRemoveWishlistRequest.setIs_add_to_wishlist("0");
          } else {
            addRemoveWishlistRequest.setIs_add_to_wishlist("1");
          }
          viewModel.callAddRemoveWishListApi(activity, addRemoveWishlistRequest);
          break;

        case R.id.ivDownload:

          // Only a stored membership of "Paid" (any case) may download; any other member is sent
          // to the package list, with the back-button preference set to "No", and shown a short
          // notice.
          if (SharedPrefrenceUtil.getPrefrence(activity, "ses_mem_ship", "").equalsIgnoreCase("Paid")) {
            activity.startVideoDownload(videosResponse, false);
            activity.insertVideoInDB(videosResponse);
          } else {
            SharedPrefrenceUtil.setPrefrence(baseActivity, "ses_hide_back_button_on_payment_screen", "No");
            startActivity(new Intent(activity, PackageListActivity.class));
            Toast.makeText(activity, activity.getString(R.string.free_account_msg), Toast.LENGTH_SHORT).show();
          }

          break;

        // Any other clicked view starts the download and the database insert without checking
        // membership.
        default:
          activity.startVideoDownload(videosResponse, false);
          activity.insertVideoInDB(videosResponse);
          break;
      }
    }
  }

  @Override
  public void onRefresh() {
    // Stops the spinner at once instead of waiting for the reply, clears the client filter and
    // both search fields, and then reloads the topic with the fragment's request.
    binding.swipeRefreshLayout.setRefreshing(false);
    videoAdapter.getFilter().filter("");
    activity.binding.appBarMain.txtSearch.setText("");
    activity.binding.appBarMain.txtSearchToolBar.setText("");
    callApi(request);
  }

  @Override
  int getLayoutId() {
    return R.layout.fragment_videos;
  }
}
