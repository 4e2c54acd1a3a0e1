/*
 * Checks how the HyWEAR configuration turns "Reader."-prefixed properties into reader parameters.
 * The prefix is dropped and each value gets the type its key requires: a byte, an int, a String,
 * or a four-byte address array. Keys without the prefix are ignored, an unknown "Reader." key is
 * rejected with a fixed message, and unparseable numbers are reported under their key.
 */
package valtemex.middleware.reader.rf_r.hywear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.feig.FedmIscReader;

import org.junit.Test;

import valtemex.middleware.ale.base.exception.ValidationException;

import java.util.HashMap;
import java.util.Map;

public class HyWearRF_RConfigurationTest {

	private final HyWearRF_RConfiguration configuration = new HyWearRF_RConfiguration(new FedmIscReader(), false);

	@Test
	public void validationTranslatesEachKindOfProperty() throws ValidationException {
		Map<String, String> properties = new HashMap<String, String>();
		// "-1" must fit a signed byte, so negative text is accepted for this key.
		properties.put("Reader.OperatingMode.ScanMode.Interface", "-1");
		properties.put("Reader.AirInterface.TimeLimit", "200");
		properties.put("Reader.AccessProtection.Password", "secret");
		properties.put("Reader.HostInterface.WLAN.IPv4.IPAddress", "192.168.1.10");
		properties.put("Other.Setting", "1");

		Map<String, Object> result = configuration.validateConfigurationProperties(properties);

		assertEquals((byte) -1, result.get("OperatingMode.ScanMode.Interface"));
		assertEquals(200, result.get("AirInterface.TimeLimit"));
		assertEquals("secret", result.get("AccessProtection.Password"));
		// Bytes above 127 are stored as negatives: 192 becomes (byte) -64, which is why the
		// expected array uses casts.
		assertArrayEquals(new byte[] { (byte) 192, (byte) 168, 1, 10 }, (byte[]) result.get("HostInterface.WLAN.IPv4.IPAddress"));
		// Four results from five inputs, because "Other.Setting" lacks the "Reader." prefix and is
		// left out.
		assertEquals(4, result.size());
	}

	@Test
	public void unknownReaderPropertyIsRejected() {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Reader.Barcode.Blink", "1");
		ValidationException e = assertThrows(ValidationException.class, () -> configuration.validateConfigurationProperties(properties));
		// The message is compared word for word, so any edit to its text must change this test
		// too.
		assertEquals("Unkown reader property 'Reader.Barcode.Blink=1' for HyWEAR compact reader!", e.getMessage());
	}

	@Test
	public void textForAnIntegerIsReportedWithItsKey() {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Reader.AirInterface.TimeLimit", "soon");
		ValidationException e = assertThrows(ValidationException.class, () -> configuration.validateConfigurationProperties(properties));
		// The message must start with the full key, prefix included, and must also contain the bad
		// value "soon".
		assertTrue(e.getMessage(), e.getMessage().startsWith("Reader.AirInterface.TimeLimit: "));
		assertTrue(e.getMessage(), e.getMessage().contains("soon"));
	}

}
