/*
 * Guava Function that pairs the source's node with each given node as an unordered EndpointPair,
 * turning adjacent nodes into undirected incident edges.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public class UnorderedEndpointPairFunction implements Function {
   public final BaseGraph.IncidentEdgeSet.Undirected source;

   public UnorderedEndpointPairFunction(BaseGraph.IncidentEdgeSet.Undirected source) {
      this.source = source;
   }

   @Override
   public Object apply(Object node) {
      return EndpointPair.unordered(this.source.node, node);
   }
}
