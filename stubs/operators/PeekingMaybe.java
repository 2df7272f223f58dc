// Stand-in for RxJava's MaybePeek.
package operators;
import callbacks.ConsumerCallback;
public class PeekingMaybe extends reactive.MaybeResult {
    public PeekingMaybe(reactive.MaybeResult source, ConsumerCallback onSuccess, ConsumerCallback onError) {
        super(source.doOnSuccess(onSuccess).doOnError(onError));
    }
}
