package me.eldaren.nuoliperseessa.Managers;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The kit every player plays with: a bow and one arrow.
 */
public class ItemManager {

    public static void defaultItems(Player p){
        p.getInventory().addItem(new ItemStack(Material.BOW), new ItemStack(Material.ARROW));
    }
}
