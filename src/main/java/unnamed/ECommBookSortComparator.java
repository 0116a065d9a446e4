/*
 * A raw, stateless Comparator shared via INSTANCE. Both arguments are cast to ECommBookData, so
 * any other type throws ClassCastException.
 */
package unnamed;

import com.evdaren.network.response.ECommBookData;

import java.util.Comparator;

/**
 * Orders books by display order, higher first, as DisplayOrderComparator does for feed posts.
 */
public final class ECommBookSortComparator implements Comparator {
  public static final ECommBookSortComparator INSTANCE = new ECommBookSortComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    // Swapped arguments give descending order, so 5 sorts before 3.
    return Integer.compare(((ECommBookData) obj2).getDisplayOrder(), ((ECommBookData) obj).getDisplayOrder());
  }
}
