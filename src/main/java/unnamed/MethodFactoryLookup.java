/*
 * Lets callers check support for a method class before fetching its factory.
 */
package unnamed;

public interface MethodFactoryLookup {
    boolean supports(Class<?> methodClass);
    MethodFactory getFactory(Class<?> methodClass);
}
