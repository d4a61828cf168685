/*
 * Task action that creates the output directory, with any missing parents, when it does not exist
 * yet; the provider is only read when the action runs.
 */
package ca.welrirel.plugin

import org.gradle.api.Action
import org.gradle.api.Task
import org.gradle.api.file.Directory
import org.gradle.api.provider.Provider

class OutputDirCreator(
    private val outputDir: Provider<Directory>
) : Action<Task> {
    override fun execute(task: Task) {
        val dir = outputDir.get().asFile
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }
}
