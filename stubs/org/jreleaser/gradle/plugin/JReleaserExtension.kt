// Stand-in for the JReleaser Gradle plugin's extension type, which no registry here serves.
package org.jreleaser.gradle.plugin

/**
 * Declares no members, unlike JReleaser's real extension with its configuration properties.
 */
interface JReleaserExtension
