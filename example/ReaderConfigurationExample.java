/*
 * Builds a FEIG reader configuration from the command line and prints what its validation makes of
 * the properties. The first argument picks the configuration, and every later argument is split
 * into a key and a value. The result is copied into a TreeMap so the keys print in sorted order,
 * and byte arrays are spelled out element by element. A ValidationException ends the run after
 * printing only its message.
 */
import de.feig.FedmIscReader;

import valtemex.middleware.ale.base.exception.ValidationException;
import valtemex.middleware.reader.rf_r.RF_RConfiguration;
import valtemex.middleware.reader.rf_r.hywear.HyWearRF_RConfiguration;
import valtemex.middleware.reader.rf_r500.RF_R500Configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Validates the properties given on the command line for the named reader (R500 or HyWEAR) and
 * prints the reader's configuration parameters, one key=value a line, sorted. Run after the
 * build: java -cp target/classes example/ReaderConfigurationExample.java R500 Key=Value ...
 */
public class ReaderConfigurationExample {

	public static void main(String[] args) {
		FedmIscReader reader = new FedmIscReader();
		// The test is exact and case-sensitive: only "HyWEAR" selects HyWEAR, so "R500", "hywear"
		// or any other word gives the R500 configuration. The eeprom flag is always false here.
		RF_RConfiguration configuration = args[0].equals("HyWEAR")
				? new HyWearRF_RConfiguration(reader, false)
				: new RF_R500Configuration(reader, false);

		Map<String, String> properties = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			// The limit 2 splits at the first '=' only, so "Key=a=b" keeps "a=b" as the value. An
			// argument with no '=' gives a one-element array, and pair[1] then throws. A repeated
			// key keeps its last value.
			String[] pair = args[i].split("=", 2);
			properties.put(pair[0], pair[1]);
		}

		try {
			for (Map.Entry<String, Object> parameter : new TreeMap<String, Object>(configuration.validateConfigurationProperties(properties)).entrySet()) {
				Object value = parameter.getValue();
				// Without Arrays.toString, a byte[] such as an address would print as its array
				// identity rather than as [-64, -88, 1, 10].
				System.out.println(parameter.getKey() + "=" + (value instanceof byte[] ? Arrays.toString((byte[]) value) : value));
			}
		} catch (ValidationException e) {
			System.out.println(e.getMessage());
		}
	}

}
