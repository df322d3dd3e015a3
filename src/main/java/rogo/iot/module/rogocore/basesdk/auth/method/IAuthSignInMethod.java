package rogo.iot.module.rogocore.basesdk.auth.method;

/**
 * Marks a signin method. Each auth handler checks the concrete type and reads its fields.
 */
public interface IAuthSignInMethod {
}
