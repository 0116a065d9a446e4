/*
 * Immutable-style snapshot of a list of items with an index and an enabled flag. The constructor
 * copies the list, so later changes to the caller's list do not show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState {
    public final boolean enabled;
    public final int index;
    public final List<ListItem> items;

    public ItemListState(List<ListItem> items, int index, boolean enabled) {
        this.items = new ArrayList<>(items);
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemListState)) {
            return false;
        }
        ItemListState other = (ItemListState) obj;
        // Index is ignored, so states differing only in index are equal. hashCode also ignores it,
        // which keeps the two consistent.
        return this.items.equals(other.items) && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.enabled).hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("{ "), this.items, " }");
    }
}
