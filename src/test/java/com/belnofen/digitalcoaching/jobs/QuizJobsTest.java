/*
 * Drives subject quizzes and mock tests through a Host, answering as the page would through the
 * bridge object that ExamWebView registers as "Android". questions() parses the JSON array the app
 * embeds in the last HTML loaded into wvExam; answers() turns that array into the page's submit
 * JSON with a chosen count right and wrong; result() joins the six texts of the result screen into
 * one string for a single compare. Every test starts from paidHome() or builds its own Host, and
 * stop() stops that Host's server. host.idle() runs the work the app has posted before the screen
 * is read.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.activity.ResultHistoryActivity;
import com.belnofen.digitalcoaching.ui.custom.ExamWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/**
 * Subject quiz and mock-test jobs, from the program's start against the server stand-in. No
 * JavaScript runs here: the test plays the asset page's part, calling the page bridge (Android.*)
 * with the JSON the page sends, and reads the JavaScript the app asks the page to run.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
  /**
   * Assigned by paidHome() or by the test itself; stop() reads its server.
   */
  private Host host;

  @After public void stop() {
    host.server.stop();
  }

  @Test public void subjectQuizShowsItsQuestionsAndScoresTheAnswers() throws Exception {
    paidHome().tap("txtQuiz");
    JSONArray qs = questions();
    assertTrue(page().contains("<title>Quiz</title>") && page().contains("Who founded the Maurya empire?"));
    // The History quiz hands the page eight questions.
    assertEquals(8, qs.length());
    // Two right and one wrong leave five skipped, and 2 of 8 is shown as "25 %".
    bridge().onFinalSubmitClicked(answers(qs, 2, 1));
    host.idle();
    assertEquals("History / 8 / 2 / 1 / 5 / 25 %", result());
    host.tap("ivNextTopic");
    // The next-topic button returns to Home.
    assertEquals("HomeActivity", front());
  }

  @Test public void mockTestIsPreparedAndTimed() throws Exception {
    paidHome();
    prepare("History");
    // Fifty questions of one subject give 30 minutes here, which fits 60 minutes per 100 questions
    // (50 × 60 / 100 = 30).
    assertEquals("1 50 30", text("txtSubjects") + " " + text("txtQuestions") + " " + text("txtSelectTime"));
    host.tap("txtContinues");
    // Only eight History questions exist, so eight are loaded although 50 were asked for.
    assertTrue(page().contains("<title>Mock test</title>") && questions().length() == 8);
    // 8 × 60 / 100 = 4.8 minutes = 4:48 at the start; the pattern accepts 04:00 to 04:49, which
    // leaves room for a few ticks.
    assertTrue(text("txtDuration"), text("txtDuration").matches("04:[0-4]\\d")); // 8 questions of 60 min per 100
    bridge().onNextClicked("{\"position\":2,\"result\":{\"attempted\":1,\"total\":8,\"percent\":12.5}}");
    // The page reports 12.5 %, and the screen shows it rounded to "13%".
    assertEquals("13%", text("txtPercentage"));
  }

  @Test public void submittedMockTestIsScoredByTheServer() throws Exception {
    paidHome();
    startMockTest("History");
    bridge().onFinalSubmitClicked(answers(questions(), 2, 1));
    host.idle();
    // A mock test has no topic title, so the joined result starts with " / ".
    assertEquals(" / 8 / 2 / 1 / 5 / 25 %", result());
    // The toast carries the server's count of correct answers.
    assertEquals("Your result has been saved: 2 of 8 correct.", ShadowToast.getTextOfLatestToast());
  }

  @Test public void solutionsShowTheAnswersGiven() throws Exception {
    paidHome();
    startMockTest("History");
    JSONArray qs = questions();
    bridge().onFinalSubmitClicked(answers(qs, 1, 0));
    host.idle().tap("ivSolution");
    // The solutions screen hides the toolbar.
    assertEquals(View.GONE, host.front().findViewById(R.id.toolbar).getVisibility());
    assertTrue(page().contains("<title>Solutions</title>"));
    JSONObject first = questions().getJSONObject(0);
    // Each solution carries the correct answer as "answer", and "attempt" is Yes for the answered
    // first question and No for the skipped second one.
    assertEquals(qs.getJSONObject(0).getString("tq_correct_answer"), first.getString("answer"));
    assertEquals("Yes No", first.getString("attempt") + " " + questions().getJSONObject(1).getString("attempt"));
    bridge().onFinalSubmitClicked("{\"result\":{}}"); // Close
    host.idle();
    // Closing the solutions returns to the mock-test screen.
    assertEquals("MockTestActivity", front());
  }

  @Test public void practiceAgainRepeatsTheSameQuestions() throws Exception {
    paidHome();
    startMockTest("History");
    // The ids string keeps the order, so the comparison below also checks that the order is the
    // same.
    String first = ids(questions());
    bridge().onFinalSubmitClicked(answers(questions(), 3, 0));
    host.idle().tap("ivPracticeAgain");
    assertEquals("QuizActivity", front());
    assertEquals(first, ids(questions()));
    bridge().onFinalSubmitClicked(answers(questions(), 1, 0));
    host.idle();
    // The repeat is scored again by the server: 1 of 8.
    assertEquals("Your result has been saved: 1 of 8 correct.", ShadowToast.getTextOfLatestToast());
    // a quiz is practised again under its subject's title
    host.back().back().tap("txtQuiz");
    bridge().onFinalSubmitClicked(answers(questions(), 0, 0));
    host.idle().tap("ivPracticeAgain");
    bridge().onFinalSubmitClicked(answers(questions(), 0, 0));
    host.idle();
    // Eight skipped questions score 0 %, and the quiz keeps its "History" title on the repeat.
    assertEquals("History / 8 / 0 / 0 / 8 / 0 %", result());
  }

  @Test public void resultHistoryListsTheAttemptsAndRepeatsTheChosenOne() throws Exception {
    paidHome();
    startMockTest("History");
    String history = ids(questions());
    bridge().onFinalSubmitClicked(answers(questions(), 2, 0));
    // Leaves the result screen and then the mock-test screen, so the second test is set up from
    // Home.
    host.idle().back();
    host.back();
    startMockTest("Geography");
    bridge().onFinalSubmitClicked(answers(questions(), 5, 0));
    host.idle().back().tap("ivHistory");
    assertEquals("Your mock test result", text("txtNavTitle"));
    // Both attempts are listed, the newest first.
    assertTrue(host.screen(), host.screen().contains("\"Mock Test 2\"") && host.screen().contains("\"Mock Test 1\""));
    ViewGroup list = (ViewGroup) host.find("rvMockResult");
    list.getChildAt(1).performClick(); // open the older attempt (newest first)
    host.idle();
    // After the click, the older attempt's details sit at child 2, showing its 2 correct of 8.
    View item = list.getChildAt(2);
    assertEquals("2 8", ((TextView) item.findViewById(id("tvCorrectAnswer"))).getText() + " "
        + ((TextView) item.findViewById(id("tvTotalQuestions"))).getText());
    item.findViewById(id("btnStartTest")).performClick();
    host.idle();
    // Starting from that attempt gives back the History questions in their first order.
    assertEquals(history, ids(questions()));
    // the quiz-result history screen is declared and opens on this member's two results
    ResultHistoryActivity results = Robolectric.buildActivity(ResultHistoryActivity.class).setup().get();
    TextView title = results.findViewById(id("txtNavTitle"));
    host.idle();
    assertEquals("Result", title.getText().toString());
    // Both saved results appear in this screen's list.
    assertEquals(2, ((RecyclerView) results.findViewById(id("rvHistoryResult"))).getAdapter().getItemCount());
  }

  @Test public void pauseResumesTheCountdownAndSubmitsFromThePause() throws Exception {
    paidHome();
    startMockTest("History");
    JSONArray qs = questions();
    host.tap("ivPause");
    // Pausing asks the page for its whole result; the test then answers in the page's place.
    assertEquals("getWholeResult()", shadowOf((ExamWebView) host.find("wvExam")).getLastEvaluatedJavascript());
    // Read before the pause takes effect, so the later reading can show how far the countdown went
    // on.
    int left = secondsLeft();
    bridge().getWholeResult(answers(qs, 1, 1));
    host.idle();
    assertEquals(View.VISIBLE, host.find("llPauseExam").getVisibility());
    // One right and one wrong out of eight: 1/8 = 12.5 %, shown as "13 %", with 6 skipped.
    assertEquals(" / 8 / 1 / 1 / 6 / 13 %", result());
    host.idle().tap("ivResume");
    assertEquals("QuizActivity", front());
    int ran = left - secondsLeft(); // the countdown stood still while paused, then went on
    // The 20-second upper bound leaves room for the time the idle calls take.
    assertTrue("ran " + ran + " s", ran > 0 && ran <= 20);
    host.tap("ivPause");
    bridge().getWholeResult(answers(qs, 2, 1));
    host.idle().tap("ivSubmit");
    // Submitting from the pause screen saves the answers the page sent last, 2 of 8, and returns
    // to the mock-test screen.
    assertEquals("Your result has been saved: 2 of 8 correct.", ShadowToast.getTextOfLatestToast());
    assertEquals("MockTestActivity", front());
  }

  @Test public void timeOutSubmitsTheAnswers() throws Exception {
    paidHome();
    startMockTest("History");
    JSONArray qs = questions();
    // Runs idle() at most 30 times and stops as soon as the timer reads 00:00, so the loop always
    // ends.
    for (int i = 0; i < 30 && !"00:00".equals(text("txtDuration")); i++) {
      host.idle();
    }
    // At zero, the app asks the page to submit its answers.
    assertEquals("onFinalSubmitClicked()", shadowOf((ExamWebView) host.find("wvExam")).getLastEvaluatedJavascript());
    bridge().onFinalSubmitClicked(answers(qs, 1, 1));
    host.idle();
    // The completion panel shows once the page's final result has been handled.
    assertEquals(View.VISIBLE, host.find("llCompleteExam").getVisibility());
    assertEquals("Your result has been saved: 1 of 8 correct.", ShadowToast.getTextOfLatestToast());
  }

  @Test public void freeMemberMeetsTheGateOfQuizAndMockTest() throws Exception {
    host = new Host();
    Member.register(host, "9876501201").logIn(host);
    // sent to the packages at log-in, a free member reaches Home through a push message
    host.push("message", "New quiz").openNotification().tap("ivArrow").tap("txtQuiz");
    // Both entries, the quiz and the mock test, send a free member to the package list.
    assertEquals("PackageListActivity", front());
    host.back().tap("nav_mock_test");
    assertEquals("PackageListActivity", front());
  }

  // ---------------------------------------------------------------------------------------------

  private Host paidHome() throws Exception {
    host = new Host();
    // Uses a number of its own, apart from the free member's.
    Member member = Member.register(host, "9876501200");
    member.pay(host);
    return member.logIn(host).tap("ivArrow");
  }

  /** From Home: 50 questions of one subject, up to the preparing screen. */
  private void prepare(String subject) {
    // Asks for 50 questions, then opens the subject list.
    host.tap("nav_mock_test").type("etTotalQuestion", "50").tap("btnSelectSub");
    ViewGroup subjects = (ViewGroup) host.find("rvSubject");
    // Only the rows the list has laid out are searched, so the subject must be among them; every
    // row whose checkbox text matches exactly is clicked.
    for (int i = 0; i < subjects.getChildCount(); i++) {
      TextView box = subjects.getChildAt(i).findViewById(id("chkSubjectName"));
      if (box.getText().toString().equals(subject)) {
        box.performClick();
      }
    }
    // Closes the subject list, confirms the count of 50 and goes on to the preparing screen.
    host.tap("ivDone").type("txtCount", "50").tap("btnStartTest");
  }

  private void startMockTest(String subject) {
    prepare(subject);
    host.tap("txtContinues");
  }

  private int secondsLeft() {
    String[] mmss = text("txtDuration").split(":");
    // "04:48" gives 4 × 60 + 48 = 288 seconds.
    return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
  }

  private String front() {
    return host.front().getClass().getSimpleName();
  }

  private int id(String name) {
    // Looks up a view id by its resource name at run time; getIdentifier returns 0 for an unknown
    // name.
    return host.app.getResources().getIdentifier(name, "id", host.app.getPackageName());
  }

  private String text(String id) {
    // Throws a ClassCastException if the view found is not a TextView.
    return ((TextView) host.find(id)).getText().toString();
  }

  /** What the result screen shows: title / total / correct / wrong / skipped / percent. */
  private String result() {
    return text("txtTopicTitle") + " / " + text("tvTotalQuestions") + " / " + text("txtCorrectAns") + " / "
        + text("txtWrongAns") + " / " + text("txtSkippedAns") + " / " + text("progress");
  }

  private String page() {
    // The HTML of the web view's last loadDataWithBaseURL call.
    return shadowOf((ExamWebView) host.find("wvExam")).getLastLoadDataWithBaseURL().data;
  }

  /** The questions the app handed to the page ("var temp = [...]; setData(temp);"). */
  private JSONArray questions() throws Exception {
    String html = page();
    // lastIndexOf takes the newest embedded array, and the end marker is searched only after it.
    int start = html.lastIndexOf("var temp = ") + "var temp = ".length();
    return new JSONArray(html.substring(start, html.indexOf(";\nsetData(temp);", start)));
  }

  private ExamWebView.Bridge bridge() {
    // The object the app registered with the web view under the name "Android".
    return (ExamWebView.Bridge) shadowOf((ExamWebView) host.find("wvExam")).getJavascriptInterface("Android");
  }

  private static String ids(JSONArray qs) throws Exception {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < qs.length(); i++) {
      // Joins the question ids in list order, each followed by a space.
      out.append(qs.getJSONObject(i).getString("tq_topic_questions_id")).append(' ');
    }
    return out.toString();
  }

  /** The page's whole result: the first questions answered right, the next wrong, the rest not. */
  private static String answers(JSONArray qs, int right, int wrong) throws Exception {
    JSONArray questionArr = new JSONArray();
    JSONArray answerArr = new JSONArray();
    for (int i = 0; i < qs.length(); i++) {
      int correct = qs.getJSONObject(i).getInt("tq_correct_answer");
      questionArr.put(qs.getJSONObject(i).getString("tq_topic_questions_id"));
      // A wrong answer is correct % 4 + 1, so 4 becomes 1 and 2 becomes 3; for answers from 1 to 4
      // it never equals the correct one, and a skipped answer is an empty string.
      answerArr.put(i < right ? String.valueOf(correct) : i < right + wrong ? String.valueOf(correct % 4 + 1) : "");
    }
    JSONObject result = new JSONObject().put("correct", right).put("wrong", wrong)
        .put("skip", qs.length() - right - wrong).put("total", qs.length())
        .put("percent", Math.round(right * 10000.0 / qs.length()) / 100.0);
    // The keys are result, question_arr and anwer_arr, as the page sends them.
    return new JSONObject().put("result", result).put("question_arr", questionArr).put("anwer_arr", answerArr)
        .toString();
  }
}
