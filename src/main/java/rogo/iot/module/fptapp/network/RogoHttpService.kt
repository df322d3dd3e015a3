/*
 * Declares an HTTP service class with no fields or methods.
 */
package rogo.iot.module.fptapp.network

class RogoHttpService {
}
