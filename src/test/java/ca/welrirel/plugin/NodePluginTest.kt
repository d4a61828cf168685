/*
 * Writes a multi-project build to a temporary folder and evaluates it with buildProjects. The root
 * declares alpha and lib publications. The Java subproject app sets artifactId 'core' and has its
 * own lib publication, and web has a site publication. The tests check the artifact IDs and POM
 * values these publications get, and that javadoc reads the ampersand-escaped sources.
 */
package ca.welrirel.plugin

import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

import org.gradle.api.publish.maven.MavenPublication
import org.gradle.api.tasks.javadoc.Javadoc

class NodePluginTest {
    private val dir = createTempDirectory().toFile().apply {
        mapOf(
            "build.gradle" to "apply plugin: 'maven-publish'\napply plugin: 'ca.welrirel.plugin'\npublishing.publications {\n" +
                "alpha(MavenPublication) { pom.name = 'Alpha' }\nlib(MavenPublication) { pom { name = 'Lib'; description = 'Root' } } }",
            "app/build.gradle" to "apply plugin: 'java'\nnodePlugin.artifactId = 'core'\n" +
                "publishing.publications { lib(MavenPublication) { pom.description = 'Own' } }",
            "app/src/main/java/A.java" to "/** a & b &amp; c */\nclass A { boolean x = true && false; }",
            "web/build.gradle" to "publishing.publications { site(MavenPublication) }",
        ).forEach { (path, text) -> resolve(path).apply { parentFile.mkdirs() }.writeText(text) }
    }
    private val root = buildProjects(dir)

    private fun publication(project: String, name: String) =
        root.project(project).extensions.getByType(PublishingExtensionType()).publications.getByName(name) as MavenPublication

    @Test
    fun publicationsTakeArtifactIdAndRootPom() {
        val app = publication("app", "lib")
        // The name Lib comes from the root POM. The description is Own because the publication's
        // own value overrides the root's 'Root'.
        assertEquals(listOf("core", "Lib", "Own"), listOf(app.artifactId, app.pom.name.get(), app.pom.description.get()))
        val web = publication("web", "site")
        // The artifact ID falls back to the project name. The expected name is Alpha even though
        // the root has no site publication.
        assertEquals(listOf("web", "Alpha"), listOf(web.artifactId, web.pom.name.get()))
    }

    @Test
    fun javadocReadsEscapedSources() {
        val app = root.project("app")
        val escape = app.tasks.getByName("escapeJavadocSources")
        // The actions run directly, since nothing here executes a task graph.
        escape.actions.forEach { it.execute(escape) }
        val escaped = app.file("build/javadoc-sources/A.java")
        // Only the lone & in the Javadoc comment becomes &amp;. The existing &amp; and the && in
        // code stay unchanged.
        assertEquals("/** a &amp; b &amp; c */\nclass A { boolean x = true && false; }", escaped.readText())
        assertEquals(setOf(escaped), (app.tasks.getByName("javadoc") as Javadoc).source.files)
        // Web never applies the java plugin, so configure returns before registering this task.
        assertNull(root.project("web").tasks.findByName("escapeJavadocSources"))
    }
}
