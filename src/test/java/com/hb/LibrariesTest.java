/*
 * Exercises two in-tree libraries the way an app calls them: the HBInstaConnect floating bug
 * reporter and the focus edit-text widgets. Bug-reporter tests allow overlay drawing, build
 * HBInstaConnect with a project id, launch the app through Host, and then drive the floating view,
 * which opens the report screen with a screenshot. Reports are posted to the Host's server, whose
 * stored feedback is read back for checking. The float view and the reporter's image path list are
 * static, so each bug-reporter test calls HBInstaConnect.destroy at its end. The last test types
 * into the sign-up form and builds widgets from attribute sets.
 */
package com.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.hb.bugreporter.HBInstaConnect;
import com.hb.bugreporter.HBInstaConnectBugReportActivity;
import com.hb.bugreporter.HbInstaConnectFloatView;
import com.hb.focusedittext.FocusAutoCompleteText;
import com.hb.focusedittext.FocusEditText;
import com.hb.focusedittext.FocusEditText1;
import com.hb.focusedittext.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;

import stubs.host.Host;

/** The two in-tree libraries, called as a caller calls them: the floating bug reporter, the focus edit texts. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
  private Host host;

  @After public void stop() {
    host.server.stop();
  }

  /**
   * Walks one report from screenshot to server: validation, a second screenshot, annotation,
   * asking for the e-mail address, sending, and closing.
   */
  @Test public void bugReporterPostsScreenshotsToTheFeedbackServer() throws Exception {
    host = new Host();
    ShadowSettings.setCanDrawOverlays(true); // the user allowed drawing over other apps
    // AsyncTask work runs on the calling thread, so idling the looper also completes the upload.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the upload runs in turn with the looper
    HBInstaConnect.with(host.app).projectId("DEMO-1").setDesktopShow(false).build();
    host.launch().permissions(true);
    HbInstaConnectFloatView floating = HBInstaConnect.mHbInstaConnectFloatView;
    // build plus launch must show the floating button attached to a window.
    assertTrue(floating.isShowing() && floating.getView().isAttachedToWindow());

    floating.getView().performClick(); // takes a screenshot and opens the report screen
    host.idle();
    assertEquals("HBInstaConnectBugReportActivity", host.front().getClass().getSimpleName());
    assertFalse(floating.isShowing()); // hidden on the reporter's own screens
    // Attaching with an empty title shows a prompt instead of sending.
    host.tap("imgVwAttach");
    assertTrue(host.screen(), host.screen().contains("Please enter a title."));
    // The title holds Devanagari and the description holds '&' and '=', and the server must
    // receive both unchanged.
    host.tap("button1").type("editVwTitle", "Crash in परीक्षा").type("editVwDescription", "Score = 0 & the list is empty");
    host.tap("txtVwScreenShot"); // back to the app with the screenshot button, the report kept
    assertTrue(floating.isShowing());
    floating.getView().performClick();
    host.idle();
    assertEquals("Crash in परीक्षा", ((EditText) host.find("editVwTitle")).getText().toString());
    // Two images: the first screenshot and the one taken after returning to the app.
    assertEquals(2, ((RecyclerView) host.find("recyclerVwImgList")).getAdapter().getItemCount());
    host.tap("imgVWphoto"); // the annotation screen; its tick saves the drawing into the screenshot
    assertEquals("HBInstaConnectMediaActivity", host.front().getClass().getSimpleName());
    host.tap("imgUpdate");

    host.tap("imgVwAttach"); // asks once for the e-mail address
    ((EditText) find(host.dialog().getWindow().getDecorView(), EditText.class)).setText("tester@mail.example.com");
    host.tap("button1");
    assertTrue(host.screen(), host.screen().contains("We received your feedback."));
    List<Map<String, Object>> stored = host.server.feedback();
    assertEquals(1, stored.size());
    Map<String, Object> report = stored.get(0);
    // The four fields are joined with '|' so that a single assertion compares them all.
    assertEquals("Crash in परीक्षा|Score = 0 & the list is empty|tester@mail.example.com|DEMO-1", report.get("subject") + "|"
        + report.get("description") + "|" + report.get("email") + "|" + report.get("projectCode"));
    List<?> attachments = (List<?>) report.get("attachments");
    assertEquals(2, attachments.size());
    Map<?, ?> first = (Map<?, ?>) attachments.get(0);
    assertEquals("image/jpeg", first.get("content_type"));
    // The attachment size arrives as a decimal string and must be positive.
    assertTrue(Integer.parseInt((String) first.get("size")) > 0);

    host.tap("button1"); // OK closes the report screen
    assertEquals("LoginActivity", host.front().getClass().getSimpleName());
    assertTrue(floating.isShowing());
    HBInstaConnect.destroy();
    host.idle();
    // After destroy and an idle, the floating view is no longer attached to any window.
    assertFalse(floating.getView().isAttachedToWindow());
  }

  /**
   * A failed send keeps the report with its texts and files, and discarding it deletes only the
   * screenshot, not the picture chosen from the gallery.
   */
  @Test public void aReportThatIsNotSentIsKeptAndDiscardingItKeepsTheGalleryPicture() throws Exception {
    host = new Host();
    ShadowSettings.setCanDrawOverlays(true);
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    HBInstaConnect.with(host.app).projectId("DEMO-1").setDesktopShow(false).build();
    host.launch().permissions(true);
    HBInstaConnect.mHbInstaConnectFloatView.getView().performClick();
    host.idle();
    host.tap("txtVwSelectImgFromGallery").permissions(true).gallery();
    List<File> attached = new ArrayList<>();
    // imgPathList is static, so its entries are copied now: the first is the screenshot, the
    // second the gallery picture.
    for (String path : HBInstaConnectBugReportActivity.imgPathList) {
      attached.add(new File(path));
    }
    assertEquals(2, attached.size());
    host.type("editVwTitle", "Crash").type("editVwDescription", "The list is empty");
    // With the server stopped the upload fails, which brings up the error dialog.
    host.server.stop(); // the feedback server does not answer
    host.tap("imgVwAttach");
    ((EditText) find(host.dialog().getWindow().getDecorView(), EditText.class)).setText("tester@example.com");
    host.tap("button1");
    assertTrue(host.screen(), host.screen().contains("The report could not be sent. Please try again."));
    // OK on the error dialog returns to the report with the title still filled in.
    host.tap("button1");
    assertEquals("Crash", ((EditText) host.find("editVwTitle")).getText().toString());
    assertTrue(attached.get(0).exists() && attached.get(1).exists());
    host.back().tap("button1"); // discarded: the screenshot goes, the gallery's picture stays
    assertFalse(attached.get(0).exists());
    assertTrue(attached.get(1).exists());
    HBInstaConnect.destroy();
  }

  /**
   * Touches go straight to the floating view: a drag must open nothing, a tap afterwards must open
   * the report, and after a discard a tap at the top position must open it again.
   */
  @Test public void aTouchOnTheFloatingButtonTakesAScreenshotAfterADragAndAtTheTopEdge() throws Exception {
    host = new Host();
    ShadowSettings.setCanDrawOverlays(true);
    HBInstaConnect.with(host.app).projectId("DEMO-1").setDesktopShow(false).build();
    host.launch().permissions(true);
    touch(MotionEvent.ACTION_DOWN, 20, 20);
    touch(MotionEvent.ACTION_MOVE, 200, 200);
    touch(MotionEvent.ACTION_UP, 200, 200); // a drag takes no screenshot
    assertEquals("LoginActivity", host.front().getClass().getSimpleName());
    touch(MotionEvent.ACTION_DOWN, 200, 200);
    touch(MotionEvent.ACTION_UP, 200, 200); // the next tap does
    assertEquals("HBInstaConnectBugReportActivity", host.front().getClass().getSimpleName());
    host.back().tap("button1"); // discarding the report puts the button back at the top
    touch(MotionEvent.ACTION_DOWN, 20, 20);
    touch(MotionEvent.ACTION_UP, 20, 20);
    assertEquals("HBInstaConnectBugReportActivity", host.front().getClass().getSimpleName());
    host.back().tap("button1");
    HBInstaConnect.destroy();
  }

  /** A finger at x,y of the screen on the floating button. */
  private void touch(int action, float x, float y) {
    // Down time and event time are both 0 and the meta state is 0; only the action and coordinates
    // matter here.
    MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
    HBInstaConnect.mHbInstaConnectFloatView.getView().dispatchTouchEvent(event);
    // The event is returned to MotionEvent's pool once it has been dispatched.
    event.recycle();
    host.idle();
  }

  /**
   * Checks length limits, input types, hints, password masking, focus margins, auto-complete
   * choices and the editable attribute of the focus widgets.
   */
  @Test public void focusWidgetsWorkInTheSignUpForm() throws Exception {
    host = new Host();
    host.launch().permissions(true).tap("tvCreateAccount");
    FocusEditText1 mobile = (FocusEditText1) host.find("etMobile");
    FocusEditText1 password = (FocusEditText1) host.find("etPassword");
    FocusAutoCompleteText state = (FocusAutoCompleteText) host.find("etState");
    // Eleven digits are typed and the maxLength of 10 drops the last one.
    host.type("etMobile", "98765432109"); // app:maxLength="10"
    assertEquals("9876543210", mobile.getText());
    assertEquals(InputType.TYPE_CLASS_PHONE, mobile.getEditText().getInputType());
    assertEquals("Password", password.getEditText().getHint().toString());
    assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    // the focused field widens to the sides, the others keep a side margin
    assertEquals(0, leftMargin(mobile));
    assertTrue(leftMargin(password) > 0);
    mobile.collapseView();
    host.idle();
    assertTrue(leftMargin(mobile) > 0);

    // the states come from the server into the auto-complete adapter; a pick fills the field
    host.type("etState", "as");
    // Robolectric's window has no focus, so the drop-down is opened by hand.
    state.getEditText().showDropDown(); // as on a device, where the window has focus
    host.idle();
    ListView list = shadowOf(host.app).getLatestListPopupWindow().getListView();
    // "as" matches exactly two states, and picking position 1 must put Rajasthan in the field.
    assertEquals(2, list.getCount()); // Maharashtra, Rajasthan
    list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
    host.idle();
    assertEquals("Rajasthan", state.getText());

    // editable=false blocks typing until setEditable(true); FocusEditText reads the same attributes
    FocusEditText1 code = new FocusEditText1(host.front(), Robolectric.buildAttributeSet()
        .addAttribute(R.attr.editable, "false").addAttribute(R.attr.text, "AB12").build());
    // editable=false leaves no key listener, and setEditable(true) installs one.
    assertNull(code.getEditText().getKeyListener());
    code.setEditable(true);
    assertNotNull(code.getEditText().getKeyListener());
    assertEquals("AB12", code.getText());
    FocusEditText email = new FocusEditText(host.front(), Robolectric.buildAttributeSet()
        .addAttribute(R.attr.hint, "E-mail").addAttribute(R.attr.inputType, "email").build());
    EditText field = (EditText) find(email, EditText.class);
    assertEquals("E-mail", field.getHint().toString());
    // The "email" inputType becomes the text class combined with the email-address variation.
    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field.getInputType());
  }

  /**
   * Assumes the view's layout params are MarginLayoutParams; otherwise the cast throws
   * ClassCastException.
   */
  private static int leftMargin(View v) {
    return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin;
  }

  /**
   * Depth-first search that tests the view itself before its children and returns the first match,
   * or null when nothing in the subtree matches.
   */
  private static View find(View v, Class<?> type) {
    if (type.isInstance(v)) {
      return v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = find(((ViewGroup) v).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
