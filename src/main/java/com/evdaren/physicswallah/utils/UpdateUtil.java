/*
 * Declares an empty class with no fields or methods.
 */
package com.evdaren.physicswallah.utils;

public class UpdateUtil {
}
