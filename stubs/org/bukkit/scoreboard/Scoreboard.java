// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.Set;

/** The stand-in holds one objective, as the plugin registers one. */
public class Scoreboard {
    private Objective objective;

    public Objective registerNewObjective(String name, String criteria) {
        return objective = new Objective();
    }

    public Objective getObjective(DisplaySlot slot) {
        return objective != null && objective.getDisplaySlot() == slot ? objective : null;
    }

    public Set<String> getEntries() {
        return objective == null ? Set.of() : objective.scores.keySet();
    }
}
