// Stand-in for RxJava's MaybeEmpty.
package operators;
public class EmptyMaybe extends reactive.MaybeResult {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();
    EmptyMaybe() { super(empty()); }
}
