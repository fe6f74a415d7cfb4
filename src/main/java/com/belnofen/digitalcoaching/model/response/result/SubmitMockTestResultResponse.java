/*
 * Declares a class with no fields or methods, so any instance carries no data.
 */
package com.belnofen.digitalcoaching.model.response.result;

public class SubmitMockTestResultResponse {


}
