/*
 * Drives the plugin through console lines and checks the printed output: joins with permissions,
 * commands, clicks by slot, and state dumps. JUnit makes a new instance per test and @Before loads
 * the plugin, so each test starts fresh. Most tests put an operator in the 45-slot main menu,
 * click slots, and compare the messages and the player, world or server state that follow. In that
 * menu, slots 10 to 16 and 19 to 25 are the fourteen buttons and 34 closes it. The gamemode, time
 * and levels menus go back from slots 8, 26 and 28.
 */
package me.prilarex.admingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import standin.StandInConsole;

/** Runs the plugin on the stand-in server as the start command does, one console line at a time. */
public class StaffGuiTest extends StandInConsole {

	public StaffGuiTest() {
		super(null);
	}

	@Test
	public void enableShowsBannerAndRegistersTheCommandAndDisableClosing() {
		// The banner is printed while loading, before any run call resets printed, so it is still
		// there to read.
		assertHas(printed.toString(), "[console] StaffGUI+ Enabled", "[console] Version 1.8");
		assertHas(run("console /staffgui"), "[console] This command can only be executed by a player !");
		// Cleared so the next check sees only what disabling prints.
		printed.reset();
		server.disable();
		assertHas(printed.toString(), "[console] StaffGUI+ Disabled");
	}

	@Test
	public void staffguiOpensTheMainMenuBuiltForThePlayer() {
		// The player has staffgui.open but no button permissions, so each button's lore ends with
		// the permission note.
		String out = run("join Alex staffgui.open", "Alex /staffgui");
		assertHas(out, "Alex opened \"Staff GUI:\" (45 slots)", "0: STAINED_GLASS_PANE:15",
				"10: FEATHER:0 \"Fly Mode\" [FLY MODE OFF | Not enought permission]",
				"14: COOKED_BEEF:0 \"Feed Yourself\" [Not enought permission]",
				"25: POTION:0 \"Apply Effects\" [Not enought permission]", "34: REDSTONE_LAMP_OFF:0 \"Close Inventory\"");
	}

	@Test
	public void staffguiRefusesConsoleArgumentsAndMissingPermission() {
		assertHas(run("console /staffgui"), "[console] This command can only be executed by a player !");
		// The first player has no permissions and passes an argument; the second has staffgui.fly
		// but not staffgui.open. The menu must open for neither.
		String out = run("join Bob", "Bob /staffgui help", "join Eve staffgui.fly", "Eve /staffgui");
		assertHas(out, "[Bob]  Wrong arguments. /staffgui help for more informations",
				"[Eve] You don't have enought permission to perform this command");
		assertFalse(out, out.contains("opened"));
	}

	@Test
	public void clickWithoutTheButtonsPermissionChangesNothing() {
		run("join Alex staffgui.open", "Alex /staffgui");
		String state = run("Alex state");
		// Each of the fourteen button slots must print nothing at all, not even a refusal, and the
		// state dump must be unchanged afterwards.
		for (int slot : new int[] {10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25}) {
			assertEquals("slot " + slot, "", run("Alex click " + slot));
		}
		assertEquals(state, run("Alex state"));
	}

	@Test
	public void flyTogglesAndReopensTheMenu() {
		steveInMenu();
		// Enabling grants allow-flight without setting flying; the menu closes and reopens with
		// its lore rebuilt.
		assertHas(run("Steve click 10", "Steve state"), "[Steve] Fly Mode Enabled", "Steve closed the inventory",
				"[FLY MODE ON | ]", "allow-flight true, flying false");
		assertHas(run("Steve click 10", "Steve state"), "[Steve] Fly Mode Disabled !", "[FLY MODE OFF | ]",
				"allow-flight false");
	}

	@Test
	public void godTogglesInvulnerability() {
		steveInMenu();
		assertHas(run("Steve click 11", "Steve state"), "[Steve] God Mode Enabled !", "[GOD MODE ON | ]",
				"invulnerable true");
		assertHas(run("Steve click 11", "Steve state"), "[Steve] God Mode Disabled !", "invulnerable false");
	}

	@Test
	public void vanishHidesFromEveryoneAndFromLaterJoiners() {
		run("join Alex", "join Steve", "Steve /staffgui");
		assertHas(run("Steve click 12", "Alex state"), "[Steve] Vanish Mode Enabled !", "[Vanish MODE ON | ]",
				"cannot see [Steve]");
		// A player who joins while vanish is on is also kept from seeing the vanished player, so
		// hiding happens on join as well as on toggle.
		assertHas(run("join Carl", "Carl state"), "cannot see [Steve]");
		// The full state lines check that showing the player again leaves both viewers at their
		// defaults.
		assertHas(run("Steve click 12", "Alex state", "Carl state"), "[Steve] Vanish Mode Disabled !",
				"Alex: SURVIVAL, allow-flight false, flying false, invulnerable false, health 20.0, food 20, effects [], cannot see []",
				"Carl: SURVIVAL, allow-flight false, flying false, invulnerable false, health 20.0, food 20, effects [], cannot see []");
	}

	@Test
	public void spyModeSpectatesHiddenThenRestoresTheSavedMode() {
		run("join Alex", "join Steve", "Steve /staffgui");
		// Spy mode switches to SPECTATOR and hides the player from others in the same click.
		assertHas(run("Steve click 13", "Steve state", "Alex state"), "[Steve] Spy Mode Enabled !",
				"[Spy MODE ON | ]", "Steve: SPECTATOR", "Alex: SURVIVAL, allow-flight false, flying false, "
						+ "invulnerable false, health 20.0, food 20, effects [], cannot see [Steve]");
		assertHas(run("Steve click 13", "Steve state", "Alex state"), "[Steve] Spy Mode Disabled !",
				"[Spy MODE OFF | ]", "Steve: SURVIVAL", "effects [], cannot see []");
	}

	@Test
	public void spyModeRestoresCreative() {
		steveInMenu();
		// Slot 20 opens the gamemode menu and slot 1 there picks Creative. After reopening and
		// toggling spy twice, the player must end in CREATIVE, not SURVIVAL, so the mode saved
		// before spying is the one restored.
		run("Steve click 20", "Steve click 1", "Steve /staffgui", "Steve click 13", "Steve click 13");
		assertHas(run("Steve state"), "Steve: CREATIVE");
	}

	@Test
	public void feedAndHealTellThePlayer() {
		steveInMenu();
		assertHas(run("Steve click 14", "Steve click 15"), "[Steve] You have been fed", "[Steve] You have been healed");
	}

	@Test
	public void clearChatSendsBlankLinesThenTheBanner() {
		run("join Alex", "join Steve", "Steve /staffgui");
		String out = run("Steve click 16");
		// Splitting with limit -1 keeps trailing empty parts, so the number of pieces minus one
		// counts every blank line sent to the other player: 150.
		assertEquals(150, out.split("\\[Alex\\] \n", -1).length - 1);
		assertHas(out, "[Alex]            Chat Cleared by Steve", "[console]            Chat Cleared by Steve");
	}

	@Test
	public void muteChatLocksChatForEveryoneUntilClickedAgain() {
		run("join Alex", "join Steve", "Steve /staffgui");
		assertHas(run("Steve click 19"), "[Steve] Chat Locked !", "[Alex] Chat has been locked by Steve !");
		String out = run("Alex chat hello", "Steve chat hi");
		// The lock also applies to the operator who set it.
		assertHas(out, "[Alex] Chat is locked ! Please wait for staff memeber unlock it",
				"[Steve] Chat is locked ! Please wait for staff memeber unlock it");
		// No "<name> message" chat line may appear while chat is locked.
		assertFalse(out, out.contains("<"));
		assertHas(run("Steve click 19", "Alex chat hello"), "[Alex] Chat has been unlocked by Steve !",
				"[Steve] <Alex> hello");
	}

	@Test
	public void gamemodeMenuSetsTheModeOrGoesBack() {
		steveInMenu();
		assertHas(run("Steve click 20"), "Steve opened \"Change Gamemode: \" (9 slots)", "3: CONCRETE:15 \"Spectator\"");
		// Slot 2 picks Adventure, and choosing a mode closes the menu.
		assertHas(run("Steve click 2", "Steve state"), "[Steve] Set Gamemode Adventure", "Steve closed the inventory",
				"Steve: ADVENTURE");
		assertHas(run("Steve /staffgui", "Steve click 20", "Steve click 8"), "Steve opened \"Staff GUI:\"");
	}

	@Test
	public void difficultyMenuRunsTheConsoleCommand() {
		steveInMenu();
		// Difficulty is set by a console command, difficulty 0 for slot 0 and difficulty 3 for
		// slot 3.
		assertHas(run("Steve click 21", "Steve click 0", "Steve click 3"), "[server] console ran: difficulty 0",
				"[Steve] Difficulty Changed to Peacefull", "[server] console ran: difficulty 3",
				"[Steve] Difficulty Changed to Hard");
	}

	@Test
	public void weatherMenuSetsTheStorm() {
		steveInMenu();
		assertHas(run("Steve click 22", "Steve click 1", "Steve state"), "[Steve] Set World's Weather to Rain",
				"storm true");
		assertHas(run("Steve click 0", "Steve state"), "[Steve] Set World's Weather to Clear", "storm false");
	}

	@Test
	public void timeMenuSlotIsTheHour() {
		steveInMenu();
		// Traced values: slot 0 sets 18000, slot 6 sets 24000, slot 7 sets 1000 and slot 23 sets
		// 17000. So hours 0 to 6 map to 18000 + 1000h, and hours 7 to 23 map to 1000(h − 6).
		assertHas(run("Steve click 23", "Steve click 0", "Steve state"), "[Steve] Set time to 12 AM", "time 18000");
		assertHas(run("Steve click 6", "Steve state"), "[Steve] Set time to 6 AM", "time 24000");
		// The trailing comma stops "time 1000" from also matching a longer number such as 10000.
		assertHas(run("Steve click 7", "Steve state"), "[Steve] Set time to 7 AM", "time 1000,");
		// The time menu stays open after each pick, so slot 23 here is the 11 PM item, not the
		// main menu's time button.
		assertHas(run("Steve click 23", "Steve state"), "[Steve] Set time to 11 PM", "time 17000");
		assertHas(run("Steve click 26"), "Steve opened \"Staff GUI:\"");
	}

	@Test
	public void whitelistMenuTurnsItOnAndOff() {
		steveInMenu();
		assertHas(run("Steve click 24", "Steve click 0", "Steve state"), "[Steve] Turned Whitelist ON",
				"whitelist true");
		assertHas(run("Steve click 1", "Steve state"), "[Steve] Turned Whitelist OFF", "whitelist false");
	}

	@Test
	public void effectsMenuAppliesAndClearsEffects() {
		steveInMenu();
		assertHas(run("Steve click 25"), "Steve opened \"Apply Effects\" (18 slots)");
		// Slot 7 applies Night Vision and slot 13 Instant Health directly, both at amplifier 0,
		// without going through the levels menu.
		assertHas(run("Steve click 7", "Steve click 13", "Steve state"), "[Steve] Applied Night Vision !",
				"[Steve] Applied Heal !", "effects [NIGHT_VISION 0, HEAL 0]");
		assertHas(run("Steve click 16", "Steve state"), "[Steve] Cleared all Effects", "effects []");
		// Slot 4 holds a levelled effect, so it opens the levels menu with the effect at slot 13
		// and the counter at slot 22 starting from 1.
		assertHas(run("Steve click 4"), "Steve opened \"Change effect's level: \"", "13: GHAST_TEAR:0 \"Regeneration Effect\"",
				"22: EXP_BOTTLE:0 \"Level: 1\"");
	}

	@Test
	public void levelsMenuAppliesTheChosenLevel() {
		steveInMenu();
		run("Steve click 25", "Steve click 1");
		// Starting from 1, slots 23, 24 and 25 add 1, 10 and 100: 1 + 1 + 10 + 100 = 112.
		assertHas(run("Steve click 23", "Steve click 24", "Steve click 25"), "\"Level: 112\"");
		// Slot 34 applies the effect and returns to the effects menu. The message reports level
		// 112 while the effect list shows amplifier 111, one less.
		assertHas(run("Steve click 34", "Steve state"), "Steve opened \"Apply Effects\"",
				"[Steve] Applied Jump Boost 112 !", "effects [JUMP 111]");
	}

	@Test
	public void levelsGoDownAndReset() {
		steveInMenu();
		// Slot 0 picks Speed, and slot 24 raises the counter from 1 to 11.
		run("Steve click 25", "Steve click 0", "Steve click 24");
		// Slot 21 subtracts 1, so 11 becomes 10.
		assertHas(run("Steve click 21"), "\"Level: 10\"");
		// Slot 20 subtracts 10, and the counter may reach 0.
		assertHas(run("Steve click 20"), "\"Level: 0\"");
		assertHas(run("Steve click 19"), "\"Level: 1\"");
		// Slot 28 returns to the effects menu without applying anything.
		assertHas(run("Steve click 28"), "Steve opened \"Apply Effects\"");
	}

	@Test
	public void closeClosesTheMenu() {
		steveInMenu();
		// The close button prints exactly this one line and nothing else.
		assertEquals("Steve closed the inventory\n", run("Steve click 34"));
	}

	@Test
	public void nothingCanBeTakenFromTheMenus() {
		steveInMenu();
		// These clicks land on filler, an empty main-menu slot, the effects button, an effect, the
		// levels menu's icon and counter, apply, and an effects-menu slot. The output must never
		// report an item taken.
		String out = run("Steve click 0", "Steve click 28", "Steve click 25", "Steve click 0", "Steve click 13",
				"Steve click 22", "Steve click 34", "Steve click 14");
		assertFalse(out, out.contains(" took "));
	}
}
