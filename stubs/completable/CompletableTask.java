// Stand-in for RxJava's CompletableFromCallable.
package completable;
import io.reactivex.*;
public class CompletableTask extends Completable {
    Completable source;
    public CompletableTask(int mode, java.util.concurrent.Callable<?> c) { source = fromCallable(c); }
    protected void subscribeActual(CompletableObserver o) { source.subscribe(o); }
}
