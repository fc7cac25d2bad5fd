/*
 * Holds commands until runCommands is called, then runs later commands at once; runCommands polls
 * the queue until it is empty.
 */
package tech.galvatix.player.common.presentation.presenter

import java.util.LinkedList

class CommandHolder {

    private var shouldSaveCommand = true
    private val commandQueue: LinkedList<() -> Unit> by lazy { LinkedList() }

    fun clear() {
        shouldSaveCommand = true
    }

    fun saveCommandRun(command: () -> Unit) {
        if (shouldSaveCommand) {
            saveCommand(command)
        } else command()
    }

    fun runCommands() {
        shouldSaveCommand = false
        var command = commandQueue.poll()
        while (command != null) {
            command.invoke()
            command = commandQueue.poll()
        }
    }

    private fun saveCommand(command: () -> Unit) {
        // push puts a command at the head and poll takes the head, so saved commands run newest
        // first.
        commandQueue.push(command)
    }
}
