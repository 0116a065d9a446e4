/*
 * Turns an EndpointPair into the value stored on that edge of the wrapped ValueGraph. If the graph
 * has no edge between the pair's nodeU and nodeV, it yields null.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class EdgeValueFunction implements Function {
    public final ValueGraph graph;

    public EdgeValueFunction(ValueGraph graph) {
      this.graph = graph;
    }

    @Override
    public Object apply(Object o) {
      EndpointPair edge = (EndpointPair) o;
      return graph.edgeValueOrDefault(edge.nodeU(), edge.nodeV(), /* defaultValue= */ null);
    }
  }
