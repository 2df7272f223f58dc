// Stand-in for RxJava's MaybeFilter.
package operators;
public class ZippedMaybe extends reactive.MaybeResult {
    public ZippedMaybe(reactive.MaybeResult s, functions.Function test, int mode) { super(s.filter(v -> (Boolean) test.apply(v))); }
}
