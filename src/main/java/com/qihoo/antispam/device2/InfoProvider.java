/*
 * Pairs each device value with its kind, its preconditions and its reader. `read` is the public
 * entry: it checks every condition and calls `get` only when all of them hold.
 */
package com.qihoo.antispam.device2;

import android.content.Context;

/** One device value: its kind, the conditions under which it may be read, and its reader. */
public class InfoProvider {

    public enum Type {
        /**
         * A tag kept on each getter; nothing here branches on it.
         */
        STRING, NUMBER, JSON
    }

    /** A condition a value's reading rests on, such as a granted permission. */
    public interface Condition {
        boolean holds(Context context);
    }

    public abstract static class Getter {
        public final Type type;
        public final Condition[] conditions;
        public final Context context;

        public Getter(Type type, Condition[] conditions, Context context) {
            this.type = type;
            this.conditions = conditions;
            this.context = context;
        }

        /**
         * Subclasses read the value; it receives `read`'s arguments unchanged.
         */
        public abstract Object get(Object... args);

        /** The value, or null when a condition does not hold. */
        public Object read(Object... args) {
            // A null condition array means no preconditions, so the value is always read.
            if (conditions != null) {
                for (Condition condition : conditions) {
                    // Conditions run in array order and stop at the first that fails. Later
                    // conditions are then not evaluated.
                    if (!condition.holds(context)) {
                        return null;
                    }
                }
            }
            // A getter that itself returns null gives the same result as a failed condition.
            return get(args);
        }
    }
}
