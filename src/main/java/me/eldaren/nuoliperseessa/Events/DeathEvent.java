package me.eldaren.nuoliperseessa.Events;

import me.eldaren.nuoliperseessa.Managers.StatsManager;
import me.eldaren.nuoliperseessa.Scoreboard.Scoreboard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Counts a death for the player who died and a kill for their killer, then redraws both sidebars.
 */
public class DeathEvent implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        Player p = e.getEntity();
        StatsManager.setDeaths(p, StatsManager.getDeaths(p) + 1);
        Player killer = p.getKiller();
        if(killer != null){
            StatsManager.setKills(killer, StatsManager.getKills(killer) + 1);
            Scoreboard.updateBoard(killer);
        }
        // Drawn after the kill is counted, so the top killer line is current.
        Scoreboard.updateBoard(p);
    }
}
