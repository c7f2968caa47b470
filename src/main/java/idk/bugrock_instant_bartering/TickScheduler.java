/*
 * Holds a static FIFO queue of tasks that schedule fills and tick empties at each server tick end;
 * a failing task is logged without stopping the rest.
 */
package idk.bugrock_instant_bartering;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.class_3218;

public class TickScheduler {
    private static final Queue<Runnable> TASKS = new LinkedList<>();

    public static void schedule(Runnable task) {
        TASKS.add(task);
    }

    public static void tick(class_3218 world) {
        // Tasks added while draining also run in this same pass.
        while (!TASKS.isEmpty()) {
            try {
                TASKS.poll().run();
            } catch (Throwable t) {
                Bugrock_instant_bartering.LOGGER.error("TickScheduler failed to execute task", t);
            }
        }
    }
}
