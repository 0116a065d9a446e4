// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): a request's priority.
package com.tonyodev.fetch2;

/**
 * No LOW here, unlike Fetch2's Priority.
 */
public enum Priority {
    NORMAL,
    HIGH
}
