/*
 * Rx predicate over rate-limit counters, built for one RateLimiterClient and RateLimit, where kind
 * selects between two tests. Kind 0 passes a counter when b(counter, rateLimit) is true or when
 * the counter's value is still below rateLimit.limit(). Any other kind passes a counter only when
 * b returns false.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Predicate;

public final class RateLimitCounterPredicate implements Predicate {
    public final int kind;
    public final RateLimiterClient client;
    public final RateLimit rateLimit;

    public RateLimitCounterPredicate(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.kind = i;
        // Both branches store the same two fields, so kind only matters inside test.
        if (i != 1) {
            this.client = rateLimiterClient;
            this.rateLimit = rateLimit;
            return;
        }
        this.client = rateLimiterClient;
        this.rateLimit = rateLimit;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                RateLimiterClient rateLimiterClient = this.client;
                RateLimit rateLimit = this.rateLimit;
                RateLimitProto.Counter counter = (RateLimitProto.Counter) obj;
                RateLimitProto.RateLimit rateLimit2 = RateLimiterClient.d;
                // By De Morgan this equals b(...) or value < limit: with a limit of 5, a value of
                // 4 always passes, and a value of 5 passes only when b is true.
                return !(!rateLimiterClient.b(counter, rateLimit) && counter.getValue() >= rateLimit.limit());
            default:
                RateLimiterClient rateLimiterClient2 = this.client;
                RateLimit rateLimit3 = this.rateLimit;
                RateLimitProto.Counter counter2 = (RateLimitProto.Counter) obj;
                RateLimitProto.RateLimit rateLimit4 = RateLimiterClient.d;
                return !rateLimiterClient2.b(counter2, rateLimit3);
        }
    }
}
