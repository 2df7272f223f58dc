// Stand-in for RxJava's Maybe.
package reactive;
import io.reactivex.*;
public class MaybeResult extends Maybe<Object> {
    MaybeSource<Object> source;
    public MaybeResult(MaybeSource<Object> source) { this.source = source; }
    protected void subscribeActual(MaybeObserver<? super Object> o) { source.subscribe(o); }
    public static MaybeResult of(Object value) { return new MaybeResult(just(value)); }
    public MaybeResult orElse(MaybeResult other) { return new MaybeResult(switchIfEmpty(other)); }
}
