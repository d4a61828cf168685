/*
 * Applied to a root project, it gives every subproject a nodePlugin extension and the
 * maven-publish plugin, then finishes setup once that subproject is evaluated. Every Maven
 * publication of the subproject is configured with the root project's Maven publications, or with
 * none if the root has no publishing extension. Subprojects with source sets also get a copy of
 * their main Java sources, filtered by EscapeAmpersands, which javadoc then reads.
 */
package ca.welrirel.plugin

import ca.welrirel.plugin.extension.NodePluginSubExtension

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.api.tasks.Copy
import org.gradle.api.tasks.javadoc.Javadoc

class NodePlugin : Plugin<Project> {
    override fun apply(project: Project) {
        project.subprojects { subproject ->
            val extension = subproject.extensions.create("nodePlugin", NodePluginSubExtension::class.java)
            subproject.pluginManager.apply("maven-publish")
            // This is deferred to after evaluation so that the subproject's build script has
            // already set nodePlugin values and declared its publications.
            subproject.afterEvaluate(ActionAdapter { configure(subproject, extension) })
        }
    }

    private fun configure(subproject: Project, extension: NodePluginSubExtension) {
        val rootPubs = subproject.rootProject.extensions.findByType(PublishingExtensionFindType())
            ?.publications?.withType(MavenPublication::class.java)?.toList() ?: emptyList()
        subproject.extensions.getByType(PublishingExtensionType()).publications
            .withType(MavenPublication::class.java)
            .configureEach(SubPublicationConfigurer(rootPubs, extension, subproject))

        // Without a source set container, such as a subproject lacking the java plugin, no escape
        // task is registered.
        val sourceSets = subproject.extensions.findByType(SourceSetContainerType()) ?: return
        val escape = subproject.tasks.register("escapeJavadocSources", Copy::class.java) {
            it.from(sourceSets.getByName("main").java)
            it.into(subproject.layout.buildDirectory.dir("javadoc-sources"))
            it.filter(EscapeAmpersands::transform)
        }
        subproject.tasks.named("javadoc", Javadoc::class.java) { it.setSource(escape) }
    }
}
