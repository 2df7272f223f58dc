// Stand-in for FIAM's GrpcClient.
package fiam;
public class GrpcClient { public stub.StubHolder stub; public GrpcClient(stub.StubHolder stub) { this.stub = stub; } }
