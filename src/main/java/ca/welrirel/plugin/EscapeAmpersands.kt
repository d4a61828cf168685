package ca.welrirel.plugin

import org.gradle.api.Transformer

object EscapeAmpersands : Transformer<String, String> {
    override fun transform(line: String): String {
        val trimmed = line.trim()
        // Only doc-comment lines are changed; all other lines are returned as they are.
        return if (trimmed.startsWith("*") || trimmed.startsWith("/**") || trimmed.startsWith("///")) {
            // Escapes bare ampersands but skips entities, e.g. "a & b &amp; c" becomes "a &amp; b
            // &amp; c".
            line.replace(Regex("&(?![a-zA-Z#0-9]+;)"), "&amp;")
        } else {
            line
        }
    }
}
