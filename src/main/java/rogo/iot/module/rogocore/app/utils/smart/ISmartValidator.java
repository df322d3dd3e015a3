/*
 * Empty base class that SmartValidator extends; it declares no members.
 */
package rogo.iot.module.rogocore.app.utils.smart;

public class ISmartValidator {
}
