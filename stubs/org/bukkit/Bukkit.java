// Stand-in for the Bukkit API.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static final Map<UUID, Player> online = new HashMap<>();
    private static final Map<UUID, String> names = new HashMap<>();
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;

    private record Offline(UUID getUniqueId, String getName) implements OfflinePlayer {
        public Player getPlayer() { return online.get(getUniqueId); }
    }

    /** Stand-in only: the server starts with no players, listeners or tasks. */
    public static void reset() {
        online.clear();
        names.clear();
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
    }

    /** Stand-in only: the server lets a player in or out. */
    public static void setOnline(Player player, boolean isOnline) {
        names.put(player.getUniqueId(), player.getName());
        if (isOnline) online.put(player.getUniqueId(), player);
        else online.remove(player.getUniqueId());
    }

    public static Player getPlayerExact(String name) {
        // Names match case-sensitively here, unlike Bukkit, whose getPlayerExact ignores case.
        return online.values().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        Player p = getPlayerExact(name);
        if (p != null) return p;
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        names.put(id, name);
        return new Offline(id, name);
    }

    public static OfflinePlayer getOfflinePlayer(UUID id) {
        Player p = online.get(id);
        return p != null ? p : new Offline(id, names.get(id));
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static BukkitScheduler getScheduler() { return scheduler; }

    /**
     * A new manager on every call, unlike Bukkit, which returns the server's one manager.
     */
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
