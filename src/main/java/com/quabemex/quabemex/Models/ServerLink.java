/*
 * One stream choice for the player: a label for the server row and the URL handed to the
 * VideoView.
 */
package com.quabemex.quabemex.Models;

public class ServerLink {
    private String serverName;
    private String url;

    public ServerLink(String serverName, String url) {
        this.serverName = serverName;
        this.url = url;
    }

    public String getServerName() {
        return serverName;
    }

    public String getUrl() {
        return url;
    }
}
