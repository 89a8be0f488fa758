/*
 * Toggles long-lasting potion effects on the player who runs one of ten command labels, from nv to
 * haste2. onCommand matches the typed label case-insensitively, turns away senders that are not
 * players, and then uses a per-effect list of player names as on/off state. A listed name means
 * the call removes the effect and the name; otherwise a permission check gates adding the effect
 * and the name. Jump and haste each have two labels that share one effect type but keep separate
 * lists.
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
 * Extends JavaPlugin so Bukkit hands this plugin's commands to onCommand; no enable or disable
 * hook is overridden, so the name lists below are the only state.
 */
public class Main extends JavaPlugin {

	
	/**
	 * Each list holds the names of players who switched its effect on through this plugin.
	 * They start empty each time the plugin is constructed, and String.equals makes the name match
	 * case-sensitive.
	 */
	List<String> toggledNightVision = new ArrayList<String>();
	List<String> toggledGlowing = new ArrayList<String>();
	List<String> toggledInvisibility = new ArrayList<String>();
	List<String> toggledSaturation = new ArrayList<String>();
	List<String> toggledJumpBoost1 = new ArrayList<String>();
	List<String> toggledJumpBoost2 = new ArrayList<String>();
	List<String> toggledWaterBreathing = new ArrayList<String>();
	List<String> toggledFireResistance = new ArrayList<String>();
	List<String> toggledHaste1 = new ArrayList<String>();
	List<String> toggledHaste2 = new ArrayList<String>();

	/**
	 * Branches on label, the alias as typed, rather than on command.getName(), and never reads
	 * args, so extra words after a label are ignored. Every handled player call returns true, even
	 * a refused one, so Bukkit shows no usage text then; false is returned for non-player senders
	 * and for unknown labels.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("nv")) {
			// The console and command blocks are not Player instances, so they stop here before
			// the cast below could fail.
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			// Membership in the list, not whether the player still has the effect, picks the
			// branch: if the effect ran out or was cleared some other way, the name stays listed
			// and this call only drops the name and sends the message.
			if (toggledNightVision.contains(player.getName())) {

				// Turning an effect off needs no permission, so a player who lost tpe.nv can still
				// clear an effect they switched on earlier.
				player.sendMessage("§9Night Vision §cdeactivated.");
				player.removePotionEffect(PotionEffectType.NIGHT_VISION);
				toggledNightVision.remove(player.getName());

				return true;
			} else {
				if (!player.hasPermission("tpe.nv")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§9Night Vision §aactivated.");
				// 2000000 ticks at 20 ticks per second is 100000 seconds, about 27.8 hours;
				// amplifier 0 is level I.
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,2000000,0));
				// The name is added only after the permission check has passed, so a refused
				// player is never listed and gets the check again on the next call.
				toggledNightVision.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("glow")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledGlowing.contains(player.getName())) {

				player.sendMessage("§fGlowing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.GLOWING);
				toggledGlowing.remove(player.getName());

				return true;
			} else {
				if (!player.hasPermission("tpe.glow")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§fGlowing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING,2000000,0));
				toggledGlowing.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("invis")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledInvisibility.contains(player.getName())) {

				player.sendMessage("§7Invisibility §cdeactivated.");
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
				toggledInvisibility.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.invis")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§7Invisibility §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,2000000,0));
				toggledInvisibility.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("saturate")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledSaturation.contains(player.getName())) {

				player.sendMessage("§dSaturation §cdeactivated.");
				player.removePotionEffect(PotionEffectType.SATURATION);
				toggledSaturation.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.saturate")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§dSaturation §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,2000000,0));
				toggledSaturation.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("jump1")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledJumpBoost1.contains(player.getName())) {

				player.sendMessage("§5Jump Boost I §cdeactivated.");
				// removePotionEffect drops the JUMP effect whatever its level. For example, /jump2
				// then /jump1 twice: the second /jump1 removes the effect entirely, yet
				// toggledJumpBoost2 still holds the name, so the next /jump2 takes its deactivate
				// branch and adds nothing.
				player.removePotionEffect(PotionEffectType.JUMP);
				toggledJumpBoost1.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.jump1")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§5Jump Boost I §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,2000000,0));
				toggledJumpBoost1.add(player.getName());
				if(label.equalsIgnoreCase("jump2")) {
					toggledJumpBoost1.remove(player.getName());
					return true;
				}
				return true;
			}
		} else if(label.equalsIgnoreCase("jump2")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledJumpBoost2.contains(player.getName())) {

				player.sendMessage("§5Jump Boost II §cdeactivated.");
				player.removePotionEffect(PotionEffectType.JUMP);
				toggledJumpBoost2.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.jump2")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§5Jump Boost II §aactivated.");
				// Amplifier 1 gives level II; apart from this, the list and the permission,
				// activation matches jump1.
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,2000000,1));
				toggledJumpBoost2.add(player.getName());
				if(label.equalsIgnoreCase("jump1")) {
					toggledJumpBoost2.remove(player.getName());
					return true;
				}
				return true;
			}
		} else if(label.equalsIgnoreCase("breathing")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledWaterBreathing.contains(player.getName())) {

				player.sendMessage("§bWater Breathing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.WATER_BREATHING);
				toggledWaterBreathing.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.breathing")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§bWater Breathing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,2000000,0));
				toggledWaterBreathing.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("fireres")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledFireResistance.contains(player.getName())) {

				player.sendMessage("§6Fire Resistance §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				toggledFireResistance.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.fireres")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§6Fire Resistance §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,2000000,0));
				toggledFireResistance.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("haste1")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledHaste1.contains(player.getName())) {

				player.sendMessage("§3Haste I §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FAST_DIGGING);
				toggledHaste1.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.haste1")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§3Haste I §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,2000000,0));
				toggledHaste1.add(player.getName());
				return true;
			}
		} else if(label.equalsIgnoreCase("haste2")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if (toggledHaste2.contains(player.getName())) {

				player.sendMessage("§3Haste II §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FAST_DIGGING);
				toggledHaste2.remove(player.getName());
				
				return true;
			} else {
				if (!player.hasPermission("tpe.haste2")) {
					player.sendMessage("§cYou do not have permission to use this command!");
					return true;
				}
				player.sendMessage("§3Haste II §aactivated.");
				// Amplifier 1 gives Haste II for the same 2000000 ticks.
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,2000000,1));
				toggledHaste2.add(player.getName());
				return true;
			}
		}
		// Reached only when the label matches none of the ten branches above.
		return false;
	}
}
