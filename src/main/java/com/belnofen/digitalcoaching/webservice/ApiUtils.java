package com.belnofen.digitalcoaching.webservice;

/**
 * Common Utils for Api
 */
public class ApiUtils {
}
