/*
 * On every respawn, empties the player's inventory and gives back the default items from
 * ItemManager, so each life starts with the same kit.
 */
package me.eldaren.nuoliperseessa.Events;

import me.eldaren.nuoliperseessa.Managers.ItemManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class SpawnEvent implements Listener {
    @EventHandler
    public void onSpawn(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        p.getInventory().clear();
        ItemManager.defaultItems(p);
    }
}
