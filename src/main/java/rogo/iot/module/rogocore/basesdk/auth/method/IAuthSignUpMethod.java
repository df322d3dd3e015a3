package rogo.iot.module.rogocore.basesdk.auth.method;

/**
 * Marks a signup method. Each auth handler checks the concrete type and reads its fields.
 */
public interface IAuthSignUpMethod {
}
