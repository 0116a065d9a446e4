/*
 * Runnable that calls ManagedChannelImpl.a on its channel, guarded by the channel's K field.
 */
package unnamed;

import io.grpc.internal.ManagedChannelImpl;

public final class ChannelShutdownTask implements Runnable {
    public final ManagedChannelImpl channelImpl;

    public ChannelShutdownTask(ManagedChannelImpl channelImpl) {
        this.channelImpl = channelImpl;
    }

    @Override
    public void run() {
        ManagedChannelImpl managedChannelImpl = this.channelImpl;
        if (managedChannelImpl.K) {
            return;
        }
        // K is set before the call, so a later run that finds it still true skips a.
        managedChannelImpl.K = true;
        ManagedChannelImpl.a(managedChannelImpl);
    }
}
