/*
 * Type token for IdeaModel, so Gradle APIs taking TypeOf can look it up by type.
 */
package ca.welrirel.plugin

import org.gradle.api.reflect.TypeOf
import org.gradle.plugins.ide.idea.model.IdeaModel

class IdeaModelType : TypeOf<IdeaModel>()
