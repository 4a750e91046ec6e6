/*
 * Converts Priority values to small ints and back, using a HashMap in one direction and a
 * SparseArray in the other, both filled once in the static initializer.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is derived from the forward one, so a new pair only needs adding
        // above; iteration order does not matter because each value is distinct.
        for(Priority priority: valueByPriority.keySet()){
            priorityByValue.append(valueByPriority.get(priority),priority);
        }
    }
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        // Any Priority not put above, or null, finds no entry and throws here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value "
                    + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value); // will be null if not found
        // Only 0, 1 and 2 are mapped; for example, 3 throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
