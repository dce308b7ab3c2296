// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
    final Map<String, Score> scores = new HashMap<>();
    private DisplaySlot displaySlot;
    private String displayName;

    public DisplaySlot getDisplaySlot() { return displaySlot; }

    public void setDisplaySlot(DisplaySlot slot) { displaySlot = slot; }

    /**
     * Null until set in this stub, whereas Bukkit starts the display name as the objective's name.
     */
    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }
}
