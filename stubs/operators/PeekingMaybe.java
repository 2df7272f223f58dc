// Stand-in for RxJava's MaybePeek.
package operators;
import callbacks.ConsumerCallback;
public class PeekingMaybe extends reactive.MaybeResult {
    public PeekingMaybe(reactive.MaybeResult s, ConsumerCallback onSuccess, ConsumerCallback onError) {
        super(s.doOnSuccess(onSuccess).doOnError(onError));
    }
}
