/*
 * Type token for JReleaserExtension, kept at runtime through the TypeOf subclass for typed
 * lookups.
 */
package ca.welrirel.plugin

import org.gradle.api.reflect.TypeOf
import org.jreleaser.gradle.plugin.JReleaserExtension

class JReleaserExtensionType : TypeOf<JReleaserExtension>()
