// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, ARROW, BOW, ENDER_PEARL, GLOW_INK_SAC, HONEYCOMB, LAVA_BUCKET, LIGHTNING_ROD, SNOWBALL,
    SPORE_BLOSSOM, WATER_BUCKET, WHITE_DYE
}
