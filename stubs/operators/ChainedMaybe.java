// Stand-in for RxJava's MaybeMap/OnErrorNext.
package operators;
import io.reactivex.MaybeSource;
public class ChainedMaybe extends reactive.MaybeResult {
    public ChainedMaybe(reactive.MaybeResult s, functions.Function f, int mode) {
        super(mode == 1 ? s.map(f) : s.onErrorResumeNext(e -> (MaybeSource<Object>) f.apply(e)));
    }
}
