/*
 * Returns the data saver background restriction status from ConnectivityManager unchanged.
 */
package network;

import android.net.ConnectivityManager;

public abstract class NetworkPolicy{
	public static int restrictBackgroundStatus(ConnectivityManager manager){
		return manager.getRestrictBackgroundStatus();
	}
}
