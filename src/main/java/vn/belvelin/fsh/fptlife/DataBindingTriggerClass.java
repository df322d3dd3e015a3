/*
 * Empty marker class with no members; unused warnings are suppressed.
 */
package vn.belvelin.fsh.fptlife;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
