/*
 * Checks how the R500 configuration translates "Reader."-prefixed properties. The prefix is
 * dropped, and each key decides whether its value becomes a byte, an int, a String, an upper-case
 * hex string or a four-byte array. "Reader.HostInterface.Interfaces" expands into six Enable_
 * flags, and comma-separated item lists are summed into bitmasks. Keys without the prefix are
 * ignored, while unknown "Reader." keys and out-of-range numbers are rejected.
 */
package valtemex.middleware.reader.rf_r500;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.feig.FedmIscReader;

import org.junit.Test;

import valtemex.middleware.ale.base.exception.ValidationException;

import java.util.HashMap;
import java.util.Map;

public class RF_R500ConfigurationTest {

	private final RF_R500Configuration configuration = new RF_R500Configuration(new FedmIscReader(), false);

	/**
	 * Arguments alternate key, value. An odd count makes keysAndValues[i + 1] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private Map<String, Object> validate(String... keysAndValues) throws ValidationException {
		Map<String, String> properties = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			properties.put(keysAndValues[i], keysAndValues[i + 1]);
		return configuration.validateConfigurationProperties(properties);
	}

	@Test
	public void validationTranslatesEachKindOfProperty() throws ValidationException {
		Map<String, Object> result = validate(
				"Reader.HostInterface.Serial.Baudrate", "8",
				"Reader.HostInterface.LAN.Keepalive.IdleTime", "300",
				"Reader.HostInterface.WLAN.Security.ServiceSetIdentifier.SSID", "warehouse",
				"Reader.HostInterface.LAN.IPv4.IPAddress", "192.168.1.10",
				"Reader.HostInterface.LAN.IPv4.GatewayAddress", "192.168.1.1",
				"Reader.HostInterface.Interfaces", "LAN,USB",
				"Reader.AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower", "AO1,AO3",
				"Other.Setting", "1");

		assertEquals((byte) 8, result.get("HostInterface.Serial.Baudrate"));
		assertEquals(300, result.get("HostInterface.LAN.Keepalive.IdleTime"));
		assertEquals("warehouse", result.get("HostInterface.WLAN.Security.ServiceSetIdentifier.SSID"));
		// The LAN address becomes hex text via FeHexConvert: 192, 168, 1, 10 gives C0, A8, 01, 0A.
		// The LAN gateway below stays a byte array.
		assertEquals("C0A8010A", result.get("HostInterface.LAN.IPv4.IPAddress"));
		assertArrayEquals(new byte[] { (byte) 192, (byte) 168, 1, 1 }, (byte[]) result.get("HostInterface.LAN.IPv4.GatewayAddress"));
		// "LAN,USB" sets Enable_LAN and Enable_USB to 1 and writes 0 to the other four flags.
		// Every flag key is always present, which is why the total is 12.
		assertEquals(1, result.get("HostInterface.Enable_LAN"));
		assertEquals(1, result.get("HostInterface.Enable_USB"));
		assertEquals(0, result.get("HostInterface.Enable_RS232"));
		// Each AOn adds bit n-1, so AO1 and AO3 give 1 + 4 = 5.
		assertEquals(5, result.get("AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower"));
		// six single keys and six interface flags; "Other.Setting" is left out
		assertEquals(12, result.size());
	}

	@Test
	public void interfaceFlagsEnableOnlyTheNamedInterfaces() throws ValidationException {
		Map<String, Object> result = validate("Reader.HostInterface.Interfaces", "WLAN,USB");
		assertEquals(0, result.get("HostInterface.Enable_LAN"));
		assertEquals(1, result.get("HostInterface.Enable_WLAN"));
		assertEquals(1, result.get("HostInterface.Enable_USB"));
		assertEquals(0, result.get("HostInterface.Enable_RS232"));
		assertEquals(0, result.get("HostInterface.Enable_RS4xx"));
		assertEquals(0, result.get("HostInterface.Enable_Discovery"));

		// the wireless interface named alone
		assertEquals(0, validate("Reader.HostInterface.Interfaces", "WLAN").get("HostInterface.Enable_LAN"));
		assertEquals(1, validate("Reader.HostInterface.Interfaces", "USB,LAN,WLAN").get("HostInterface.Enable_LAN"));
	}

	@Test
	public void bitmasksAddTheBitOfEachNamedItem() throws ValidationException {
		Map<String, Object> result = validate(
				"Reader.AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower", "AO1,AO2,AO4",
				"Reader.AirInterface.Multiplexer.UHF.Internal.SelectedAntennas", "No1,No3,No4,No5,No6,No7,No8",
				"Reader.AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas", "No1,No2,No3,No5,No6,No7,No8",
				"Reader.DigitalIO.Signaler.LED.Yellow.InputEventActivation", "I1,I2,I3,I5",
				"Reader.DigitalIO.Signaler.LED.Yellow.OutputEventActivation", "O1,R1,R2,R3");

		// AO1, AO2 and AO4 give 1 + 2 + 8 = 11.
		assertEquals(11, result.get("AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower"));
		// No5 and up count for nothing on the internal multiplexer
		assertEquals(13, result.get("AirInterface.Multiplexer.UHF.Internal.SelectedAntennas"));
		// The external output keeps all eight bits: every bit except No4's 8 gives 255 - 8 = 247.
		assertEquals(247, result.get("AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas"));
		// I1, I2, I3 and I5 give 1 + 2 + 4 + 16 = 23.
		assertEquals(23, result.get("DigitalIO.Signaler.LED.Yellow.InputEventActivation"));
		// 29 = 1 + 4 + 8 + 16, so these four items fill bits 0, 2, 3 and 4 and leave bit 1 clear.
		assertEquals(29, result.get("DigitalIO.Signaler.LED.Yellow.OutputEventActivation"));
	}

	@Test
	public void emptyPropertiesGiveAnEmptyConfiguration() throws ValidationException {
		// No interface flags are added when the Interfaces key is absent, so empty input gives an
		// empty map.
		assertTrue(validate().isEmpty());
	}

	@Test
	public void unknownReaderPropertyIsRejected() {
		ValidationException e = assertThrows(ValidationException.class, () -> validate("Reader.Barcode.Blink", "1"));
		// Exact text, with the reader named as RF-R500, so the message cannot change without this
		// assertion changing too.
		assertEquals("Unkown reader property 'Reader.Barcode.Blink=1' for RF-R500 reader!", e.getMessage());
	}

	@Test
	public void byteOutOfRangeIsReportedWithItsKey() {
		// 128 is one past the largest byte, 127, so parsing fails. The message is still prefixed
		// with the full key and contains the rejected text.
		ValidationException e = assertThrows(ValidationException.class, () -> validate("Reader.HostInterface.Serial.Baudrate", "128"));
		assertTrue(e.getMessage(), e.getMessage().startsWith("Reader.HostInterface.Serial.Baudrate: "));
		assertTrue(e.getMessage(), e.getMessage().contains("128"));
	}

}
