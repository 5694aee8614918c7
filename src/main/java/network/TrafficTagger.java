/*
 * Tags a DatagramSocket with TrafficStats so its traffic is counted under the calling thread's
 * tag, and untags it afterwards; both methods rethrow SocketException.
 */
package network;

import android.net.TrafficStats;

import java.net.DatagramSocket;
import java.net.SocketException;

public abstract class TrafficTagger{
	public static void tagSocket(DatagramSocket socket)throws SocketException{
		TrafficStats.tagDatagramSocket(socket);
	}

	public static void untagSocket(DatagramSocket socket)throws SocketException{
		TrafficStats.untagDatagramSocket(socket);
	}
}
