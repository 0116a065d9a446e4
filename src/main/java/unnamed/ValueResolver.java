/*
 * Resolves a string value from the two string arguments n and p.
 */
package unnamed;

public interface ValueResolver {
  String resolve(String n, String p);
}
