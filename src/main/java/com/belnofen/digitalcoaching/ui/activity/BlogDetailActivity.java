/*
 * Shows one blog post. init builds a BlogDetailRequest from stored session values and the
 * iBlogMasterId extra and asks the view model to fetch it. The observer fills the title, author,
 * description, date and poster from the first item of the reply, and keeps the post URL and title
 * for the read-more and share buttons. A success code of "-5" passes the reply's settings object
 * to alreadyLogin. The screen also hosts a SocialMenu whose items open configured links, a phone
 * call or an email.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityBlogDetailBinding;
import com.belnofen.digitalcoaching.model.request.BlogDetailRequest;
import com.belnofen.digitalcoaching.model.response.blogdetail.BlogDetailResponse;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.SocialMenu;
import com.belnofen.digitalcoaching.viewmodel.BlogDetailViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class BlogDetailActivity extends BaseActivity<BlogDetailViewModel> implements View.OnClickListener, SocialMenu.SocialListener {
    private ActivityBlogDetailBinding binding;
    private BlogDetailRequest request;
    /**
     * Both stay null until a reply with a non-empty blog URL arrives, so sharing before then puts
     * null extras in the share intent.
     */
    private String readMore, title;
    private SocialMenu socialMenu;

    @Override
    public void initListener() {
        // Only read-more is wired here; back and share are wired once in init.
        binding.txtReadMore.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BlogDetailActivity.this, R.layout.activity_blog_detail);
        // init needs the binding, so it must follow setContentView.
        init();
    }

    private void init() {
        binding.appBarMain.txtNavTitle.setText(getString(R.string.title_blog));
        binding.appBarMain.ivBack.setOnClickListener(this);
        request = new BlogDetailRequest();
        // Missing preferences fall back to empty strings, and the language falls back to "HI".
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(this, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(this, "imei", ""));
        request.setLang_id(SharedPrefrenceUtil.getPrefrence(this, "language", "HI"));
        request.setiBlogMasterId(getIntent().getStringExtra("iBlogMasterId"));
        // The fetch runs on each creation, including after rotation, even though the view model
        // itself is retained.
        viewModel.callBlogDetailApi(this, request);
        binding.ivShare.setOnClickListener(this);
        socialMenu = new SocialMenu();
        socialMenu.setSocialMenu(this, binding.llRoot, this);
        // Tapping the transparent overlay closes the social menu.
        binding.transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMenu.hideSocialMenu(v);
            }
        });
    }

    @Override
    Class<BlogDetailViewModel> getViewModel() {
        return BlogDetailViewModel.class;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<BlogDetailResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<BlogDetailResponse> blogList) {
                // Nothing is shown unless there is a raw reply and no error message.
                if (blogList.getResponse() != null && blogList.getErrorMessage() == null) {
                    if (blogList.getBaseSettingsResponse().getSuccess().equalsIgnoreCase("1")) {
                        // Only the first item of the model list is used.
                        binding.txtBlogTitle.setText(blogList.getModelList().get(0).getBlogTitle());
                        binding.txtAuthorName.setText(blogList.getModelList().get(0).getBlogAuthorName());
                        binding.txtDescription.setText(blogList.getModelList().get(0).getBlogDescription());
                        binding.txtDate.setText(blogList.getModelList().get(0).getBmAddedDate());
                        // An empty image URL loads the bundled placeholder instead.
                        if (!CommonUtils.isEmpty(blogList.getModelList().get(0).getBlogImage())) {
                            Glide.with(BlogDetailActivity.this).load(blogList.getModelList().get(0).getBlogImage()).into(binding.ivBlogPoster);
                        } else {
                            Glide.with(BlogDetailActivity.this).load(R.drawable.placeholder_s_7).into(binding.ivBlogPoster);
                        }
                        // Without a URL the read-more link is hidden, and readMore keeps any
                        // earlier value.
                        if(!CommonUtils.isEmpty(blogList.getModelList().get(0).getBlogUrl())){
                            readMore = blogList.getModelList().get(0).getBlogUrl();
                            title = blogList.getModelList().get(0).getBlogTitle();
                            binding.txtReadMore.setVisibility(View.VISIBLE);
                        }else {
                            binding.txtReadMore.setVisibility(View.GONE);
                        }
                    } else if ("-5".equals(blogList.getBaseSettingsResponse().getSuccess())) {
                        try {
                            // The raw reply is parsed again to pull out its settings object, which
                            // alreadyLogin checks for "-5" before sending the user to login.
                            alreadyLogin((JSONObject) new JSONObject(blogList.getResponse()).get("settings"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                openShareActivity(readMore,title);
                break;
            case R.id.txtReadMore:
                try {
                    // Any exception, such as a null URL or no app that can open it, is swallowed,
                    // so the tap does nothing.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(readMore));
                    startActivity(browserIntent);
                }catch (Exception e){

                }
                break;
        }
    }

    /**
     * The chooser is titled "Share using"; path becomes the shared text and msg the subject.
     */
    public void openShareActivity(String path, String msg) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, path);
        intent.putExtra(Intent.EXTRA_SUBJECT, msg);
        startActivity(Intent.createChooser(intent, "Share using"));
    }

    @Override
    public void onSocialClick(View v) {
        // The tapped item's tag is cast to Integer; indexes 0 to 6 each close the menu first and
        // then open the matching stored link, a call or an email, and any other index does
        // nothing.
        switch ((Integer) v.getTag()) {
            case 0:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "ses_facebook_url", ""));
                break;
            case 1:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "ses_twitter_url", ""));
                break;
            case 2:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "ses_site_url", ""));
                break;
            case 3:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.phoneCall(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "ses_phone_number", ""));
                break;
            case 4:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.sentEmail(this);
                break;
            case 5:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "ses_youtube_url", ""));
                break;
            case 6:
                socialMenu.hideSocialMenu(binding.transparentView);
                CommonUtils.openBrowser(this, SharedPrefrenceUtil.getPrefrence(BlogDetailActivity.this, "SES_TELEGRAM_URL", ""));
                break;
        }
    }
}
