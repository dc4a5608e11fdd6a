// Stand-in for the base class of Gradle's Kotlin DSL precompiled project scripts (no registry serves that jar).
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

open class PrecompiledProjectScript(private val target: Project) {
    /** Applies each plugin id to the target project at once. */
    fun plugins(block: PluginDependenciesSpec.() -> Unit) = object : PluginDependenciesSpec, PluginDependencySpec {
        override fun id(id: String) = also { target.pluginManager.apply(id) }
        override fun version(version: String?) = this
        // apply(false) is ignored here and the plugin stays applied, unlike in Gradle.
        override fun apply(apply: Boolean) = this
    }.block()
}
