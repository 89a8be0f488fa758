/*
 * Drives the plugin through the console server and checks the exact printed transcript. An
 * operator toggles an effect on and then off with each label, and jump and haste labels also
 * choose an amplifier. The console and players without permission are refused.
 */
package com.norrania.togglepotioneffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import server.ConsoleServer;

/** Types commands into the console server, which loads this module's plugin.yml and Main. */
class MainTest {

	/**
	 * Builds a fresh server per call, loading plugin.yml and Main from the test class path before
	 * the joined lines run one per line.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ConsoleServer(MainTest.class.getClassLoader(), new PrintStream(out, true, StandardCharsets.UTF_8))
				.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * jump1 and jump2 both give JUMP, with amplifier 0 and 1 respectively. haste1 and haste2 do
	 * the same for FAST_DIGGING.
	 */
	@ParameterizedTest
	@CsvSource({
		"nv, §9Night Vision, NIGHT_VISION, 0",
		"glow, §fGlowing, GLOWING, 0",
		"invis, §7Invisibility, INVISIBILITY, 0",
		"saturate, §dSaturation, SATURATION, 0",
		"jump1, §5Jump Boost I, JUMP, 0",
		"jump2, §5Jump Boost II, JUMP, 1",
		"breathing, §bWater Breathing, WATER_BREATHING, 0",
		"fireres, §6Fire Resistance, FIRE_RESISTANCE, 0",
		"haste1, §3Haste I, FAST_DIGGING, 0",
		"haste2, §3Haste II, FAST_DIGGING, 1",
	})
	void commandTogglesItsEffect(String label, String effect, String type, int amplifier) throws Exception {
		assertEquals("[Steve] " + effect + " §aactivated.\n"
				+ "Steve's effects: " + type + " amplifier " + amplifier + " for 2000000 ticks\n"
				+ "[Steve] " + effect + " §cdeactivated.\n"
				+ "Steve's effects: none\n",
				run("op Steve", "Steve /" + label, "Steve /" + label));
	}

	@Test
	void consoleAndPlayersWithoutPermissionAreRefused() throws Exception {
		// The console refusal is followed by "/nv" because the server echoes the label whenever
		// onCommand returns false. Alex's refusal gets no echo, so that path returns true, and the
		// effects line still follows because it is printed after every player command.
		assertEquals("[CONSOLE] §cYou can not use this command unless you are a player!\n"
				+ "[CONSOLE] /nv\n"
				+ "[Alex] §cYou do not have permission to use this command!\n"
				+ "Alex's effects: none\n",
				run("nv", "Alex /nv"));
	}
}
