// Stand-in for RxJava's Maybe.
package reactive;
import io.reactivex.*;
public class MaybeResult extends Maybe<Object> {
    MaybeSource<Object> source;
    public MaybeResult(MaybeSource<Object> s) { source = s; }
    protected void subscribeActual(MaybeObserver<? super Object> o) { source.subscribe(o); }
    public static MaybeResult of(Object v) { return new MaybeResult(just(v)); }
    public MaybeResult orElse(MaybeResult other) { return new MaybeResult(switchIfEmpty(other)); }
}
