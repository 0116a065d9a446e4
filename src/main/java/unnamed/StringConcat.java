/*
 * Joins three strings in order; a null part appears as "null".
 */
package unnamed;

public final class StringConcat {
  public static String concat(String firstPart, String secondPart, String thirdPart) {
    return firstPart + secondPart + thirdPart;
  }
}
