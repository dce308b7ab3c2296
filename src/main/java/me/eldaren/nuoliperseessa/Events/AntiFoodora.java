/*
 * Cancels every hunger level change and every item pickup by any entity, so food levels never move
 * and dropped items stay on the ground.
 */
package me.eldaren.nuoliperseessa.Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class AntiFoodora implements Listener {

    @EventHandler
    public void onFood(FoodLevelChangeEvent e) {
        e.setCancelled(true);
    }

    @EventHandler
    public void onPickUp(EntityPickupItemEvent e){
        e.setCancelled(true);
    }

}
