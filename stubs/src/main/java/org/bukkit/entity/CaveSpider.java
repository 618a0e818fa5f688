// Stand-in for Bukkit's CaveSpider type, a Spider as in Bukkit.
package org.bukkit.entity;

public interface CaveSpider extends Spider {
}
