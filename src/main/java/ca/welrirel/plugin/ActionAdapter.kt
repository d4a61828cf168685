/*
 * Wraps a Kotlin function as a Gradle Action, passing each argument through unchanged.
 */
package ca.welrirel.plugin

import org.gradle.api.Action

class ActionAdapter(private val function: (Any?) -> Unit) : Action<Any?> {
    override fun execute(t: Any?) {
        function(t)
    }
}
