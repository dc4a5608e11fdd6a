/*
 * Applies the KSP Gradle plugin, by its id, to whichever project applies this plugin.
 */
package site.addzero.gradle.plugin

import org.gradle.api.Plugin
import org.gradle.api.Project

class KsppluginConventionPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        target.pluginManager.apply("com.google.devtools.ksp")
    }
}
