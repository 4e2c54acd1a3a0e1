/*
 * Holds the reader handle and eeprom flag that the subclasses share. Each subclass supplies its
 * own reader config and property validation, while setMode performs the two mode writes through
 * the handle's setConfigPara.
 */
package valtemex.middleware.reader.rf_r;

import de.feig.FedmIscReader;

import valtemex.middleware.ale.base.exception.ValidationException;
import valtemex.middleware.ale.service.rc.RCConfig;

import java.util.Map;

/**
 * Base of the FEIG reader configurations: keeps the reader handle and the eeprom flag, and
 * writes the operating and identifier modes to the reader.
 */
public abstract class RF_RConfiguration {

	protected FedmIscReader reader;
	/**
	 * This value is passed unchanged as the eeprom argument of every write that setMode makes, so
	 * it is fixed for the object's whole life.
	 */
	protected boolean eeprom;

	public RF_RConfiguration(FedmIscReader reader, boolean eeprom) {
		this.reader = reader;
		this.eeprom = eeprom;
	}

	public abstract RCConfig getReaderConfig();

	/**
	 * Checks the "Reader." prefixed properties and translates them into the reader's own
	 * configuration parameters.
	 */
	public abstract Map<String, Object> validateConfigurationProperties(Map<String, String> properties) throws ValidationException;

	/**
	 * Writes both modes to the reader. A non-zero status of the first write is returned at once,
	 * without the second write; otherwise the second write's status is returned.
	 */
	protected int setMode(byte operatingMode, byte identifierMode) {
		// Order matters here: OperatingMode.Mode is written first. If that write fails, for
		// example with status -3, the identifier mode is never sent to the reader.
		int status = reader.setConfigPara("OperatingMode.Mode", operatingMode, eeprom);
		if (status != 0)
			return status;
		// Status 0 from the first write means the overall result is whatever this second write
		// reports, for example 5.
		return reader.setConfigPara("Transponder.Miscellaneous.IdentifierInterpretationMode", identifierMode, eeprom);
	}

}
