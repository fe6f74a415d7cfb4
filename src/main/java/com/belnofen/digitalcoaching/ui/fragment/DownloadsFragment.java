/*
 * Shows the user's downloaded videos, fetched through DownloadsViewModel and merged with the
 * download progress and state stored in the local database. When offline, it lists the videos from
 * the database instead. Deleting a row removes the video's files and local row, then asks the
 * server to remove it; the row leaves the list only when the server answers success "2". The
 * shared downloadsResponses list and the pending clickedposition tie onItemClick to that observer.
 * Swipe-to-refresh and connectivity broadcasts reset the search and fetch again.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.databinding.FragmentDownloadsBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.adapter.DownloadsAdapter;
import com.belnofen.digitalcoaching.ui.custom.RecyclerItemTouchHelper;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.viewmodel.DownloadsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadsFragment extends BaseFragment<FragmentDownloadsBinding, DownloadsViewModel>
        implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, IOnSelectionItemClick,
        SwipeRefreshLayout.OnRefreshListener {

    private DownloadsAdapter downloadsAdapter;
    private SwipeOpenItemTouchHelper helper;
    /**
     * Backing list handed to the adapter through addVideoList; server results, offline database
     * results and deletions all change it.
     */
    private List<VideosResponse> downloadsResponses= new ArrayList<>();
    /**
     * Built once in initView and reused by onRefresh and the connectivity receiver.
     */
    private DownloadsRequest request;
    private AddRemoveDownloadRequest addRemoveDownloadRequest;
    /**
     * Position of the row whose delete is waiting for the server, or -1 when none; onItemClick
     * sets it and the download observer uses it.
     */
    private  int clickedposition = -1;

    @Override
    Class<DownloadsViewModel> getViewModel() {
        return DownloadsViewModel.class;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<VideosResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<VideosResponse> response) {
                // Skips the update when there is no raw response or when an error message is
                // present.
                if (response.getResponse() == null || response.getResponse() == null || response.getErrorMessage() != null )
                    return;

                // Success "1" refreshes the list. A success value of "-5" is passed to alreadyLogin
                // with its "settings" object. Anything else shows the empty state.
                if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.rvDownloads.setVisibility(View.VISIBLE);
                    showNoData(false,"");

                    // Local video rows keyed by video id, used to carry the local download state
                    // over onto the server's items.
                    HashMap<String,VideosResponse> videoListHasMap = DBTableUtils.getVideoListHasMap(activity);

                    // For example, a server item with id 7 that is found in the map takes the
                    // local progress and isDownloaded values, so the list shows local download
                    // state.
                    for (VideosResponse videosResponse : response.getModelList()){
                        if (!TextUtils.isEmpty(videosResponse.getVideoId()) && videoListHasMap.containsKey(videosResponse.getVideoId())){
                            VideosResponse videosResponse1 = videoListHasMap.get(videosResponse.getVideoId());
                            videosResponse.setProgress(videosResponse1.getProgress());
                            videosResponse.setIsDownloaded(videosResponse1.getIsDownloaded());
                        }
                    }

                    // The contents are replaced in place, so the field keeps the same list object
                    // it had before.
                    downloadsResponses.clear();
                    downloadsResponses.addAll(response.getModelList());

                    downloadsAdapter.addVideoList(downloadsResponses);
                    // With three items the description becomes "3 " followed by the localized
                    // videos string.
                    activity.setDescription(downloadsResponses.size() + " " + getString(R.string.videos));
                    downloadsAdapter.notifyDataSetChanged();
                }
                else if ("-5".equals(response.getBaseSettingsResponse().getSuccess())) {
                    try {
                        // The raw response is parsed again and its settings object is handed to
                        // the activity; a parse failure is only printed.
                        activity.alreadyLogin((JSONObject) new JSONObject(response.getResponse()).get("settings"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    activity.setDescription("0 " + getString(R.string.videos));
                    binding.swipeRefreshLayout.setRefreshing(false);
                    showNoData(true,activity.getString(R.string.no_downloads_videos));
                }

            }
        });
        viewModel.responseMutableLiveDataDownload.observe(this, new Observer<WSResponse<String>>() {
            @Override
            public void onChanged(@Nullable WSResponse<String> response) {
                if (response.getResponse() == null || response.getResponse() == null || response.getErrorMessage() != null )
                    return;

                // Success "2" confirms the removal: the local TblVideo rows for the requested id
                // are deleted.
                if (response.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("2")) {
                    activity.getContentResolver().delete(DBTableUtils.TblVideo.CONTENT_URI,"videoId = ?",new String[]{addRemoveDownloadRequest.getVideo_id()});
                    activity.getContentResolver().delete(DBTableUtils.TblVideo.CONTENT_URI,"videoId = ?",new String[]{addRemoveDownloadRequest.getVideo_id()});

                    // Acts only when onItemClick recorded a position, and resets it to -1
                    // afterwards. For example, removing index 1 from three items leaves two and
                    // sets the description to "2 videos".
                    if (clickedposition != -1) {

                        downloadsResponses.remove(clickedposition);
                        downloadsAdapter.notifyItemRemoved(clickedposition);

                        if (downloadsResponses.size() == 0) {
                            activity.setDescription("0 videos");
                            showNoData(true,activity.getString(R.string.no_downloads_videos));
                        } else {
                            activity.setDescription(downloadsResponses.size() + " videos");
                            showNoData(false,"");
                        }

                        clickedposition = -1;
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set in onAttach, which runs before onCreate; the receiver registered here is
        // unregistered in onDestroy, so the two calls must stay paired.
        activity.registerReceiver(receiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        activity.binding.appBarMain.appBar.setVisibility(View.VISIBLE);
        activity.binding.appBarMain.rlShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    void initView() {

        activity.setBackButton(false);
        activity.setTitle(getString(R.string.downloads));
        activity.setSubTitle("");
        activity.setDescription("");
        activity.showShareButton(true);

        request = new DownloadsRequest();

        // User, device and language come from shared preferences; an unset value gives an empty
        // string, or "HI" for the language.
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity,"ses_user_id",""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity,"imei",""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(activity,"language","HI"));

        addRemoveDownloadRequest = new AddRemoveDownloadRequest();

        // The fetch starts before the adapter is created; callApi does nothing when there is no
        // connection.
        callApi(request);

        downloadsAdapter = new DownloadsAdapter(activity,downloadsResponses,null,this);
        binding.rvDownloads.setLayoutManager(new LinearLayoutManager(activity));

        helper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(48));
        binding.rvDownloads.setAdapter(downloadsAdapter);
        helper.attachToRecyclerView(binding.rvDownloads);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        activity.attchListView(binding.rvDownloads);
        activity.showShareButton(true);
        // When offline, the field is pointed at a new list read from the local database, and the
        // share button is hidden when that list has rows.
        if (!CommonUtils.checkInternet(activity)){
            downloadsResponses= DBTableUtils.getDownloadsVideos(activity);
            if (downloadsResponses.size()!=0){
                activity.showShareButton(false);
                downloadsAdapter.addVideoList(downloadsResponses);
                // An empty filter string clears any earlier search so that all rows show.
                downloadsAdapter.getFilter().filter("");
                activity.setDescription(downloadsResponses.size() + " " + getString(R.string.videos));

                downloadsAdapter.notifyDataSetChanged();
            }else{
                showNoData(true,activity.getString(R.string.no_downloads_videos));
            }
        }
    }

    @Override
    void initListener() {

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
    }

    /**
     * Does nothing without a connection, so refreshes and broadcasts that arrive while offline
     * fetch nothing.
     */
    public void callApi(DownloadsRequest request){
        if (CommonUtils.checkInternet(activity))
            viewModel.callDownloadsApi(baseActivity,request);
    }

    /**
     * Finds the adapter's row by video id, ignoring case, copies over progress and the downloaded
     * flag, and stops at the first match.
     */
    public void manageDownload(VideosResponse currentVideo){
        int position = -1;
        for (VideosResponse videosResponse : downloadsAdapter.getList()){
            if (videosResponse.getVideoId().equalsIgnoreCase(currentVideo.getVideoId())){
                videosResponse.setProgress(currentVideo.getProgress());
                videosResponse.setIsDownloaded(currentVideo.getIsDownloaded());
                position = downloadsAdapter.getList().indexOf(videosResponse);
                break;
            }
        }

        // Notifies with the "progress_update" payload instead of a plain change notice for the
        // whole row.
        downloadsAdapter.notifyItemChanged(position,"progress_update");

    }

    public void search(DownloadsRequest request) {
        // The listener runs after the filter has published its results, so getItemCount counts the
        // filtered rows; with no matches the search message shows and the description reads "0
        // videos".
        downloadsAdapter.getFilter().filter(request.getKeyword(), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                if(downloadsAdapter.getItemCount() == 0){
                    showNoData(true,activity.getString(R.string.no_search_result_found_dowanlods));
                }else {
                    showNoData(false,"");
                }

                activity.setDescription(downloadsAdapter.getItemCount() + " videos");
            }
        });
    }

    private void showNoData(boolean isNoDataFound, String message){
        if (isNoDataFound){
            binding.txtSubjectNoData.setVisibility(View.VISIBLE);
            binding.txtSubjectNoData.setText(message);
            binding.rvDownloads.setVisibility(View.GONE);
        }else {
            binding.txtSubjectNoData.setVisibility(View.GONE);
            binding.rvDownloads.setVisibility(View.VISIBLE);
        }
    }

    public void updateRattingValue(String videoIds) {
         // Marks every row whose id matches, ignoring case, as rated, and refreshes the whole list
         // after each match.
         for (int i=0; i < downloadsResponses.size(); i++){
             if (videoIds.equalsIgnoreCase(downloadsResponses.get(i).getVideoId())){
                 downloadsResponses.get(i).setIsRated("Yes");
                 downloadsAdapter.notifyDataSetChanged();
             }
         }
    }

    @Override
    public void onItemClick(View view, int clickedposition) {
        VideosResponse videosResponses=null;
        // Ends the method early when there is no list, no position, or no item at that position.
        if (downloadsAdapter.getList()!=null && clickedposition!=-1){
            videosResponses = downloadsAdapter.getList().get(clickedposition);
        }
        if (videosResponses==null || clickedposition==-1){
            return;
        }

        switch (view.getId()){
            case R.id.delete_icon:
                if (CommonUtils.checkInternet(activity)){

                    // Saved before the request so the download observer knows which row to remove
                    // once the server returns success "2".
                    this.clickedposition = clickedposition;

                    addRemoveDownloadRequest.setUser_id(SharedPrefrenceUtil.getPrefrence(activity,"ses_user_id",""));
                    addRemoveDownloadRequest.setVideo_id(videosResponses.getVideoId());
                    // "0" asks the server to remove the download rather than add it.
                    addRemoveDownloadRequest.setIs_add_to_download("0");
                    addRemoveDownloadRequest.setLang_id(SharedPrefrenceUtil.getPrefrence(activity,"language","HI"));

                    // Both the full video file and its chunk file are deleted if they exist, and
                    // the local row is deleted too, all before the server replies, whatever the
                    // reply turns out to be.
                    File fileFromVideo = CommonUtils.getFileFromVideo(getActivity(), videosResponses);
                    File chunkFileFromVideo = CommonUtils.getChunkFileFromVideo(getActivity(), videosResponses);

                    if (fileFromVideo.exists()){
                        fileFromVideo.delete();
                    }

                    if (chunkFileFromVideo.exists()){
                        chunkFileFromVideo.delete();
                    }

                    deleteVideoFromDB(videosResponses);

                    viewModel.callAddRemoveDownloadApi(activity,addRemoveDownloadRequest,true);

                }else
                    Toast.makeText(activity, "No internet connection available.Please connect internet and try again", Toast.LENGTH_SHORT).show();
                break;
            // A tap on the row body, and on any view other than the delete icon, restarts the
            // download and inserts the video into the local database.
            case R.id.llDownloads:
            default:
                activity.startVideoDownload(videosResponses,true);
                activity.insertVideoInDB(videosResponses);
        }
    }

    /**
     * On each connectivity change with a connection available, clears the list, the filter and
     * both search fields, then fetches again; it does nothing while offline.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CommonUtils.checkInternet(context)){
                binding.swipeRefreshLayout.setRefreshing(false);
                downloadsAdapter.getFilter().filter("");
                downloadsResponses.clear();
                downloadsAdapter.addVideoList(downloadsResponses);
                activity.binding.appBarMain.txtSearch.setText("");
                activity.binding.appBarMain.txtSearchToolBar.setText("");
                callApi(request);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Stops the spinner at once, clears any filter and search text, then fetches again only if
        // online.
        binding.swipeRefreshLayout.setRefreshing(false);
        downloadsAdapter.getFilter().filter("");
        activity.binding.appBarMain.txtSearch.setText("");
        activity.binding.appBarMain.txtSearchToolBar.setText("");
        callApi(request);
    }

    /**
     * Deletes from the latest-downloaded table only, and only for a non-empty video id; the
     * TblVideo row is removed later by the download observer.
     */
    public void deleteVideoFromDB(VideosResponse videosResponse){

        if (!TextUtils.isEmpty(videosResponse.getVideoId())){
            activity.getContentResolver().delete(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI,"videoId = ?", new String[]{videosResponse.getVideoId()});
        }
    }
}
