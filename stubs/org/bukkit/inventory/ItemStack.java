// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    /** A copy, as on a server. */
    public ItemMeta getItemMeta() {
        ItemMeta copy = new ItemMeta();
        copy.setDisplayName(meta.getDisplayName());
        return copy;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // Stores the given meta object without copying it, unlike Bukkit, which stores a copy.
        meta = itemMeta == null ? new ItemMeta() : itemMeta;
        return true;
    }
}
