// Stand-in for Urban Airship's com.urbanairship.actions.ActionRegistry (urbanairship-core 16, not served).
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

/** Holds Airship's built-in action entries under their names; an entry's predicate decides whether it runs. */
public class ActionRegistry {
    private final Map<String, Entry> entries = new HashMap<>();

    public ActionRegistry() {
        register(new Entry(null), "add_tags_action", "^+t");
        register(new Entry(null), "remove_tags_action", "^-t");
        register(new Entry(null), "deep_link_action", "^d");
    }

    private void register(Entry entry, String... names) {
        for (String name : names) entries.put(name, entry);
    }

    public Entry registerAction(Action action, String... names) {
        Entry entry = new Entry(action);
        register(entry, names);
        return entry;
    }

    public Entry getEntry(String name) {
        return entries.get(name);
    }

    /** Runs the named action unless its predicate refuses the arguments. */
    public boolean run(String name, ActionArguments arguments) {
        Entry entry = entries.get(name);
        if (entry == null || (entry.predicate != null && !entry.predicate.apply(arguments))) return false;
        if (entry.action != null && entry.action.acceptsArguments(arguments)) entry.action.perform(arguments);
        return true;
    }

    public interface Predicate {
        boolean apply(ActionArguments arguments);
    }

    public static class Entry {
        private final Action action;
        private Predicate predicate;

        Entry(Action action) { this.action = action; }

        public Action getDefaultAction() { return action; }
        public Predicate getPredicate() { return predicate; }
        public void setPredicate(Predicate predicate) { this.predicate = predicate; }
    }
}
