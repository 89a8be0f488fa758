/*
 * Toggles long-lasting potion effects on the player who runs one of eight chat commands. Each
 * command label maps to one effect type and one in-memory list of player names that records who
 * currently has that effect switched on. The handler first rejects non-player senders. It then
 * checks the matching list: a name already present means the effect is removed and the name
 * dropped, otherwise the effect is added and the name recorded. The lists live only in this plugin
 * instance, so the toggle state starts empty each time the plugin is loaded.
 */
package com.norrania.togglepotioneffects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit creates this plugin class and routes the commands it registers to onCommand below.
 */
public class Main extends JavaPlugin {
	
	/**
	 * No startup work is needed because all state is held in the list fields, which start empty
	 * when the object is constructed.
	 */
	public void onEnable() {
		
	}
	
	/**
	 * Each list holds the names of players whose effect is currently toggled on. Names are added
	 * only when absent, so a name appears at most once per list.
	 */
	List<String> toggledNightVision = new ArrayList<String>();
	List<String> toggledGlowing = new ArrayList<String>();
	List<String> toggledInvisibility = new ArrayList<String>();
	List<String> toggledSaturation = new ArrayList<String>();
	List<String> toggledJumpBoost = new ArrayList<String>();
	List<String> toggledWaterBreathing = new ArrayList<String>();
	List<String> toggledFireResistance = new ArrayList<String>();
	List<String> toggledHaste = new ArrayList<String>();
	
	/**
	 * The branch is picked by the typed label, compared case-insensitively, so "NV" and "nv" both
	 * toggle night vision. Any label not matched by the eight branches falls through to false.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//Night Vision
		if(label.equalsIgnoreCase("nv")) {
			// The cast below needs a Player, since the console has no potion effects. Returning
			// false makes Bukkit also print the command's usage text.
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Whether the effect is on is decided from the list, not from the player's current
			// effects. If the effect ran out or was cleared some other way, the next command still
			// takes this branch and reports deactivation.
			if(toggledNightVision.contains(player.getName())) {
				if(player.hasPermission("tpe.nv")) {
					
				}
				player.sendMessage("§bNight Vision §cdeactivated.");
				player.removePotionEffect(PotionEffectType.NIGHT_VISION);
				toggledNightVision.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§bNight Vision §aactivated.");
				// Duration is in ticks: 2000000 ticks at 20 ticks per second is 100000 seconds,
				// about 27.8 hours. Amplifier 0 is effect level I.
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000, 0));
				toggledNightVision.add(player.getName());
				return true;
			}
		}
		//Glowing
		if(label.equalsIgnoreCase("glow")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern as night vision, using the glowing list and effect.
			if(toggledGlowing.contains(player.getName())) {
				if(player.hasPermission("tpe.glow")) {
					
				}
				player.sendMessage("§eGlowing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.GLOWING);
				toggledGlowing.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§eGlowing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 2000000, 0));
				toggledGlowing.add(player.getName());
				return true;
			}
		}
		//Invisibility
		if(label.equalsIgnoreCase("invis")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern, using the invisibility list and effect.
			if(toggledInvisibility.contains(player.getName())) {
				if(player.hasPermission("tpe.invis")) {
					
				}
				player.sendMessage("§7Invisibility §cdeactivated.");
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
				toggledInvisibility.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§7Invisibility §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000, 0));
				toggledInvisibility.add(player.getName());
				return true;
			}
		}
		//Saturation
		if(label.equalsIgnoreCase("saturate")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern, using the saturation list and effect.
			if(toggledSaturation.contains(player.getName())) {
				if(player.hasPermission("tpe.saturate")) {
					
				}
				player.sendMessage("§cSaturation §cdeactivated.");
				player.removePotionEffect(PotionEffectType.SATURATION);
				toggledSaturation.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§cSaturation §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 2000000, 0));
				toggledSaturation.add(player.getName());
				return true;
			}
		}
		//Jump Boost
		if(label.equalsIgnoreCase("jump")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern; JUMP is Bukkit's constant for jump boost.
			if(toggledJumpBoost.contains(player.getName())) {
				if(player.hasPermission("tpe.jump")) {
					
				}
				player.sendMessage("§6Jump Boost §cdeactivated.");
				player.removePotionEffect(PotionEffectType.JUMP);
				toggledJumpBoost.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§6Jump Boost §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000000, 0));
				toggledJumpBoost.add(player.getName());
				return true;
			}
		}
		//Water Breathing
		if(label.equalsIgnoreCase("breathing")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern, using the water breathing list and effect.
			if(toggledWaterBreathing.contains(player.getName())) {
				if(player.hasPermission("tpe.breathing")) {
					
				}
				player.sendMessage("§1Water Breathing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.WATER_BREATHING);
				toggledWaterBreathing.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§1Water Breathing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 2000000, 0));
				toggledWaterBreathing.add(player.getName());
				return true;
			}
		}
		//Fire Resistance
		if(label.equalsIgnoreCase("fireres")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern, using the fire resistance list and effect.
			if(toggledFireResistance.contains(player.getName())) {
				if(player.hasPermission("tpe.fireres")) {
					
				}
				player.sendMessage("§4Fire Resistance §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				toggledFireResistance.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§4Fire Resistance §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 2000000, 0));
				toggledFireResistance.add(player.getName());
				return true;
			}
		}
		//Haste
		if(label.equalsIgnoreCase("haste")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Same toggle pattern; Bukkit names the haste effect FAST_DIGGING.
			if(toggledHaste.contains(player.getName())) {
				if(player.hasPermission("tpe.haste")) {
					
				}
				player.sendMessage("§9Haste §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FAST_DIGGING);
				toggledHaste.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§9Haste §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 2000000, 0));
				toggledHaste.add(player.getName());
				return true;
			}
		}
		
		// Reached only when the label matches none of the eight commands, which tells Bukkit the
		// command was not handled.
		return false;
	}
}
