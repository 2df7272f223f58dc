// Stand-in for RxJava's MaybeFilter.
package operators;
public class ZippedMaybe extends reactive.MaybeResult {
    public ZippedMaybe(reactive.MaybeResult source, functions.Function test, int mode) { super(source.filter(v -> (Boolean) test.apply(v))); }
}
