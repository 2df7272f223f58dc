// Stand-in for FIAM's Action.
package actions;
public class MessageAction { public String actionUrl; public MessageAction(String url) { actionUrl = url; } }
