// Replacement for the in-app messaging server.
package serving;
import java.util.List;
import model.FiamMessage;
import rpc.*;
public class InAppMessagingService extends RpcChannel {
    List<FiamMessage> campaigns;
    long cacheMillis;
    public InAppMessagingService(List<FiamMessage> campaigns, long cacheMillis) { this.campaigns = campaigns; this.cacheMillis = cacheMillis; }
    public RpcCall newCall(RpcMethod m, RpcCallOptions o) {
        return new RpcCall() {
            public void start(Object request, blocking.CallFuture f) {
                future = f;
                o.executor.execute(() -> {
                    if (o.deadline != null && o.deadline.isExpired()) {
                        f.completeExceptionally(new java.util.concurrent.TimeoutException("DEADLINE_EXCEEDED"));
                        return;
                    }
                    FetchRequest in = (FetchRequest) m.requestMarshaller.parse(m.requestMarshaller.stream(request));
                    FetchResponse out = new FetchResponse();
                    for (FiamMessage c : campaigns) {
                        if (in.alreadySeenCampaigns.stream().noneMatch(i -> i.campaignId.equals(c.campaignMetadata.campaignId))) {
                            out.messages.add(c);
                        }
                    }
                    out.cacheExpiration = System.currentTimeMillis() + cacheMillis;
                    f.complete(m.responseMarshaller.parse(m.responseMarshaller.stream(out)));
                });
            }
        };
    }
}
