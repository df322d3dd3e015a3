/*
 * A named mesh key: raw key bytes plus an integer index.
 */
package rogo.iot.module.rogocore.telink.model;

public interface MeshKey {

    String getName();

    byte[] getKey();

    int getIndex();

}
