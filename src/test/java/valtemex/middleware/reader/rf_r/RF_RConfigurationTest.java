/*
 * Checks the behaviour that both reader configurations share. getReaderConfig must return a
 * non-null, distinct object on every call. setMode must keep its write order and pass back the
 * reader's status. RecordingReader logs each write as "id=value", adding " eeprom" when the flag
 * is set, and answers each write with the next scripted status.
 */
package valtemex.middleware.reader.rf_r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import de.feig.FedmIscReader;

import org.junit.Test;

import valtemex.middleware.reader.rf_r.hywear.HyWearRF_RConfiguration;
import valtemex.middleware.reader.rf_r500.RF_R500Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RF_RConfigurationTest {

	/** Records each write and answers the statuses given, one a write. */
	private static class RecordingReader extends FedmIscReader {
		final List<String> writes = new ArrayList<String>();
		/**
		 * Statuses are used in write order. A write beyond the array throws
		 * ArrayIndexOutOfBoundsException, so giving exactly as many statuses as expected writes
		 * also proves no extra write happens.
		 */
		final int[] statuses;

		RecordingReader(int... statuses) {
			this.statuses = statuses;
		}

		@Override
		public int setConfigPara(String id, byte value, boolean eeprom) {
			writes.add(id + "=" + value + (eeprom ? " eeprom" : ""));
			// The log size after adding gives the index: the first write gets statuses[0] and the
			// second gets statuses[1].
			return statuses[writes.size() - 1];
		}
	}

	@Test
	public void getReaderConfigGivesANewConfigEachCall() {
		for (RF_RConfiguration configuration : Arrays.asList(
				new RF_R500Configuration(new FedmIscReader(), false),
				new HyWearRF_RConfiguration(new FedmIscReader(), false))) {
			assertNotNull(configuration.getReaderConfig());
			// Two calls must produce two objects, so getReaderConfig must never return a cached
			// instance.
			assertNotSame(configuration.getReaderConfig(), configuration.getReaderConfig());
		}
	}

	@Test
	public void setModeWritesBothModes() {
		RecordingReader reader = new RecordingReader(0, 0);
		RF_RConfiguration r500 = new RF_R500Configuration(reader, true);
		assertEquals(0, r500.setMode((byte) 2, (byte) 1));
		assertEquals(Arrays.asList("OperatingMode.Mode=2 eeprom", "Transponder.Miscellaneous.IdentifierInterpretationMode=1 eeprom"), reader.writes);

		// With no statuses at all, any write would throw. Getting 0 back with an empty log
		// therefore shows HyWEAR's setMode writes neither mode.
		RecordingReader hyWearReader = new RecordingReader();
		RF_RConfiguration hyWear = new HyWearRF_RConfiguration(hyWearReader, true);
		assertEquals(0, hyWear.setMode((byte) 2, (byte) 1));
		assertTrue(hyWearReader.writes.isEmpty());
	}

	@Test
	public void setModeReturnsTheReadersErrorStatus() {
		// Only one status is scripted, so a second write would throw. The one-entry log and the
		// returned -3 confirm setMode stops after the first failure.
		RecordingReader failsFirst = new RecordingReader(-3);
		assertEquals(-3, new RF_R500Configuration(failsFirst, false).setMode((byte) 2, (byte) 1));
		assertEquals(Arrays.asList("OperatingMode.Mode=2"), failsFirst.writes);

		// The first write succeeds with 0, so the second runs and its 5 is returned, with both
		// writes logged.
		RecordingReader failsSecond = new RecordingReader(0, 5);
		assertEquals(5, new RF_R500Configuration(failsSecond, false).setMode((byte) 2, (byte) 1));
		assertEquals(2, failsSecond.writes.size());
	}

}
