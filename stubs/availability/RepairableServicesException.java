// Stand-in for GMS's RepairableException.
package availability;
public class RepairableServicesException extends Exception {}
