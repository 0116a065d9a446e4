/*
 * Guava Function pairing each input node, as source, with the held node's value, as target, in an
 * ordered EndpointPair.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public class EndpointPairFunction implements Function {
  public final GraphEdgeViews.Directed.GraphNodeHolder node;

  public EndpointPairFunction(GraphEdgeViews.Directed.GraphNodeHolder node) {
    this.node = node;
  }

  @Override
  public Object apply(Object predecessor) {
    return EndpointPair.ordered(predecessor, this.node.value);
  }
}
