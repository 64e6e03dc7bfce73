/*
 * Builds the plugin's menus and chat messages. staffGUI lays out the 36-slot main menu with status
 * and permission lore computed for the viewer, and invcreator builds the one-row submenus with a
 * Go Back button. The remaining methods send & color-coded text. Status lore is read only at build
 * time, which is why ClickListener reopens the menu after each toggle. The display names and
 * titles made here are the strings ClickListener matches clicks against, so both sides must change
 * together.
 */
package me.prilarex.staffgui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtraMethods {
	ClickListener click;
	
	public void staffGUI(Player p) {
		// Four rows of nine slots; the title must stay exactly Staff GUI: because the click
		// handler compares it with equals.
		Inventory inv = Bukkit.createInventory(null, 36, "Staff GUI:");
		
		// Data value 15 picks the pane variant; the same stack fills every border slot.
		ItemStack glasspane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		
//--------GLASS
		
		inv.setItem(0, glasspane);
		inv.setItem(1, glasspane);
		inv.setItem(2, glasspane);
		inv.setItem(3, glasspane);
		inv.setItem(4, glasspane);
		inv.setItem(5, glasspane);
		inv.setItem(6, glasspane);
		inv.setItem(7, glasspane);
		inv.setItem(8, glasspane);
		
		inv.setItem(9, glasspane);
		// For toggles, the first lore line shows ON/OFF state and the second shows the permission
		// notice, which is empty when the permission is held.
		inv.setItem(10,i(Material.FEATHER, "Fly Mode", ChatColor.translateAlternateColorCodes('&', fly(p)), permission(p, "staffgui.fly"), (byte) 0));

		inv.setItem(11,i(Material.DIAMOND_CHESTPLATE, "God Mode", ChatColor.translateAlternateColorCodes('&', god(p)), permission(p, "staffgui.god"), (byte) 0));

		inv.setItem(12, i(Material.ENDER_PEARL, "Vanish Mode", ChatColor.translateAlternateColorCodes('&', ClickListener.vanishLore(p)), permission(p, "staffgui.vanish"), (byte) 0));
		
		inv.setItem(13, i(Material.DIAMOND_HELMET, "Spy Mode", ChatColor.translateAlternateColorCodes('&', ClickListener.spyLore(p)), permission(p, "staffgui.spymode"), (byte) 0));
		
		// Action items carry only the permission notice as their first lore line.
		inv.setItem(14, i(Material.COOKED_BEEF, "Feed Yourself", permission(p, "staffgui.feed"), null, (byte) 0));
		
		inv.setItem(15, i(Material.GHAST_TEAR, "Heal Yourself", permission(p, "staffgui.heal"), null, (byte) 0));
		
		inv.setItem(16, i(Material.PAPER, "Clear Chat", permission(p, "staffgui.clearchat"), null, (byte) 0));
		inv.setItem(17,glasspane);
		// Second row
		
		inv.setItem(18,glasspane);
		
		// 18 plus n places items in the third row; slots 22 to 24 stay empty.
		inv.setItem(18+1, i(Material.DIAMOND_BLOCK, "Change Gamemode", permission(p, "staffgui.gamemode"), null, (byte) 0));
		
		inv.setItem(18+2, i(Material.EMPTY_MAP, "Mute Chat", permission(p, "staffgui.mutechat"), null, (byte) 0));
		
		inv.setItem(18+3, i(Material.SKULL_ITEM, "Change Server's Difficulty", permission(p, "staffgui.difficulty"), null, (byte) 0));
		
		inv.setItem(18+7, i(Material.REDSTONE_LAMP_OFF, "Close Inventory", null, null, (byte) 0));
		
		inv.setItem(26,glasspane);
		
		// DOWN GLASS 
		inv.setItem(27,glasspane);
		inv.setItem(28,glasspane);
		inv.setItem(29,glasspane);
		inv.setItem(30,glasspane);
		inv.setItem(31,glasspane);
		inv.setItem(32,glasspane);
		inv.setItem(33,glasspane);
		inv.setItem(34,glasspane);
		inv.setItem(35,glasspane);
		p.openInventory(inv);
		
	}
	
	public String colorname(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
		
	}
	
	
	/**
	 * Builds one item with a display name and a two-entry lore list; the byte is the item's data
	 * value.
	 */
	public ItemStack i(Material m, String displayname, String lore1, String lore2, byte durability) {  //Item creator
		ItemStack i = new ItemStack(m, 1, durability);
		ItemMeta imeta = i.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(lore1);
		lore.add(lore2);
		imeta.setLore(lore);
		imeta.setDisplayName(displayname);
		i.setItemMeta(imeta);
		return i;
		
	}
	
	/**
	 * Like i but without lore, for submenu choices where only the name matters to the click
	 * handler.
	 */
	public ItemStack icreator(Material m, byte durability, String name) {
		ItemStack i = new ItemStack(m, 1, durability);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(name);
		i.setItemMeta(imeta);
		return i;
	}
	
	public static String fly(Player p){
		String result;
		if(p.getAllowFlight()) {
			result = "&a&lFLY MODE ON";
		} else {
		result = "&4&lFLY MODE OFF";
		}
		return result;
		
	}
	
	public static String god(Player p){
		String result;
		if(p.isInvulnerable()) {
			result = "&a&lGOD MODE ON";
		} else {
		result = "&4&lGOD MODE OFF";
		}
		return result;
		
	}
	
	/**
	 * Unlike ClickListener.spyLore, this reports ON for any spectator, whether vanished or not.
	 */
	public static String spymode(Player p){
		String result;
		if(p.getGameMode().equals(GameMode.SPECTATOR)) {
			result = "&a&lSpy MODE ON";
		} else {
		result = "&4&lSpy MODE OFF";
		}
		return result;
		
	}
	
	/**
	 * Returns an empty string when the permission is held, so the lore line is blank; otherwise it
	 * returns a red notice that is already color-translated.
	 */
	public static String permission(Player p, String perms) {
		String result;
		
		if(p.hasPermission(perms)) {
			result="";
		} else {
		result = ChatColor.translateAlternateColorCodes('&',"&c&lNot enought permission");
		}
		
		return result;
		
	}
	
	public void invcreator(Player p, int size, String name, 
			ItemStack i1,ItemStack i2,ItemStack i3,ItemStack i4,ItemStack i5) {
		// size counts rows, so size 1 gives 9 slots and slot 8 is the last; null arguments leave
		// their slots empty.
		Inventory inv = Bukkit.createInventory(null, 9*size, name);
		inv.setItem(0, i1);
		inv.setItem(1, i2);
		inv.setItem(2, i3);
		inv.setItem(3, i4);
		inv.setItem(4, i5);
		
// Back START GUI Button		
		inv.setItem(8, i(Material.PAPER, "Go Back", null, null, (byte) 0));

		p.openInventory(inv);
		
	}
	
	public void message(Player p, String message) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		
	}
	public void messagenopermission(Player p) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You don't have access to this command !"));
	}
	public void wrongarguments(Player p) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cWrong Arguments ! /staffgui "));
	}
	/**
	 * Broadcast to all players after the blank lines, naming who cleared the chat.
	 */
	public void chatmessage(Player p) {
		Bukkit.broadcastMessage(
				ChatColor.translateAlternateColorCodes('&', "&7========================================"));
				Bukkit.broadcastMessage(
				ChatColor.translateAlternateColorCodes('&', "&6           Chat Cleared by "+p.getName()));
				Bukkit.broadcastMessage(
				ChatColor.translateAlternateColorCodes('&', "&7========================================"));		
	}
	
	
}
