/*
 * Converts a BranchesRequest to a field map and asks a new BranchesRepository for the branch list,
 * with no validation step. The result lands in responseMutableLiveData for the observing screen.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.BranchesRequest;
import com.belnofen.digitalcoaching.model.response.branches.BranchesResponse;
import com.belnofen.digitalcoaching.repository.BranchesRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class BranchesViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<BranchesResponse>> responseMutableLiveData = new MutableLiveData<>();

    public BranchesViewModel()
    {
        super();
    }

    public void callBranches(Context context, BranchesRequest branchesRequest)
    {
        BranchesRepository branchesRepository = new BranchesRepository();
        // The repository writes to the LiveData object passed here, so the screen must observe
        // this same instance.
        branchesRepository.callBranchesListApi(context, CommonUtils.toFieldStringMap(branchesRequest),responseMutableLiveData);
    }
}
