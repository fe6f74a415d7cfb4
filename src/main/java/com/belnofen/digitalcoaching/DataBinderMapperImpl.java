/*
 * Turns Android layout resource ids and root-view tags into binding objects for 74 layouts, and
 * goes the other way from tag strings back to resource ids. On the forward path, getDataBinder
 * first narrows a resource id to a local number from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that number then picks the binding class, which is built only if the view's tag equals
 * the exact string expected for that layout. getLayoutId does the reverse through the
 * InnerLayoutIdLookup table, convertBrIdToString reads the one-entry InnerBrLookup table, and
 * collectDependencies names two further mappers. Every table is static, filled once in a static
 * initializer and afterwards only read, so the constants, both layout tables and the switch must
 * agree entry for entry.
 */
package com.belnofen.digitalcoaching;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.belnofen.digitalcoaching.databinding.ActivityAppMaintancesBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityBlogDetailBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityBranchesBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityChangeLanguageBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityChangePasswordBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityCitScreensBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityContactUsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityEditProfileBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityFaqBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityGoogleMapBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityHistoryActivityBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityHomeBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityLegalBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityLoginBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityMockTestBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityMockTestResultBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityMyProfileBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityMySubscriptionBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityNoInternetBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityNotificationsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityPackageListBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityPreparingQuestionBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityQuizBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityReferEarnBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityResultBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityResultHistoryBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivitySelectExamBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivitySettingsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivitySignUpBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivitySplashBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityStaticPagesBindingImpl;
import com.belnofen.digitalcoaching.databinding.ActivityVerificationCodeBindingImpl;
import com.belnofen.digitalcoaching.databinding.AlertAdminNotificationBindingImpl;
import com.belnofen.digitalcoaching.databinding.AlertForgotPasswordBindingImpl;
import com.belnofen.digitalcoaching.databinding.AlertNoRedeemAmountBindingImpl;
import com.belnofen.digitalcoaching.databinding.AppBarMainBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentDownloadsBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentGeneralExam2BindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentGeneralExam2EndBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentGeneralExamBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentSelectExamBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentSubjectDetailBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentSubjectsBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentVideosBindingImpl;
import com.belnofen.digitalcoaching.databinding.FragmentWishlistBindingImpl;
import com.belnofen.digitalcoaching.databinding.IteamChildMockResultBindingImpl;
import com.belnofen.digitalcoaching.databinding.IteamChildSelectExamBindingImpl;
import com.belnofen.digitalcoaching.databinding.IteamRecentVideoBindingImpl;
import com.belnofen.digitalcoaching.databinding.IteamSubjectGeneralBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemBlogVideoBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemBranchesBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemChildFaqBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemCityBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemDialogSubjectBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemDownloadsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemHistoryResultBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemHistroyBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemLegalBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemMockTestSubjectBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemMySubscriptionBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemNotificationsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemStateBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemSubjectDetailBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemSubjectGeneralNewBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemSubjectsBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemSubjectsNewBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemTopicBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemVideosBindingImpl;
import com.belnofen.digitalcoaching.databinding.ItemWishlistBindingImpl;
import com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBindingImpl;
import com.belnofen.digitalcoaching.databinding.LayoutOtpViewBindingImpl;
import com.belnofen.digitalcoaching.databinding.LayoutReferAndEarnHelpOneBindingImpl;
import com.belnofen.digitalcoaching.databinding.LayoutToolbarBindingImpl;
import com.belnofen.digitalcoaching.databinding.NavHeaderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method works only from the static tables below and its own
 * arguments. Two instances therefore give identical answers for identical input. The class adds no
 * constructor, so the implicit no-argument one is what callers use to create it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource
   * id it does not hold, and getDataBinder treats any result that is not above 0 as an unknown
   * layout. Numbering from 0 would make the first layout indistinguishable from a missing one, and
   * that layout would always come back as null.
   */
  private static final int LAYOUT_ACTIVITYAPPMAINTANCES = 1;

  /**
   * The constants run from 1 to 74 without gaps, in the alphabetical order of the layout names.
   * Each one is used exactly twice: once as a value in the static block and once as a case label
   * in the single-view getDataBinder. A new layout needs a fresh number in both places.
   */
  private static final int LAYOUT_ACTIVITYBLOGDETAIL = 2;

  /**
   * Like every constant here, this value is private and only compared inside this class, so
   * renumbering is harmless as long as the static block and the switch change together.
   */
  private static final int LAYOUT_ACTIVITYBRANCHES = 3;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCITSCREENS = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFAQ = 9;

  private static final int LAYOUT_ACTIVITYGOOGLEMAP = 10;

  private static final int LAYOUT_ACTIVITYHISTORYACTIVITY = 11;

  /**
   * Worked path for this constant: the static block stores R.layout.activity_home under the key
   * that maps to 12. getDataBinder then turns that resource id into 12, lands in case
   * LAYOUT_ACTIVITYHOME and builds ActivityHomeBindingImpl, but only if the tag is
   * "layout/activity_home_0".
   */
  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYLEGAL = 13;

  /**
   * Used in the reference trace. getLayoutId("layout/activity_login_0") yields
   * R.layout.activity_login, the lookup maps that to 14, and the case for 14 returns a new
   * ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMOCKTEST = 15;

  private static final int LAYOUT_ACTIVITYMOCKTESTRESULT = 16;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 18;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 20;

  private static final int LAYOUT_ACTIVITYPACKAGELIST = 21;

  private static final int LAYOUT_ACTIVITYPREPARINGQUESTION = 22;

  private static final int LAYOUT_ACTIVITYQUIZ = 23;

  private static final int LAYOUT_ACTIVITYREFEREARN = 24;

  private static final int LAYOUT_ACTIVITYRESULT = 25;

  private static final int LAYOUT_ACTIVITYRESULTHISTORY = 26;

  private static final int LAYOUT_ACTIVITYSELECTEXAM = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSIGNUP = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTATICPAGES = 31;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 32;

  private static final int LAYOUT_ALERTADMINNOTIFICATION = 33;

  private static final int LAYOUT_ALERTFORGOTPASSWORD = 34;

  private static final int LAYOUT_ALERTNOREDEEMAMOUNT = 35;

  private static final int LAYOUT_APPBARMAIN = 36;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 37;

  /**
   * The plain general-exam layout takes 38, ahead of the "_2" and "_2_end" variants at 39 and 40.
   * This follows the alphabetical order of the layout names, not any relation between the three
   * screens.
   */
  private static final int LAYOUT_FRAGMENTGENERALEXAM = 38;

  private static final int LAYOUT_FRAGMENTGENERALEXAM2 = 39;

  private static final int LAYOUT_FRAGMENTGENERALEXAM2END = 40;

  private static final int LAYOUT_FRAGMENTSELECTEXAM = 41;

  private static final int LAYOUT_FRAGMENTSUBJECTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTSUBJECTS = 43;

  private static final int LAYOUT_FRAGMENTVIDEOS = 44;

  private static final int LAYOUT_FRAGMENTWISHLIST = 45;

  /**
   * The four names beginning "iteam" sort before "item", which is why they take 46 to 49 and the
   * "item_" layouts begin at 50. These names are used exactly as they stand in the resource and
   * tag strings, and spelling them differently would break the lookup.
   */
  private static final int LAYOUT_ITEAMCHILDMOCKRESULT = 46;

  private static final int LAYOUT_ITEAMCHILDSELECTEXAM = 47;

  private static final int LAYOUT_ITEAMRECENTVIDEO = 48;

  private static final int LAYOUT_ITEAMSUBJECTGENERAL = 49;

  private static final int LAYOUT_ITEMBLOGVIDEO = 50;

  private static final int LAYOUT_ITEMBRANCHES = 51;

  private static final int LAYOUT_ITEMCHILDFAQ = 52;

  private static final int LAYOUT_ITEMCITY = 53;

  private static final int LAYOUT_ITEMDIALOGSUBJECT = 54;

  private static final int LAYOUT_ITEMDOWNLOADS = 55;

  private static final int LAYOUT_ITEMHISTORYRESULT = 56;

  /**
   * The name is written "histroy" in this constant, the resource id, the binding class and the tag
   * string alike. It sits apart from LAYOUT_ITEMHISTORYRESULT at 56 and must keep matching the
   * resource name exactly.
   */
  private static final int LAYOUT_ITEMHISTROY = 57;

  private static final int LAYOUT_ITEMLEGAL = 58;

  private static final int LAYOUT_ITEMMOCKTESTSUBJECT = 59;

  private static final int LAYOUT_ITEMMYSUBSCRIPTION = 60;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 61;

  private static final int LAYOUT_ITEMSTATE = 62;

  private static final int LAYOUT_ITEMSUBJECTDETAIL = 63;

  private static final int LAYOUT_ITEMSUBJECTGENERALNEW = 64;

  private static final int LAYOUT_ITEMSUBJECTS = 65;

  private static final int LAYOUT_ITEMSUBJECTSNEW = 66;

  private static final int LAYOUT_ITEMTOPIC = 67;

  private static final int LAYOUT_ITEMVIDEOS = 68;

  private static final int LAYOUT_ITEMWISHLIST = 69;

  private static final int LAYOUT_LAYOUTNAVTOOLBAR = 70;

  private static final int LAYOUT_LAYOUTOTPVIEW = 71;

  private static final int LAYOUT_LAYOUTREFERANDEARNHELPONE = 72;

  private static final int LAYOUT_LAYOUTTOOLBAR = 73;

  /**
   * The highest local number is 74. This equals the count of layouts and the initial capacity
   * given to both layout tables below.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 74;

  /**
   * Maps resource ids to local numbers, filled once by the static block that follows. The capacity
   * of 74 matches the number of entries, so the array should not need to grow while it is filled.
   * get on a missing key returns 0, which is the "not ours" signal tested in both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Keys are the app's R.layout ids and values are the local constants. If two puts used the
    // same key, the later one would replace the earlier, and one layout would resolve to the
    // other's binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_app_maintances, LAYOUT_ACTIVITYAPPMAINTANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_blog_detail, LAYOUT_ACTIVITYBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_cit_screens, LAYOUT_ACTIVITYCITSCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_google_map, LAYOUT_ACTIVITYGOOGLEMAP);
    // The resource name repeats "activity" as it stands, and the constant copies it with
    // underscores removed. That is the rule every constant here follows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_history_activity, LAYOUT_ACTIVITYHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_mock_test, LAYOUT_ACTIVITYMOCKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_mock_test_result, LAYOUT_ACTIVITYMOCKTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_package_list, LAYOUT_ACTIVITYPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_preparing_question, LAYOUT_ACTIVITYPREPARINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_refer_earn, LAYOUT_ACTIVITYREFEREARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_result_history, LAYOUT_ACTIVITYRESULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_select_exam, LAYOUT_ACTIVITYSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_static_pages, LAYOUT_ACTIVITYSTATICPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    // The three "alert_" layouts occupy 33 to 35. They are handled exactly like activity layouts:
    // one root view and one tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.alert_admin_notification, LAYOUT_ALERTADMINNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.alert_forgot_password, LAYOUT_ALERTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.alert_no_redeem_amount, LAYOUT_ALERTNOREDEEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_general_exam, LAYOUT_FRAGMENTGENERALEXAM);
    // Layout names containing digits keep the digits in the constant name, giving
    // LAYOUT_FRAGMENTGENERALEXAM2 here and LAYOUT_FRAGMENTGENERALEXAM2END on the next line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_general_exam_2, LAYOUT_FRAGMENTGENERALEXAM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_general_exam_2_end, LAYOUT_FRAGMENTGENERALEXAM2END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_select_exam, LAYOUT_FRAGMENTSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_subject_detail, LAYOUT_FRAGMENTSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_subjects, LAYOUT_FRAGMENTSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.iteam_child_mock_result, LAYOUT_ITEAMCHILDMOCKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.iteam_child_select_exam, LAYOUT_ITEAMCHILDSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.iteam_recent_video, LAYOUT_ITEAMRECENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.iteam_subject_general, LAYOUT_ITEAMSUBJECTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_blog_video, LAYOUT_ITEMBLOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_branches, LAYOUT_ITEMBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_child_faq, LAYOUT_ITEMCHILDFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_dialog_subject, LAYOUT_ITEMDIALOGSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_history_result, LAYOUT_ITEMHISTORYRESULT);
    // Stores the "histroy" resource id as it is spelled, distinct from item_history_result on the
    // line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_histroy, LAYOUT_ITEMHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_legal, LAYOUT_ITEMLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_mock_test_subject, LAYOUT_ITEMMOCKTESTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_my_subscription, LAYOUT_ITEMMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_state, LAYOUT_ITEMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_subject_detail, LAYOUT_ITEMSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_subject_general_new, LAYOUT_ITEMSUBJECTGENERALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_subjects, LAYOUT_ITEMSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_subjects_new, LAYOUT_ITEMSUBJECTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_videos, LAYOUT_ITEMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar, LAYOUT_LAYOUTNAVTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.layout_otp_view, LAYOUT_LAYOUTOTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.layout_refer_and_earn_help_one, LAYOUT_LAYOUTREFERANDEARNHELPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // Last of the 74 puts. After this block runs, INTERNAL_LAYOUT_ID_LOOKUP is only read. Any
    // layout missing here is treated as unknown by getDataBinder, even if it has a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnofen.digitalcoaching.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Single-root-view factory. The resource id is mapped to a local number, the view's tag is
   * required, and the matching binding class is built once the tag is confirmed. The result is
   * null for layouts not in the table, an exception for a known layout with a missing or wrong
   * tag, and otherwise a new binding object on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A resource id from another module or an
    // unrelated layout therefore yields 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a local number of at least 1 enters the switch. Every other layout id skips straight to
    // the null return, which lets callers try other mappers.
    if(localizedLayoutId > 0) {
      // getTag is called on the view directly, so the view argument must be non-null. The tag is
      // read once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before the switch. The
      // RuntimeException applies whatever the layout is, so even a correctly numbered layout fails
      // without its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 74 has its own case, and each case either returns or throws.
      // No case falls through into the next, and no positive lookup result can reach the null
      // return below the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPMAINTANCES: {
          // The literal is the receiver of equals, so the comparison never calls a method on the
          // tag itself. A tag that is not a String, or a String that differs in any character,
          // makes the test false and leads to the exception below.
          if ("layout/activity_app_maintances_0".equals(tag)) {
            return new ActivityAppMaintancesBindingImpl(component, view);
          }
          // The message is built by string concatenation, which turns the tag into text with its
          // toString. For example, a view tagged "layout/activity_home_0" passed with the
          // app-maintances layout id produces "The tag for activity_app_maintances is invalid.
          // Received: layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_app_maintances is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOGDETAIL: {
          if ("layout/activity_blog_detail_0".equals(tag)) {
            // As in every case, a fresh binding object is returned on each call. Nothing is
            // cached, so calling twice for the same view yields two separate objects.
            return new ActivityBlogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANCHES: {
          if ("layout/activity_branches_0".equals(tag)) {
            return new ActivityBranchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            // Tag and class must describe the same layout. If the tag string here were changed
            // without the matching entry in InnerLayoutIdLookup, getLayoutId would still resolve
            // the old string, and this case would reject views carrying it.
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITSCREENS: {
          if ("layout/activity_cit_screens_0".equals(tag)) {
            return new ActivityCitScreensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cit_screens is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEMAP: {
          if ("layout/activity_google_map_0".equals(tag)) {
            return new ActivityGoogleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYACTIVITY: {
          if ("layout/activity_history_activity_0".equals(tag)) {
            // The tag string repeats "activity" just as the resource name does. The comparison is
            // exact, so it must stay "layout/activity_history_activity_0".
            return new ActivityHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGAL: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new ActivityLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Reference trace: a view whose tag equals "layout/activity_login_0" and the id
            // R.layout.activity_login produce an ActivityLoginBindingImpl. The same id with a view
            // tagged, say, "layout/activity_sign_up_0" throws instead of returning the sign-up
            // binding, because the id, not the tag, chooses the case.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKTEST: {
          if ("layout/activity_mock_test_0".equals(tag)) {
            return new ActivityMockTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKTESTRESULT: {
          if ("layout/activity_mock_test_result_0".equals(tag)) {
            return new ActivityMockTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
          if ("layout/activity_my_subscription_0".equals(tag)) {
            return new ActivityMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            // Reaching this case needs both parts to agree. R.layout.activity_no_internet must map
            // to 19 in the static block, and the root view must carry exactly this tag.
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGELIST: {
          if ("layout/activity_package_list_0".equals(tag)) {
            return new ActivityPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARINGQUESTION: {
          if ("layout/activity_preparing_question_0".equals(tag)) {
            return new ActivityPreparingQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preparing_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZ: {
          if ("layout/activity_quiz_0".equals(tag)) {
            return new ActivityQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFEREARN: {
          if ("layout/activity_refer_earn_0".equals(tag)) {
            return new ActivityReferEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTHISTORY: {
          if ("layout/activity_result_history_0".equals(tag)) {
            return new ActivityResultHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEXAM: {
          if ("layout/activity_select_exam_0".equals(tag)) {
            return new ActivitySelectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICPAGES: {
          if ("layout/activity_static_pages_0".equals(tag)) {
            return new ActivityStaticPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTADMINNOTIFICATION: {
          if ("layout/alert_admin_notification_0".equals(tag)) {
            // The alert layouts go through the same tag rule as activity layouts. A view inflated
            // from the alert resource but missing its tag throws the RuntimeException above, not
            // this exception.
            return new AlertAdminNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_admin_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFORGOTPASSWORD: {
          if ("layout/alert_forgot_password_0".equals(tag)) {
            return new AlertForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTNOREDEEMAMOUNT: {
          if ("layout/alert_no_redeem_amount_0".equals(tag)) {
            return new AlertNoRedeemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_no_redeem_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            // The binding is given the same component argument that the caller passed in,
            // unchanged, as every case does.
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADS: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new FragmentDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALEXAM: {
          if ("layout/fragment_general_exam_0".equals(tag)) {
            return new FragmentGeneralExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALEXAM2: {
          // The digit "2" appears in the tag, the constant and the class name alike.
          // fragment_general_exam_2 and fragment_general_exam_2_end are separate cases with
          // separate tags.
          if ("layout/fragment_general_exam_2_0".equals(tag)) {
            return new FragmentGeneralExam2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_exam_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALEXAM2END: {
          if ("layout/fragment_general_exam_2_end_0".equals(tag)) {
            // Matching is exact, not by prefix. A view tagged "layout/fragment_general_exam_2_0"
            // sent with this layout id fails here even though the strings share a beginning.
            return new FragmentGeneralExam2EndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_exam_2_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEXAM: {
          if ("layout/fragment_select_exam_0".equals(tag)) {
            return new FragmentSelectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTDETAIL: {
          if ("layout/fragment_subject_detail_0".equals(tag)) {
            return new FragmentSubjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTS: {
          if ("layout/fragment_subjects_0".equals(tag)) {
            return new FragmentSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new FragmentWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEAMCHILDMOCKRESULT: {
          if ("layout/iteam_child_mock_result_0".equals(tag)) {
            // The "iteam" spelling in the tag, the constant and the class name is used as it
            // stands. A tag spelled "item_child_mock_result" would not match.
            return new IteamChildMockResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iteam_child_mock_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEAMCHILDSELECTEXAM: {
          if ("layout/iteam_child_select_exam_0".equals(tag)) {
            return new IteamChildSelectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iteam_child_select_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEAMRECENTVIDEO: {
          if ("layout/iteam_recent_video_0".equals(tag)) {
            return new IteamRecentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iteam_recent_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEAMSUBJECTGENERAL: {
          if ("layout/iteam_subject_general_0".equals(tag)) {
            return new IteamSubjectGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iteam_subject_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGVIDEO: {
          if ("layout/item_blog_video_0".equals(tag)) {
            return new ItemBlogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHES: {
          if ("layout/item_branches_0".equals(tag)) {
            return new ItemBranchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFAQ: {
          if ("layout/item_child_faq_0".equals(tag)) {
            return new ItemChildFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSUBJECT: {
          if ("layout/item_dialog_subject_0".equals(tag)) {
            return new ItemDialogSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADS: {
          if ("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRESULT: {
          if ("layout/item_history_result_0".equals(tag)) {
            return new ItemHistoryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTROY: {
          if ("layout/item_histroy_0".equals(tag)) {
            // Tag and class keep the "histroy" spelling. Only a view tagged
            // "layout/item_histroy_0" is accepted for this id.
            return new ItemHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGAL: {
          if ("layout/item_legal_0".equals(tag)) {
            return new ItemLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOCKTESTSUBJECT: {
          if ("layout/item_mock_test_subject_0".equals(tag)) {
            return new ItemMockTestSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mock_test_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSUBSCRIPTION: {
          if ("layout/item_my_subscription_0".equals(tag)) {
            return new ItemMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new ItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATE: {
          if ("layout/item_state_0".equals(tag)) {
            return new ItemStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTDETAIL: {
          if ("layout/item_subject_detail_0".equals(tag)) {
            return new ItemSubjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTGENERALNEW: {
          if ("layout/item_subject_general_new_0".equals(tag)) {
            return new ItemSubjectGeneralNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_general_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTS: {
          if ("layout/item_subjects_0".equals(tag)) {
            return new ItemSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTSNEW: {
          if ("layout/item_subjects_new_0".equals(tag)) {
            // item_subjects and item_subjects_new have separate cases, 65 and 66. Each accepts
            // only its own tag string, so a view from one cannot be bound as the other.
            return new ItemSubjectsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subjects_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOS: {
          if ("layout/item_videos_0".equals(tag)) {
            return new ItemVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLIST: {
          if ("layout/item_wishlist_0".equals(tag)) {
            return new ItemWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVTOOLBAR: {
          if ("layout/layout_nav_toolbar_0".equals(tag)) {
            return new LayoutNavToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTPVIEW: {
          if ("layout/layout_otp_view_0".equals(tag)) {
            return new LayoutOtpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFERANDEARNHELPONE: {
          if ("layout/layout_refer_and_earn_help_one_0".equals(tag)) {
            // Longest layout name in the table. The tag, the error text and the
            // InnerLayoutIdLookup key must all repeat it character for character.
            return new LayoutReferAndEarnHelpOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refer_and_earn_help_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            // Last case, 74. Adding a layout means adding a case like this one, a constant, a put
            // in the static block and a key in InnerLayoutIdLookup.
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout id this mapper does not hold. A null
    // result tells the caller that this mapper cannot build the binding.
    return null;
  }

  /**
   * Multi-root-view factory. It validates the arguments and the first view's tag in the same order
   * as the single-view method. Its switch holds no cases, so once those checks pass, every call
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. It therefore never throws, even for a
    // known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view method. A layout outside the table
    // gives 0 and goes to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not looked at by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though nothing can be built afterwards, a known layout whose first view lacks a tag
        // still throws here rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed here, so control always leaves the switch and reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the app's R.layout id. The answer is 0 when the tag is
   * null or not among the 74 known tags, and the caller must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. HashMap accepts a null key, so the earlier return
    // decides the result before that lookup is ever reached.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the 74-entry map is built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, reported as 0. A hit is unboxed to the resource id. For
    // example, "layout/item_city_0" returns R.layout.item_city, while "layout/item_city_1" or
    // "item_city" return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through InnerBrLookup. Only id 0 has a name, so
   * every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The value is passed through unchanged, so
    // callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list is created at its final size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances and a new list. Nothing is cached in a field, so
    // callers that need the same objects must keep the list themselves.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two dependencies are added in a fixed order, this package's base adapters first and the
    // com.configureit.apicall mapper second. The returned list keeps that order.
    result.add(new com.configureit.apicall.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its static block runs only when sKeys is first touched, which in this
   * file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Created with room for two entries, though the static block stores one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only entry, with the name "_all". convertBrIdToString(0) returns "_all", and
      // any other id, such as 1, returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Keeping it in its own class
   * delays building the 74-entry HashMap until getLayoutId first looks up a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, the requested capacity of 74 rounds up to a
     * table of 128 buckets with a resize threshold of 96. The 74 puts therefore stay under the
     * threshold and cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys must match, character for character, the tag strings tested in the single-view
      // getDataBinder. Values must be the same R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP, so
      // a tag resolved here leads back to the case that accepts it.
      sKeys.put("layout/activity_app_maintances_0", com.belnofen.digitalcoaching.R.layout.activity_app_maintances);
      sKeys.put("layout/activity_blog_detail_0", com.belnofen.digitalcoaching.R.layout.activity_blog_detail);
      sKeys.put("layout/activity_branches_0", com.belnofen.digitalcoaching.R.layout.activity_branches);
      sKeys.put("layout/activity_change_language_0", com.belnofen.digitalcoaching.R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", com.belnofen.digitalcoaching.R.layout.activity_change_password);
      sKeys.put("layout/activity_cit_screens_0", com.belnofen.digitalcoaching.R.layout.activity_cit_screens);
      sKeys.put("layout/activity_contact_us_0", com.belnofen.digitalcoaching.R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_profile_0", com.belnofen.digitalcoaching.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_faq_0", com.belnofen.digitalcoaching.R.layout.activity_faq);
      sKeys.put("layout/activity_google_map_0", com.belnofen.digitalcoaching.R.layout.activity_google_map);
      // The key repeats "activity" just as the resource name does, matching the tag tested in case
      // LAYOUT_ACTIVITYHISTORYACTIVITY.
      sKeys.put("layout/activity_history_activity_0", com.belnofen.digitalcoaching.R.layout.activity_history_activity);
      sKeys.put("layout/activity_home_0", com.belnofen.digitalcoaching.R.layout.activity_home);
      sKeys.put("layout/activity_legal_0", com.belnofen.digitalcoaching.R.layout.activity_legal);
      sKeys.put("layout/activity_login_0", com.belnofen.digitalcoaching.R.layout.activity_login);
      sKeys.put("layout/activity_mock_test_0", com.belnofen.digitalcoaching.R.layout.activity_mock_test);
      sKeys.put("layout/activity_mock_test_result_0", com.belnofen.digitalcoaching.R.layout.activity_mock_test_result);
      sKeys.put("layout/activity_my_profile_0", com.belnofen.digitalcoaching.R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_subscription_0", com.belnofen.digitalcoaching.R.layout.activity_my_subscription);
      sKeys.put("layout/activity_no_internet_0", com.belnofen.digitalcoaching.R.layout.activity_no_internet);
      sKeys.put("layout/activity_notifications_0", com.belnofen.digitalcoaching.R.layout.activity_notifications);
      sKeys.put("layout/activity_package_list_0", com.belnofen.digitalcoaching.R.layout.activity_package_list);
      sKeys.put("layout/activity_preparing_question_0", com.belnofen.digitalcoaching.R.layout.activity_preparing_question);
      sKeys.put("layout/activity_quiz_0", com.belnofen.digitalcoaching.R.layout.activity_quiz);
      sKeys.put("layout/activity_refer_earn_0", com.belnofen.digitalcoaching.R.layout.activity_refer_earn);
      sKeys.put("layout/activity_result_0", com.belnofen.digitalcoaching.R.layout.activity_result);
      sKeys.put("layout/activity_result_history_0", com.belnofen.digitalcoaching.R.layout.activity_result_history);
      sKeys.put("layout/activity_select_exam_0", com.belnofen.digitalcoaching.R.layout.activity_select_exam);
      sKeys.put("layout/activity_settings_0", com.belnofen.digitalcoaching.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", com.belnofen.digitalcoaching.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.belnofen.digitalcoaching.R.layout.activity_splash);
      sKeys.put("layout/activity_static_pages_0", com.belnofen.digitalcoaching.R.layout.activity_static_pages);
      sKeys.put("layout/activity_verification_code_0", com.belnofen.digitalcoaching.R.layout.activity_verification_code);
      sKeys.put("layout/alert_admin_notification_0", com.belnofen.digitalcoaching.R.layout.alert_admin_notification);
      sKeys.put("layout/alert_forgot_password_0", com.belnofen.digitalcoaching.R.layout.alert_forgot_password);
      sKeys.put("layout/alert_no_redeem_amount_0", com.belnofen.digitalcoaching.R.layout.alert_no_redeem_amount);
      sKeys.put("layout/app_bar_main_0", com.belnofen.digitalcoaching.R.layout.app_bar_main);
      sKeys.put("layout/fragment_downloads_0", com.belnofen.digitalcoaching.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_general_exam_0", com.belnofen.digitalcoaching.R.layout.fragment_general_exam);
      // Both "_2" entries keep their digits. "layout/fragment_general_exam_2_0" and
      // "layout/fragment_general_exam_2_end_0" are different keys, so each resolves to its own
      // resource id.
      sKeys.put("layout/fragment_general_exam_2_0", com.belnofen.digitalcoaching.R.layout.fragment_general_exam_2);
      sKeys.put("layout/fragment_general_exam_2_end_0", com.belnofen.digitalcoaching.R.layout.fragment_general_exam_2_end);
      sKeys.put("layout/fragment_select_exam_0", com.belnofen.digitalcoaching.R.layout.fragment_select_exam);
      sKeys.put("layout/fragment_subject_detail_0", com.belnofen.digitalcoaching.R.layout.fragment_subject_detail);
      sKeys.put("layout/fragment_subjects_0", com.belnofen.digitalcoaching.R.layout.fragment_subjects);
      sKeys.put("layout/fragment_videos_0", com.belnofen.digitalcoaching.R.layout.fragment_videos);
      sKeys.put("layout/fragment_wishlist_0", com.belnofen.digitalcoaching.R.layout.fragment_wishlist);
      // The four "iteam" keys use that spelling as it stands, and getLayoutId finds them only
      // under exactly these strings.
      sKeys.put("layout/iteam_child_mock_result_0", com.belnofen.digitalcoaching.R.layout.iteam_child_mock_result);
      sKeys.put("layout/iteam_child_select_exam_0", com.belnofen.digitalcoaching.R.layout.iteam_child_select_exam);
      sKeys.put("layout/iteam_recent_video_0", com.belnofen.digitalcoaching.R.layout.iteam_recent_video);
      sKeys.put("layout/iteam_subject_general_0", com.belnofen.digitalcoaching.R.layout.iteam_subject_general);
      sKeys.put("layout/item_blog_video_0", com.belnofen.digitalcoaching.R.layout.item_blog_video);
      sKeys.put("layout/item_branches_0", com.belnofen.digitalcoaching.R.layout.item_branches);
      sKeys.put("layout/item_child_faq_0", com.belnofen.digitalcoaching.R.layout.item_child_faq);
      sKeys.put("layout/item_city_0", com.belnofen.digitalcoaching.R.layout.item_city);
      sKeys.put("layout/item_dialog_subject_0", com.belnofen.digitalcoaching.R.layout.item_dialog_subject);
      sKeys.put("layout/item_downloads_0", com.belnofen.digitalcoaching.R.layout.item_downloads);
      sKeys.put("layout/item_history_result_0", com.belnofen.digitalcoaching.R.layout.item_history_result);
      // Stored under the "histroy" spelling. getLayoutId("layout/item_history_0") therefore
      // returns 0, because only "layout/item_histroy_0" is a key.
      sKeys.put("layout/item_histroy_0", com.belnofen.digitalcoaching.R.layout.item_histroy);
      sKeys.put("layout/item_legal_0", com.belnofen.digitalcoaching.R.layout.item_legal);
      sKeys.put("layout/item_mock_test_subject_0", com.belnofen.digitalcoaching.R.layout.item_mock_test_subject);
      sKeys.put("layout/item_my_subscription_0", com.belnofen.digitalcoaching.R.layout.item_my_subscription);
      sKeys.put("layout/item_notifications_0", com.belnofen.digitalcoaching.R.layout.item_notifications);
      sKeys.put("layout/item_state_0", com.belnofen.digitalcoaching.R.layout.item_state);
      sKeys.put("layout/item_subject_detail_0", com.belnofen.digitalcoaching.R.layout.item_subject_detail);
      sKeys.put("layout/item_subject_general_new_0", com.belnofen.digitalcoaching.R.layout.item_subject_general_new);
      sKeys.put("layout/item_subjects_0", com.belnofen.digitalcoaching.R.layout.item_subjects);
      sKeys.put("layout/item_subjects_new_0", com.belnofen.digitalcoaching.R.layout.item_subjects_new);
      sKeys.put("layout/item_topic_0", com.belnofen.digitalcoaching.R.layout.item_topic);
      sKeys.put("layout/item_videos_0", com.belnofen.digitalcoaching.R.layout.item_videos);
      sKeys.put("layout/item_wishlist_0", com.belnofen.digitalcoaching.R.layout.item_wishlist);
      sKeys.put("layout/layout_nav_toolbar_0", com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar);
      sKeys.put("layout/layout_otp_view_0", com.belnofen.digitalcoaching.R.layout.layout_otp_view);
      sKeys.put("layout/layout_refer_and_earn_help_one_0", com.belnofen.digitalcoaching.R.layout.layout_refer_and_earn_help_one);
      sKeys.put("layout/layout_toolbar_0", com.belnofen.digitalcoaching.R.layout.layout_toolbar);
      // Last of the 74 keys, matching the last put in the outer static block and the last case of
      // the switch. After this block the map is only read by getLayoutId.
      sKeys.put("layout/nav_header_main_0", com.belnofen.digitalcoaching.R.layout.nav_header_main);
    }
  }
}
