/*
 * Adapts a Guava Network into a Function that maps each edge to the endpoint pair returned by
 * incidentNodes.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class IncidentNodesFunction implements Function {
    public final Network network;

    public IncidentNodesFunction(Network network) {
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object edge) {
        return this.network.incidentNodes(edge);
    }
}
