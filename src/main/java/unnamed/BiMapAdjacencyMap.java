/*
 * Exposes node connections from an edge-to-node map that must be a Guava BiMap: nodes are the
 * map's values, and a node's incident edges are found through its inverse.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapAdjacencyMap<N, E> extends AbstractNodeConnections<N, E> {
    public BiMapAdjacencyMap(Map<E, N> map) {
        super(map);
    }

    @Override
    public Set<N> nodes() {
        return Collections.unmodifiableSet(((BiMap) this.edgeToNodeMap).values());
    }

    @Override
    public Set<E> incidentEdges(N n) {
        return new EdgesConnectingSet<>(((BiMap) this.edgeToNodeMap).inverse(), n);
    }
}
