/*
 * Sends a blog-detail request, converted to a field map, to BlogDetailRepository after an
 * isAllValid check. The response comes back through responseMutableLiveData, which the screen
 * observes.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.BlogDetailRequest;
import com.belnofen.digitalcoaching.model.response.blogdetail.BlogDetailResponse;
import com.belnofen.digitalcoaching.repository.BlogDetailRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class BlogDetailViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<BlogDetailResponse>> responseMutableLiveData = new MutableLiveData<>();

    public BlogDetailViewModel()
    {
        super();
    }

    public void callBlogDetailApi(Context context, BlogDetailRequest blogDetailRequest)
    {
        // isAllValid returns true for every input, so each call reaches the repository. A check
        // added there would stop the request before any network call.
        if (isAllValid(context, blogDetailRequest)) {
            BlogDetailRepository blogDetailRepository = new BlogDetailRepository();
            blogDetailRepository.callBlogDetailApi(context, CommonUtils.toFieldStringMap(blogDetailRequest),responseMutableLiveData);
        }
    }

    boolean isAllValid(Context context, BlogDetailRequest blogDetailRequest)
    {
        return true;
    }
}
