/*
 * Checks that CommonUtils.toFieldStringMap turns a request object into an ordered map keyed by its
 * field names: login fields come out in order with unset ones absent, an exam request's defaults
 * are included, and null gives an empty map.
 */
package com.belnofen.digitalcoaching.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnofen.digitalcoaching.model.request.ExamDetailsRequest;
import com.belnofen.digitalcoaching.model.request.LoginRequest;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request parameters every repository sends come from toFieldStringMap. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

  @Test public void requestFieldsBecomeTheServersKeysAndUnsetOnesAreLeftOut() {
    LoginRequest login = new LoginRequest();
    login.setEmail__mobilenumber("9876543210");
    login.setPassword("secret1");
    LinkedHashMap<String, Object> map = CommonUtils.toFieldStringMap(login);
    // The key order must match exactly, so the map's insertion order is part of what is checked.
    assertEquals(Arrays.asList("email__mobilenumber", "password"), Arrays.asList(map.keySet().toArray()));
    assertEquals("secret1", map.get("password"));

    ExamDetailsRequest exam = new ExamDetailsRequest();
    exam.setUser_id("7");
    map = CommonUtils.toFieldStringMap(exam);
    assertEquals("7", map.get("user_id"));
    // Exam_Id and lang_id were never set, yet they appear with "" and "EN", so fields holding
    // default values are sent.
    assertEquals("", map.get("Exam_Id"));
    assertEquals("EN", map.get("lang_id"));
    assertTrue(CommonUtils.toFieldStringMap(null).isEmpty());
  }
}
