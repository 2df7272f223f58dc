// Stand-in for FIAM's listener failure.
package failures;
public class Failures {
    public static RuntimeException unexpectedListener(java.util.Iterator<?> it) {
        return new IllegalStateException("Unexpected developer listener: " + it.next());
    }
}
