/*
 * Toggles staff abilities on a player: flight, invulnerability, vanish, and spy mode (spectator
 * plus hidden). It also reports each state as a coloured label and messages the player through
 * ChatMethods. Static lists record who is vanished and which gamemode spy mode must restore. The
 * join and quit handlers keep hiding and those lists in step as players come and go.
 */
package me.prilarex.admingui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerMethods implements Listener {
	
	/**
	 * Lists hold Player objects until the player quits; they are static, so every instance of this
	 * class (listener, menu items, click handling) sees the same players.
	 */
	static ArrayList<Player> vanish = new ArrayList<Player>();
	
	/**
	 * Gamemode held before spy mode began. The entry is removed when spy mode ends or the player
	 * quits.
	 */
	static ArrayList<Player> survival = new ArrayList<Player>();
	static ArrayList<Player> creative = new ArrayList<Player>();
	static ArrayList<Player> adventure = new ArrayList<Player>();
	ChatMethods chat = new ChatMethods();
	
	public void closeInv(Player p) {
		p.closeInventory();
	}
	public String permission(Player p, String perms) {
		if(p.hasPermission(perms)) {
			return "";
		}else {
			return ChatColor.translateAlternateColorCodes('&', "&c&lNot enought permission");
		}
	}
	/**
	 * The label follows getAllowFlight, so it reads ON even while the player is standing on the
	 * ground.
	 */
	public String fly(Player p) {
		if(p.getAllowFlight()) {
			return ChatColor.translateAlternateColorCodes('&', "&a&lFLY MODE ON");
		}else {
			return ChatColor.translateAlternateColorCodes('&', "&4&lFLY MODE OFF");
		}
	}
	public void flyMode(Player p) {
		if(p.getAllowFlight()) {
			p.setAllowFlight(false);
			// Flying is cleared along with the permission to fly, so the player is not left
			// airborne.
			p.setFlying(false);
			chat.pMessage(chat.getFlyDisabled(), p);
		}else {
			p.setAllowFlight(true);
			chat.pMessage(chat.getFlyEnabled(), p);
		}
	}
	public String god(Player p) {
		if(p.isInvulnerable()) {
			return chat.message("&a&lGOD MODE ON");
		}else {
			return chat.message("&4&lGOD MODE OFF");
		}
	}
	public void godMode(Player p) {
		if(p.isInvulnerable()) {
			p.setInvulnerable(false);
			chat.pMessage(chat.getGodDisabled(), p);
		}else {
			p.setInvulnerable(true);
			chat.pMessage(chat.getGodEnabled(), p);
		}
	}
	public String vanish(Player p) {
		if(vanish.contains(p)) {
			return chat.message("&a&lVanish MODE ON");
		}else{
			return chat.message("&4&lVanish MODE OFF");
		}
	}
	public String spy(Player p) {
		// ON only when the player is both vanished and a spectator, so plain vanish reads OFF
		// here.
		if(vanish.contains(p) && p.getGameMode() == GameMode.SPECTATOR) {
			return chat.message("&a&lSpy MODE ON");
		}else{
			return chat.message("&4&lSpy MODE OFF");
		}
	}
	public void healPlayer(Player p) {
		// 20 is full health at the default maximum (ten hearts) and a full food bar.
		p.setHealth(20);
		p.setFoodLevel(20);
		chat.pMessage(chat.getPlayerHealed(), p);
	}
	public void feedPlayer(Player p) {
		p.setFoodLevel(20);
		chat.pMessage(chat.getPlayerFed(), p);
	}
	/**
	 * Entering records the current gamemode, switches to spectator, hides the player from everyone
	 * online and marks them vanished. Leaving restores the recorded gamemode, shows the player and
	 * unmarks them. If no gamemode was recorded, for example because the player was already a
	 * spectator, the gamemode stays spectator.
	 */
	public void spyMode(Player p) {
		if(!(p.getGameMode() == GameMode.SPECTATOR)) {
			if(p.getGameMode() == GameMode.SURVIVAL) {
				survival.add(p);
			}else if(p.getGameMode() == GameMode.CREATIVE){
				creative.add(p);
			}else if(p.getGameMode() == GameMode.ADVENTURE) {
				adventure.add(p);
			}

			p.setGameMode(GameMode.SPECTATOR);
			
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.hidePlayer(p);
			}
			// Prevents a duplicate entry when the player was already vanished through vanishMode.
			if(!vanish.contains(p)) {
				vanish.add(p);
			}
			chat.pMessage(chat.getSpymodeEnabled(), p);
			
		}else if(p.getGameMode() == GameMode.SPECTATOR){
			
			if(survival.contains(p)) {
				p.setGameMode(GameMode.SURVIVAL);
				survival.remove(p);
			}else if(creative.contains(p)) {
				p.setGameMode(GameMode.CREATIVE);
				creative.remove(p);
			}else if(adventure.contains(p)) {
				p.setGameMode(GameMode.ADVENTURE);
				adventure.remove(p);
			}
			
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.showPlayer(p);
			}
			// Ending spy mode also ends vanish, even if vanish was switched on separately
			// beforehand.
			vanish.remove(p);
			chat.pMessage(chat.getSpymodeDisabled(), p);
		}
	}
	public void vanishMode(Player p) {
		if(!vanish.contains(p)) {
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.hidePlayer(p);
			}
			vanish.add(p);
			chat.pMessage(chat.getVanishmodeEnabled(), p);
		}else if(vanish.contains(p)) {
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.showPlayer(p);
			}
			vanish.remove(p);
			chat.pMessage(chat.getVanishmodeDisabled(), p);
		}
	}
	
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// hidePlayer only affected players online at the time, so each newcomer must hide every
		// vanished player here.
		for(Player pl : vanish) {
			p.hidePlayer(pl);
		}
	}
	@EventHandler
	public void onQuitEvent(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		for(Player pl : vanish) {
			p.showPlayer(pl);
		}
		// Removing the quitting player stops the static lists from holding stale Player objects.
		vanish.remove(p);
		survival.remove(p);
		creative.remove(p);
		adventure.remove(p);
	}
}
