/*
 * Sets the respawn point to the location stored under "spawn" in the config; when none is set,
 * Bukkit's own respawn location is kept.
 */
package me.eldaren.nuoliperseessa.Events;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class RespawnEvent implements Listener {

    private final Main main;

    public RespawnEvent(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        Location loc = main.getConfig().getLocation("spawn");
        if(loc != null) {
            e.setRespawnLocation(loc);
        }
    }
}
