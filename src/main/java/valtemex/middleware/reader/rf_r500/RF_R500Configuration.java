/*
 * Turns a flat map of "Reader."-prefixed configuration properties for an RF-R500 reader into a map
 * of reader parameter names and typed values. validateConfigurationProperties walks each input
 * entry once and maps each known key to a fixed output key without the "Reader." prefix. It
 * converts the text value to a Byte, Integer, String, byte array or bit mask, depending on the
 * key. Any parse failure, or any unknown "Reader." key, ends the whole call with a
 * ValidationException, so callers get either a fully converted map or none. The class declares no
 * fields of its own, and getReaderConfig only hands back a new RCConfig.
 */
package valtemex.middleware.reader.rf_r500;

import de.feig.FeHexConvert;
import de.feig.FedmIscReader;

import valtemex.middleware.ale.base.exception.ValidationException;
import valtemex.middleware.ale.service.rc.RCConfig;
import valtemex.middleware.reader.rf_r.RF_RConfiguration;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no fields; its behaviour lies entirely in the two overrides below, and everything else
 * comes from RF_RConfiguration.
 */
public class RF_R500Configuration extends RF_RConfiguration {

	/**
	 * Passes the reader handle and the eeprom flag straight to the parent constructor without
	 * using them here; whatever they control is decided in RF_RConfiguration.
	 */
	public RF_R500Configuration(FedmIscReader reader, boolean eeprom) {
		super(reader, eeprom);
	}

	/**
	 * Builds a new RCConfig with its no-argument constructor on every call, so callers never share
	 * an instance through this method, and nothing read from the reader is put into it here.
	 */
	@Override
	public RCConfig getReaderConfig() {
		return new RCConfig();
	}
	
	/**
	 * Converts and checks the given properties without touching the reader. Each input key either
	 * maps to exactly one output key with a fixed value type, is rejected when it starts with
	 * "Reader." but has no case, or is skipped when it lacks that prefix. The input map is only
	 * read. The result is a new HashMap, so its iteration order is unrelated to the input's, and
	 * an empty input yields an empty map.
	 */
	@Override
	public Map<String, Object> validateConfigurationProperties(Map<String, String> properties) throws ValidationException {
		// Collects the converted values as boxed objects of differing types (Byte, Integer,
		// String, byte[]), so whoever reads this map must cast per key exactly as chosen in the
		// switch below.
		Map<String, Object> configuration = new HashMap<String, Object>();
		
		// Entries are handled one by one in the input map's own iteration order; when several
		// entries are invalid, that order decides which one is named in the exception.
		for (Map.Entry<String, String> property : properties.entrySet()) {
			// The try sits inside the loop so that a failure can be tagged with the key of the
			// entry being processed; see the two catch clauses at the end of the loop body.
			try {
				// The String switch matches the whole key exactly and case-sensitively, so
				// "reader.OperatingMode.Mode" or a key with trailing spaces misses every case. A
				// null key makes the switch itself throw NullPointerException, which the generic
				// catch then wraps.
				switch (property.getKey()) {
				// One property sets six separate enable flags. Each flag is written explicitly as
				// 1 or 0, so any interface not named in the value is switched off, not left as it
				// was. Matching is a case-sensitive substring test: separators and order do not
				// matter, and "lan" matches nothing. LAN is tested with every "WLAN" taken out,
				// so "WLAN" alone does not enable LAN. An empty string therefore writes 0 for all
				// six flags. The flags are stored as Integer objects, not Byte.
				case "Reader.HostInterface.Interfaces":
					// Worked example: for "WLAN,USB" the replace leaves ",USB", so Enable_LAN
					// becomes 0 while Enable_WLAN below becomes 1; for "LAN WLAN" it leaves "LAN
					// ", so both become 1.
					if (property.getValue().replace("WLAN", "").contains("LAN"))
						configuration.put("HostInterface.Enable_LAN", 1);
					else
						configuration.put("HostInterface.Enable_LAN", 0);
					// With "USB RS232" this test and the RS232 test put 1, and the LAN, RS4xx,
					// WLAN and Discovery flags all get 0.
					if (property.getValue().contains("USB"))
						configuration.put("HostInterface.Enable_USB", 1);
					else
						configuration.put("HostInterface.Enable_USB", 0);
					if (property.getValue().contains("RS232"))
						configuration.put("HostInterface.Enable_RS232", 1);
					else
						configuration.put("HostInterface.Enable_RS232", 0);
					// Only the exact spelling "RS4xx" counts; "RS485" contains neither it nor any
					// other tested word, so it sets nothing.
					if (property.getValue().contains("RS4xx"))
						configuration.put("HostInterface.Enable_RS4xx", 1);
					else
						configuration.put("HostInterface.Enable_RS4xx", 0);
					// WLAN is tested on the unmodified value, unlike LAN above, so the replace
					// used for LAN has no effect on this flag.
					if (property.getValue().contains("WLAN"))
						configuration.put("HostInterface.Enable_WLAN", 1);
					else
						configuration.put("HostInterface.Enable_WLAN", 0);
					// Discovery follows the same case-sensitive rule: "discovery" leaves the flag
					// at 0.
					if (property.getValue().contains("Discovery"))
						configuration.put("HostInterface.Enable_Discovery", 1);
					else
						configuration.put("HostInterface.Enable_Discovery", 0);
					break;

				// From here on most cases are a single parse. Byte.parseByte accepts only decimal
				// text in -128 to 127 with an optional sign. "0x01", "1.0", " 1" or "128" throw
				// NumberFormatException, which the generic catch turns into a ValidationException
				// naming this key.
				case "Reader.HostInterface.Serial.BusAddress":
					configuration.put("HostInterface.Serial.BusAddress", Byte.parseByte(property.getValue()));
					break;
				// The baud rate must be given as a value that fits a byte, not as the rate itself:
				// "9600" is out of range for Byte.parseByte and fails, while "8" passes.
				case "Reader.HostInterface.Serial.Baudrate":
					configuration.put("HostInterface.Serial.Baudrate", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Serial.Parity":
					configuration.put("HostInterface.Serial.Parity", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Serial.Databits":
					configuration.put("HostInterface.Serial.Databits", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Serial.Stopbits":
					configuration.put("HostInterface.Serial.Stopbits", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.Serial.RS4xx.Enable_TerminationResistors":
					configuration.put("HostInterface.Serial.RS4xx.Enable_TerminationResistors", Byte.parseByte(property.getValue()));
					break;

				// LAN keep-alive uses a byte for the switch and the retry count but an int for the
				// two times, so "300" is accepted for IdleTime yet rejected for
				// RetransmissionCount.
				case "Reader.HostInterface.LAN.Keepalive.Enable":
					configuration.put("HostInterface.LAN.Keepalive.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.Keepalive.RetransmissionCount":
					configuration.put("HostInterface.LAN.Keepalive.RetransmissionCount", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.Keepalive.IdleTime":
					configuration.put("HostInterface.LAN.Keepalive.IdleTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.Keepalive.IntervalTime":
					configuration.put("HostInterface.LAN.Keepalive.IntervalTime", Integer.parseInt(property.getValue()));
					break;
				// Integer.parseInt takes any signed 32-bit decimal, so a port such as "70000" or
				// "-1" passes here; this method applies no port range.
				case "Reader.HostInterface.LAN.LocalHost.PortNumber":
					configuration.put("HostInterface.LAN.LocalHost.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.IPv4.Enable_IPv4":
					configuration.put("HostInterface.LAN.IPv4.Enable_IPv4", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.IPv4.IPAddress":
					configuration.put("HostInterface.LAN.IPv4.IPAddress", FeHexConvert.byteArrayToHexString(InetAddress.getByName(property.getValue()).getAddress()));
					break;
				case "Reader.HostInterface.LAN.IPv4.PortNumber":
					configuration.put("HostInterface.LAN.IPv4.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.LAN.IPv4.SubnetMask":
					configuration.put("HostInterface.LAN.IPv4.SubnetMask", FeHexConvert.byteArrayToHexString(InetAddress.getByName(property.getValue()).getAddress()));
					break;
				case "Reader.HostInterface.LAN.IPv4.GatewayAddress":
					// Unlike IPAddress and SubnetMask, the gateway is stored as the raw byte array
					// from getAddress() without FeHexConvert, so readers of this key get a byte[]
					// rather than a String.
					configuration.put("HostInterface.LAN.IPv4.GatewayAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.LAN.IPv4.Enable_DHCP":
					configuration.put("HostInterface.LAN.IPv4.Enable_DHCP", Byte.parseByte(property.getValue()));
					break;
				// The TCP user timeout is parsed as an int, so values beyond the byte range, such
				// as "5000", are accepted.
				case "Reader.HostInterface.LAN.IPv4.TCP_UserTimeout":
					configuration.put("HostInterface.LAN.IPv4.TCP_UserTimeout", Integer.parseInt(property.getValue()));
					break;

				// The WLAN keys repeat the LAN block with the same value types, and add network
				// type, ad-hoc channel and security settings, each parsed as a byte unless it is
				// text.
				case "Reader.HostInterface.WLAN.NetworkType":
					configuration.put("HostInterface.WLAN.NetworkType", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.AdHocChannel":
					configuration.put("HostInterface.WLAN.AdHocChannel", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Keepalive.Enable":
					configuration.put("HostInterface.WLAN.Keepalive.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Keepalive.RetransmissionCount":
					configuration.put("HostInterface.WLAN.Keepalive.RetransmissionCount", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Keepalive.IdleTime":
					configuration.put("HostInterface.WLAN.Keepalive.IdleTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Keepalive.IntervalTime":
					configuration.put("HostInterface.WLAN.Keepalive.IntervalTime", Integer.parseInt(property.getValue()));
					break;
				// Authentication and encryption types are numeric codes parsed as bytes; what each
				// code selects is left to the consumer of the map.
				case "Reader.HostInterface.WLAN.Security.AuthenticationType":
					configuration.put("HostInterface.WLAN.Security.AuthenticationType", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Security.EncryptionType":
					configuration.put("HostInterface.WLAN.Security.EncryptionType", Byte.parseByte(property.getValue()));
					break;
				// The SSID length is a separate property: it is neither derived from nor compared
				// with the SSID entry below, so a caller must keep the two consistent itself.
				case "Reader.HostInterface.WLAN.Security.ServiceSetIdentifier.Length":
					configuration.put("HostInterface.WLAN.Security.ServiceSetIdentifier.Length", Byte.parseByte(property.getValue()));
					break;
				// The SSID and the key entries below are copied as the original String with no
				// parsing, trimming or length limit, so these cases cannot fail on content.
				case "Reader.HostInterface.WLAN.Security.ServiceSetIdentifier.SSID":
					configuration.put("HostInterface.WLAN.Security.ServiceSetIdentifier.SSID", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.WEP.KeyLength":
					configuration.put("HostInterface.WLAN.Security.WEP.KeyLength", Byte.parseByte(property.getValue()));
					break;
				// The WEP key pairs with WEP.KeyLength the way the SSID pairs with its length;
				// both values are taken as given.
				case "Reader.HostInterface.WLAN.Security.WEP.Key":
					configuration.put("HostInterface.WLAN.Security.WEP.Key", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.WPA.KeyLength":
					configuration.put("HostInterface.WLAN.Security.WPA.KeyLength", Byte.parseByte(property.getValue()));
					break;
				// WPA and WPA2 repeat that pattern: a byte length plus a String key that is not
				// parsed or checked.
				case "Reader.HostInterface.WLAN.Security.WPA.Key":
					configuration.put("HostInterface.WLAN.Security.WPA.Key", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.Security.WPA2.KeyLength":
					configuration.put("HostInterface.WLAN.Security.WPA2.KeyLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.Security.WPA2.Key":
					configuration.put("HostInterface.WLAN.Security.WPA2.Key", property.getValue());
					break;
				case "Reader.HostInterface.WLAN.IPv4.Enable_IPv4":
					configuration.put("HostInterface.WLAN.IPv4.Enable_IPv4", Byte.parseByte(property.getValue()));
					break;
				// Same conversion as the LAN IPAddress: resolved with InetAddress and stored as
				// the FeHexConvert result.
				case "Reader.HostInterface.WLAN.IPv4.IPAddress":
					configuration.put("HostInterface.WLAN.IPv4.IPAddress", FeHexConvert.byteArrayToHexString(InetAddress.getByName(property.getValue()).getAddress()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.PortNumber":
					configuration.put("HostInterface.WLAN.IPv4.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.SubnetMask":
					configuration.put("HostInterface.WLAN.IPv4.SubnetMask", FeHexConvert.byteArrayToHexString(InetAddress.getByName(property.getValue()).getAddress()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.GatewayAddress":
					// As for LAN, the WLAN gateway keeps the raw byte[] form rather than the
					// converted string.
					configuration.put("HostInterface.WLAN.IPv4.GatewayAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.HostInterface.WLAN.IPv4.Enable_DHCP":
					configuration.put("HostInterface.WLAN.IPv4.Enable_DHCP", Byte.parseByte(property.getValue()));
					break;
				case "Reader.HostInterface.WLAN.IPv4.TCP_UserTimeout":
					configuration.put("HostInterface.WLAN.IPv4.TCP_UserTimeout", Integer.parseInt(property.getValue()));
					break;

				// A single byte code selects the data/clock output format.
				case "Reader.HostInterface.DataClock.Format":
					configuration.put("HostInterface.DataClock.Format", Byte.parseByte(property.getValue()));
					break;

				// The top-level mode is one byte. The BufferedReadMode, NotificationMode and
				// ScanMode keys that follow are accepted whatever this mode is set to, because no
				// case looks at any other entry.
				case "Reader.OperatingMode.Mode":
					configuration.put("OperatingMode.Mode", Byte.parseByte(property.getValue()));
					break;
				// Each DataSelector field is its own byte entry and is independent of the others,
				// so setting UID does not imply or clear Data, AntennaNo or the rest.
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.UID":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.UID", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.Data":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.Data", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.AntennaNo":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.AntennaNo", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.Time":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.Time", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.Date":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.Date", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.InputEvents":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.InputEvents", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.RSSI":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.RSSI", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.Mode.Enable_AntennaPool":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.Mode.Enable_AntennaPool", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSelector.Mode.ReadCompleteBank":
					configuration.put("OperatingMode.BufferedReadMode.DataSelector.Mode.ReadCompleteBank", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSource.BankNo":
					configuration.put("OperatingMode.BufferedReadMode.DataSource.BankNo", Byte.parseByte(property.getValue()));
					break;
				// Block numbers and counts use Integer.parseInt, so they may exceed 127, while
				// BankNo above stays a byte.
				case "Reader.OperatingMode.BufferedReadMode.DataSource.FirstDataBlock":
					configuration.put("OperatingMode.BufferedReadMode.DataSource.FirstDataBlock", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks":
					configuration.put("OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.DataSource.ByteOrderOfData":
					configuration.put("OperatingMode.BufferedReadMode.DataSource.ByteOrderOfData", Byte.parseByte(property.getValue()));
					break;
				// TransponderValidTime is an int; the input-event enables that follow are bytes,
				// one for each input from 1 to 5.
				case "Reader.OperatingMode.BufferedReadMode.Filter.TransponderValidTime":
					configuration.put("OperatingMode.BufferedReadMode.Filter.TransponderValidTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_Input1Event":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_Input1Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_Input2Event":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_Input2Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_Input3Event":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_Input3Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_Input4Event":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_Input4Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_Input5Event":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_Input5Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_TriggerEvent":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_TriggerEvent", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Filter.Enable_TimeoutEvent":
					configuration.put("OperatingMode.BufferedReadMode.Filter.Enable_TimeoutEvent", Byte.parseByte(property.getValue()));
					break;
				// The Enable, Condition and unlimited valid-time trigger switches are each one
				// byte.
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Enable":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Condition":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Condition", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Enable_UnlimitTransponderValidTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Enable_UnlimitTransponderValidTime", Byte.parseByte(property.getValue()));
					break;
				// Each of the five trigger inputs has a byte TriggerUse and an int HoldTime,
				// handled as two unrelated entries.
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.TriggerUse":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.HoldTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.TriggerUse":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.HoldTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.TriggerUse":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.HoldTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.TriggerUse":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.HoldTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.TriggerUse":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.HoldTime":
					configuration.put("OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.HoldTime", Integer.parseInt(property.getValue()));
					break;

				// NotificationMode repeats the BufferedReadMode keys with the same value type for
				// each field, so a parsing change in one block usually needs the same change here
				// and in ScanMode.
				case "Reader.OperatingMode.NotificationMode.DataSelector.UID":
					configuration.put("OperatingMode.NotificationMode.DataSelector.UID", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.Data":
					configuration.put("OperatingMode.NotificationMode.DataSelector.Data", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.AntennaNo":
					configuration.put("OperatingMode.NotificationMode.DataSelector.AntennaNo", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.Time":
					configuration.put("OperatingMode.NotificationMode.DataSelector.Time", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.Date":
					configuration.put("OperatingMode.NotificationMode.DataSelector.Date", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.InputEvents":
					configuration.put("OperatingMode.NotificationMode.DataSelector.InputEvents", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.RSSI":
					configuration.put("OperatingMode.NotificationMode.DataSelector.RSSI", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.Mode.Enable_AntennaPool":
					configuration.put("OperatingMode.NotificationMode.DataSelector.Mode.Enable_AntennaPool", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSelector.Mode.ReadCompleteBank":
					configuration.put("OperatingMode.NotificationMode.DataSelector.Mode.ReadCompleteBank", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSource.BankNo":
					configuration.put("OperatingMode.NotificationMode.DataSource.BankNo", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSource.FirstDataBlock":
					configuration.put("OperatingMode.NotificationMode.DataSource.FirstDataBlock", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSource.NoOfDataBlocks":
					configuration.put("OperatingMode.NotificationMode.DataSource.NoOfDataBlocks", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.DataSource.ByteOrderOfData":
					configuration.put("OperatingMode.NotificationMode.DataSource.ByteOrderOfData", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.TransponderValidTime":
					configuration.put("OperatingMode.NotificationMode.Filter.TransponderValidTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_Input1Event":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_Input1Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_Input2Event":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_Input2Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_Input3Event":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_Input3Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_Input4Event":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_Input4Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_Input5Event":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_Input5Event", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_TriggerEvent":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_TriggerEvent", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Filter.Enable_TimeoutEvent":
					configuration.put("OperatingMode.NotificationMode.Filter.Enable_TimeoutEvent", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Enable":
					configuration.put("OperatingMode.NotificationMode.Trigger.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Condition":
					configuration.put("OperatingMode.NotificationMode.Trigger.Condition", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Enable_UnlimitTransponderValidTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Enable_UnlimitTransponderValidTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No1.TriggerUse":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No1.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No1.HoldTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No1.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No2.TriggerUse":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No2.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No2.HoldTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No2.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No3.TriggerUse":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No3.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No3.HoldTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No3.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No4.TriggerUse":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No4.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No4.HoldTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No4.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No5.TriggerUse":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No5.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Trigger.Source.Input.No5.HoldTime":
					configuration.put("OperatingMode.NotificationMode.Trigger.Source.Input.No5.HoldTime", Integer.parseInt(property.getValue()));
					break;
				// Transmission settings: NotifyTrigger and Enable_Acknowledge are bytes, while the
				// trigger time, data-set limit, port, hold time and timeout are ints.
				case "Reader.OperatingMode.NotificationMode.Transmission.NotifyTrigger":
					configuration.put("OperatingMode.NotificationMode.Transmission.NotifyTrigger", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.TimeTriggeredTime":
					configuration.put("OperatingMode.NotificationMode.Transmission.TimeTriggeredTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.DataSetsLimit":
					configuration.put("OperatingMode.NotificationMode.Transmission.DataSetsLimit", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.Enable_Acknowledge":
					configuration.put("OperatingMode.NotificationMode.Transmission.Enable_Acknowledge", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.Destination.PortNumber":
					configuration.put("OperatingMode.NotificationMode.Transmission.Destination.PortNumber", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.Destination.ConnectionHoldTime":
					configuration.put("OperatingMode.NotificationMode.Transmission.Destination.ConnectionHoldTime", Integer.parseInt(property.getValue()));
					break;
				// The destination address keeps the raw getAddress() byte array, like the
				// gateways, not the FeHexConvert string used for the interface IP addresses.
				case "Reader.OperatingMode.NotificationMode.Transmission.Destination.IPv4.IPAddress":
					configuration.put("OperatingMode.NotificationMode.Transmission.Destination.IPv4.IPAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.Destination.IPv4.TCP_UserTimeout":
					configuration.put("OperatingMode.NotificationMode.Transmission.Destination.IPv4.TCP_UserTimeout", Integer.parseInt(property.getValue()));
					break;
				// KeepAlive here has only Enable and IntervalTime; notification keep-alive has no
				// IdleTime or retransmission count cases.
				case "Reader.OperatingMode.NotificationMode.Transmission.KeepAlive.Enable":
					configuration.put("OperatingMode.NotificationMode.Transmission.KeepAlive.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.NotificationMode.Transmission.KeepAlive.IntervalTime":
					configuration.put("OperatingMode.NotificationMode.Transmission.KeepAlive.IntervalTime", Integer.parseInt(property.getValue()));
					break;

				// ScanMode adds an output Interface byte. Its DataSelector list has no RSSI entry,
				// so "Reader.OperatingMode.ScanMode.DataSelector.RSSI" reaches the default branch
				// and is rejected.
				case "Reader.OperatingMode.ScanMode.Interface":
					configuration.put("OperatingMode.ScanMode.Interface", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.UID":
					configuration.put("OperatingMode.ScanMode.DataSelector.UID", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.Data":
					configuration.put("OperatingMode.ScanMode.DataSelector.Data", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.AntennaNo":
					configuration.put("OperatingMode.ScanMode.DataSelector.AntennaNo", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.Time":
					configuration.put("OperatingMode.ScanMode.DataSelector.Time", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.Date":
					configuration.put("OperatingMode.ScanMode.DataSelector.Date", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.InputEvents":
					configuration.put("OperatingMode.ScanMode.DataSelector.InputEvents", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.Mode.Enable_AntennaPool":
					configuration.put("OperatingMode.ScanMode.DataSelector.Mode.Enable_AntennaPool", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSelector.Mode.ReadCompleteBank":
					configuration.put("OperatingMode.ScanMode.DataSelector.Mode.ReadCompleteBank", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.BankNo":
					configuration.put("OperatingMode.ScanMode.DataSource.BankNo", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.FirstDataBlock":
					configuration.put("OperatingMode.ScanMode.DataSource.FirstDataBlock", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.NoOfDataBlocks":
					configuration.put("OperatingMode.ScanMode.DataSource.NoOfDataBlocks", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.ByteOrderOfData":
					configuration.put("OperatingMode.ScanMode.DataSource.ByteOrderOfData", Byte.parseByte(property.getValue()));
					break;
				// ScanMode also takes a byte window inside the data, given as the ints FirstByte
				// and NoOfBytes.
				case "Reader.OperatingMode.ScanMode.DataSource.FirstByte":
					configuration.put("OperatingMode.ScanMode.DataSource.FirstByte", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataSource.NoOfBytes":
					configuration.put("OperatingMode.ScanMode.DataSource.NoOfBytes", Integer.parseInt(property.getValue()));
					break;
				// DataFormat mixes numeric codes, parsed as bytes, with literal characters kept as
				// Strings.
				case "Reader.OperatingMode.ScanMode.DataFormat.BusAddressPrefix":
					configuration.put("OperatingMode.ScanMode.DataFormat.BusAddressPrefix", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.Format":
					configuration.put("OperatingMode.ScanMode.DataFormat.Format", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.NoOfUserHeaderChars":
					configuration.put("OperatingMode.ScanMode.DataFormat.NoOfUserHeaderChars", Byte.parseByte(property.getValue()));
					break;
				// User header characters are stored as given, so a value of several characters is
				// not cut to one, and NoOfUserHeaderChars is not checked against how many are
				// supplied.
				case "Reader.OperatingMode.ScanMode.DataFormat.UserHeaderChar1":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserHeaderChar1", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserHeaderChar2":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserHeaderChar2", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserHeaderChar3":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserHeaderChar3", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserHeaderChar4":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserHeaderChar4", property.getValue());
					break;
				// SeparationChar is a numeric selector, while UserSeparationChar just below
				// carries the character itself as text.
				case "Reader.OperatingMode.ScanMode.DataFormat.SeparationChar":
					configuration.put("OperatingMode.ScanMode.DataFormat.SeparationChar", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserSeparationChar":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserSeparationChar", property.getValue());
					break;
				// EndChar and NoOfUserEndChars follow the same split between code and text; user
				// end characters have cases for 1 to 3 only, so a fourth is rejected.
				case "Reader.OperatingMode.ScanMode.DataFormat.EndChar":
					configuration.put("OperatingMode.ScanMode.DataFormat.EndChar", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.NoOfUserEndChars":
					configuration.put("OperatingMode.ScanMode.DataFormat.NoOfUserEndChars", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserEndChar1":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserEndChar1", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserEndChar2":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserEndChar2", property.getValue());
					break;
				case "Reader.OperatingMode.ScanMode.DataFormat.UserEndChar3":
					configuration.put("OperatingMode.ScanMode.DataFormat.UserEndChar3", property.getValue());
					break;
				// ScanMode has a TransponderValidTime filter but no input-event enables, so a key
				// such as "Reader.OperatingMode.ScanMode.Filter.Enable_Input1Event" is rejected by
				// the default branch.
				case "Reader.OperatingMode.ScanMode.Filter.TransponderValidTime":
					configuration.put("OperatingMode.ScanMode.Filter.TransponderValidTime", Integer.parseInt(property.getValue()));
					break;
				// The trigger keys match the other two modes: a byte Enable, Condition and
				// unlimited valid-time switch, then five TriggerUse/HoldTime pairs.
				case "Reader.OperatingMode.ScanMode.Trigger.Enable":
					configuration.put("OperatingMode.ScanMode.Trigger.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Condition":
					configuration.put("OperatingMode.ScanMode.Trigger.Condition", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Enable_UnlimitTransponderValidTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Enable_UnlimitTransponderValidTime", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No1.TriggerUse":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No1.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No1.HoldTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No1.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No2.TriggerUse":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No2.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No2.HoldTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No2.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No3.TriggerUse":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No3.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No4.TriggerUse":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No4.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No4.HoldTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No4.HoldTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No5.TriggerUse":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No5.TriggerUse", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.ScanMode.Trigger.Source.Input.No5.HoldTime":
					configuration.put("OperatingMode.ScanMode.Trigger.Source.Input.No5.HoldTime", Integer.parseInt(property.getValue()));
					break;

				// Transponder identification takes a byte source plus an int block number and an
				// int block count.
				case "Reader.OperatingMode.Miscellaneous.TransponderIdentification.Source":
					configuration.put("OperatingMode.Miscellaneous.TransponderIdentification.Source", Byte.parseByte(property.getValue()));
					break;
				case "Reader.OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo":
					configuration.put("OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo", Integer.parseInt(property.getValue()));
					break;
				case "Reader.OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks":
					configuration.put("OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks", Integer.parseInt(property.getValue()));
					break;

				// TimeLimit is an int, so it may be any signed 32-bit value, including zero or
				// negatives.
				case "Reader.AirInterface.TimeLimit":
					configuration.put("AirInterface.TimeLimit", Integer.parseInt(property.getValue()));
					break;

				// Output power for each antenna from 1 to 4 is a byte, so values above 127 are
				// rejected.
				case "Reader.AirInterface.Antenna.UHF.No1.OutputPower":
					configuration.put("AirInterface.Antenna.UHF.No1.OutputPower", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Antenna.UHF.No2.OutputPower":
					configuration.put("AirInterface.Antenna.UHF.No2.OutputPower", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Antenna.UHF.No3.OutputPower":
					configuration.put("AirInterface.Antenna.UHF.No3.OutputPower", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Antenna.UHF.No4.OutputPower":
					configuration.put("AirInterface.Antenna.UHF.No4.OutputPower", Byte.parseByte(property.getValue()));
					break;
				// Builds a four-bit mask from substring tests: AO1 adds 1, AO2 adds 2, AO3 adds 4
				// and AO4 adds 8. For "AO2,AO4" the value is 2 + 8 = 10. An empty string, or one
				// naming no outputs, gives 0 and so switches all of them off. Each name counts
				// once however often it appears, and the test is case-sensitive. The result is
				// stored as an Integer, not a byte.
				case "Reader.AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower":
					// value is declared inside this case, but its scope runs to the end of the
					// switch block, so the later bit-mask cases reuse it. Because this initializer
					// runs only when this case is taken, each of those cases must assign 0 before
					// adding bits.
					int value = 0;
					if (property.getValue().contains("AO1"))
						value++;
					if (property.getValue().contains("AO2"))
						value += 2;
					if (property.getValue().contains("AO3"))
						value += 4;
					if (property.getValue().contains("AO4"))
						value += 8;
					configuration.put("AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower", value);
					break;
				// The regulation code is an int; the EU and FCC channel entries below are accepted
				// whichever region it selects.
				case "Reader.AirInterface.Region.UHF.Regulation":
					configuration.put("AirInterface.Region.UHF.Regulation", Integer.parseInt(property.getValue()));
					break;
				// The EU preferred-channel count and channel numbers 1 to 4 are independent bytes;
				// NoOfChannels is not compared with how many ChannelNo entries arrive.
				case "Reader.AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.NoOfChannels":
					configuration.put("AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.NoOfChannels", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1":
					configuration.put("AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo2":
					configuration.put("AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo2", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3":
					configuration.put("AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo4":
					configuration.put("AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo4", Byte.parseByte(property.getValue()));
					break;
				// Upper and lower FCC channels are separate bytes, and no ordering between them is
				// enforced here.
				case "Reader.AirInterface.Region.UHF.FCC.Channel.UpperChannel":
					configuration.put("AirInterface.Region.UHF.FCC.Channel.UpperChannel", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Region.UHF.FCC.Channel.LowerChannel":
					configuration.put("AirInterface.Region.UHF.FCC.Channel.LowerChannel", Byte.parseByte(property.getValue()));
					break;

				// The multiplexer enable, the selection mode and the antenna count are each one
				// byte.
				case "Reader.AirInterface.Multiplexer.Enable":
					configuration.put("AirInterface.Multiplexer.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Multiplexer.UHF.Internal.AntennaSelectionMode":
					configuration.put("AirInterface.Multiplexer.UHF.Internal.AntennaSelectionMode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.AirInterface.Multiplexer.UHF.Internal.NoOfAntennas":
					configuration.put("AirInterface.Multiplexer.UHF.Internal.NoOfAntennas", Byte.parseByte(property.getValue()));
					break;
				// Four-bit antenna mask: No1 to No4 add 1, 2, 4 and 8, so "No1,No2" gives 3. Names
				// outside that set, such as "No5", add nothing. Matching is by substring, so "No1"
				// also matches inside "No10" or "No12".
				case "Reader.AirInterface.Multiplexer.UHF.Internal.SelectedAntennas":
					// This assignment is required and not only a reset: the compiler needs value
					// definitely assigned on this path, because its initializer sits in another
					// case.
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("AirInterface.Multiplexer.UHF.Internal.SelectedAntennas", value);
					break;
				// Eight-bit mask for external output 1: No1 to No8 add 1, 2, 4, 8, 16, 32, 64 and
				// 128. For "No1,No8" the value is 1 + 128 = 129; all eight give 255, and an empty
				// value gives 0.
				case "Reader.AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					if (property.getValue().contains("No5"))
						value += 16;
					if (property.getValue().contains("No6"))
						value += 32;
					if (property.getValue().contains("No7"))
						value += 64;
					if (property.getValue().contains("No8"))
						value += 128;
					configuration.put("AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas", value);
					break;
				// Outputs 2, 3 and 4 use the same eight-name mask; only the output key differs.
				case "Reader.AirInterface.Multiplexer.UHF.External.Output.No2.SelectedAntennas":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					if (property.getValue().contains("No5"))
						value += 16;
					if (property.getValue().contains("No6"))
						value += 32;
					if (property.getValue().contains("No7"))
						value += 64;
					if (property.getValue().contains("No8"))
						value += 128;
					configuration.put("AirInterface.Multiplexer.UHF.External.Output.No2.SelectedAntennas", value);
					break;
				case "Reader.AirInterface.Multiplexer.UHF.External.Output.No3.SelectedAntennas":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					if (property.getValue().contains("No5"))
						value += 16;
					if (property.getValue().contains("No6"))
						value += 32;
					if (property.getValue().contains("No7"))
						value += 64;
					if (property.getValue().contains("No8"))
						value += 128;
					configuration.put("AirInterface.Multiplexer.UHF.External.Output.No3.SelectedAntennas", value);
					break;
				case "Reader.AirInterface.Multiplexer.UHF.External.Output.No4.SelectedAntennas":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					if (property.getValue().contains("No5"))
						value += 16;
					if (property.getValue().contains("No6"))
						value += 32;
					if (property.getValue().contains("No7"))
						value += 64;
					if (property.getValue().contains("No8"))
						value += 128;
					configuration.put("AirInterface.Multiplexer.UHF.External.Output.No4.SelectedAntennas", value);
					break;

				// The EPC Class 1 Gen 2 driver setting is one byte.
				case "Reader.Transponder.Driver.UHF.EPC_Class1Gen2":
					configuration.put("Transponder.Driver.UHF.EPC_Class1Gen2", Byte.parseByte(property.getValue()));
					break;

				// The anticollision switch and the persistence-reset mode are bytes; the
				// per-antenna reset times below are ints.
				case "Reader.Transponder.Anticollision.Enable":
					configuration.put("Transponder.Anticollision.Enable", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.PersistenceReset.Mode":
					configuration.put("Transponder.PersistenceReset.Mode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.PersistenceReset.Antenna.No1.PersistenceResetTime":
					configuration.put("Transponder.PersistenceReset.Antenna.No1.PersistenceResetTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.PersistenceReset.Antenna.No2.PersistenceResetTime":
					configuration.put("Transponder.PersistenceReset.Antenna.No2.PersistenceResetTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.PersistenceReset.Antenna.No3.PersistenceResetTime":
					configuration.put("Transponder.PersistenceReset.Antenna.No3.PersistenceResetTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.PersistenceReset.Antenna.No4.PersistenceResetTime":
					configuration.put("Transponder.PersistenceReset.Antenna.No4.PersistenceResetTime", Integer.parseInt(property.getValue()));
					break;

				// Session is a byte. Each selection mask that follows pairs an int BankNo and
				// FirstBit with a byte MaskLength and a String Mask.
				case "Reader.Transponder.UHF.EPC_Class1Gen2.Anticollision.Session":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.Anticollision.Session", Byte.parseByte(property.getValue()));
					break;
				// Mask 1 has no Negation or Logic cases, so such keys for No1 reach the default
				// branch and fail, while masks 2 and 3 accept them.
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.BankNo":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.BankNo", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.MaskLength":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.MaskLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.FirstBit":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.FirstBit", Integer.parseInt(property.getValue()));
					break;
				// The mask text is stored untouched and is not checked against MaskLength or
				// FirstBit.
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Mask":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Mask", property.getValue());
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.BankNo":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.BankNo", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.MaskLength":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.MaskLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.FirstBit":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.FirstBit", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Mask":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Mask", property.getValue());
					break;
				// Negation and Logic for mask 2 are single bytes, and mask 3 repeats them below.
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Negation":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Negation", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Logic":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Logic", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.BankNo":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.BankNo", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.MaskLength":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.MaskLength", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.FirstBit":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.FirstBit", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Mask":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Mask", property.getValue());
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Negation":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Negation", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Logic":
					configuration.put("Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Logic", Byte.parseByte(property.getValue()));
					break;

				// The identifier interpretation mode and the TID length are bytes.
				case "Reader.Transponder.Miscellaneous.IdentifierInterpretationMode":
					configuration.put("Transponder.Miscellaneous.IdentifierInterpretationMode", Byte.parseByte(property.getValue()));
					break;
				case "Reader.Transponder.Miscellaneous.TIDLength":
					configuration.put("Transponder.Miscellaneous.TIDLength", Byte.parseByte(property.getValue()));
					break;

				// All DigitalIO mode, flash and settling-time values are parsed as ints, unlike
				// most switch-like settings elsewhere in this method.
				case "Reader.DigitalIO.Input.No1.Mode":
					configuration.put("DigitalIO.Input.No1.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Input.No2.Mode":
					configuration.put("DigitalIO.Input.No2.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Input.No3.Mode":
					configuration.put("DigitalIO.Input.No3.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Input.No4.Mode":
					configuration.put("DigitalIO.Input.No4.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Input.No5.Mode":
					configuration.put("DigitalIO.Input.No5.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No1.IdleMode":
					configuration.put("DigitalIO.Output.No1.IdleMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No1.IdleFlashMode":
					configuration.put("DigitalIO.Output.No1.IdleFlashMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No1.SettlingTime":
					configuration.put("DigitalIO.Output.No1.SettlingTime", Integer.parseInt(property.getValue()));
					break;
				// Four-bit antenna mask like the internal multiplexer: "No2 No3" gives 2 + 4 = 6.
				// The same shape repeats for output 2 and for relays 1 to 3.
				case "Reader.DigitalIO.Output.No1.ReadEventActivation.AntennaNo":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("DigitalIO.Output.No1.ReadEventActivation.AntennaNo", value);
					break;
				case "Reader.DigitalIO.Output.No2.IdleMode":
					configuration.put("DigitalIO.Output.No2.IdleMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No2.IdleFlashMode":
					configuration.put("DigitalIO.Output.No2.IdleFlashMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No2.SettlingTime":
					configuration.put("DigitalIO.Output.No2.SettlingTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Output.No2.ReadEventActivation.AntennaNo":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("DigitalIO.Output.No2.ReadEventActivation.AntennaNo", value);
					break;
				// Relays 1 to 3 take the same three int settings and the same antenna mask as the
				// outputs.
				case "Reader.DigitalIO.Relay.No1.IdleMode":
					configuration.put("DigitalIO.Relay.No1.IdleMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No1.IdleFlashMode":
					configuration.put("DigitalIO.Relay.No1.IdleFlashMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No1.SettlingTime":
					configuration.put("DigitalIO.Relay.No1.SettlingTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No1.ReadEventActivation.AntennaNo":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("DigitalIO.Relay.No1.ReadEventActivation.AntennaNo", value);
					break;
				case "Reader.DigitalIO.Relay.No2.IdleMode":
					configuration.put("DigitalIO.Relay.No2.IdleMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No2.IdleFlashMode":
					configuration.put("DigitalIO.Relay.No2.IdleFlashMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No2.SettlingTime":
					configuration.put("DigitalIO.Relay.No2.SettlingTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No2.ReadEventActivation.AntennaNo":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("DigitalIO.Relay.No2.ReadEventActivation.AntennaNo", value);
					break;
				case "Reader.DigitalIO.Relay.No3.IdleMode":
					configuration.put("DigitalIO.Relay.No3.IdleMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No3.IdleFlashMode":
					configuration.put("DigitalIO.Relay.No3.IdleFlashMode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No3.SettlingTime":
					configuration.put("DigitalIO.Relay.No3.SettlingTime", Integer.parseInt(property.getValue()));
					break;
				case "Reader.DigitalIO.Relay.No3.ReadEventActivation.AntennaNo":
					value = 0;
					if (property.getValue().contains("No1"))
						value++;
					if (property.getValue().contains("No2"))
						value += 2;
					if (property.getValue().contains("No3"))
						value += 4;
					if (property.getValue().contains("No4"))
						value += 8;
					configuration.put("DigitalIO.Relay.No3.ReadEventActivation.AntennaNo", value);
					break;
				// Five-bit mask of inputs: I1 to I5 add 1, 2, 4, 8 and 16, so "I1,I5" gives 17 and
				// all five give 31.
				case "Reader.DigitalIO.Signaler.LED.Yellow.InputEventActivation":
					value = 0;
					if (property.getValue().contains("I1"))
						value++;
					if (property.getValue().contains("I2"))
						value += 2;
					if (property.getValue().contains("I3"))
						value += 4;
					if (property.getValue().contains("I4"))
						value += 8;
					if (property.getValue().contains("I5"))
						value += 16;
					configuration.put("DigitalIO.Signaler.LED.Yellow.InputEventActivation", value);
					break;
				// Outputs and relays share one five-bit mask: O1 = 1, O2 = 2, R1 = 4, R2 = 8, R3 =
				// 16. For "O2,R3" the value is 2 + 16 = 18.
				case "Reader.DigitalIO.Signaler.LED.Yellow.OutputEventActivation":
					value = 0;
					if (property.getValue().contains("O1"))
						value++;
					if (property.getValue().contains("O2"))
						value += 2;
					if (property.getValue().contains("R1"))
						value += 4;
					if (property.getValue().contains("R2"))
						value += 8;
					if (property.getValue().contains("R3"))
						value += 16;
					configuration.put("DigitalIO.Signaler.LED.Yellow.OutputEventActivation", value);
					break;

				// The NTP mode and trigger time are ints.
				case "Reader.Clock.NetworkTimeProtocol.Mode":
					configuration.put("Clock.NetworkTimeProtocol.Mode", Integer.parseInt(property.getValue()));
					break;
				case "Reader.Clock.NetworkTimeProtocol.TriggerTime":
					configuration.put("Clock.NetworkTimeProtocol.TriggerTime", Integer.parseInt(property.getValue()));
					break;
				// The NTP server address is stored as the raw byte array, like the gateways, and a
				// host name is resolved at this point.
				case "Reader.Clock.NetworkTimeProtocol.IPv4.IPAddress":
					configuration.put("Clock.NetworkTimeProtocol.IPv4.IPAddress", InetAddress.getByName(property.getValue()).getAddress());
					break;

				// Each Linux service switch is a single byte parsed like the other flags.
				case "Reader.SystemTools.Linux.Telnet":
					configuration.put("SystemTools.Linux.Telnet", Byte.parseByte(property.getValue()));
					break;
				case "Reader.SystemTools.Linux.ssh":
					configuration.put("SystemTools.Linux.ssh", Byte.parseByte(property.getValue()));
					break;
				case "Reader.SystemTools.Linux.WebServer":
					configuration.put("SystemTools.Linux.WebServer", Byte.parseByte(property.getValue()));
					break;
				case "Reader.SystemTools.Linux.FTPServer":
					configuration.put("SystemTools.Linux.FTPServer", Byte.parseByte(property.getValue()));
					break;					

				// Keys that begin with "Reader." but match no case are errors, and the message
				// includes the whole entry's string form, value included. Keys without that prefix
				// are skipped silently and do not appear in the result, so other properties can
				// travel in the same input map without causing an error.
				default:
					// The prefix test is case-sensitive, so "reader.Foo" is ignored rather than
					// rejected.
					if (property.getKey().startsWith("Reader."))
						throw new ValidationException("Unkown reader property '" + property + "' for RF-R500 reader!");
					break;
				}
			} catch (ValidationException x) {
				throw x;
			} catch (Exception e) {
				throw new ValidationException(property.getKey()+ ": " + e.getMessage());
			}
		}

		// Reached only when every entry was accepted or skipped. The map holds one entry per
		// accepted input key, under its name without "Reader.", except the Interfaces key, which
		// expands to six entries.
		return configuration;
	}
	
}
