// Stand-in for FIAM's CampaignCacheClient.
package fiam;
public class CampaignCache { public serving.FetchResponse cachedResponse; }
