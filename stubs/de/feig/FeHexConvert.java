// Working replacement for a helper of FEIG's OBID Java SDK, which no registry here serves.
// FEIG's own jar replaces this folder in a deployment.
package de.feig;

public class FeHexConvert {

	/**
	 * Upper-case hex, two digits a byte, no separators: {192, 168, 1, 10} gives "C0A8010A".
	 */
	public static String byteArrayToHexString(byte[] data) {
		StringBuilder hex = new StringBuilder(data.length * 2);
		for (byte b : data)
			hex.append(String.format("%02X", b & 0xFF));
		return hex.toString();
	}

}
