// Stand-in for FIAM's FetchResponse builder.
package serving;
public class FetchResponseBuilder extends com.google.protobuf.w_2 {
    FetchResponseBuilder() { super(FetchResponse.D, FetchResponse.D); }
}
