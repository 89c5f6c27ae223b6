/*
 * Declares a public class that has no fields or methods.
 */
package com.lordanex.mobileapp.utils;

public class DisplayUtils {
}
