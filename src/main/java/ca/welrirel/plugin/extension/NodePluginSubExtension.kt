/*
 * Holds a subproject's optional artifact ID, which getArtifactId resolves to the given project's
 * name when unset.
 */
package ca.welrirel.plugin.extension

import org.gradle.api.Project
import org.gradle.api.provider.Property

abstract class NodePluginSubExtension {
    abstract val artifactId: Property<String>

    fun getArtifactId(target: Project): String = artifactId.getOrElse(target.name)
}
