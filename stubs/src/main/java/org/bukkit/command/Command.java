// Stand-in for the Bukkit API, which no registry here serves: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
}
