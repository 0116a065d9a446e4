/*
 * gRPC name-resolver factory that wraps another factory and makes every resolver it creates report
 * a fixed service authority. The scheme lookup and the name resolution itself still go to the
 * wrapped factory.
 */
package unnamed;

import io.grpc.NameResolver;

import java.net.URI;

import javax.annotation.Nullable;

public final class ServiceAuthorityOverrideFactory extends NameResolver.Factory {
    public final NameResolver.Factory delegate;
    public final String serviceAuthority;

    public ServiceAuthorityOverrideFactory(NameResolver.Factory delegate, String serviceAuthority) {
        this.delegate = delegate;
        this.serviceAuthority = serviceAuthority;
    }

    @Override // io.grpc.NameResolver.Factory
    public String getDefaultScheme() {
        return this.delegate.getDefaultScheme();
    }

    @Override // io.grpc.NameResolver.Factory
    @Nullable
    public NameResolver newNameResolver(URI uri, NameResolver.Args args) {
        NameResolver newNameResolver = this.delegate.newNameResolver(uri, args);
        // A null from the delegate, which means it does not handle this URI, is returned as it is
        // rather than wrapped.
        if (newNameResolver == null) {
            return null;
        }
        return new ForwardingNameResolver(newNameResolver) {
            @Override // io.grpc.NameResolver
            public String getServiceAuthority() {
                return ServiceAuthorityOverrideFactory.this.serviceAuthority;
            }
        };
    }
}
