// Stand-in for RxJava's empty consumer.
package support;
public class DefaultCallbacks { public static final callbacks.ConsumerCallback NO_OP = v -> {}; }
