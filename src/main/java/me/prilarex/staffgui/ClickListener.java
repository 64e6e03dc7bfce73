/*
 * Runs the staff menu. Clicks in the three menu inventories are recognized by title, cancelled so
 * items stay put, checked against a per-action permission and turned into game-mode, difficulty,
 * chat, fly, god, vanish and spy actions. The chat lock is a marker string in a copy-on-write
 * list: the click handler writes it and the chat handler, which Bukkit fires off the main thread,
 * reads it. Vanish state lives in a static list so ExtraMethods can build lore from it, and the
 * join and quit handlers keep hiding consistent for players who come and go. Spy mode stores each
 * player's previous game mode in one of three lists until it is turned off.
 */
package me.prilarex.staffgui;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ClickListener implements Listener {
	
	/**
	 * Shared helper for colored messages and for building and reopening menus.
	 */
	ExtraMethods extra = new ExtraMethods();
	
	/**
	 * Chat is locked exactly while this marker is in mute; the list only holds that one flag.
	 */
	String mutestring = "Muted";
	CopyOnWriteArrayList<String> mute = new CopyOnWriteArrayList<String>();
	/**
	 * Static so vanishLore and spyLore can read it without an instance; holds players hidden by
	 * either vanish or spy mode.
	 */
	static ArrayList<Player> vanish = new ArrayList<Player>();

	/**
	 * Holds the game mode each player had before spy mode. It is kept until spy mode is turned off
	 * and cleared when the player quits.
	 */
	ArrayList<Player> creative = new ArrayList<Player>();
	ArrayList<Player> survival = new ArrayList<Player>();
	ArrayList<Player> adventure = new ArrayList<Player>();
	
	/**
	 * Registers this listener with the plugin's manager, so constructing it once in onEnable is
	 * all the wiring it needs.
	 */
	public ClickListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// Vanish hides a player only from those online at that moment, so each newcomer must hide
		// every vanished player here.
		for(Player pl : vanish) {
			p.hidePlayer(pl);
		}
	}
	@EventHandler
	public void onQuitEvent(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		// Vanished players are shown again to whoever leaves; the one who leaves is taken off the
		// vanish list and his saved game mode is dropped.
		for(Player pl : vanish) {
			p.showPlayer(pl);
		}
		vanish.remove(p);
		survival.remove(p);
		creative.remove(p);
		adventure.remove(p);
	}
	@EventHandler
	public void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// A cancelled message is not delivered and only its sender gets the notice; no permission
		// is checked, so staff are blocked too.
		if(mute.contains(mutestring)) {
			e.setCancelled(true);
			extra.message(p, "&cChat is locked ! Please wait for staff memeber unlock it");
		}
	}
	
	@EventHandler
	public void onClickEvent(InventoryClickEvent e) {
		// Clicks outside any inventory window report a null clicked inventory.
		if(e.getClickedInventory() == null) return;
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		
		ItemStack i = e.getCurrentItem();
		// Empty slots carry no item meta
		if(i == null || i.getType() == Material.AIR) return;
		// In the two submenus, items are matched by display name; in the main menu, they are
		// matched by material.
		String iname = i.getItemMeta().getDisplayName();
		Inventory inv = e.getInventory();
		String invname = inv.getName();
		Player p = (Player) e.getWhoClicked();
		
		// The title carries the clicker's name after this prefix, so contains is used rather than
		// equals.
		if(invname.contains("Change Gamemode: ")) { //   Gamemodes
			// Cancelling first keeps items in this menu, even when permission is missing; clicks in
			// the player's own inventory below it do nothing more.
			e.setCancelled(true);
			if(!inv.equals(e.getClickedInventory())) return;
			if(!p.hasPermission("staffgui.gamemode")) return;
			
			// Names are matched by substring and each branch is a separate if, so a name
			// containing two labels would run both branches.
			if(iname.contains("GameMode 0")) {
				p.setGameMode(GameMode.SURVIVAL);
				extra.message(p, "&6Set Gamemode Survival");
			}
			if(iname.contains("GameMode 1")) {
				p.setGameMode(GameMode.CREATIVE);
				extra.message(p, "&6Set Gamemode Creative");
			}
			if(iname.contains("GameMode 2")) {
				p.setGameMode(GameMode.ADVENTURE);
				extra.message(p, "&6Set Gamemode Adventure");
			}
			if(iname.contains("GameMode 3")) {
				p.setGameMode(GameMode.SPECTATOR);
				extra.message(p, "&6Set Gamemode Spectator");
			}
			
			// The Go Back paper that invcreator puts in slot 8 of every submenu reopens the main
			// menu.
			if(iname.contains("Go Back")) {
				extra.staffGUI(p);
			}
			
		}
		
		// Must match the title passed to invcreator below character for character, spelling
		// included.
		if(invname.contains("Change Server's Diffulty")) { //   Difficulty
			e.setCancelled(true);
			if(!inv.equals(e.getClickedInventory())) return;
			if(!p.hasPermission("staffgui.difficulty")) return;
			
			if(iname.contains("Peaceful")) {
				// The vanilla difficulty command runs as the console, so the clicker needs no
				// command permission of their own; values 0 to 3 go from peaceful to hard.
				Bukkit.getServer().dispatchCommand(console, "difficulty 0");
				extra.message(p, "&6Difficulty Changed to Peaceful");
			}
			if(iname.contains("Easy")) {
				Bukkit.getServer().dispatchCommand(console, "difficulty 1");
				extra.message(p, "&6Difficulty Changed to Easy");
			}
			if(iname.contains("Normal")) {
				Bukkit.getServer().dispatchCommand(console, "difficulty 2");
				extra.message(p, "&6Difficulty Changed to Normal");
			}
			if(iname.contains("Hard")) {
				Bukkit.getServer().dispatchCommand(console, "difficulty 3");
				extra.message(p, "&6Difficulty Changed to Hard");
			}
			if(iname.contains("Go Back")) {
				extra.staffGUI(p);
			}
			
		}
		
		
		// Exact title match. Clicks on border panes or empty slots hit no branch and are only
		// cancelled.
		if(invname.equals("Staff GUI:")) { //   StaffGUI
			e.setCancelled(true);
			if(!inv.equals(e.getClickedInventory())) return;
			
			// The skull opens the difficulty submenu; its fifth slot gets null and stays empty.
			if(i.getType() == Material.SKULL_ITEM){ //   Change difficulty
				if(!p.hasPermission("staffgui.difficulty")) return;
				
				extra.invcreator(p, 1, "Change Server's Diffulty", 
				extra.icreator(Material.WOOL, (byte) 0, "Peaceful"),
				extra.icreator(Material.WOOL, (byte) 8, "Easy"),
				extra.icreator(Material.WOOL, (byte) 7, "Normal"),
				extra.icreator(Material.WOOL, (byte) 15, "Hard"),
				null);
			}
			if(i.getType() == Material.PAPER) { // Clear Chat
				if(!p.hasPermission("staffgui.clearchat")) return;
				
				// 150 blank broadcast lines scroll earlier messages out of every player's chat
				// view before the banner is shown.
				for(int i1 = 0; i1<150; i1++) {
					Bukkit.broadcastMessage("");
				}
				extra.chatmessage(p);
			}
			if(i.getType() == Material.EMPTY_MAP) { //   Mute Chat
				if(!p.hasPermission("staffgui.mutechat")) return;

				// Whether the marker is present decides if this click unlocks or locks the chat,
				// and every player is told who did it.
				if(mute.contains(mutestring)) {
					mute.remove(mutestring);
					extra.message(p, "&6Chat Unlocked !");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&c&lChat has been unlocked by "+p.getName()+" !"));
				} else {
				if(!mute.contains(mutestring)) {
					mute.add(mutestring);
					extra.message(p, "&6Chat Locked !");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&c&lChat has been locked by "+p.getName()+" !"));
				}}
				
			}
			// Needs no permission, matching its lore, which has no permission line.
			if(i.getType() == Material.REDSTONE_LAMP_OFF) { //   Close GUI
				closeInventory(p);
			}
			if(i.getType() == Material.COOKED_BEEF) { //   Feed Player
				if(!p.hasPermission("staffgui.feed")) return;
				
				feedPlayer(p);
			}
			if(i.getType() == Material.GHAST_TEAR) { //   Heal Player
				if(!p.hasPermission("staffgui.heal")) return;
				
				healPlayer(p);
			}
			if(i.getType() == Material.DIAMOND_HELMET) { //   Spy mode
				if(!p.hasPermission("staffgui.spymode")) return;
				
				// The ON/OFF lore is computed only when the menu is built, so the menu is closed
				// and rebuilt after each toggle to show the new state.
				spyMode(p);
				p.closeInventory();
				extra.staffGUI(p);
			}
			if(i.getType() == Material.FEATHER) { //   Fly Mode
				if(!p.hasPermission("staffgui.fly")) return;
				
				flyMode(p);
				p.closeInventory();
				extra.staffGUI(p);
			}
			if(i.getType() == Material.DIAMOND_CHESTPLATE) { //   God Mode
				if(!p.hasPermission("staffgui.god")) return;
				
				godMode(p);
				p.closeInventory();
				extra.staffGUI(p);
			}
			if(i.getType() == Material.DIAMOND_BLOCK) {//   Change Gamemode
				if(!p.hasPermission("staffgui.gamemode")) return;

				// The clicker's name goes into the title; the handler above matches only the
				// prefix.
				extra.invcreator(p, 1, "Change Gamemode: "+p.getName(), 
				extra.icreator(Material.CONCRETE, (byte) 0, "GameMode 0"),
				extra.icreator(Material.CONCRETE, (byte) 8, "GameMode 1"),
				extra.icreator(Material.CONCRETE, (byte) 7, "GameMode 2"),
				extra.icreator(Material.CONCRETE, (byte) 15, "GameMode 3"),
				null);
			}
			if(i.getType() == Material.ENDER_PEARL) {//   Vanish Mode
				if(!p.hasPermission("staffgui.vanish")) return;
				
				vanishMode(p);
				p.closeInventory();
				extra.staffGUI(p);
			}
		}
	}
	
	public void flyMode(Player p) {
		// Turning flight off also clears current flying; turning it on only allows flight and
		// leaves the player to start flying.
		if(p.getAllowFlight()) {
			p.setAllowFlight(false);
			p.setFlying(false);
			
			extra.message(p, "&6Fly Mode Disabled !"); 
			
		} else {
		p.setAllowFlight(true);
		
		extra.message(p, "&6Fly Mode Enabled !");
		
		}
	}
	
	public void healPlayer(Player p) {
		// Restores health to the player's maximum and food to 20, the full hunger bar.
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		
		extra.message(p, "&6You have been healed");
		
	}
	
	public void feedPlayer(Player p) {
		p.setFoodLevel(20);
		
		extra.message(p, "&6You have been fed");
		
	}
	
	public void closeInventory(Player p) {
		
		p.closeInventory();
		
	}
	
	/**
	 * The current spectator state decides the direction. Example: a creative player is added to
	 * creative, switched to spectator, hidden and added to vanish; the next call finds spectator,
	 * restores creative from that list and removes the player from it, then shows them again. A
	 * player already in spectator for another reason stays in spectator, since no list holds them.
	 */
	public void spyMode(Player p) {
		if(!p.getGameMode().equals(GameMode.SPECTATOR)) {
			if(p.getGameMode().equals(GameMode.SURVIVAL)) survival.add(p);
			else if(p.getGameMode().equals(GameMode.CREATIVE)) creative.add(p);
			else if(p.getGameMode().equals(GameMode.ADVENTURE)) adventure.add(p);

			p.setGameMode(GameMode.SPECTATOR);
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.hidePlayer(p);
			}
			// Guarded so a player already vanished is not listed twice; a duplicate would survive
			// a single remove.
			if(!vanish.contains(p)) vanish.add(p);
			extra.message(p, "&6Spy Mode Enabled !");
			return;
		}
		
		if(p.getGameMode().equals(GameMode.SPECTATOR)) {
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
			// Vanish and spy mode share the vanish list, so turning spy off also ends any earlier
			// vanish.
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.showPlayer(p);
			}
			vanish.remove(p);
			extra.message(p, "&6Spy Mode Disabled !");
			return;
		}
	}
	
	public void godMode(Player p) {
		if(p.isInvulnerable()) {
			p.setInvulnerable(false);
			
			extra.message(p, "&6God Mode Disabled !");
			
		} else {
		p.setInvulnerable(true);
	
		extra.message(p, "&6God Mode Enabled !");
		
		}
	}
	
	/**
	 * The list decides the direction; only players online at that moment are hidden from or shown
	 * to, and later joiners are handled by onJoinEvent.
	 */
	public void vanishMode(Player p) {
		if(vanish.contains(p) == false) {
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.hidePlayer(p);
			}
			vanish.add(p);
			extra.message(p, "&6Vanish Mode Enabled !");		
			
		} else {
		for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
			pl.showPlayer(p);
		}
		vanish.remove(p);
		extra.message(p, "&6Vanish Mode Disabled !");
		
		}
	}
	
	/**
	 * Returns untranslated & color codes; ExtraMethods translates them when building the lore.
	 */
	public static String vanishLore(Player p) {
		String result;
		if(vanish.contains(p)) {
			result = "&a&lVanish MODE ON";
		} else {
		result = "&4&lVanish MODE OFF";
		}
		return result;
		
	}
	public static String spyLore(Player p) {
		String result;
		// Reads ON only when the player is both in the vanish list and in spectator, so vanish
		// alone or spectator alone reads OFF.
		if(vanish.contains(p) && p.getGameMode().equals(GameMode.SPECTATOR)) {
			result = "&a&lSpy MODE ON";
		} else {
		result = "&4&lSpy MODE OFF";
		}
		return result;
		
	}
}
