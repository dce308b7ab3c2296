/*
 * Replaces the damage of every hit dealt by an arrow with the whole number under ArrowDamage in
 * the config.
 */
package me.eldaren.nuoliperseessa.Events;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BowHit implements Listener {

    private Main main;
    public BowHit(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        if(e.getDamager() instanceof Arrow){
            // getInt returns 0 when the key is missing, so arrows then deal no damage.
            e.setDamage(main.getConfig().getInt("ArrowDamage"));
        }
    }
}
