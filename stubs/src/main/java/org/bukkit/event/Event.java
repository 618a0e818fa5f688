// Stand-in for Bukkit's Event type.
package org.bukkit.event;

public abstract class Event {
}
