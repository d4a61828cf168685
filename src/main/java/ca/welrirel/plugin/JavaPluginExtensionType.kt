/*
 * Type token for JavaPluginExtension, letting TypeOf-based Gradle calls find the extension by
 * type.
 */
package ca.welrirel.plugin

import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.reflect.TypeOf

class JavaPluginExtensionType : TypeOf<JavaPluginExtension>()
