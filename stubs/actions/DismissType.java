// Stand-in for FIAM's DismissType.
package actions;
public enum DismissType { AUTO, CLICK }
