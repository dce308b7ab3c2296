// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    private double health = 20;
    private Player killer;

    public LivingEntity(UUID uniqueId, Location location) { super(uniqueId, location); }

    public double getHealth() { return health; }

    /**
     * Bukkit rejects out-of-range health; this accepts any.
     */
    public void setHealth(double health) { this.health = health; }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }
}
