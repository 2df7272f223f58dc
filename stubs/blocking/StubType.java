// Stand-in for gRPC's ClientCalls.StubType.
package blocking;
public enum StubType { BLOCKING }
