// Stand-in for FIAM's impression-cache lambda.
package fiam;
public class StoreUpdateCallback implements functions.Action {
    CampaignImpressionStore store;
    serving.CampaignImpressionList list;
    public StoreUpdateCallback(CampaignImpressionStore s, serving.CampaignImpressionList l, int mode) { store = s; list = l; }
    public void run() { store.cachedImpressions = list; }
}
