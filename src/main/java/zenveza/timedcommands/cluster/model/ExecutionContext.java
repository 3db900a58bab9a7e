/*
 * Chooses how commands run: once from console, or once per online player.
 */
package zenveza.timedcommands.cluster.model;

public enum ExecutionContext {
    PLAYERS, CONSOLE
}
