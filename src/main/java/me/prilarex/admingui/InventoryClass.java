/*
 * Builds the chest-style menus of a staff GUI. Each method asks the server for a new holderless
 * inventory sized in rows of nine slots, titles it with one of the name fields, and fills chosen
 * slots from the single ItemsClass instance. Nothing is cached, so each call yields a fresh menu
 * whose player-dependent items show that player's state at call time. The getters hand out the
 * same title strings used at creation.
 */
package me.prilarex.admingui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClass {
	
	/**
	 * Item factory behind every slot in every menu built here.
	 */
	ItemsClass i = new ItemsClass();
	
	/**
	 * With a null holder the title is what sets these menus apart, so editing a field changes both
	 * the created menu's title and what its getter returns.
	 */
	private String mainInvName = "Staff GUI:";
	private String difficultyInvName = "Change Server's Diffulty";
	private String gamemodeInvName =  "Change Gamemode: ";
	private String weatherInvName = "Change Server's Weather";
	private String whitelistInvName = "Manage Server's whitelist";
	private String timeInvName = "Change Server's time";
	private String effectsInvName = "Apply Effects";
	private String levelsEffectInvName = "Change effect's level: ";
	
	public String getMainInvName() {
		return mainInvName;
	}
	public String getDifficultyInvName() {
		return difficultyInvName;
	}
	public String getGamemodeInvName() {
		return gamemodeInvName;
	}
	public String getWhitelistInvName() {
		return whitelistInvName;
	}
	public String getWeatherInvName() {
		return weatherInvName;
	}
	public String getTimeInvName() {
		return timeInvName;
	}
	public String getEffectsInvName() {
		return effectsInvName;
	}
	public String getLevelsEffectsInvName() {
		return levelsEffectInvName;
	}
	
	
	/**
	 * Five rows of nine give slots 0 to 44. Glass panes fill the top row (0-8), the bottom row
	 * (36-44) and the edge slots 9, 17, 18, 26, 27 and 35. Toggle and action items take p so their
	 * look can follow that player's state.
	 */
	public Inventory mainInv(Player p) {
		// A null holder leaves the inventory unattached to any block or entity.
		Inventory inv = Bukkit.getServer().createInventory(null, 5*9, mainInvName);
		
		inv.setItem(0, i.glasspane());
		inv.setItem(1, i.glasspane());
		inv.setItem(2, i.glasspane());
		inv.setItem(3, i.glasspane());
		inv.setItem(4, i.glasspane());
		inv.setItem(5, i.glasspane());
		inv.setItem(6, i.glasspane());
		inv.setItem(7, i.glasspane());
		inv.setItem(8, i.glasspane());
		
		inv.setItem(9, i.glasspane());
		inv.setItem(10, i.flyItem(p));
		inv.setItem(11, i.godItem(p));
		inv.setItem(12, i.vanishItem(p));
		inv.setItem(13, i.spymodeItem(p));
		inv.setItem(14, i.feedItem(p));
		inv.setItem(15, i.healItem(p));
		inv.setItem(16, i.clearchatItem(p));
		inv.setItem(17, i.glasspane());
		
		inv.setItem(18, i.glasspane());
		inv.setItem(19, i.muteChatItem(p));
		inv.setItem(20, i.changeGamemodeItem(p));
		inv.setItem(21, i.changeDifficultyItem(p));
		inv.setItem(22, i.weatherItem(p));
		inv.setItem(23, i.timeItem(p));
		inv.setItem(24, i.whitelistItem(p));
		inv.setItem(25, i.effectItem(p));
		inv.setItem(26, i.glasspane());
		
		// In this row only the edges and slot 34 (close) are set, leaving 28 to 33 empty.
		inv.setItem(27, i.glasspane());
		inv.setItem(34, i.closeInventoryItem());
		inv.setItem(35, i.glasspane());
		
		inv.setItem(36, i.glasspane());
		inv.setItem(37, i.glasspane());
		inv.setItem(38, i.glasspane());
		inv.setItem(39, i.glasspane());
		inv.setItem(40, i.glasspane());
		inv.setItem(41, i.glasspane());
		inv.setItem(42, i.glasspane());
		inv.setItem(43, i.glasspane());
		inv.setItem(44, i.glasspane());
		return inv;
	}
	
	/**
	 * One row: the four gamemode choices fill slots 0-3, 4-7 stay empty, and the back item sits in
	 * the last slot, 8.
	 */
	public Inventory gamemodeInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 1*9, gamemodeInvName);
		inv.setItem(0, i.survivalItem());
		inv.setItem(1, i.creativeItem());
		inv.setItem(2, i.adventureItem());
		inv.setItem(3, i.spectatorItem());
		inv.setItem(8, i.goBackItem());
		return inv;
	}
	
	public Inventory difficultyInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 1*9, difficultyInvName);
		inv.setItem(0, i.peacefulItem());
		inv.setItem(1, i.easyItem());
		inv.setItem(2, i.normalItem());
		inv.setItem(3, i.hardItem());
		inv.setItem(8, i.goBackItem());
		return inv;
	}
	
	public Inventory weatherInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 1*9, weatherInvName);
		inv.setItem(0, i.clearWeatherItem());
		inv.setItem(1, i.rainWeatherItem());
		inv.setItem(8, i.goBackItem());
		return inv;
	}
	
	public Inventory whitelistInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 1*9, whitelistInvName);
		inv.setItem(0, i.whitelistONItem());
		inv.setItem(1, i.whitelistOFFItem());
		inv.setItem(8, i.goBackItem());
		return inv;
	}
	
	/**
	 * Three rows (27 slots). Slot index equals the hour of day: 12AM at 0, 12PM at 12, 11PM at 23.
	 * Slots 24 and 25 stay empty and back goes in the last slot, 26.
	 */
	public Inventory timeInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 3*9, timeInvName);
		inv.setItem(0, i.time12AM());
		inv.setItem(1, i.time1AM());
		inv.setItem(2, i.time2AM());
		inv.setItem(3, i.time3AM());
		inv.setItem(4, i.time4AM());
		inv.setItem(5, i.time5AM());
		inv.setItem(6, i.time6AM());
		inv.setItem(7, i.time7AM());
		inv.setItem(8, i.time8AM());
		inv.setItem(9, i.time9AM());
		inv.setItem(10, i.time10AM());
		inv.setItem(11, i.time11AM());
		inv.setItem(12, i.time12PM());
		inv.setItem(13, i.time1PM());
		inv.setItem(14, i.time2PM());
		inv.setItem(15, i.time3PM());
		inv.setItem(16, i.time4PM());
		inv.setItem(17, i.time5PM());
		inv.setItem(18, i.time6PM());
		inv.setItem(19, i.time7PM());
		inv.setItem(20, i.time8PM());
		inv.setItem(21, i.time9PM());
		inv.setItem(22, i.time10PM());
		inv.setItem(23, i.time11PM());
		inv.setItem(26, i.goBackItem());
		return inv;
	}
	
	/**
	 * Two rows (slots 0-17): fourteen effect items in 0-13, 14 and 15 empty, clear-effects at 16,
	 * back at 17.
	 */
	public Inventory effectsInv() {
		Inventory inv = Bukkit.getServer().createInventory(null, 2*9, effectsInvName);
		inv.setItem(0, i.speedItem());
		inv.setItem(1, i.jumpItem());
		inv.setItem(2, i.resistanceItem());
		inv.setItem(3, i.fireResistanceItem());
		inv.setItem(4, i.regenerationItem());
		inv.setItem(5, i.strengthItem());
		inv.setItem(6, i.hasteItem());
		inv.setItem(7, i.nightvisionItem());
		inv.setItem(8, i.levitationItem());
		inv.setItem(9, i.waterBreathingItem());
		inv.setItem(10, i.invisibilityItem());
		inv.setItem(11, i.glowingItem());
		inv.setItem(12, i.absorptionItem());
		inv.setItem(13, i.healItem());
		inv.setItem(16, i.clearEffectsItem());
		inv.setItem(17, i.goBackItem());
		return inv;
	}

	//Effect Levels
	public Inventory levelsEffectsInv(Material m, String name, short md, int level) {
	// Uses the same 45-slot border as the main menu. The potion built from m, name and md shows in
	// slot 13. The row below centres the level display at 22, with reset, -10 and -1 to its left
	// and +1, +10 and +100 to its right. The method keeps no level of its own, so showing a
	// changed level means calling it again with the new value.
	Inventory inv = Bukkit.getServer().createInventory(null, 5*9, levelsEffectInvName);
	inv.setItem(0, i.glasspane());
	inv.setItem(1, i.glasspane());
	inv.setItem(2, i.glasspane());
	inv.setItem(3, i.glasspane());
	inv.setItem(4, i.glasspane());
	inv.setItem(5, i.glasspane());
	inv.setItem(6, i.glasspane());
	inv.setItem(7, i.glasspane());
	inv.setItem(8, i.glasspane());
	
	inv.setItem(9, i.glasspane());
	inv.setItem(13, i.potionItemBuilder(m, name, md));
	inv.setItem(17, i.glasspane());
	
	inv.setItem(18, i.glasspane());
	inv.setItem(19, i.ButtonResetToOne());
	inv.setItem(20, i.ButtonMinus10());
	inv.setItem(21, i.ButtonMinus1());
	inv.setItem(22, i.levelSelector(level));
	inv.setItem(23, i.ButtonPlus1());
	inv.setItem(24, i.ButtonPlus10());
	inv.setItem(25, i.ButtonPlus100());
	inv.setItem(26, i.glasspane());
	
	inv.setItem(27, i.glasspane());
	inv.setItem(28, i.goBackItem());
	inv.setItem(34, i.applyEffectItem());
	inv.setItem(35, i.glasspane());
	
	inv.setItem(36, i.glasspane());
	inv.setItem(37, i.glasspane());
	inv.setItem(38, i.glasspane());
	inv.setItem(39, i.glasspane());
	inv.setItem(40, i.glasspane());
	inv.setItem(41, i.glasspane());
	inv.setItem(42, i.glasspane());
	inv.setItem(43, i.glasspane());
	inv.setItem(44, i.glasspane());
	return inv;
	}
}
