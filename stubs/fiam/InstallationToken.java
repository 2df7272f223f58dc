// Stand-in for Firebase's token result.
package fiam;
public class InstallationToken { public String token; public InstallationToken(String token) { this.token = token; } }
