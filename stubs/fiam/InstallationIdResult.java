// Stand-in for FIAM's InstallationIdResult.
package fiam;
public class InstallationIdResult {
    public String installationId;
    public InstallationToken installationToken;
    public InstallationIdResult(String id, InstallationToken token) { installationId = id; installationToken = token; }
}
