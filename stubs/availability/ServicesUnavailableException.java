// Stand-in for GMS's NotAvailableException.
package availability;
public class ServicesUnavailableException extends Exception {}
