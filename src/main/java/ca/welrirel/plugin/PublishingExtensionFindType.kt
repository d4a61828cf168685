/*
 * Type token for PublishingExtension, used where a typed find of the extension is needed.
 */
package ca.welrirel.plugin

import org.gradle.api.publish.PublishingExtension
import org.gradle.api.reflect.TypeOf

class PublishingExtensionFindType : TypeOf<PublishingExtension>()
