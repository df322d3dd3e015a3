/*
 * Declares an empty class with no fields or methods, so it defines no request and no behaviour.
 */
package rogo.iot.module.rogocore.api.user;

public class ApiSignUpEmail {
}
