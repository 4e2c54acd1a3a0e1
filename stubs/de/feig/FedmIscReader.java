// Stand-in for the reader device handle of FEIG's OBID Java SDK, which no registry here serves.
// FEIG's own jar replaces this folder in a deployment. It talks to no device.
package de.feig;

public class FedmIscReader {

	/**
	 * Takes a configuration parameter for the reader; returns 0, the status of a device that
	 * took it.
	 */
	public int setConfigPara(String id, byte value, boolean eeprom) {
		// Ignores its arguments and always returns 0, whereas FEIG's handle passes the parameter
		// on to the reader.
		return 0;
	}

}
