// Stand-in for gRPC's ThreadlessExecutor.
package blocking;
import java.util.concurrent.*;
public class CallingThreadExecutor implements Executor {
    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    volatile boolean shutdown;
    public void execute(Runnable r) {
        if (shutdown) {
            r.run();
        } else {
            queue.add(r);
        }
    }
    public void waitAndDrain() throws InterruptedException {
        for (Runnable r = queue.take(); r != null; r = queue.poll()) {
            r.run();
        }
    }
    public void shutdown() { shutdown = true; }
}
