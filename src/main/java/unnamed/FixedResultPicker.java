/*
 * Implements a gRPC subchannel picker that returns the same precomputed result for every pick,
 * whatever the arguments. The result is built once, from the given object's b field.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.LoadBalancer;

public final class FixedResultPicker extends LoadBalancer.SubchannelPicker {
    public final LoadBalancer.PickResult pickResult;

    public FixedResultPicker(io.grpc.internal.s sVar) {
        this.pickResult = LoadBalancer.PickResult.withSubchannel(sVar.b);
    }

    @Override
    public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs pickSubchannelArgs) {
        return this.pickResult;
    }

    /**
     * Shows only the fixed result, since it is the picker's whole state.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(FixedResultPicker.class).add("result", this.pickResult).toString();
    }
}
