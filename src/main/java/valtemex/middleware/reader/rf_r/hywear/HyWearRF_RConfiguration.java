/*
 * Adapts the general RF_R reader configuration to one compact reader model. It passes the reader
 * handle to the base class, returns an empty RCConfig, and accepts mode changes without acting on
 * them. Its real work is turning a flat map of text properties into typed device settings. Each
 * key with the "Reader." prefix is matched exactly, the prefix is dropped, and the value is parsed
 * into a Byte, Integer, String or raw address byte array, depending on the key. Keys without the
 * prefix are passed over. An unknown prefixed key or an unparseable value stops the whole call
 * with a ValidationException. The class declares no fields, so any state lives in the superclass.
 */
package valtemex.middleware.reader.rf_r.hywear;

import de.feig.FedmIscReader;

import valtemex.middleware.ale.base.exception.ValidationException;
import valtemex.middleware.ale.service.rc.RCConfig;
import valtemex.middleware.reader.rf_r.RF_RConfiguration;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Reader configuration for HyWEAR compact readers
 */
public class HyWearRF_RConfiguration extends RF_RConfiguration {

	/**
	 * Hands the FedmIscReader handle and the eeprom flag unchanged to the RF_RConfiguration
	 * constructor. Nothing is stored or checked here, so null handling and the meaning of the flag
	 * are decided by the superclass.
	 */
	public HyWearRF_RConfiguration(FedmIscReader reader, boolean eeprom) {
		super(reader, eeprom);
	}

	/**
	 * Each call builds a fresh RCConfig and fills in nothing from the reader. Callers therefore
	 * get a new, independent object every time, and edits made to one result are not seen by later
	 * calls.
	 */
	@Override
	public RCConfig getReaderConfig() {
		return new RCConfig();
	}

	/**
	 * Ignores both the operating mode byte and the identifier mode byte and reports 0 without
	 * sending anything to the reader. Any caller that checks this status sees 0 whatever modes it
	 * passes.
	 */
	@Override
	protected int setMode(byte operatingMode, byte identifierMode) {
		return 0;
	}

	/**
	 * Maps the "Reader." prefixed properties to their device configuration
	 * names and parses their values. Unknown "Reader." properties are rejected,
	 * all other properties are ignored.
	 */
	@Override
	public Map<String, Object> validateConfigurationProperties(Map<String, String> properties) throws ValidationException {
		// Collects the translated settings and starts empty, so an empty input map yields an empty
		// result. Each device name below is its own input key with the "Reader." prefix removed,
		// so no two input keys can write to the same entry and nothing is overwritten.
		Map<String, Object> configuration = new HashMap<>();
		// Walks the entries in whatever order the caller's map iterates. The first failure aborts
		// the loop, so when several properties are wrong, which one gets reported depends on that
		// order. No partly filled map is ever returned.
		for (Entry<String, String> property : properties.entrySet()) {
			// Each property is wrapped in its own try, so any parse error can be tagged with the
			// key that caused it in the generic catch below.
			try {
				// Matching is exact and case-sensitive on the whole key. "Reader.barcode.light"
				// misses every case and is rejected by the default branch, while
				// "reader.Barcode.Light" lacks the exact prefix and is silently skipped. A null
				// key makes the string switch throw NullPointerException, which the generic catch
				// turns into a ValidationException.
				switch (property.getKey()) {
				// Text settings such as this password are copied as given, with no trimming,
				// length or character check. A null value is stored as null, since HashMap accepts
				// null values.
				case "Reader.AccessProtection.Password":
					configuration.put("AccessProtection.Password", property.getValue());
					break;
				case "Reader.AirInterface.TimeLimit":
					// Integer.parseInt accepts an optional sign and decimal digits only, within
					// the int range. "250" becomes the Integer 250, while " 250" or "250ms" throws
					// NumberFormatException and is reported as a ValidationException starting with
					// the key.
					configuration.put("AirInterface.TimeLimit", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Interface":
					// Byte.parseByte allows only decimal values from -128 to 127. "3" is stored as
					// Byte 3, but "128" or "0x03" fails. So a value of 200 is rejected for every
					// key parsed this way, even though the same number passes for keys parsed with
					// Integer.parseInt.
					configuration.put("OperatingMode.ScanMode.Interface", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Antenna.UHF.No1.OutputPower":
					// Only the Byte range is enforced here. Any narrower range this setting needs,
					// including whether a negative input such as "-5" makes sense, is left to
					// whatever consumes the returned map.
					configuration.put("AirInterface.Antenna.UHF.No1.OutputPower", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.Regulation":
					configuration.put("AirInterface.Region.UHF.Regulation", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.InputEvents":
					// Selector and mode values like this one are stored as plain numbers. Any
					// value from -128 to 127 passes, and no check is made against a list of
					// allowed codes.
					configuration.put("OperatingMode.ScanMode.DataSelector.InputEvents", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Filter.TransponderValidTime":
					// This valid-time setting uses Integer.parseInt, so values well beyond 127,
					// such as "5000", are accepted, unlike the Byte-parsed settings around it.
					configuration.put("OperatingMode.ScanMode.Filter.TransponderValidTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.SeparationChar":
					// The separation character setting is parsed as a number, but its companion
					// UserSeparationChar below is kept as text. The two related entries therefore
					// carry different value types in the result map.
					configuration.put("OperatingMode.ScanMode.DataFormat.SeparationChar", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserSeparationChar":
					// Kept as the raw String, so a multi-character value passes unchanged.
					// Whatever limit the device has is not checked here.
					configuration.put("OperatingMode.ScanMode.DataFormat.UserSeparationChar", property.getValue());
					break;
				case "Reader.AirInterface.Antenna.UHF.No1.RSSIFilter":
					configuration.put("AirInterface.Antenna.UHF.No1.RSSIFilter", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.IDD":
					configuration.put("OperatingMode.ScanMode.DataSelector.IDD", Byte.parseByte(property.getValue()));
					break;
				case "Reader.PowerManagement.AutoPowerOff":
					configuration.put("PowerManagement.AutoPowerOff", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Mode":
					configuration.put("OperatingMode.ScanMode.Trigger.Mode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.ScanTime":
					configuration.put("AirInterface.ScanTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.Engine":
					configuration.put("OperatingMode.ScanMode.DataSource.Engine", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Signaler.Buzzer.ActivationSources":
					configuration.put("DigitalIO.Signaler.Buzzer.ActivationSources", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Signaler.Vibrator.ActivationSources":
					configuration.put("DigitalIO.Signaler.Vibrator.ActivationSources", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.PrefixLength":
					// The prefix length is parsed as a Byte on its own and never compared with the
					// Prefix text. For example, Prefix "AB" with PrefixLength "5" passes both
					// cases unchanged.
					configuration.put("OperatingMode.ScanMode.DataFormat.PrefixLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.Prefix":
					configuration.put("OperatingMode.ScanMode.DataFormat.Prefix", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.SuffixLength":
					// As with the prefix, SuffixLength is not checked against the length of the
					// Suffix string stored in the next case.
					configuration.put("OperatingMode.ScanMode.DataFormat.SuffixLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.Suffix":
					configuration.put("OperatingMode.ScanMode.DataFormat.Suffix", property.getValue());
					break;
				case "Reader.HostInterface.Bluetooth.DestinationAddress":
					// The Bluetooth address and PIN below are stored as the given text, with no
					// format check of the address or the digits.
					configuration.put("HostInterface.Bluetooth.DestinationAddress", property.getValue());
					break;
				case "Reader.HostInterface.Bluetooth.PIN":
					configuration.put("HostInterface.Bluetooth.PIN", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.FrequencyBand":
					// WLAN options from here on follow the same pattern: flags and codes become
					// Bytes, addresses become byte arrays, and names and secrets stay as Strings.
					configuration.put("HostInterface.WLAN.FrequencyBand", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Security.EAP.Enable_OKC":
					configuration.put("HostInterface.WLAN.Security.EAP.Enable_OKC", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.Enable_DHCP":
					configuration.put("HostInterface.WLAN.IPv4.Enable_DHCP", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.IPAddress":
					configuration.put("HostInterface.WLAN.IPv4.IPAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.IPv4.PortNumber":
					// The port is only parsed as an int, with no 0..65535 range check. "70000" or
					// "-1" is stored as given.
					configuration.put("HostInterface.WLAN.IPv4.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.SubnetMask":
					configuration.put("HostInterface.WLAN.IPv4.SubnetMask", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.IPv4.GatewayAddress":
					configuration.put("HostInterface.WLAN.IPv4.GatewayAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.IPv4.DNS1":
					// Both DNS server entries use the same conversion as the IP address. A name
					// given here is resolved now, and its resolved address is what gets stored.
					configuration.put("HostInterface.WLAN.IPv4.DNS1", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.IPv4.DNS2":
					configuration.put("HostInterface.WLAN.IPv4.DNS2", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.Security.ServiceSetIdentifier.SSID":
					// The SSID and the WPA2 key in the next case are kept as text in the result
					// map, exactly as received.
					configuration.put("HostInterface.WLAN.Security.ServiceSetIdentifier.SSID", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.WPA2.Key":
					configuration.put("HostInterface.WLAN.Security.WPA2.Key", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.EAP.Method":
					// The EAP method codes are Bytes. The user ID and password that follow stay as
					// Strings, so the credentials pass through in plain text.
					configuration.put("HostInterface.WLAN.Security.EAP.Method", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Security.EAP.InnerMethod":
					configuration.put("HostInterface.WLAN.Security.EAP.InnerMethod", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Security.EAP.UserID":
					configuration.put("HostInterface.WLAN.Security.EAP.UserID", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.EAP.UserPassword":
					configuration.put("HostInterface.WLAN.Security.EAP.UserPassword", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.Transmission.Destination.Mode":
					configuration.put("OperatingMode.ScanMode.Transmission.Destination.Mode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Transmission.Destination.IPv4.IPAddress":
					// The transmission destination address is resolved to raw bytes now. The
					// Hostname setting in the next case is stored as text and is not resolved.
					configuration.put("OperatingMode.ScanMode.Transmission.Destination.IPv4.IPAddress",
							InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.OperatingMode.ScanMode.Transmission.Destination.IPv4.Hostname":
					configuration.put("OperatingMode.ScanMode.Transmission.Destination.IPv4.Hostname", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.Transmission.Destination.PortNumber":
					// This destination port has the same lack of range check as the WLAN port
					// above.
					configuration.put("OperatingMode.ScanMode.Transmission.Destination.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Trigger.Enable_UnlockTrigger":
					// Button settings are stored as Bytes. Enable flags are not limited to 0 or 1,
					// so any value from -128 to 127 passes.
					configuration.put("DigitalIO.Button.Trigger.Enable_UnlockTrigger", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Left.Function":
					configuration.put("DigitalIO.Button.Left.Function", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Right.Function":
					configuration.put("DigitalIO.Button.Right.Function", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Device.Identifier.ScannerID":
					configuration.put("Device.Identifier.ScannerID", property.getValue());
					break;
				case "Reader.HostInterface.Bluetooth.DeviceName":
					configuration.put("HostInterface.Bluetooth.DeviceName", property.getValue());
					break;
				case "Reader.DigitalIO.Button.Left.Enable_PowerOff":
					configuration.put("DigitalIO.Button.Left.Enable_PowerOff", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Right.Enable_PowerOff":
					configuration.put("DigitalIO.Button.Right.Enable_PowerOff", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Transmission.Timeout":
					// The transmission timeout is parsed as a Byte, unlike AirInterface.TimeLimit,
					// which uses Integer, so it cannot exceed 127.
					configuration.put("OperatingMode.ScanMode.Transmission.Timeout", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.ScanTime":
					// Barcode.ScanTime is a Byte while AirInterface.ScanTime above is an Integer,
					// so "200" is valid for one and rejected for the other.
					configuration.put("Barcode.ScanTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.ScannerID":
					configuration.put("OperatingMode.ScanMode.DataSelector.ScannerID", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Aiming":
					configuration.put("Barcode.Aiming", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Light":
					configuration.put("Barcode.Light", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Sensitivity.Threshold":
					configuration.put("Barcode.Sensitivity.Threshold", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.VideoReverse":
					configuration.put("Barcode.VideoReverse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_128.Enable":
					// Each symbology's Enable flag is a Byte. Values other than 0 and 1 are not
					// rejected here.
					configuration.put("Barcode.Type1D.Code_128.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UCC_EAN_128.Enable":
					configuration.put("Barcode.Type1D.UCC_EAN_128.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.Enable":
					configuration.put("Barcode.Type1D.EAN_8.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_13.Enable":
					configuration.put("Barcode.Type1D.EAN_13.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.Enable":
					configuration.put("Barcode.Type1D.UPC_E.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.Enable":
					configuration.put("Barcode.Type1D.UPC_A.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.Enable":
					configuration.put("Barcode.Type1D.Interleaved_2of5.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ITF_14.Enable":
					configuration.put("Barcode.Type1D.ITF_14.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ITF_6.Enable":
					configuration.put("Barcode.Type1D.ITF_6.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Matrix_25.Enable":
					configuration.put("Barcode.Type1D.Matrix_25.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.Enable":
					configuration.put("Barcode.Type1D.Code_39.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.Enable":
					configuration.put("Barcode.Type1D.Codabar.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_93.Enable":
					configuration.put("Barcode.Type1D.Code_93.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.AIM_128.Enable":
					configuration.put("Barcode.Type1D.AIM_128.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Industrial_25.Enable":
					configuration.put("Barcode.Type1D.Industrial_25.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Standard_25.Enable":
					configuration.put("Barcode.Type1D.Standard_25.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.GS1_DataBar.Enable":
					configuration.put("Barcode.Type1D.GS1_DataBar.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_128.MinMessageLength":
					// One-dimensional message lengths are Bytes and each bound is parsed alone.
					// Min "50" with Max "10" is stored without complaint, and any length above 127
					// fails parsing.
					configuration.put("Barcode.Type1D.Code_128.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_128.MaxMessageLength":
					configuration.put("Barcode.Type1D.Code_128.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UCC_EAN_128.MinMessageLength":
					configuration.put("Barcode.Type1D.UCC_EAN_128.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UCC_EAN_128.MaxMessageLength":
					configuration.put("Barcode.Type1D.UCC_EAN_128.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.AIM_128.MinMessageLength":
					configuration.put("Barcode.Type1D.AIM_128.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.AIM_128.MaxMessageLength":
					configuration.put("Barcode.Type1D.AIM_128.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.MinMessageLength":
					configuration.put("Barcode.Type1D.Interleaved_2of5.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.MaxMessageLength":
					configuration.put("Barcode.Type1D.Interleaved_2of5.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Matrix_25.MinMessageLength":
					configuration.put("Barcode.Type1D.Matrix_25.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Matrix_25.MaxMessageLength":
					configuration.put("Barcode.Type1D.Matrix_25.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.MinMessageLength":
					configuration.put("Barcode.Type1D.Code_39.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.MaxMessageLength":
					configuration.put("Barcode.Type1D.Code_39.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.MinMessageLength":
					configuration.put("Barcode.Type1D.Codabar.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.MaxMessageLength":
					configuration.put("Barcode.Type1D.Codabar.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_93.MinMessageLength":
					configuration.put("Barcode.Type1D.Code_93.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_93.MaxMessageLength":
					configuration.put("Barcode.Type1D.Code_93.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Industrial_25.MinMessageLength":
					configuration.put("Barcode.Type1D.Industrial_25.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Industrial_25.MaxMessageLength":
					configuration.put("Barcode.Type1D.Industrial_25.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Standard_25.MinMessageLength":
					configuration.put("Barcode.Type1D.Standard_25.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Standard_25.MaxMessageLength":
					configuration.put("Barcode.Type1D.Standard_25.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.Enable":
					// Two-dimensional symbologies get their own Enable flags, parsed as Bytes like
					// the 1D ones.
					configuration.put("Barcode.Type2D.PDF417.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.Enable":
					configuration.put("Barcode.Type2D.QR_Code.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.Enable":
					configuration.put("Barcode.Type2D.DataMatrix.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.MinMessageLength":
					// Two-dimensional message lengths use Integer.parseInt. "1000" is accepted
					// here, but would fail for a 1D length parsed as Byte.
					configuration.put("Barcode.Type2D.PDF417.MinMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.MaxMessageLength":
					configuration.put("Barcode.Type2D.PDF417.MaxMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.MinMessageLength":
					configuration.put("Barcode.Type2D.QR_Code.MinMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.MaxMessageLength":
					configuration.put("Barcode.Type2D.QR_Code.MaxMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.MinMessageLength":
					configuration.put("Barcode.Type2D.DataMatrix.MinMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.MaxMessageLength":
					configuration.put("Barcode.Type2D.DataMatrix.MaxMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.ExpandToEAN_13":
					// The per-symbology options from here on, such as expansions, check digits,
					// add-on codes and precursors, are all single Byte values with no dependency
					// checks. An option may be set even when the symbology's Enable flag is absent
					// or 0.
					configuration.put("Barcode.Type1D.EAN_8.ExpandToEAN_13", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.EAN_8.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.Enable2BitsExpandCharacters":
					configuration.put("Barcode.Type1D.EAN_8.Enable2BitsExpandCharacters", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.Enable5BitsExpandCharacters":
					configuration.put("Barcode.Type1D.EAN_8.Enable5BitsExpandCharacters", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_8.AddOnCodeRequired":
					configuration.put("Barcode.Type1D.EAN_8.AddOnCodeRequired", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_13.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.EAN_13.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_13.Enable2BitsAddendaCode":
					configuration.put("Barcode.Type1D.EAN_13.Enable2BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_13.Enable5BitsAddendaCode":
					configuration.put("Barcode.Type1D.EAN_13.Enable5BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.EAN_13.AddOnCodeRequired":
					configuration.put("Barcode.Type1D.EAN_13.AddOnCodeRequired", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.AddOnCodeRequired":
					configuration.put("Barcode.Type1D.UPC_E.AddOnCodeRequired", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.ExpandToUPC_A":
					configuration.put("Barcode.Type1D.UPC_E.ExpandToUPC_A", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.UPC_E.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.Enable2BitsAddendaCode":
					configuration.put("Barcode.Type1D.UPC_E.Enable2BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.Enable5BitsAddendaCode":
					configuration.put("Barcode.Type1D.UPC_E.Enable5BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_E.TransmitPrecursor":
					configuration.put("Barcode.Type1D.UPC_E.TransmitPrecursor", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.AddOnCodeRequired":
					configuration.put("Barcode.Type1D.UPC_A.AddOnCodeRequired", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.UPC_A.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.Enable2BitsAddendaCode":
					configuration.put("Barcode.Type1D.UPC_A.Enable2BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.Enable5BitsAddendaCode":
					configuration.put("Barcode.Type1D.UPC_A.Enable5BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.UPC_A.TransmitPrecursor":
					configuration.put("Barcode.Type1D.UPC_A.TransmitPrecursor", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_14":
					configuration.put("Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_14", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_6":
					configuration.put("Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_6", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Matrix_25.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Matrix_25.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.TransmitCode32Prefix":
					// The Code 39 conversion and prefix options are independent entries. Setting
					// TransmitCode32Prefix without ConvertCode39ToCode32 is not detected here.
					configuration.put("Barcode.Type1D.Code_39.TransmitCode32Prefix", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.ConvertCode39ToCode32":
					configuration.put("Barcode.Type1D.Code_39.ConvertCode39ToCode32", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Code_39.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.TransmitStartStopCharacters":
					configuration.put("Barcode.Type1D.Code_39.TransmitStartStopCharacters", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_39.ASCIIDecode":
					configuration.put("Barcode.Type1D.Code_39.ASCIIDecode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Codabar.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.TransmitStartStopCharacters":
					configuration.put("Barcode.Type1D.Codabar.TransmitStartStopCharacters", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.GS1_DataBar.TransmitApplicationID":
					configuration.put("Barcode.Type1D.GS1_DataBar.TransmitApplicationID", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_11.CheckDigitVerification":
					configuration.put("Barcode.Type1D.Code_11.CheckDigitVerification", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_11.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Code_11.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Industrial_25.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Industrial_25.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Standard_25.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Standard_25.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_93.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Code_93.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.SingleTwin":
					// The 2D decoding options (SingleTwin, ForwardBackward, ECI output and
					// character encoding) are all plain Bytes, repeated per symbology.
					configuration.put("Barcode.Type2D.PDF417.SingleTwin", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.ForwardBackward":
					configuration.put("Barcode.Type2D.PDF417.ForwardBackward", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.EnableECIOutput":
					configuration.put("Barcode.Type2D.PDF417.EnableECIOutput", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.PDF417.CharacterEncoding":
					configuration.put("Barcode.Type2D.PDF417.CharacterEncoding", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.SingleTwin":
					configuration.put("Barcode.Type2D.QR_Code.SingleTwin", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.ForwardBackward":
					configuration.put("Barcode.Type2D.QR_Code.ForwardBackward", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.EnableECIOutput":
					configuration.put("Barcode.Type2D.QR_Code.EnableECIOutput", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.QR_Code.CharacterEncoding":
					configuration.put("Barcode.Type2D.QR_Code.CharacterEncoding", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.SingleTwin":
					configuration.put("Barcode.Type2D.DataMatrix.SingleTwin", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.ForwardBackward":
					configuration.put("Barcode.Type2D.DataMatrix.ForwardBackward", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.MirrorImages":
					configuration.put("Barcode.Type2D.DataMatrix.MirrorImages", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.DisableRectangularSymbols":
					configuration.put("Barcode.Type2D.DataMatrix.DisableRectangularSymbols", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.EnableECIOutput":
					configuration.put("Barcode.Type2D.DataMatrix.EnableECIOutput", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.DataMatrix.CharacterEncoding":
					configuration.put("Barcode.Type2D.DataMatrix.CharacterEncoding", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Region":
					// The WLAN region is parsed as a Byte like the other WLAN codes, even though
					// it sits apart from them in this list.
					configuration.put("HostInterface.WLAN.Region", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.StartStopCharacters":
					// The Codabar start/stop and letter settings are plain Bytes, separate from
					// the TransmitStartStopCharacters flag handled earlier.
					configuration.put("Barcode.Type1D.Codabar.StartStopCharacters", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Codabar.Letter":
					configuration.put("Barcode.Type1D.Codabar.Letter", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Signaler.Buzzer.ActivationTime":
					// Buzzer and vibrator activation times are Bytes, so each is capped at 127.
					configuration.put("DigitalIO.Signaler.Buzzer.ActivationTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Signaler.Vibrator.ActivationTime":
					configuration.put("DigitalIO.Signaler.Vibrator.ActivationTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISSN.Enable":
					configuration.put("Barcode.Type1D.ISSN.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISBN.Enable":
					configuration.put("Barcode.Type1D.ISBN.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Plessey.Enable":
					configuration.put("Barcode.Type1D.Plessey.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_11.Enable":
					configuration.put("Barcode.Type1D.Code_11.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.MSI_Plessey.Enable":
					configuration.put("Barcode.Type1D.MSI_Plessey.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_11.MinMessageLength":
					// The lengths for Code 11, Plessey and MSI Plessey follow the 1D rule: Byte
					// values and no min/max cross-check.
					configuration.put("Barcode.Type1D.Code_11.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Code_11.MaxMessageLength":
					configuration.put("Barcode.Type1D.Code_11.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Plessey.MinMessageLength":
					configuration.put("Barcode.Type1D.Plessey.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Plessey.MaxMessageLength":
					configuration.put("Barcode.Type1D.Plessey.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.MSI_Plessey.MinMessageLength":
					configuration.put("Barcode.Type1D.MSI_Plessey.MinMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.MSI_Plessey.MaxMessageLength":
					configuration.put("Barcode.Type1D.MSI_Plessey.MaxMessageLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.Chinese_Sensible_Code.Enable":
					configuration.put("Barcode.Type2D.Chinese_Sensible_Code.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.Chinese_Sensible_Code.MinMessageLength":
					// The Chinese Sensible Code lengths use Integer like the other 2D symbologies,
					// so they accept values above 127.
					configuration.put("Barcode.Type2D.Chinese_Sensible_Code.MinMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.Chinese_Sensible_Code.MaxMessageLength":
					configuration.put("Barcode.Type2D.Chinese_Sensible_Code.MaxMessageLength", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISBN.Format":
					configuration.put("Barcode.Type1D.ISBN.Format", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISBN.Enable2BitsAddendaCode":
					configuration.put("Barcode.Type1D.ISBN.Enable2BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISBN.Enable5BitsAddendaCode":
					configuration.put("Barcode.Type1D.ISBN.Enable5BitsAddendaCode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.ISBN.AddOnCodeRequired":
					configuration.put("Barcode.Type1D.ISBN.AddOnCodeRequired", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.Plessey.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.Plessey.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.MSI_Plessey.CheckDigitVerification":
					configuration.put("Barcode.Type1D.MSI_Plessey.CheckDigitVerification", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type1D.MSI_Plessey.TransmitCheckDigit":
					configuration.put("Barcode.Type1D.MSI_Plessey.TransmitCheckDigit", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.Chinese_Sensible_Code.SingleTwin":
					configuration.put("Barcode.Type2D.Chinese_Sensible_Code.SingleTwin", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Barcode.Type2D.Chinese_Sensible_Code.ForwardBackward":
					configuration.put("Barcode.Type2D.Chinese_Sensible_Code.ForwardBackward", Byte.parseByte(property.getValue()));
					break;
				case "Reader.PowerManagement.RfOffTime":
					// RfOffTime is a Byte, while AutoPowerOff earlier is an Integer, so the two
					// power settings accept different ranges.
					configuration.put("PowerManagement.RfOffTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Framing":
					configuration.put("OperatingMode.ScanMode.Framing", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Bluetooth.HID.KeyStroke_Delay":
					// The keystroke delay is one of the few Bluetooth values parsed as Integer.
					// Large delays pass, and negative ones are not rejected.
					configuration.put("HostInterface.Bluetooth.HID.KeyStroke_Delay", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Trigger.Function":
					configuration.put("DigitalIO.Button.Trigger.Function", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Right.TransferString":
					// The button transfer strings are kept verbatim, including any spaces or
					// control characters in the input.
					configuration.put("DigitalIO.Button.Right.TransferString", property.getValue());
					break;
				case "Reader.DigitalIO.Button.Left.TransferString":
					configuration.put("DigitalIO.Button.Left.TransferString", property.getValue());
					break;
				case "Reader.DigitalIO.Button.Trigger.TransferString":
					configuration.put("DigitalIO.Button.Trigger.TransferString", property.getValue());
					break;
				case "Reader.DigitalIO.Signaler.LED.Mode":
					configuration.put("DigitalIO.Signaler.LED.Mode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Bluetooth.HID.AutoReconnect":
					configuration.put("HostInterface.Bluetooth.HID.AutoReconnect", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Right.TransferStringLength":
					// Each transfer string length is parsed as a Byte and never compared with its
					// TransferString, matching the prefix and suffix handling.
					configuration.put("DigitalIO.Button.Right.TransferStringLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Left.TransferStringLength":
					configuration.put("DigitalIO.Button.Left.TransferStringLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.DigitalIO.Button.Trigger.TransferStringLength":
					configuration.put("DigitalIO.Button.Trigger.TransferStringLength", Byte.parseByte(property.getValue()));
					break;
				default:
					// Only keys with the exact "Reader." prefix are rejected when unknown. Any
					// other key is skipped and not copied, so one map can mix reader settings with
					// other keys without failing here.
					if (property.getKey().startsWith("Reader."))
						throw new ValidationException("Unkown reader property '" + property + "' for HyWEAR compact reader!");
				}
			} catch (ValidationException e) {
				// Rethrows unchanged so the generic catch below does not wrap the unknown-key
				// error a second time with the key prefix.
				throw e;
			} catch (Exception e) {
				// Any other failure, such as NumberFormatException, UnknownHostException or the
				// null-key NullPointerException, becomes a ValidationException whose text is the
				// key, a colon and the original message. Only that text is passed on, not the
				// original exception.
				throw new ValidationException(property.getKey() + ": " + e.getMessage());
			}
		}
		// Reached only after every entry has passed. Keys are device names without the prefix, and
		// values are Byte, Integer, String or byte[] depending on the key, so consumers must cast
		// each value to its matching type.
		return configuration;
	}

}
