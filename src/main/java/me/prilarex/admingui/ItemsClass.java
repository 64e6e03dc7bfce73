/*
 * Builds the inventory icons for the staff menus and maps levelled effect names back to potion
 * types. Every public builder goes through the private helper i, which sets material, data value,
 * display name and lore on a fresh stack, so equal arguments give equal items. Main-menu items
 * take the viewing player and get their lore from PlayerMethods: a mode-state line where there is
 * one, then a permission note. The tests show that note empty for an operator and "Not enought
 * permission" otherwise. Submenu items carry no player state. The effect names chosen here are the
 * keys potionEffectTypeSelector switches on, so renaming an effect item also needs its case
 * changed.
 */
package me.prilarex.admingui;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

/**
 * Builds every menu item. Clicks are matched by comparing the clicked item with a freshly built
 * one, so an item must come out the same each time for the same player state.
 */
public class ItemsClass {
	
	/**
	 * Supplies the state and permission lore lines, and each ItemsClass creates its own instance.
	 */
	PlayerMethods pm = new PlayerMethods();
	
	/**
	 * The data value is cast to short and stored as the stack's durability, which these materials
	 * use to pick a variant; for example, CONCRETE 0, 8, 7 and 15 tell the four gamemode items
	 * apart. Lore is the varargs array turned into a list, so a call with no lore yields an empty
	 * list.
	 */
	private ItemStack i(Material m, int md, String name, String... lore) {
		ItemStack i = new ItemStack(m, 1, (short) md);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(name);
		imeta.setLore(Arrays.asList(lore));
		i.setItemMeta(imeta);
		return i;
	}
	
	public ItemStack glasspane() {
		// The null goes in as the name, not as lore, so the pane has no display name and an empty
		// lore list; the main-menu test lists slot 0 as just "STAINED_GLASS_PANE:15".
		return i(Material.STAINED_GLASS_PANE, 15, null);
	}
	public ItemStack closeInventoryItem() {
		return i(Material.REDSTONE_LAMP_OFF, 0, "Close Inventory");
	}
	public ItemStack goBackItem() {
		// Shares PAPER with clearchatItem, so only the names "Go Back" and "Clear Chat" tell the
		// two apart when items are compared whole.
		return i(Material.PAPER, 0, "Go Back");
	}
	
	// Main menu: state first, then the permission note
	public ItemStack flyItem(Player p) {
		// The tests see lore [FLY MODE ON | ] for an operator after one click and [FLY MODE OFF |
		// Not enought permission] for a player without staffgui.fly, so an item built before a
		// toggle no longer equals one built after it.
		return i(Material.FEATHER, 0, "Fly Mode", pm.fly(p), pm.permission(p, "staffgui.fly"));
	}
	public ItemStack godItem(Player p) {
		return i(Material.DIAMOND_CHESTPLATE, 0, "God Mode", pm.god(p), pm.permission(p, "staffgui.god"));
	}
	public ItemStack vanishItem(Player p) {
		return i(Material.ENDER_PEARL, 0, "Vanish Mode", pm.vanish(p), pm.permission(p, "staffgui.vanish"));
	}
	public ItemStack spymodeItem(Player p) {
		return i(Material.DIAMOND_HELMET, 0, "Spy Mode", pm.spy(p), pm.permission(p, "staffgui.spymode"));
	}
	public ItemStack feedItem(Player p) {
		// Only the permission note goes in the lore; feed, heal and the other one-shot actions
		// have no state line.
		return i(Material.COOKED_BEEF, 0, "Feed Yourself", pm.permission(p, "staffgui.feed"));
	}
	public ItemStack healItem(Player p) {
		// Overloaded by the no-argument healItem further down, which builds the Instant Health
		// effect icon instead.
		return i(Material.GHAST_TEAR, 0, "Heal Yourself", pm.permission(p, "staffgui.heal"));
	}
	public ItemStack clearchatItem(Player p) {
		return i(Material.PAPER, 0, "Clear Chat", pm.permission(p, "staffgui.clearchat"));
	}
	public ItemStack muteChatItem(Player p) {
		return i(Material.EMPTY_MAP, 0, "Mute Chat", pm.permission(p, "staffgui.mutechat"));
	}
	public ItemStack changeGamemodeItem(Player p) {
		return i(Material.DIAMOND_BLOCK, 0, "Change Gamemode", pm.permission(p, "staffgui.gamemode"));
	}
	public ItemStack changeDifficultyItem(Player p) {
		return i(Material.SKULL_ITEM, 0, "Change Server's Difficulty", pm.permission(p, "staffgui.difficulty"));
	}
	public ItemStack weatherItem(Player p) {
		// Uses the same material as rainWeatherItem; only the names keep them distinct.
		return i(Material.WATER_BUCKET, 0, "Change Server's Weather", pm.permission(p, "staffgui.weather"));
	}
	public ItemStack timeItem(Player p) {
		// WATCH is also the material of all 24 hour items, which differ from this one and from
		// each other only by name.
		return i(Material.WATCH, 0, "Change Server's Time", pm.permission(p, "staffgui.time"));
	}
	public ItemStack whitelistItem(Player p) {
		return i(Material.BOOK_AND_QUILL, 0, "Manage Server's Whitelist", pm.permission(p, "staffgui.whitelist"));
	}
	public ItemStack effectItem(Player p) {
		return i(Material.POTION, 0, "Apply Effects", pm.permission(p, "staffgui.effects"));
	}
	
	// Gamemodes
	public ItemStack survivalItem() {
		// The gamemode test finds the last of these at slot 3 as CONCRETE:15 "Spectator".
		return i(Material.CONCRETE, 0, "Survival");
	}
	public ItemStack creativeItem() {
		return i(Material.CONCRETE, 8, "Creative");
	}
	public ItemStack adventureItem() {
		return i(Material.CONCRETE, 7, "Adventure");
	}
	public ItemStack spectatorItem() {
		return i(Material.CONCRETE, 15, "Spectator");
	}
	
	// Difficulties
	public ItemStack peacefulItem() {
		// Repeats the gamemode pattern with WOOL and the same four data values, told apart by name
		// and data value.
		return i(Material.WOOL, 0, "Peaceful");
	}
	public ItemStack easyItem() {
		return i(Material.WOOL, 8, "Easy");
	}
	public ItemStack normalItem() {
		return i(Material.WOOL, 7, "Normal");
	}
	public ItemStack hardItem() {
		return i(Material.WOOL, 15, "Hard");
	}
	
	// Weather and whitelist
	public ItemStack clearWeatherItem() {
		return i(Material.DAYLIGHT_DETECTOR, 0, "Clear");
	}
	public ItemStack rainWeatherItem() {
		return i(Material.WATER_BUCKET, 0, "Rain");
	}
	public ItemStack whitelistONItem() {
		return i(Material.EMERALD_BLOCK, 0, "Whitelist ON");
	}
	public ItemStack whitelistOFFItem() {
		return i(Material.REDSTONE_BLOCK, 0, "Whitelist OFF");
	}
	
	// Time
	public ItemStack time12AM() {
		// The time test clicks slot h to pick hour h: slot 0 gives "12 AM" and slot 23 gives "11
		// PM".
		return i(Material.WATCH, 0, "12 AM");
	}
	public ItemStack time1AM() {
		return i(Material.WATCH, 0, "1 AM");
	}
	public ItemStack time2AM() {
		return i(Material.WATCH, 0, "2 AM");
	}
	public ItemStack time3AM() {
		return i(Material.WATCH, 0, "3 AM");
	}
	public ItemStack time4AM() {
		return i(Material.WATCH, 0, "4 AM");
	}
	public ItemStack time5AM() {
		return i(Material.WATCH, 0, "5 AM");
	}
	public ItemStack time6AM() {
		return i(Material.WATCH, 0, "6 AM");
	}
	public ItemStack time7AM() {
		return i(Material.WATCH, 0, "7 AM");
	}
	public ItemStack time8AM() {
		return i(Material.WATCH, 0, "8 AM");
	}
	public ItemStack time9AM() {
		return i(Material.WATCH, 0, "9 AM");
	}
	public ItemStack time10AM() {
		return i(Material.WATCH, 0, "10 AM");
	}
	public ItemStack time11AM() {
		return i(Material.WATCH, 0, "11 AM");
	}
	public ItemStack time12PM() {
		return i(Material.WATCH, 0, "12 PM");
	}
	public ItemStack time1PM() {
		return i(Material.WATCH, 0, "1 PM");
	}
	public ItemStack time2PM() {
		return i(Material.WATCH, 0, "2 PM");
	}
	public ItemStack time3PM() {
		return i(Material.WATCH, 0, "3 PM");
	}
	public ItemStack time4PM() {
		return i(Material.WATCH, 0, "4 PM");
	}
	public ItemStack time5PM() {
		return i(Material.WATCH, 0, "5 PM");
	}
	public ItemStack time6PM() {
		return i(Material.WATCH, 0, "6 PM");
	}
	public ItemStack time7PM() {
		return i(Material.WATCH, 0, "7 PM");
	}
	public ItemStack time8PM() {
		return i(Material.WATCH, 0, "8 PM");
	}
	public ItemStack time9PM() {
		return i(Material.WATCH, 0, "9 PM");
	}
	public ItemStack time10PM() {
		return i(Material.WATCH, 0, "10 PM");
	}
	public ItemStack time11PM() {
		return i(Material.WATCH, 0, "11 PM");
	}
	
	// Effects; the levelled ones are named "<Effect> Effect" and open the levels menu by material
	public ItemStack speedItem() {
		return i(Material.SUGAR, 0, "Speed Effect");
	}
	public ItemStack jumpItem() {
		return i(Material.RABBIT_FOOT, 0, "Jump Boost Effect");
	}
	public ItemStack resistanceItem() {
		// Has the same material as godItem; only the name differs.
		return i(Material.DIAMOND_CHESTPLATE, 0, "Resistance Effect");
	}
	public ItemStack fireResistanceItem() {
		return i(Material.BLAZE_POWDER, 0, "Fire Resistance Effect");
	}
	public ItemStack regenerationItem() {
		return i(Material.GHAST_TEAR, 0, "Regeneration Effect");
	}
	public ItemStack strengthItem() {
		return i(Material.DIAMOND_SWORD, 0, "Strength Effect");
	}
	public ItemStack hasteItem() {
		return i(Material.GOLD_PICKAXE, 0, "Haste Effect");
	}
	public ItemStack nightvisionItem() {
		// Named without the " Effect" suffix, like the other unlevelled effects, so
		// potionEffectTypeSelector returns null for it.
		return i(Material.GOLDEN_CARROT, 0, "Night Vision");
	}
	public ItemStack levitationItem() {
		return i(Material.ELYTRA, 0, "Levitation Effect");
	}
	public ItemStack waterBreathingItem() {
		return i(Material.RAW_FISH, 0, "Water Breathing");
	}
	public ItemStack invisibilityItem() {
		return i(Material.FERMENTED_SPIDER_EYE, 0, "Invisibility");
	}
	public ItemStack glowingItem() {
		return i(Material.GLOWSTONE_DUST, 0, "Glowing");
	}
	public ItemStack absorptionItem() {
		return i(Material.SHIELD, 0, "Absorption Effect");
	}
	public ItemStack healItem() {
		// Unlike healItem(Player), this is an effect icon; the effects test shows that clicking it
		// adds HEAL with amplifier 0.
		return i(Material.SPECKLED_MELON, 0, "Instant Health");
	}
	public ItemStack clearEffectsItem() {
		return i(Material.MILK_BUCKET, 0, "Clear Effects");
	}
	
	// Effect levels
	public ItemStack potionItemBuilder(Material m, String name, short md) {
		return i(m, md, name);
	}
	// The level is read back from this name
	public ItemStack levelSelector(int level) {
		// The tests move this value from 1 up to 112 and down to 0; level 112 is applied as
		// amplifier 111.
		return i(Material.EXP_BOTTLE, 0, "Level: " + level);
	}
	public ItemStack ButtonResetToOne() {
		// The levels test shows this button sets the counter back to "Level: 1", not 0.
		return i(Material.BARRIER, 0, "Reset Level");
	}
	public ItemStack ButtonMinus10() {
		// The minus buttons share data value 14 and the plus buttons share 5, so only the name
		// separates -10 from -1, and +1 from +10 and +100.
		return i(Material.STAINED_CLAY, 14, "-10");
	}
	public ItemStack ButtonMinus1() {
		return i(Material.STAINED_CLAY, 14, "-1");
	}
	public ItemStack ButtonPlus1() {
		return i(Material.STAINED_CLAY, 5, "+1");
	}
	public ItemStack ButtonPlus10() {
		return i(Material.STAINED_CLAY, 5, "+10");
	}
	public ItemStack ButtonPlus100() {
		return i(Material.STAINED_CLAY, 5, "+100");
	}
	public ItemStack applyEffectItem() {
		return i(Material.EMERALD, 0, "Apply Effect");
	}
	
	/**
	 * Matches exactly, case included, against the nine levelled effect names built above. Any
	 * other string, such as "Night Vision" or "Instant Health", falls to default and yields null.
	 * A null name throws NullPointerException from the string switch.
	 */
	public PotionEffectType potionEffectTypeSelector(String name) {
		switch(name) {
		case "Speed Effect": return PotionEffectType.SPEED;
		case "Jump Boost Effect": return PotionEffectType.JUMP;
		case "Resistance Effect": return PotionEffectType.DAMAGE_RESISTANCE;
		case "Fire Resistance Effect": return PotionEffectType.FIRE_RESISTANCE;
		case "Regeneration Effect": return PotionEffectType.REGENERATION;
		case "Strength Effect": return PotionEffectType.INCREASE_DAMAGE;
		case "Haste Effect": return PotionEffectType.FAST_DIGGING;
		case "Levitation Effect": return PotionEffectType.LEVITATION;
		case "Absorption Effect": return PotionEffectType.ABSORPTION;
		default: return null;
		}
	}
}
