/*
 * Handles clicks in the trail menu that arrowGUI opens, which it recognises by the menu's title.
 * Clicking a trail item stores the matching particle in ProjectileShootEvent.particle under the
 * player's UUID, closes the menu and confirms the choice in chat. A cooldown map keyed by player
 * name allows one change every five seconds. Every click on a non-null slot is cancelled, so items
 * cannot be taken out of the menu.
 */
package me.eldaren.nuoliperseessa.Events;

import java.util.HashMap;
import java.util.UUID;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClickEvent implements Listener {

    private final Main main;

    public ClickEvent(Main main) {
        this.main = main;
    }

    /**
     * Maps each player name to the epoch millisecond at which that player's cooldown ends. This
     * class only overwrites entries and never removes them.
     */
    HashMap<String, Long> cooldowns = new HashMap<String, Long>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();
        UUID uuid = p.getUniqueId();
        // The title must equal the one set in arrowGUI, apart from letter case.
        if (e.getView().getTitle().equalsIgnoreCase("§b§lTrails")) {
            if (e.getCurrentItem() == null) {
                return;
            }
            // Worked example: a cooldown set at 10000 ms ends at 15000. A click at 11300 leaves
            // 3700 ms, and integer division shows it as 3 seconds.
            if(cooldowns.containsKey(p.getName()) && cooldowns.get(p.getName()) > System.currentTimeMillis()){
                long timeLeft = (cooldowns.get(p.getName())-System.currentTimeMillis())/1000;
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§bWait for §c" + timeLeft + " §bseconds");
                return;
            }else{
                // The cooldown starts before the item type is checked, so a click that matches no
                // case below still locks the player out for five seconds.
                cooldowns.put(p.getName(), System.currentTimeMillis() + 5000);
            }
            // Materials with no case here, such as AIR, fall through and leave the current trail
            // unchanged.
            switch (e.getCurrentItem().getType()) {
                case LAVA_BUCKET:
                    ProjectileShootEvent.particle.put(uuid, Particle.FLAME);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §cFlame");
                    break;

                case WATER_BUCKET:
                    ProjectileShootEvent.particle.put(uuid, Particle.WATER_DROP);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §1Water");
                    break;
                case ENDER_PEARL:
                    ProjectileShootEvent.particle.put(uuid, Particle.ENCHANTMENT_TABLE);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §kMystic");
                    break;
                case WHITE_DYE:
                    ProjectileShootEvent.particle.put(uuid, Particle.CLOUD);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §7Cloud");
                    break;
                case LIGHTNING_ROD:
                    ProjectileShootEvent.particle.put(uuid, Particle.ELECTRIC_SPARK);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §6Electric");
                    break;
                case SPORE_BLOSSOM:
                    ProjectileShootEvent.particle.put(uuid, Particle.FALLING_SPORE_BLOSSOM);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §aBlossom");
                    break;
                case GLOW_INK_SAC:
                    ProjectileShootEvent.particle.put(uuid, Particle.GLOW);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §dGlow");
                    break;
                case SNOWBALL:
                    ProjectileShootEvent.particle.put(uuid, Particle.SNOWFLAKE);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §fSnow");
                    break;
                case HONEYCOMB:
                    ProjectileShootEvent.particle.put(uuid, Particle.WAX_ON);
                    p.closeInventory();
                    p.sendMessage("§bCurrent trail is §eHoney");
                    break;
            }
            // Cancelling keeps the clicked item from moving to the cursor or into the player's
            // inventory.
            e.setCancelled(true);
        }
    }
}
