/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package app.edit.listeners;

public interface ActionTarget {
}
