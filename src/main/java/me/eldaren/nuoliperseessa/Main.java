/*
 * Plugin entry point that ties everything together. On enable it writes the default config if
 * absent, loads the saved kill and death stats through StatsSLAPI, registers each event listener
 * and binds each command name to its executor. Listeners and commands that need the config or the
 * scheduler receive this plugin instance. On disable the stats are written back through the same
 * StatsSLAPI.
 */
package me.eldaren.nuoliperseessa;

import me.eldaren.nuoliperseessa.Commands.Spawn;
import me.eldaren.nuoliperseessa.Commands.arrowGUI;
import me.eldaren.nuoliperseessa.Commands.clearDeaths;
import me.eldaren.nuoliperseessa.Commands.clearKills;
import me.eldaren.nuoliperseessa.Commands.setKills;
import me.eldaren.nuoliperseessa.Commands.setSpawn;
import me.eldaren.nuoliperseessa.Events.AntiFoodora;
import me.eldaren.nuoliperseessa.Events.BowHit;
import me.eldaren.nuoliperseessa.Events.ClickEvent;
import me.eldaren.nuoliperseessa.Events.DeathEvent;
import me.eldaren.nuoliperseessa.Events.JoinLeaveEvent;
import me.eldaren.nuoliperseessa.Events.ProjectileShootEvent;
import me.eldaren.nuoliperseessa.Events.RespawnEvent;
import me.eldaren.nuoliperseessa.Events.SpawnEvent;
import me.eldaren.nuoliperseessa.Events.onItemDrop;
import me.eldaren.nuoliperseessa.YML.StatsSLAPI;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private final StatsSLAPI stats = new StatsSLAPI(this);

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when none exists yet, so an edited config is kept.
        saveDefaultConfig();
        stats.loadStats();

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new ClickEvent(this), this);
        pm.registerEvents(new BowHit(this), this);
        pm.registerEvents(new onItemDrop(), this);
        pm.registerEvents(new JoinLeaveEvent(this), this);
        pm.registerEvents(new RespawnEvent(this), this);
        pm.registerEvents(new SpawnEvent(), this);
        pm.registerEvents(new AntiFoodora(), this);
        pm.registerEvents(new ProjectileShootEvent(this), this);
        pm.registerEvents(new DeathEvent(), this);

        // getCommand returns null for a name not declared in plugin.yml, and setExecutor would
        // then throw here.
        getCommand("spawn").setExecutor(new Spawn(this));
        getCommand("arrowgui").setExecutor(new arrowGUI());
        getCommand("setkills").setExecutor(new setKills());
        getCommand("clearkills").setExecutor(new clearKills());
        getCommand("cleardeaths").setExecutor(new clearDeaths());
        getCommand("setspawn").setExecutor(new setSpawn(this));
    }

    @Override
    public void onDisable() {
        stats.saveStats();
    }
}
