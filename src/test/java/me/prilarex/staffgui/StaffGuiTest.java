/*
 * Runs the same console-driven checks against me.prilarex.staffgui.MainClass, which is loaded
 * instead of plugin.yml's main. This plugin opens a 36-slot main menu with ten button slots and
 * uses its own message wording. Its gamemode menu is titled with the player's name and holds items
 * named like "GameMode 3". It places the gamemode button at slot 19 and mute chat at slot 20.
 */
package me.prilarex.staffgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import standin.StandInConsole;

/** The earlier version 1.2.1, hosted in the plugin's place as the README's start does with its main. */
public class StaffGuiTest extends StandInConsole {

	public StaffGuiTest() {
		super("me.prilarex.staffgui.MainClass");
	}

	@Test
	public void staffguiRefusesOrOpensTheMenuBuiltForThePlayer() {
		assertHas(printed.toString(), "[console] =   StaffGUI Enabled =");
		String out = run("console /staffgui", "join Bob", "Bob /staffgui help", "join Eve staffgui.fly", "Eve /staffgui");
		assertHas(out, "[console] This command can only be executed by player !", "[Bob] Wrong Arguments ! /staffgui",
				"[Eve] You don't have access to this command !");
		assertFalse(out, out.contains("opened"));
		// Feed's lore has two entries here, and the second is null, which the dump prints as
		// "null".
		assertHas(run("join Alex staffgui.open", "Alex /staffgui"), "Alex opened \"Staff GUI:\" (36 slots)",
				"10: FEATHER:0 \"Fly Mode\" [FLY MODE OFF | Not enought permission]",
				"14: COOKED_BEEF:0 \"Feed Yourself\" [Not enought permission | null]");
	}

	@Test
	public void clickWithoutTheButtonsPermissionChangesNothing() {
		run("join Alex staffgui.open", "Alex /staffgui");
		String state = run("Alex state");
		// This menu has only ten button slots: 10 to 16 and 19 to 21.
		for (int slot : new int[] {10, 11, 12, 13, 14, 15, 16, 19, 20, 21}) {
			assertEquals("slot " + slot, "", run("Alex click " + slot));
		}
		assertEquals(state, run("Alex state"));
	}

	@Test
	public void flyTogglesAndReopensTheMenu() {
		steveInMenu();
		assertHas(run("Steve click 10", "Steve state"), "[Steve] Fly Mode Enabled !", "Steve closed the inventory",
				"[FLY MODE ON | ]", "allow-flight true, flying false");
		assertHas(run("Steve click 10", "Steve state"), "[Steve] Fly Mode Disabled !", "allow-flight false");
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
		assertHas(run("join Carl", "Carl state"), "cannot see [Steve]");
		String out = run("Steve click 12", "Alex state", "Carl state");
		assertHas(out, "[Steve] Vanish Mode Disabled !");
		// Only checks that neither viewer still has the player hidden, not their full state.
		assertFalse(out, out.contains("cannot see [Steve]"));
	}

	@Test
	public void spyModeSpectatesHiddenThenRestoresTheSavedMode() {
		run("join Alex", "join Steve", "Steve /staffgui");
		assertHas(run("Steve click 13", "Steve state", "Alex state"), "[Steve] Spy Mode Enabled !",
				"[Spy MODE ON | ]", "Steve: SPECTATOR", "cannot see [Steve]");
		assertHas(run("Steve click 13", "Steve state", "Alex state"), "[Steve] Spy Mode Disabled !",
				"[Spy MODE OFF | ]", "Steve: SURVIVAL", "effects [], cannot see []");
	}

	@Test
	public void feedAndHealTellThePlayer() {
		steveInMenu();
		assertHas(run("Steve click 14", "Steve click 15"), "[Steve] You have been fed", "[Steve] You have been healed");
	}

	@Test
	public void clearChatSendsBlankLinesThenTheBannerButNotFromHisOwnPaper() {
		// The player is given a plain PAPER, the same material as the clear-chat button, before
		// opening the menu.
		run("join Alex", "join Steve", "Steve give PAPER", "Steve /staffgui");
		// Slot 36 is past the menu's last slot, 35, so this clicks the player's own paper; even
		// with the button's material, the click must do nothing.
		assertEquals("", run("Steve click 36"));
		String out = run("Steve click 16");
		assertEquals(150, out.split("\\[Alex\\] \n", -1).length - 1);
		assertHas(out, "[Alex]            Chat Cleared by Steve");
	}

	@Test
	public void muteChatLocksChatForEveryoneUntilClickedAgain() {
		run("join Alex", "join Steve", "Steve /staffgui");
		// Mute chat is at slot 20 in this menu, not 19.
		assertHas(run("Steve click 20"), "[Steve] Chat Locked !", "[Alex] Chat has been locked by Steve !");
		String out = run("Alex chat hello");
		assertHas(out, "[Alex] Chat is locked ! Please wait for staff memeber unlock it");
		assertFalse(out, out.contains("<"));
		assertHas(run("Steve click 20", "Alex chat hello"), "[Alex] Chat has been unlocked by Steve !",
				"[Steve] <Alex> hello");
	}

	@Test
	public void gamemodeMenuSetsTheModeOrGoesBack() {
		steveInMenu();
		assertHas(run("Steve click 19"), "Steve opened \"Change Gamemode: Steve\" (9 slots)", "3: CONCRETE:15 \"GameMode 3\"");
		assertHas(run("Steve click 1", "Steve state"), "[Steve] Set Gamemode Creative", "Steve: CREATIVE");
		// The gamemode menu is still open after a pick, so slot 8 is its back button.
		assertHas(run("Steve click 8"), "Steve opened \"Staff GUI:\"");
	}

	@Test
	public void difficultyMenuRunsTheConsoleCommand() {
		steveInMenu();
		// Slot 21 opens the difficulty menu here too, and its picks at slots 0 and 3 dispatch the
		// matching console command.
		assertHas(run("Steve click 21", "Steve click 0", "Steve click 3"), "[server] console ran: difficulty 0",
				"[Steve] Difficulty Changed to Peaceful", "[server] console ran: difficulty 3");
	}
}
