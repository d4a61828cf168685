/*
 * Type token for SourceSetContainer, letting TypeOf-based lookups fetch the source sets by type.
 */
package ca.welrirel.plugin

import org.gradle.api.reflect.TypeOf
import org.gradle.api.tasks.SourceSetContainer

class SourceSetContainerType : TypeOf<SourceSetContainer>()
