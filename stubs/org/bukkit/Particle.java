// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
    CLOUD, ELECTRIC_SPARK, ENCHANTMENT_TABLE, FALLING_SPORE_BLOSSOM, FLAME, GLOW, SNOWFLAKE, WATER_DROP, WAX_ON
}
