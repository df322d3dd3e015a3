/*
 * Appends the path built by CloudUrl.buildPath to the given builder and returns the builder's
 * whole text, so the builder itself is changed.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public final class UrlBuilder{
    public static String buildUrl(String paramString1, String paramString2, String urlPath, StringBuilder urlBuilder){
        return urlBuilder.append(CloudUrl.buildPath(paramString1, paramString2, urlPath)).toString();
    }
}
