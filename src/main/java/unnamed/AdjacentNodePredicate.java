/*
 * Guava predicate that accepts an edge when the node at its other end, seen from source, equals
 * target, so it matches the network's edges joining source to target.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.graph.AbstractNetwork;

public class AdjacentNodePredicate implements Predicate<Object> {

    public final AbstractNetwork network;
    public final Object source;
    public final Object target;

    public AdjacentNodePredicate(AbstractNetwork network, Object source, Object target) {
        this.network = network;
        this.source = source;
        this.target = target;
    }

    @Override // com.google.common.base.Predicate
    public boolean apply(Object edge) {
        // Guava's incidentNodes and adjacentNode throw IllegalArgumentException when the edge is
        // not in the network or source is not one of its ends.
        return this.network.incidentNodes(edge).adjacentNode(this.source).equals(this.target);
    }
}
