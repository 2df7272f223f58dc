// Stand-in for Analytics' ConnectorListener.
package connector;
public interface EventListener {}
