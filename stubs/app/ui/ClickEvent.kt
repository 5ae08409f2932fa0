/*
 * Another name of recyclical's click scope (the stand-in com.afollestad.recyclical.ItemScope).
 */
package app.ui

typealias ClickEvent = com.afollestad.recyclical.ItemScope
