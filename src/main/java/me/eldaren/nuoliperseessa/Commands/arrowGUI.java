/*
 * Builds a 27-slot menu titled "§b§lTrails" and opens it for the player who runs the command, with
 * one named item per particle trail. ClickEvent recognises this menu by that exact title and maps
 * each item's material to a particle. The title string and the materials here must therefore stay
 * in step with the switch there, or a clicked item does nothing.
 */
package me.eldaren.nuoliperseessa.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class arrowGUI implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player p) {
            // 27 slots make three rows of nine, and the player is set as the inventory's holder.
            Inventory gui = Bukkit.createInventory(p, 27, "§b§lTrails");
            ItemStack fireTrail = new ItemStack(Material.LAVA_BUCKET);
            ItemStack waterTrail = new ItemStack(Material.WATER_BUCKET);
            ItemStack mysticTrail = new ItemStack(Material.ENDER_PEARL);
            ItemStack cloudTrail = new ItemStack(Material.WHITE_DYE);
            ItemStack electricTrail = new ItemStack(Material.LIGHTNING_ROD);
            ItemStack blossomTrail = new ItemStack(Material.SPORE_BLOSSOM);
            ItemStack glowTrail = new ItemStack(Material.GLOW_INK_SAC);
            ItemStack snowTrail = new ItemStack(Material.SNOWBALL);
            ItemStack honeyTrail = new ItemStack(Material.HONEYCOMB);
            // AIR items fill the slots that should look empty.
            ItemStack air = new ItemStack(Material.AIR);

            ItemMeta fireMeta = fireTrail.getItemMeta();
            fireMeta.setDisplayName("§cFireTrail");
            fireTrail.setItemMeta(fireMeta);

            ItemMeta waterMeta = waterTrail.getItemMeta();
            waterMeta.setDisplayName("§9WaterTrail");
            waterTrail.setItemMeta(waterMeta);

            ItemMeta mysticMeta = mysticTrail.getItemMeta();
            mysticMeta.setDisplayName("§kMystic§bTrail");
            mysticTrail.setItemMeta(mysticMeta);

            ItemMeta cloudmeta = cloudTrail.getItemMeta();
            cloudmeta.setDisplayName("§fCloudTrail");
            cloudTrail.setItemMeta(cloudmeta);

            ItemMeta electricMeta = electricTrail.getItemMeta();
            electricMeta.setDisplayName("§6ElectricTrail");
            electricTrail.setItemMeta(electricMeta);

            ItemMeta blossomMeta = blossomTrail.getItemMeta();
            blossomMeta.setDisplayName("§aBlossomTrail");
            blossomTrail.setItemMeta(blossomMeta);

            ItemMeta glowMeta = glowTrail.getItemMeta();
            glowMeta.setDisplayName("§dGlowTrail");
            glowTrail.setItemMeta(glowMeta);

            ItemMeta snowMeta = snowTrail.getItemMeta();
            snowMeta.setDisplayName("§7SnowTrail");
            snowTrail.setItemMeta(snowMeta);

            ItemMeta honeyMeta = fireTrail.getItemMeta();
            honeyMeta.setDisplayName("§eHoneyTrail");
            honeyTrail.setItemMeta(honeyMeta);

            ItemMeta airMeta = air.getItemMeta();
            air.setItemMeta(airMeta);

            // The array has 19 entries: air fills the first row (slots 0 to 8), the nine trail
            // items fill the second row (slots 9 to 17), and air takes slot 18. The rest of the
            // third row, slots 19 to 26, is left with nothing in it.
            ItemStack[] menuItems = new ItemStack[]{
                    air, air, air, air, air, air, air, air, air,
                    fireTrail, waterTrail, mysticTrail, cloudTrail, electricTrail, blossomTrail, glowTrail,snowTrail, honeyTrail,air
            };
            gui.setContents(menuItems);
            p.openInventory(gui);
        }
        // Always returns true, so a console sender gets no menu and sees no usage line.
        return true;
    }
}
