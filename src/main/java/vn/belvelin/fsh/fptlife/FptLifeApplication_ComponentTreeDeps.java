/*
 * Empty final class with no members, fields or constructors.
 */
package vn.belvelin.fsh.fptlife;

public final class FptLifeApplication_ComponentTreeDeps {
}
