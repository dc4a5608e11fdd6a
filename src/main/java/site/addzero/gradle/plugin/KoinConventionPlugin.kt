/*
 * Applies a precompiled script by reflectively constructing its class with the target project
 * passed twice.
 */
package site.addzero.gradle.plugin

import java.lang.reflect.InvocationTargetException

import org.gradle.api.Plugin
import org.gradle.api.Project

class KoinConventionPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        try {
            Class.forName("site.addzero.gradle.plugin.Koin_convention_gradle")
                .getDeclaredConstructor(Project::class.java, Project::class.java)
                .newInstance(target, target)
        } catch (e: InvocationTargetException) {
            // Rethrows the script's own exception rather than the reflection wrapper around it.
            throw e.targetException
        }
    }
}
