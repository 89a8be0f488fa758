// Stand-in for the Bukkit API, which no registry here serves: the effect types that the plugin uses.
package org.bukkit.potion;

public enum PotionEffectType {
	NIGHT_VISION, GLOWING, INVISIBILITY, SATURATION, JUMP, WATER_BREATHING, FIRE_RESISTANCE, FAST_DIGGING
}
