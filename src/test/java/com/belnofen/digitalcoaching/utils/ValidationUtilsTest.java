/*
 * Pins down the answers ValidationUtils gives for emails, email and phone lists, passwords,
 * mobiles, empty fields, amounts and confirm-password matching, each with passing and failing
 * examples.
 */
package com.belnofen.digitalcoaching.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the login, sign-up, contact-us and change-password forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

  @Test public void emailMustBeLowerCaseAddressWithDomain() {
    assertTrue(ValidationUtils.isValidEmail("ravi.shah@mail.example.com"));
    // Any upper-case letter fails, as do a missing @, a domain without a dot and a comma in the
    // local part.
    assertFalse(ValidationUtils.isValidEmail("Ravi@mail.com"));
    assertFalse(ValidationUtils.isValidEmail("ravi.mail.com"));
    assertFalse(ValidationUtils.isValidEmail("ravi@mailcom"));
    assertFalse(ValidationUtils.isValidEmail("ravi,shah@mail.com"));
  }

  @Test public void multipleEmailsFailOnAnyBadEntry() {
    assertTrue(ValidationUtils.isValidMultipleEmail("a@b.com,c@d.org"));
    // A space after the comma makes the whole list fail, and an empty list is not valid.
    assertFalse(ValidationUtils.isValidMultipleEmail("a@b.com, c@d.org"));
    assertFalse(ValidationUtils.isValidMultipleEmail(""));
  }

  @Test public void passwordAndMobileAreCheckedByLength() {
    assertTrue(ValidationUtils.isValidPassword("secret"));
    // "secret" has six characters and passes while "short" has five, and ten digits pass for a
    // mobile while nine fail.
    assertFalse(ValidationUtils.isValidPassword("short"));
    assertTrue(ValidationUtils.isValidMobile("9876543210"));
    assertFalse(ValidationUtils.isValidMobile("987654321"));
  }

  @Test public void emptyFieldsAndAmounts() {
    assertTrue(ValidationUtils.isEmptyField(null));
    assertTrue(ValidationUtils.isEmptyField(""));
    assertFalse(ValidationUtils.isEmptyField(" 1"));
    assertTrue(ValidationUtils.isValidAmount("0.01"));
    // An amount must parse as a number greater than zero: "0", letters and "" all fail.
    assertFalse(ValidationUtils.isValidAmount("0"));
    assertFalse(ValidationUtils.isValidAmount("abc"));
    assertFalse(ValidationUtils.isValidAmount(""));
  }

  @Test public void confirmPasswordIgnoresCase() {
    assertTrue(ValidationUtils.isEqual("Secret1", "secret1"));
    assertFalse(ValidationUtils.isEqual("secret1", "secret2"));
    // Comparison ignores case, and a null second value gives false rather than an error.
    assertFalse(ValidationUtils.isEqual("secret1", null));
  }

  @Test public void phoneListRejectsOnlyAllLetterEntries() {
    // "12ab" passes because it is not made only of letters, while "abc" fails.
    assertTrue(ValidationUtils.isValidMultiplePhoneNumber("9876543210,12ab"));
    assertFalse(ValidationUtils.isValidMultiplePhoneNumber("9876543210,abc"));
  }
}
