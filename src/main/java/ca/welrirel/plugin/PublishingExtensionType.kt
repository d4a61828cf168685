package ca.welrirel.plugin

import org.gradle.api.publish.PublishingExtension
import org.gradle.api.reflect.TypeOf

/**
 * Subclassing TypeOf keeps the generic PublishingExtension type available at runtime for
 * typed lookups.
 */
class PublishingExtensionType : TypeOf<PublishingExtension>()
