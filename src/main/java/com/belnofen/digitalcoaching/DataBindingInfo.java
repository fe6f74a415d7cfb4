/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.belnofen.digitalcoaching;

public class DataBindingInfo {
}
