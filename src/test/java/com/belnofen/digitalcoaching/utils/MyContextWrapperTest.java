/*
 * Checks that MyContextWrapper.wrap switches the locale to the given language code, accepting
 * upper-case codes, and leaves the locale as it was for an empty code.
 */
package com.belnofen.digitalcoaching.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every screen applies the chosen language through MyContextWrapper. */
@RunWith(RobolectricTestRunner.class)
public class MyContextWrapperTest {

  @Test public void languageCodeSwitchesTheLocaleAndEmptyKeepsIt() {
    Context app = RuntimeEnvironment.getApplication();
    // The starting language is captured so that the empty-code case can be compared against it.
    String before = app.getResources().getConfiguration().getLocales().get(0).getLanguage();
    assertEquals("hi", MyContextWrapper.wrap(app, "HI").getResources().getConfiguration()
        .getLocales().get(0).getLanguage());
    assertEquals("en", MyContextWrapper.wrap(app, "EN").getResources().getConfiguration()
        .getLocales().get(0).getLanguage());
    assertEquals(before, MyContextWrapper.wrap(app, "").getResources().getConfiguration()
        .getLocales().get(0).getLanguage());
  }
}
