/*
 * Extends k_2 with a publicly settable Guard held in lock.
 */
package app.task;

import l3.k_2;
import sync.Guard;

public class Coordinator extends k_2 {
    public Guard lock;
}
