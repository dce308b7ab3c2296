// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Entity {
    private final UUID uniqueId;
    protected Location location;
    protected boolean onGround;
    private boolean dead;

    public Entity(UUID uniqueId, Location location) {
        this.uniqueId = uniqueId;
        this.location = location;
    }

    public UUID getUniqueId() { return uniqueId; }

    /**
     * Returns the stored object, unlike Bukkit, which gives a fresh copy.
     */
    public Location getLocation() { return location; }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public boolean isOnGround() { return onGround; }

    public boolean isDead() { return dead; }

    public void remove() { dead = true; }
}
