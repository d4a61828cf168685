/*
 * Configures each given Maven publication from its matching root publication: sets the artifact
 * id, attaches the project's java component if one exists, and passes both POMs to configurePom.
 */
package ca.welrirel.plugin

import ca.welrirel.plugin.extension.NodePluginSubExtension

import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.publish.maven.MavenPublication

class SubPublicationConfigurer(
    private val rootPubs: List<MavenPublication>,
    private val extension: NodePluginSubExtension,
    private val project: Project
) : Action<MavenPublication> {
    override fun execute(subPub: MavenPublication) {
        // Matches by name, else falls back to the first root publication; an empty rootPubs list
        // makes first() throw.
        val rootPub = rootPubs.find { it.name == subPub.name } ?: rootPubs.first()

        subPub.artifactId = extension.getArtifactId(project)

        val component = project.components.findByName("java")
        if (component != null) {
            try {
                subPub.from(component)
            } catch (e: Exception) {
                // the component could not be attached; the publication is configured without it
            }
        }

        configurePom(subPub.pom, rootPub.pom, extension)
    }
}
