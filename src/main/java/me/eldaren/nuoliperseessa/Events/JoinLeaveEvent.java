/*
 * On join, announces the player with the configured JoinMessage, puts them in adventure mode and
 * replaces their inventory with the default items. It then redraws their scoreboard and sends them
 * to the configured spawn. On quit, it announces the player with LeaveMessage and empties their
 * inventory.
 */
package me.eldaren.nuoliperseessa.Events;

import me.eldaren.nuoliperseessa.Main;
import me.eldaren.nuoliperseessa.Managers.ItemManager;
import me.eldaren.nuoliperseessa.Scoreboard.Scoreboard;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveEvent implements Listener {

    private Main main;

    public JoinLeaveEvent(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // If JoinMessage is missing, getString returns null and the concatenation prints the word
        // "null".
        e.setJoinMessage(ChatColor.RED +p.getDisplayName() + " "+ main.getConfig().getString("JoinMessage"));
        p.setGameMode(GameMode.ADVENTURE);
        // The inventory is cleared first so that defaultItems fills an empty inventory.
        p.getInventory().clear();
        ItemManager.defaultItems(p);
        Scoreboard.updateBoard(p);
        // Uses the same spawn lookup and messages as the /spawn command.
        Location loc = main.getConfig().getLocation("spawn");
        if(loc != null){
            p.teleport(loc);
            p.sendMessage("§bYou have been teleported to the spawn");
        }else{
            p.sendMessage("§bThere is no spawn point set");
        }

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        e.setQuitMessage(ChatColor.RED + p.getDisplayName() + " " + main.getConfig().getString("LeaveMessage"));
        p.getInventory().clear();
    }
}
