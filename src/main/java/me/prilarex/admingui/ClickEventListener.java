/*
 * Turns clicks in the plugin's admin menus into server and player actions, and blocks chat while a
 * shared lock is on. Each click handler finds the open menu by its title, cancels the click so no
 * item can be moved, then matches the clicked item against freshly built menu items to pick an
 * action. Main-menu buttons check a permission and then either open a submenu or act on the
 * player. Submenus change game mode, difficulty, weather, whitelist, time or potion effects, and
 * most offer a way back to the main menu. The potion levels menu keeps its state in its own slots
 * and reopens itself with a changed level. The chat lock is a list that the chat handler reads and
 * chatLockController toggles.
 */
package me.prilarex.admingui;

import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles both chat and inventory click events, so it must be registered as a Bukkit listener for
 * either handler to run.
 */
public class ClickEventListener implements Listener {
	
	/**
	 * Builders for the menu items and menus. Clicks are matched by comparing the clicked stack
	 * with items these build again on each click, so a button only reacts if the two compare
	 * equal.
	 */
	ItemsClass ic = new ItemsClass();
	InventoryClass invc = new InventoryClass();
	ChatMethods chat = new ChatMethods();
	PlayerMethods pm = new PlayerMethods();
	
	
	
	/**
	 * Serves as the chat lock flag: chat is locked exactly when this list holds mutestring. The
	 * copy-on-write list lets the async chat thread read it while the server thread changes it.
	 */
	CopyOnWriteArrayList<String> mute = new CopyOnWriteArrayList<String>();
	String mutestring = "Muted";
	
	// Player chat is muted
		@SuppressWarnings("deprecation")
		@EventHandler
		public void onChatEvent(AsyncPlayerChatEvent e){
		// Chat events can arrive off the main server thread, so this handler only reads the shared
		// lock list and messages the sender.
		Player p = e.getPlayer();
			
		if(mute.contains(mutestring)){
			// While the lock is on, every player's message is cancelled, including staff, because
			// no permission is checked here.
			e.setCancelled(true);
			chat.pMessage(chat.getMutedChat(), p);
			}
		}
	
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClickEvent(InventoryClickEvent e){
		// Difficulty changes are sent as console commands, so they run with console rights rather
		// than the clicking player's.
		ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();
		Player p = (Player) e.getWhoClicked(); 
		
		ItemStack clicked = e.getCurrentItem();
		// Null when the slot is empty. The null check after the title test returns before
		// clickedType is used.
		Material clickedType = clicked == null ? null : clicked.getType();
		Inventory inv = e.getInventory();
		
		
		// Menus are told apart only by title, so any other inventory with one of these titles gets
		// the same protection and actions.
		String invname = inv.getName();
		
		
		// Prevents players from stealing inventory items
		if(invname.equals(invc.getLevelsEffectsInvName()) || invname.equals(invc.getEffectsInvName()) || invname.equals(invc.getMainInvName()) || invname.equals(invc.getGamemodeInvName()) || invname.equals(invc.getDifficultyInvName()) || invname.equals(invc.getWhitelistInvName()) || invname.equals(invc.getWeatherInvName()) || invname.equals(invc.getTimeInvName())){
			// Cancelling stops the clicked stack from moving into or out of the player's
			// inventory, even when no action matches.
			e.setCancelled(true);
			
			if(e.getCurrentItem() == null){
				return;
			}
		}

		if(e.getCurrentItem() == null){
			return;
		}
		
		
		
		// Main Inventory Menu Commands
		if(invname.equals(invc.getMainInvName())){
			
			// Effects Menu Switcher
			
			if(clicked.equals(ic.effectItem(p))){
				// A missing permission just ends the handler with no message, so the click does
				// nothing except the cancel above.
				if(!p.hasPermission("staffgui.effects")){
				return;
				}
				p.openInventory(invc.effectsInv());
			}
			
			// Close inventory command
			
			if(clicked.equals(ic.closeInventoryItem())){
				pm.closeInv(p);
			}
			
			// Gamemode changer menu switcher
			
			if(clicked.equals(ic.changeGamemodeItem(p))){
				if(!p.hasPermission("staffgui.gamemode")){
				return;
				}
			    p.openInventory(invc.gamemodeInv());
				
			}
			
			// Difficulty changer menu switcher
			
			if(clicked.equals(ic.changeDifficultyItem(p))){
				if(!p.hasPermission("staffgui.difficulty")){
				return;
				}
				p.openInventory(invc.difficultyInv());
			}
			
			// Feed Player Commands
			
			if(clicked.equals(ic.feedItem(p))){
				if(!p.hasPermission("staffgui.feed")){
				return;
				}
					pm.feedPlayer(p);
			}
			
			// Heal Player Command
			
			if(clicked.equals(ic.healItem(p))){
				if(!p.hasPermission("staffgui.heal")){
					return;
					}
				pm.healPlayer(p);
			}
			
			// Chat clear command
			
			if(clicked.equals(ic.clearchatItem(p))){
				if(!p.hasPermission("staffgui.clearchat")){
				return;
				}
				// Sending 150 blank lines to everyone pushes earlier messages out of the visible
				// chat window.
				for(int line=0; line <150; line++){
					Bukkit.broadcastMessage("");
				}
				
				chat.chatmessage(p);
				
			}
			
			// Mute Chat command
			
			
			if(clicked.equals(ic.muteChatItem(p))){
				if(!p.hasPermission("staffgui.mutechat")){
				return;
				}
				
				// The same click locks or unlocks chat, depending on the current state of the
				// shared list.
				chatLockController(p);
			}
			
			// Fly Mode command
			if(clicked.equals(ic.flyItem(p))){
				if(!p.hasPermission("staffgui.fly")){
				return;
				}
				// After the toggle, the menu is closed and opened again. mainInv(p) is built for
				// this player, so its items are created anew.
				pm.flyMode(p);
				pm.closeInv(p);
				p.openInventory(invc.mainInv(p));
			}
			
			// God Mode command
			if(clicked.equals(ic.godItem(p))){
				if(!p.hasPermission("staffgui.god")){
				return;
				}
				pm.godMode(p);
				pm.closeInv(p);
				p.openInventory(invc.mainInv(p));
			}
			
			// Vanish Mode command
			if(clicked.equals(ic.vanishItem(p))){
				if(!p.hasPermission("staffgui.vanish")){
				return;
				}
				pm.vanishMode(p);
				pm.closeInv(p);
				p.openInventory(invc.mainInv(p));
			}
			
			// Spy Mode command
			if(clicked.equals(ic.spymodeItem(p))){
				if(!p.hasPermission("staffgui.spymode")){
				return;
				}
				pm.spyMode(p);
				pm.closeInv(p);
				p.openInventory(invc.mainInv(p));
			}
			
			// Whitelist menu switcher
			if(clicked.equals(ic.whitelistItem(p))){
				if(!p.hasPermission("staffgui.whitelist")){
				return;
				}
				p.openInventory(invc.whitelistInv());
			}
			
			// Weather changer menu switcher
			if(clicked.equals(ic.weatherItem(p))){
				if(!p.hasPermission("staffgui.weather")){
				return;
				}
				p.openInventory(invc.weatherInv());
			}
			
			// Time changer menu switcher
			if(clicked.equals(ic.timeItem(p))){
				if(!p.hasPermission("staffgui.time")){
				return;
				}
				p.openInventory(invc.timeInv());
			}
			
			
		}
		
		// Gamemode Menu Commands
		
		if(invname.equals(invc.getGamemodeInvName())){
			
			// Change Gamemode to Survival command
			
			if(clicked.equals(ic.survivalItem())){
				// Each game mode button changes the clicking player's mode, confirms it and closes
				// the menu. No permission is checked inside this submenu.
				p.setGameMode(GameMode.SURVIVAL);
				chat.pMessage(chat.getGamemode0Change(), p); 
				pm.closeInv(p);
				
			}
			
			// Change Gamemode to Creative command
			if(clicked.equals(ic.creativeItem())){
				p.setGameMode(GameMode.CREATIVE);
				chat.pMessage(chat.getGamemode1Change(), p);
				pm.closeInv(p);
			}
			
			// Change Gamemode to Adventure command
			if(clicked.equals(ic.adventureItem())){
				p.setGameMode(GameMode.ADVENTURE);
				chat.pMessage(chat.getGamemode2Change(), p);
				pm.closeInv(p);
			}
			
			// Change Gamemode to Spectator command
			if(clicked.equals(ic.spectatorItem())){
				p.setGameMode(GameMode.SPECTATOR);
				chat.pMessage(chat.getGamemode3Change(), p);
				pm.closeInv(p);
			}
			

            // Go Back To main menu
			
			if(clicked.equals(ic.goBackItem())){
				p.openInventory(invc.mainInv(p));
			}
		}
		
		
		// Difficulty Menu Commands
		
		if(invname.equals(invc.getDifficultyInvName())){
			
			// Change Difficulty to Peaceful command
			if(clicked.equals(ic.peacefulItem())){
				// The numbers 0 to 3 follow the order of the items: peaceful, easy, normal, hard.
				Bukkit.dispatchCommand(sender, "difficulty 0");
				chat.pMessage(chat.getPeacefulChange(), p);
			}
			
			// Change Difficulty to Easy command
			if(clicked.equals(ic.easyItem())){
				Bukkit.dispatchCommand(sender, "difficulty 1");
				chat.pMessage(chat.getEasyChange(), p);
			}
			
			// Change Difficulty to Normal command
			if(clicked.equals(ic.normalItem())){
				Bukkit.dispatchCommand(sender, "difficulty 2");
				chat.pMessage(chat.getNormalChange(), p);
			}
			
			// Change Difficulty to Hard command
			if(clicked.equals(ic.hardItem())){
				Bukkit.dispatchCommand(sender, "difficulty 3");
				chat.pMessage(chat.getHardChange(), p);
			}
			
			// Go back to main menu 
			if(clicked.equals(ic.goBackItem())){
				p.openInventory(invc.mainInv(p));
			}
			
		}
		
		// Weather Menu Commands
		
		
		if(invname.equals(invc.getWeatherInvName())){
				
			// Clear Weather command
			
			if(clicked.equals(ic.clearWeatherItem())){
				// Weather changes only affect the world the clicking player is in.
				p.getWorld().setStorm(false);
				chat.pMessage(chat.getWeatherSetToClear(), p);
			}
			
			// Rain command
			
			if(clicked.equals(ic.rainWeatherItem())){
				p.getWorld().setStorm(true);
				chat.pMessage(chat.getWeatherSetToRain(), p);
			}
			
			// Go Back to main menu
			
			if(clicked.equals(ic.goBackItem())){
				p.openInventory(invc.mainInv(p));
			}
			
		}
		
		
		// Whitelist Menu Commands
		
		if(invname.equals(invc.getWhitelistInvName())){
			
			//  Turn whitelist OFF command
			if(clicked.equals(ic.whitelistOFFItem())){
				// Changes the server-wide whitelist switch. The menu stays open, so the other
				// state can be picked next.
				Bukkit.getServer().setWhitelist(false);
				chat.pMessage(chat.getWhitelistTurnedOff(), p);
			}
			
			//  Turn whitelist ON command
			if(clicked.equals(ic.whitelistONItem())){
				Bukkit.getServer().setWhitelist(true);
				chat.pMessage(chat.getWhitelistTurnedOn(), p);
			}
			
			// Go Back to main menu
			
			if(clicked.equals(ic.goBackItem())){
				p.openInventory(invc.mainInv(p));
			}
			
		}
		
		
		
	    // Time Menu Commands
		
		
	     if(invname.equals(invc.getTimeInvName())){
	    	// The world is read once and shared by all time buttons. One hour of the clock is 1000
	    	// ticks in these calls.
	    	World w = p.getWorld();
	 		
            // 12 AM command
	    	if(clicked.equals(ic.time12AM())){
	 			// From 7 AM at 1000, each hour adds 1000, so 11 PM is 17000 and 12 AM is 18000.
	 			// Going on, 6 AM lands on 24000, one full day after 0.
	 			w.setTime(18000);
	 			chat.pMessage(chat.getTime12AmChange(), p);
	 		}
	 		
	 		
	 		// 01 AM command
	 		if(clicked.equals(ic.time1AM())){
	 			w.setTime(19000);
	 			chat.pMessage(chat.getTime1AmChange(), p);
	 		}
	 		
	 		// 02 AM command
	 		if(clicked.equals(ic.time2AM())){
	 			w.setTime(20000);
	 			chat.pMessage(chat.getTime2AmChange(), p);
	 		}
	 	
	 		
	 		// 03 AM command
	 		if(clicked.equals(ic.time3AM())){
	 			w.setTime(21000);
	 			chat.pMessage(chat.getTime3AmChange(), p);
	 		}
	 		
	 		
	 		// 04 AM command
	 		if(clicked.equals(ic.time4AM())){
	 			w.setTime(22000);
	 			chat.pMessage(chat.getTime4AmChange(), p);
	 		}
	 		
	 		
	 		// 05 AM command
	 		if(clicked.equals(ic.time5AM())){
	 			w.setTime(23000);
	 			chat.pMessage(chat.getTime5AmChange(), p);
	 		}
	 		
	 		
	 		// 06 AM command
	 		if(clicked.equals(ic.time6AM())){
	 			w.setTime(24000);
	 			chat.pMessage(chat.getTime6AmChange(), p);
	 		}
	 		
	 		
	 		// 07 AM command
	 		if(clicked.equals(ic.time7AM())){
	 			// 7 AM is 1000 ticks, so every time from 7 AM up to 5 AM fits inside a single
	 			// 24000-tick day.
	 			w.setTime(1000);
	 			chat.pMessage(chat.getTime7AmChange(), p);
	 		}
	 		
	 		
	 		// 08 AM command
	 		if(clicked.equals(ic.time8AM())){
	 			w.setTime(2000);
	 			chat.pMessage(chat.getTime8AmChange(), p);
	 		}
	 	
	 		
	 		// 09 AM command
	 		if(clicked.equals(ic.time9AM())){
	 			w.setTime(3000);
	 			chat.pMessage(chat.getTime9AmChange(), p);
	 		}
	 		
	 		
	 		// 10 AM command
	 		if(clicked.equals(ic.time10AM())){
	 			w.setTime(4000);
	 			chat.pMessage(chat.getTime10AmChange(), p);
	 		}
	 		
	 		
	 		// 11 AM command
	 		if(clicked.equals(ic.time11AM())){
	 			w.setTime(5000);
	 			chat.pMessage(chat.getTime11AmChange(), p);
	 		}
	 		
	 		
	 		// 12 PM command
	 		if(clicked.equals(ic.time12PM())){
	 			w.setTime(6000);
	 			chat.pMessage(chat.getTime12PmChange(), p);
	 		}
	 		
	 		
	 		// 01 PM command
	 		if(clicked.equals(ic.time1PM())){
	 			w.setTime(7000);
	 			chat.pMessage(chat.getTime1PmChange(), p);
	 		}
	 		
	 		
	 		// 02 PM command
	 		if(clicked.equals(ic.time2PM())){
	 			w.setTime(8000);
	 			chat.pMessage(chat.getTime2PmChange(), p);
	 		}
	 		
	 		
	 		// 03 PM command
	 		if(clicked.equals(ic.time3PM())){
	 			w.setTime(9000);
	 			chat.pMessage(chat.getTime3PmChange(), p);
	 		}
	 		
	 		
	 		// 04 PM command
	 		if(clicked.equals(ic.time4PM())){
	 			w.setTime(10000);
	 			chat.pMessage(chat.getTime4PmChange(), p);
	 		}
	 		
	 		
	 		// 05 PM command
	 		if(clicked.equals(ic.time5PM())){
	 			w.setTime(11000);
	 			chat.pMessage(chat.getTime5PmChange(), p);
	 		}
	 		
	 		
	 		// 06 PM command
	 		if(clicked.equals(ic.time6PM())){
	 			w.setTime(12000);
	 			chat.pMessage(chat.getTime6PmChange(), p);
	 		}
	 		
	 		
	 		// 07 PM command
	 		if(clicked.equals(ic.time7PM())){
	 			w.setTime(13000);
	 			chat.pMessage(chat.getTime7PmChange(), p);
	 		}
	 		
	 		
	 		// 08 PM command
	 		if(clicked.equals(ic.time8PM())){
	 			w.setTime(14000);
	 			chat.pMessage(chat.getTime8PmChange(), p);
	 		}
	 		
	 		
	 		// 09 PM command
	 		if(clicked.equals(ic.time9PM())){
	 			w.setTime(15000);
	 			chat.pMessage(chat.getTime9PmChange(), p);
	 		}
	 		
	 		
	 		// 10 PM command
	 		if(clicked.equals(ic.time10PM())){
	 			w.setTime(16000);
	 			chat.pMessage(chat.getTime10PmChange(), p);
	 		}
	 		
	 		
	 		// 11 PM command
	 		if(clicked.equals(ic.time11PM())){
	 			w.setTime(17000);
	 			chat.pMessage(chat.getTime11PmChange(), p);
	 		}
	 		
	 		
	 		
	 		
	 		// Go back to main menu
	 		if(clicked.equals(ic.goBackItem())){
	 			p.openInventory(invc.mainInv(p));
			}
	     }
	     
	     
	     // Effects Menu Commands
         if(invname.equals(invc.getEffectsInvName())){
	    	 
			 // Give Night Vision command
			 
	    	 if(clicked.equals(ic.nightvisionItem())){
	    		 // Amplifier 0 gives the first level of the effect. The duration is counted in
	    		 // ticks.
	    		 p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
	    		 chat.potionAddedToPlayerMessage(p, "Night Vision");
	    		 // The effects menu returns after each match. Later checks would otherwise still
	    		 // run, including the material test that reads clickedType.
	    		 return;
	    	 }
	    	 
	    	 // Give Water Breathing Effect command
	    	 
	    	 if(clicked.equals(ic.waterBreathingItem())){
	    		 p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 100000, 0));
	    		 chat.potionAddedToPlayerMessage(p, "Water Breathing");
	    		 return;
	    	 }
	    	 
	    	 // Give Invisibility Effect command
			 
	    	 if(clicked.equals(ic.invisibilityItem())){
	    		 p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 0));
	    		 chat.potionAddedToPlayerMessage(p, "Invisibility");
	    		 return;
	    	 }
	    	 
	    	 // Give Glowing Effect command
			 
	    	 if(clicked.equals(ic.glowingItem())){
	    		 p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 100000, 0));
	    		 chat.potionAddedToPlayerMessage(p, "Glowing");
	    		 return;
	    	 }
	    	 
	    	 // Give Heal Effect command
			 
	    	 if(clicked.equals(ic.healItem())){
	    		 // Unlike the main-menu heal button, healItem is called here with no player, so
	    		 // the two buttons are built and matched separately.
	    		 p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 100000, 0));
	    		 chat.potionAddedToPlayerMessage(p, "Heal");
	    		 return;
	    	 }
	    	 
	    	 // Clear All Effects command
			 
	    	 if(clicked.equals(ic.clearEffectsItem())){
	    		 p.getActivePotionEffects().clear();
             // Each active effect is removed by type, one at a time, so nothing is left on the
             // player before the confirmation is sent.
             for (PotionEffect pe : p.getActivePotionEffects()) {
              p.removePotionEffect(pe.getType());
              }
	    		
		    		chat.pMessage(chat.getClearAllEffects(), p); 
	    		return;
	    	 }
	    	 
	    	 // Go Back to Main Menu
			 
	    	 if(clicked.equals(ic.goBackItem())){
	    		 p.openInventory(invc.mainInv(p));
	    		 return;
	    	 }
	    	 
	    	 // Open Potion Effects Available Levels Inventory Menu
			 
	    	 if(clickedType.equals(Material.SUGAR) || clickedType.equals(Material.RABBIT_FOOT) ||
	    	    clickedType.equals(Material.DIAMOND_CHESTPLATE) || clickedType.equals(Material.BLAZE_POWDER) ||
	    	    clickedType.equals(Material.GHAST_TEAR) || clickedType.equals(Material.DIAMOND_SWORD) ||
	    	    clickedType.equals(Material.GOLD_PICKAXE) || clickedType.equals(Material.ELYTRA) ||
	    	    clickedType.equals(Material.SHIELD)){
	     	   
				 p.openInventory(invc.levelsEffectsInv(clickedType, clicked.getItemMeta().getDisplayName(), clicked.getDurability(), 1));
				 return;
	    	 }
	    	 
         }
             
            // Levels Menu Commands; the menu is built from the effect item in slot 13 and the level in slot 22
			
            if(invname.equals(invc.getLevelsEffectsInvName())){
	                
	                // Go Back to Effets Menu
			
			      if(clicked.equals(ic.goBackItem())){
			 			// Returning here stops the level buttons below from reading slots 13 and
			 			// 22 after the player has already been sent to another menu.
			 			p.openInventory(invc.effectsInv());
			 			return;
					}
					
					// Add 1 to Effect Level
					
					if(clicked.equals(ic.ButtonPlus1())){
						
						// Reads the level from slot 22's name, which must be "Level: " plus a
						// whole number. For example "Level: 12" becomes 12, and this button then
						// reopens the menu at 13.
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						
						// The menu is built again instead of being edited in place. The slot 13
						// item carries the effect from one build to the next.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), (currentLevel + 1)));
					}
					
					// Add 10 to Effect Level
				
					if(clicked.equals(ic.ButtonPlus10())){
						
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						
						// With "Level: 12", this opens the menu at 22.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), (currentLevel + 10)));
					}
					
					// Add 100 to Effect Level
					
					if(clicked.equals(ic.ButtonPlus100())){
						
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						
						// With "Level: 12", this opens the menu at 112.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), (currentLevel + 100)));
					}
					
					// Subtract 1 from Effect Level
			
					if(clicked.equals(ic.ButtonMinus1())){         
						
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						// The lowered level is passed on unchanged. Any limit on how low it can go
						// is up to levelsEffectsInv.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), (currentLevel - 1)));
					
					
					}
					
					// Subtract 10 from Effect Level
					
					if(clicked.equals(ic.ButtonMinus10())){
						
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						
						// With "Level: 12", this opens the menu at 2.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), (currentLevel - 10)));
						
					}
					
					// Reset Effect Level to 1
			
					if(clicked.equals(ic.ButtonResetToOne())){
						
						
						// Slot 22 is not read here. The menu always reopens at level 1 with the
						// same effect item.
						p.openInventory(invc.levelsEffectsInv(inv.getItem(13).getType(), inv.getItem(13).getItemMeta().getDisplayName(), inv.getItem(13).getDurability(), 1));
						
					}
					
					// Apply Potion Effect
					
					if(clicked.equals(ic.applyEffectItem())){
						
						// Potion amplifiers start at 0 while shown levels start at 1. So "Level:
						// 5" becomes amplifier 4, which the effect shows as level five.
						int amplifier = (Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", "")) -1);
						int currentLevel = Integer.parseInt(inv.getItem(22).getItemMeta().getDisplayName().replace("Level: ", ""));
						// The effect type comes from slot 13's display name, so that name has to
						// be one potionEffectTypeSelector knows.
						p.addPotionEffect(new PotionEffect(ic.potionEffectTypeSelector(inv.getItem(13).getItemMeta().getDisplayName()), 10000000, amplifier));
						// Once the effect is applied, the player goes back to the effects menu,
						// and the confirmation follows.
						p.openInventory(invc.effectsInv());
						
						
						// The message uses the item name without " Effect" and the level as shown,
						// not the amplifier.
						chat.potionAddedToPlayerWithLevelMessage(p, inv.getItem(13).getItemMeta().getDisplayName().replace(" Effect", ""), "" + currentLevel);
						
					}
					

			}
	     
		
			
			
	}
	
	
		/**
		 * Flips the chat lock by adding or removing mutestring, then tells the clicking player and
		 * announces the change to everyone. The player's name appears in the announcement.
		 */
		public void chatLockController(Player p){
			
			if(mute.contains(mutestring)){
				// Removing the flag unlocks chat. The next chat event will see the list without
				// mutestring and let messages through.
				mute.remove(mutestring);
				chat.pMessage("&6Chat Unlocked !", p);
			
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&c&lChat has been unlocked by " + p.getName() + " !"));
			}
			
			else if(!mute.contains(mutestring)){
				// Only one copy of the flag is ever added, because this branch runs only when the
				// list does not already hold it.
				mute.add(mutestring);
				chat.pMessage("&6Chat Locked !", p);
				
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&c&lChat has been locked by " + p.getName() + " !"));
				
			}
			
		}
		
	
}
