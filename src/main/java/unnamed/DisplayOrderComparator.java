/*
 * Sorts feed items by display order from largest to smallest, because obj2's order is compared to
 * obj's; for example, orders 3 and 5 put the 5 first.
 */
package unnamed;

import com.evdaren.network.response.FeedData;

import java.util.Comparator;

public final class DisplayOrderComparator implements Comparator {
  public static final DisplayOrderComparator INSTANCE = new DisplayOrderComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Integer orderId = ((FeedData) obj).getDisplayOrder();
    return (Integer.valueOf(((FeedData) obj2).getDisplayOrder())).compareTo(orderId);
  }
}
