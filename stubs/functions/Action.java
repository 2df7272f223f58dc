// Stand-in for RxJava's Action.
package functions;
public interface Action extends io.reactivex.functions.Action {}
