// Stand-in for Unity Ads: the client properties, holding the game id.
package com.unity3d.services.core.properties;

public final class ClientProperties {
    public static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
