// Stand-in for RxJava's Function.
package functions;
public interface Function extends io.reactivex.functions.Function<Object, Object> {}
