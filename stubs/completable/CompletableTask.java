// Stand-in for RxJava's CompletableFromCallable.
package completable;
import io.reactivex.*;
public class CompletableTask extends Completable {
    Completable source;
    public CompletableTask(int mode, java.util.concurrent.Callable<?> callable) { source = fromCallable(callable); }
    protected void subscribeActual(CompletableObserver o) { source.subscribe(o); }
}
