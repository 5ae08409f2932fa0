/*
 * Readable name of recyclical's click scope (the stand-in com.afollestad.recyclical.ItemScope, which
 * implements it): value() is the clicked row's item.
 */
package app.ui;

public interface ClickEvent {
    Object value();
}
