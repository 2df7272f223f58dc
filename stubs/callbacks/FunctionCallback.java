// Stand-in for RxJava's Functions.justFunction.
package callbacks;
public class FunctionCallback implements functions.Function {
    reactive.MaybeResult result;
    public FunctionCallback(int mode, reactive.MaybeResult result) { this.result = result; }
    public Object apply(Object v) { return result; }
}
