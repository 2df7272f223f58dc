// Stand-in for RxJava's MaybeMap/OnErrorNext.
package operators;
import io.reactivex.MaybeSource;
public class ChainedMaybe extends reactive.MaybeResult {
    public ChainedMaybe(reactive.MaybeResult source, functions.Function mapper, int mode) {
        super(mode == 1 ? source.map(mapper) : source.onErrorResumeNext(e -> (MaybeSource<Object>) mapper.apply(e)));
    }
}
