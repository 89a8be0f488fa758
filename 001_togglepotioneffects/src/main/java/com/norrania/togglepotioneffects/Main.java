package com.norrania.togglepotioneffects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		
	}
	
	List<String> toggled1 = new ArrayList<String>();
	List<String> toggled2 = new ArrayList<String>();
	List<String> toggled3 = new ArrayList<String>();
	List<String> toggled4 = new ArrayList<String>();
	List<String> toggled5 = new ArrayList<String>();
	List<String> toggled6 = new ArrayList<String>();
	List<String> toggled7 = new ArrayList<String>();
	List<String> toggled8 = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//Night Vision
		if(label.equalsIgnoreCase("nv")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cYou can not use this command unless you are a player!");
				return false;
			}
			Player player = (Player) sender;
			if(toggled1.contains(player.getName())) {
				if(player.hasPermission("tpe.nv")) {
					
				}
				player.sendMessage("§bNight Vision §cdeactivated.");
				player.removePotionEffect(PotionEffectType.NIGHT_VISION);
				toggled1.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§bNight Vision §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000, 0));
				toggled1.add(player.getName());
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
			if(toggled2.contains(player.getName())) {
				if(player.hasPermission("tpe.glow")) {
					
				}
				player.sendMessage("§eGlowing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.GLOWING);
				toggled2.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§eGlowing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 2000000, 0));
				toggled2.add(player.getName());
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
			if(toggled3.contains(player.getName())) {
				if(player.hasPermission("tpe.invis")) {
					
				}
				player.sendMessage("§7Invisibility §cdeactivated.");
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
				toggled3.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§7Invisibility §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000, 0));
				toggled3.add(player.getName());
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
			if(toggled4.contains(player.getName())) {
				if(player.hasPermission("tpe.saturate")) {
					
				}
				player.sendMessage("§cSaturation §cdeactivated.");
				player.removePotionEffect(PotionEffectType.SATURATION);
				toggled4.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§cSaturation §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 2000000, 0));
				toggled4.add(player.getName());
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
			if(toggled5.contains(player.getName())) {
				if(player.hasPermission("tpe.jump")) {
					
				}
				player.sendMessage("§6Jump Boost §cdeactivated.");
				player.removePotionEffect(PotionEffectType.JUMP);
				toggled5.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§6Jump Boost §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000000, 0));
				toggled5.add(player.getName());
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
			if(toggled6.contains(player.getName())) {
				if(player.hasPermission("tpe.breathing")) {
					
				}
				player.sendMessage("§1Water Breathing §cdeactivated.");
				player.removePotionEffect(PotionEffectType.WATER_BREATHING);
				toggled6.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§1Water Breathing §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 2000000, 0));
				toggled6.add(player.getName());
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
			if(toggled7.contains(player.getName())) {
				if(player.hasPermission("tpe.fireres")) {
					
				}
				player.sendMessage("§4Fire Resistance §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				toggled7.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§4Fire Resistance §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 2000000, 0));
				toggled7.add(player.getName());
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
			if(toggled8.contains(player.getName())) {
				if(player.hasPermission("tpe.haste")) {
					
				}
				player.sendMessage("§9Haste §cdeactivated.");
				player.removePotionEffect(PotionEffectType.FAST_DIGGING);
				toggled8.remove(player.getName());
				return true;
			}else {
				player.sendMessage("§9Haste §aactivated.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 2000000, 0));
				toggled8.add(player.getName());
				return true;
			}
		}
		
		return false;
	}
}
