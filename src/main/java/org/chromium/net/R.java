package org.chromium.net;

/**
 * Class to encapsulate resources from Chromium net.
 */
public final class R{
	private R(){}
	public static final class raw{
		public static int keep_cronet_api=0x7f100007;
		private raw(){}
	}
}
