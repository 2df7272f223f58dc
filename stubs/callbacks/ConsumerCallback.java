// Stand-in for RxJava's Consumer.
package callbacks;
public interface ConsumerCallback extends io.reactivex.functions.Consumer<Object> {}
