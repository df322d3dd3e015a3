/*
 * Converts colour between HSV floats (hue in degrees) and 16-bit mesh HSL integers, halving value
 * into lightness and doubling it back.
 */
package rogo.iot.module.rogocore.impl.implmesh.utils;

public class MeshConversionUtils {

    public static int[] convertHsvToHslMesh(float[] hsv) {
        // Hue 180 gives 180 * 65535 / 360 = 32767.
        return new int[]{(int) (hsv[0] * 65535) / 360, (int) (hsv[1] * 65535), (int) (hsv[2] * 65535) / 2};
    }

    public static float[] convertHslIntToHsv(int[] hsl) {
        return new float[]{((float) hsl[0] / 65535) * 360f, ((float) hsl[1] / 65535), ((float) hsl[2] / 65535) * 2f};
    }
}
