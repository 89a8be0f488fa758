/*
 * Drives the plugin through the console server and checks the exact printed transcript: each
 * command label turns one effect on, and repeating it turns that effect off. A fresh server is
 * built for every run call, so operators and players never carry over between tests.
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
	 * Joins the lines with newlines so the server reads one command per line, then returns
	 * everything printed, decoded as UTF-8 so the § codes compare intact.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ConsoleServer(MainTest.class.getClassLoader(), new PrintStream(out, true, StandardCharsets.UTF_8))
				.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	@ParameterizedTest
	@CsvSource({
		"nv, §bNight Vision, NIGHT_VISION",
		"glow, §eGlowing, GLOWING",
		"invis, §7Invisibility, INVISIBILITY",
		"saturate, §cSaturation, SATURATION",
		"jump, §6Jump Boost, JUMP",
		"breathing, §1Water Breathing, WATER_BREATHING",
		"fireres, §4Fire Resistance, FIRE_RESISTANCE",
		"haste, §9Haste, FAST_DIGGING",
	})
	void commandTogglesItsEffect(String label, String effect, String type) throws Exception {
		// Steve is made operator first, and the same label is then typed twice, so the effect
		// listing goes from one entry back to none.
		assertEquals("[Steve] " + effect + " §aactivated.\n"
				+ "Steve's effects: " + type + " amplifier 0 for 2000000 ticks\n"
				+ "[Steve] " + effect + " §cdeactivated.\n"
				+ "Steve's effects: none\n",
				run("op Steve", "Steve /" + label, "Steve /" + label));
	}

	@Test
	void eachCommandTogglesOnlyItsOwnEffect() throws Exception {
		// Alex is never made operator, yet the effects still apply, so these commands need no
		// permission. The middle listing puts NIGHT_VISION before GLOWING because effects sit in
		// an EnumMap, which orders them by enum declaration and not by when they were added.
		assertEquals("[Alex] §bNight Vision §aactivated.\n"
				+ "Alex's effects: NIGHT_VISION amplifier 0 for 2000000 ticks\n"
				+ "[Alex] §eGlowing §aactivated.\n"
				+ "Alex's effects: NIGHT_VISION amplifier 0 for 2000000 ticks, GLOWING amplifier 0 for 2000000 ticks\n"
				+ "[Alex] §bNight Vision §cdeactivated.\n"
				+ "Alex's effects: GLOWING amplifier 0 for 2000000 ticks\n",
				run("Alex /nv", "Alex /glow", "Alex /nv"));
	}
}
