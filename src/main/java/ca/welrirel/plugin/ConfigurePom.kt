/*
 * Makes a publication's POM name, description, URL and inception year fall back to the root POM's
 * values unless set directly.
 */
package ca.welrirel.plugin

import ca.welrirel.plugin.extension.NodePluginSubExtension

import org.gradle.api.publish.maven.MavenPom

fun configurePom(pom: MavenPom, rootPom: MavenPom, extension: NodePluginSubExtension) {
    pom.name.convention(rootPom.name)
    pom.description.convention(rootPom.description)
    pom.url.convention(rootPom.url)
    pom.inceptionYear.convention(rootPom.inceptionYear)
}
